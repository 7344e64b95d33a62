/*
 * A date-time input made of a spinner and a button that opens a popup month calendar. The spinner
 * holds the value that every getter reads. Opening the popup copies the spinner's date into the
 * calendar. Picking a day, or clicking the "Today is" label, writes that date back into the
 * spinner and keeps the spinner's current time of day. The changeFromTextField flag stops the
 * calendar from writing back while it is being synced from the spinner.
 */
package controls;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

import org.jdesktop.swingx.JXMonthView;
import org.jdesktop.swingx.calendar.SingleDaySelectionModel;

public class JDateTimePicker extends JPanel {

    public String getFormatPattern() {
        return FormatPattern;
    }

    /**
     * A null pattern falls back to "dd/MM/yyyy HH:mm". The spinner editor is rebuilt so it
     * displays the new pattern. If the pattern is invalid, its message is only printed, and the
     * field still keeps the invalid pattern.
     */
    public void setFormatPattern(String FormatPattern) {
        if (FormatPattern == null) {
            FormatPattern = "dd/MM/yyyy HH:mm";
        }
        this.FormatPattern = FormatPattern;
        try {
            jSpinner1.setEditor(new JSpinner.DateEditor(jSpinner1, FormatPattern));
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }

    @Override
    public void setFont(Font font) {
        super.setFont(font);
        // setFont can be called while the superclass constructor installs look-and-feel defaults,
        // which happens before initComponents creates the spinner.
        if (jSpinner1 != null) {
            jSpinner1.setFont(font);
        }
    }
    boolean isEnabled = true;

    public boolean getEnabled() {
        return isEnabled;
    }

    /**
     * Passes the state on to the spinner, popup and button, and records it in isEnabled, which
     * getEnabled returns.
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
        jSpinner1.setEnabled(isEnabled);
        jPopupMenu1.setEnabled(isEnabled);
        btnShowMonthView.setEnabled(isEnabled);
    }
    /**
     * Set while the popup copies the spinner date into the month view, so that
     * changeValueOnTextField ignores that programmatic change instead of writing it back.
     */
    boolean changeFromTextField = false;
    private String FormatPattern;


    /**
     * Creates new form JDateTimePicker
     */
    public JDateTimePicker() {
        initComponents();
        // FormatPattern is still null at this point, so this call applies the default pattern and
        // installs the date editor.
        setFormatPattern(FormatPattern);

        // Replaces the month view built by the field initializer. The single-day selection model
        // limits the selection to one date.
        jXMonthView2 = new JXMonthView();
        jXMonthView2.setSelectionModel(new SingleDaySelectionModel());
        jXMonthView2.setZoomable(true);
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        panel.add(jXMonthView2, c);
        c.gridx = 0;
        // The second grid row, below the calendar, holds the today label.
        c.gridy = 1;

        todayLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        final Font font = todayLabel.getFont();
        // The underline goes only into the font derived on hover; mouseExited puts the original
        // font back.
        final Map attributes = font.getAttributes();
        attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        todayLabel.setForeground(new Color(31, 83, 239));
        todayLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                todayLabel.setFont(font.deriveFont(attributes));
            }

            @Override
            public void mouseExited(MouseEvent e) {
                todayLabel.setFont(font);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                // Selects the current date and scrolls the calendar to it, then merges it into the
                // spinner value while keeping the spinner's time.
                super.mouseReleased(e);
                jXMonthView2.setSelectionDate(new Date());
                jXMonthView2.setFirstDisplayedDay(new Date());
                changeValueOnTextField();
            }
        });

        panel.add(todayLabel, c);

        jPopupMenu1.add(panel, -1);

        btnShowMonthView.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnShowMonthViewActionPerformed(evt);
                // Refreshes the label each time the popup opens, for example "Today is 5/3/2024".
                todayLabel.setText("Today is " + getValue(Calendar.getInstance()));
            }
        });
        // Choosing a day in the month view commits it to the spinner.
        jXMonthView2.addActionListener(e -> changeValueOnTextField());
    }

    public void setValue(Date d) {
        // Assumes the spinner still uses a DateEditor, which setFormatPattern installs. The value
        // is set through the editor's formatted field, which passes it on to the spinner.
        JSpinner.DateEditor editor = (JSpinner.DateEditor) jSpinner1.getEditor();
        editor.getTextField().setValue(d);
    }

    /**
     * Combines the day picked in the month view with the time currently in the spinner. Example
     * with "dd/MM/yyyy HH:mm": the spinner holds 14/03/2024 09:30:15, and picking the 20th gives
     * 20/03/2024 09:30:15. Without "HH" in the pattern, the hour is read and written as HOUR plus
     * AM_PM. Any failure, such as no selected day, only prints its message and leaves the spinner
     * unchanged.
     */
    void changeValueOnTextField() {
        if (!changeFromTextField) {
            try {
                Calendar c = getCalendar();
                int hour = FormatPattern.contains("HH") ? c.get(Calendar.HOUR_OF_DAY) : c.get(Calendar.HOUR);
                int minute = c.get(Calendar.MINUTE);
                int second = c.get(Calendar.SECOND);
                int amPm = c.get(Calendar.AM_PM);
                Date d = jXMonthView2.getSelectionDate();
                c.setTime(d);
                if (FormatPattern.contains("HH")) {
                    c.set(Calendar.HOUR_OF_DAY, hour);
                } else {
                    c.set(Calendar.HOUR, hour);
                    c.set(Calendar.AM_PM, amPm);
                }
                c.set(Calendar.MINUTE, minute);
                c.set(Calendar.SECOND, second);

                d = c.getTime();

                setValue(d);
            } catch (Exception ex) {
                System.out.println(ex.getMessage());
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPopupMenu1 = new JPopupMenu();
        btnShowMonthView = new JButton();
        jSpinner1 = new JSpinner();

        setInheritsPopupMenu(true);
        setLayout(new GridBagLayout());

        btnShowMonthView.setIcon(new ImageIcon(getClass().getResource("/img/dropdownCaret16.png"))); // NOI18N
        btnShowMonthView.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnShowMonthViewActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.ipady = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 6, 0, 6);
        add(btnShowMonthView, gridBagConstraints);

        // The spinner starts at the current time and accepts any date from 100 years before to 100
        // years after it. Calendar.YEAR is the model's step field.
        Calendar calendar = Calendar.getInstance();
        Date initDate = calendar.getTime();
        calendar.add(Calendar.YEAR, -100);
        Date earliestDate = calendar.getTime();
        calendar.add(Calendar.YEAR, 200);
        Date latestDate = calendar.getTime();
        jSpinner1.setModel(new SpinnerDateModel(initDate, earliestDate , latestDate, Calendar.YEAR));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        add(jSpinner1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Reads the spinner's date into a fresh Calendar. If that fails, the calendar keeps the
     * current time.
     */
    public Calendar getCalendar() {
        Calendar c = Calendar.getInstance();
        try {
            Date d = (Date) jSpinner1.getValue();
            c.setTime(d);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        return c;
    }

    /**
     * Builds day/month/year without zero padding. MONTH is zero-based, hence the +1, so 5 March
     * 2024 gives "5/3/2024".
     */
    String getValue(Calendar c) {
        int date = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH) + 1;
        int year = c.get(Calendar.YEAR);

        String result = date + "/" + month + "/" + year;
        return result;
    }

    public Date getValue() {
        return (Date) jSpinner1.getValue();
    }

    /**
     * Formats with the given pattern, which does not depend on the pattern the spinner displays.
     */
    public String getStringValue(String formattedPatern) {
        Date date = getValue();
        DateFormat df = new SimpleDateFormat(formattedPatern);
        return df.format(date);
    }

    /**
     * Copies the spinner's date into the calendar with changeFromTextField set, then shows the
     * popup directly below the spinner's bottom edge.
     */
    private void btnShowMonthViewActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnShowMonthViewActionPerformed
        Date dateOnTextField = (Date) jSpinner1.getValue();
        if (jXMonthView2.getSelection() != dateOnTextField) {
            changeFromTextField = true;
            jXMonthView2.setFirstDisplayedDay(dateOnTextField);
            jXMonthView2.setSelectionDate(dateOnTextField);
            changeFromTextField = false;
        }

        jPopupMenu1.show(this, jSpinner1.getX(), jSpinner1.getY() + jSpinner1.getHeight());
    }//GEN-LAST:event_btnShowMonthViewActionPerformed
    /**
     * Created at field initialization, before the constructor body styles it and adds it to the
     * popup.
     */
    JLabel todayLabel = new JLabel("Today is");
    private JXMonthView jXMonthView2 = new JXMonthView();
    // Variables declaration//GEN-BEGIN:variables
    private JButton btnShowMonthView;
    private JPopupMenu jPopupMenu1;
    private JSpinner jSpinner1;
    // End of variables declaration//GEN-END:variables
}
