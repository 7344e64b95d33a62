/*
 * Table cell renderer that shows dates as day/month/year with 24-hour hours and minutes, or in a
 * pattern given to the constructor.
 */
package controls;

import java.text.Format;
import java.text.SimpleDateFormat;

import javax.swing.table.DefaultTableCellRenderer;

public class YMDHMRenderer extends DefaultTableCellRenderer {
    private Format formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");

    /**
     * Non-null values are formatted; if format cannot handle a value, it throws
     * IllegalArgumentException, the message is printed and the raw value is passed on unchanged.
     */
    @Override
    public void setValue(Object value) {
        try {
            if (value != null) value = formatter.format(value);
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
        super.setValue(value);
    }

    public YMDHMRenderer() {
    }

    public YMDHMRenderer(String formatPattern) {
        formatter = new SimpleDateFormat(formatPattern);
    }
}
