/*
 * Renders each table cell as a new picture box showing, zoomed, the image loaded from the cell
 * value's text.
 */
package controls;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class PictureBoxRenderer implements TableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        JPictureBox pictureBox = new JPictureBox();
        // String concatenation turns any value into a file name; a null value becomes "null".
        ImageIcon icon = new ImageIcon(value+"");
        pictureBox.setIcon(icon);
        pictureBox.setImageMode(JPictureBox.mode.Zoom);
        if(isSelected){
            pictureBox.setBackground( table.getSelectionBackground());
        }else{
            Color c;
            // Unselected rows alternate between white (even rows) and light grey (odd rows).
            // Selected rows use the table's selection colour.
            if (row % 2 == 0) {
                c = Color.WHITE;
            } else {
                c = new Color(242, 242, 242);
            }
            pictureBox.setBackground(c);
        }
        return pictureBox;
    }

}
