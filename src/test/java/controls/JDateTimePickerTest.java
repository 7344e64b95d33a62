/*
 * Checks JDateTimePicker through its child components: the spinner at index 1, the other child at
 * index 0, the month view found beside the today label, and the today label itself. The tests
 * cover showing and parsing the value in the format pattern, and disabling both children. They
 * also check that picking a day, or today, changes only the date and keeps the hour and minute.
 */
package controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JSpinner;

import org.jdesktop.swingx.JXMonthView;
import org.junit.Test;

public class JDateTimePickerTest {

    /**
     * Parses in the default time zone, the same one the picker formats in.
     */
    private static Date date(String text) throws Exception {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(text);
    }

    private static JXMonthView monthView(JDateTimePicker picker) {
        // Relies on the month view sitting at index 0 of the today label's parent.
        return (JXMonthView) picker.todayLabel.getParent().getComponent(0);
    }

    @Test
    public void spinnerShowsAndTakesTheValueInThePattern() throws Exception {
        JDateTimePicker picker = new JDateTimePicker();
        JSpinner spinner = (JSpinner) picker.getComponent(1);
        picker.setValue(date("05/03/2024 14:30"));
        assertEquals("05/03/2024 14:30", ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().getText());
        assertEquals(date("05/03/2024 14:30"), picker.getValue());
        assertEquals("2024-03-05 14:30", picker.getStringValue("yyyy-MM-dd HH:mm"));

        // Changing the pattern reformats the current value in the spinner's text at once.
        picker.setFormatPattern("yyyy/MM/dd");
        assertEquals("2024/03/05", ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().getText());

        picker.setEnabled(false);
        assertFalse(spinner.isEnabled());
        assertFalse(picker.getComponent(0).isEnabled());
    }

    @Test
    public void pickingADayInTheMonthViewKeepsTheTime() throws Exception {
        JDateTimePicker picker = new JDateTimePicker();
        picker.setValue(date("05/03/2024 14:30"));
        JXMonthView monthView = monthView(picker);
        monthView.setSelectionDate(date("20/03/2024 00:00"));
        // Committing the selection acts as a click on the day, so the picker applies it.
        monthView.commitSelection();
        assertEquals("20/03/2024 14:30", picker.getStringValue("dd/MM/yyyy HH:mm"));

        // With a 12-hour pattern and AM/PM, picking a day must still keep 14:30 rather than fold
        // it into the morning.
        picker.setFormatPattern("dd/MM/yyyy hh:mm a");
        monthView.setSelectionDate(date("21/03/2024 00:00"));
        monthView.commitSelection();
        assertEquals("21/03/2024 14:30", picker.getStringValue("dd/MM/yyyy HH:mm"));
    }

    @Test
    public void todayLinkSelectsTodayKeepingTheTime() throws Exception {
        JDateTimePicker picker = new JDateTimePicker();
        picker.setValue(date("05/03/2024 14:30"));
        // A mouse release on the label, with a click count of 1, triggers the today action.
        picker.todayLabel.dispatchEvent(new MouseEvent(picker.todayLabel, MouseEvent.MOUSE_RELEASED,
                System.currentTimeMillis(), 0, 1, 1, 1, false));
        Calendar today = Calendar.getInstance();
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(today.getTime()) + " 14:30",
                picker.getStringValue("dd/MM/yyyy HH:mm"));
    }
}
