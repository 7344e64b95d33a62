/*
 * A DefaultTableModel whose addRow passes its array straight to the superclass. The no-argument
 * constructor yields an empty model.
 */
package controls;

import javax.swing.table.DefaultTableModel;

public class MyModel extends DefaultTableModel {

    @Override
    public void addRow(Object... rowData) {
        super.addRow(rowData);
    }

    public MyModel(Object[][] data, Object[] columnNames) {
        super(data, columnNames);
    }

    public MyModel(int rows, int cols) {
        super(rows, cols);
    }
    public MyModel() {
       
    }

}
