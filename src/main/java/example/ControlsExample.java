/*
 * Builds a demo window on the event thread after choosing the Nimbus look and feel, if it is
 * installed. show puts one instance of each control into three regions of a frame: a two-column
 * grid of fields at the top, a table in a scroll pane in the centre, and a row of panels with a
 * print button at the bottom. The controls are local variables captured by the button's listener,
 * so each click reads their live state and prints it to standard output.
 */
package example;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Arrays;
import java.util.Date;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

import controls.FlatButton;
import controls.ImageButton;
import controls.JDateTimePicker;
import controls.LinkLabel;
import controls.MultiButton;
import controls.MyInternalFrame;
import controls.MyModel;
import controls.PictureBoxRenderer;
import controls.SubJButton;
import controls.SubJComboBox;
import controls.SubJTable;
import controls.SubJTextField;
import controls.WaterMarkedTextField;
import controls.YMDHMRenderer;
import controls.panelDay;

/**
 * The library's example: one form holding each control. Image file paths given as arguments become
 * rows of the table's picture column.
 */
public class ControlsExample {

    /**
     * The look and feel is set before any component is built, because components take their UI
     * delegates when created. If Nimbus is absent, the default stays.
     */
    public static void main(String[] args) throws Exception {
        for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
            if ("Nimbus".equals(info.getName())) {
                UIManager.setLookAndFeel(info.getClassName());
                break;
            }
        }
        // Swing components must be created on the event dispatch thread, so show runs there.
        java.awt.EventQueue.invokeLater(() -> show(args));
    }

    static void show(String[] args) {
        JDateTimePicker picker = new JDateTimePicker();
        WaterMarkedTextField name = new WaterMarkedTextField("Name");
        SubJTextField age = new SubJTextField("Age");
        // Number lets only digits through, and a length of 3 caps the field at three of them.
        age.setInputType(SubJTextField.type.Number);
        age.setLenght(3);
        SubJComboBox combo = new SubJComboBox();
        combo.setModel(new DefaultComboBoxModel(new String[]{"Apple", "Apricot", "Banana", "Cherry"}));
        LinkLabel link = new LinkLabel();
        link.setText("A link");
        ImageButton imageButton = new ImageButton();
        imageButton.setIcon(UIManager.getIcon("OptionPane.informationIcon"));
        imageButton.setHoverIcon(UIManager.getIcon("OptionPane.warningIcon"));

        SubJTable table = new SubJTable();
        // The model starts with no rows. Column 0 renders dates, and column 1 takes a file path
        // and shows that image.
        table.setModel(new MyModel(new Object[][]{}, new String[]{"Added", "Picture"}));
        table.getColumnModel().getColumn(0).setCellRenderer(new YMDHMRenderer());
        table.getColumnModel().getColumn(1).setCellRenderer(new PictureBoxRenderer());
        // Tall rows give the picture renderer room, because it zooms the image to fit the cell.
        table.setRowHeight(64);
        // Each argument adds one row stamped with the current time, so with no arguments the table
        // stays empty. The cast is needed because getModel returns a plain TableModel.
        for (String path : args) {
            ((MyModel) table.getModel()).addRow(new Date(), path);
        }

        MultiButton seats = new MultiButton();
        // 3 rows by 4 columns gives a grid of 12 toggle buttons.
        seats.setRow(3);
        seats.setCol(4);
        panelDay days = new panelDay();
        MyInternalFrame frame = new MyInternalFrame();
        frame.setTitle("Internal frame");
        frame.setBounds(10, 10, 220, 120);
        // A JInternalFrame starts hidden, so it must be made visible to appear in the desktop.
        frame.setVisible(true);
        JDesktopPane desktop = new JDesktopPane();
        desktop.add(frame);
        // A desktop pane has no layout to size it from its frames, so it gets a fixed preferred
        // size.
        desktop.setPreferredSize(new Dimension(300, 150));

        FlatButton print = new FlatButton();
        print.setText("Print values");
        print.addActionListener(e -> {
            // The picker's value is formatted with its own current pattern.
            System.out.println("picker: " + picker.getStringValue(picker.getFormatPattern()));
            System.out.println("name: " + name.getThisText() + " empty=" + name.isEmpty());
            System.out.println("age: " + age.getThisText() + " empty=" + age.isEmpty());
            System.out.println("combo: " + combo.getSelectedItem());
            StringBuilder seatsText = new StringBuilder();
            // The list is static and holds the buttons currently toggled on, across every grid,
            // not only seats.
            for (SubJButton b : SubJButton.getList()) {
                seatsText.append(b.getText()).append("; ");
            }
            System.out.println("buttons: " + seatsText);
            System.out.println("days: " + Arrays.toString(days.getSelectedDayName())
                    + " " + Arrays.toString(days.getSelectedDayNum()));
        });

        // Zero rows means two columns, with rows added as the six fields arrive.
        JPanel fields = new JPanel(new GridLayout(0, 2, 6, 6));
        fields.add(picker);
        fields.add(combo);
        fields.add(name);
        fields.add(age);
        fields.add(link);
        fields.add(imageButton);
        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.LEFT));
        seats.setPreferredSize(new Dimension(310, 115));
        bottom.add(seats);
        bottom.add(days);
        bottom.add(desktop);
        bottom.add(print);

        JFrame window = new JFrame("controls");
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.add(fields, BorderLayout.NORTH);
        JScrollPane scroll = new JScrollPane(table);
        scroll.setPreferredSize(new Dimension(600, 200));
        window.add(scroll, BorderLayout.CENTER);
        window.add(bottom, BorderLayout.SOUTH);
        // pack sizes the frame from the preferred sizes set above, before it is shown.
        window.pack();
        window.setVisible(true);
    }
}
