package controls;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class SubJTable extends JTable {

    public void addRow(String... row) {
        ((DefaultTableModel) getModel()).addRow(row);
    }

    DefaultTableModel mod;

    public SubJTable() {
        mod = (DefaultTableModel) this.getModel();
    }

}
