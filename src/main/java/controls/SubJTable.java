/*
 * Adds string rows; this works only while the model is a DefaultTableModel, as JTable's default
 * model is.
 */
package controls;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class SubJTable extends JTable {

    public void addRow(String... row) {
        ((DefaultTableModel) getModel()).addRow(row);
    }

    public SubJTable() {
    }

}
