/*
 * Tests SubJTable with MyModel and the two renderers. The picture test writes a small red image to
 * a temporary file and renders its path for three rows. It paints each result into an offscreen
 * image and checks where the picture and the background fall.
 */
package controls;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.JLabel;

import org.junit.Test;

public class TableTest {

    @Test
    public void addRowReachesTheCurrentModel() {
        SubJTable table = new SubJTable();
        table.setModel(new MyModel(new Object[][]{}, new String[]{"A", "B"}));
        // addRow on the table reaches whatever model is set, here the MyModel just given.
        table.addRow("1", "2");
        assertEquals(1, table.getRowCount());
        assertEquals("2", table.getValueAt(0, 1));

        // MyModel also takes a row count and a column count.
        MyModel model = new MyModel(0, 2);
        model.addRow("x", "y");
        assertEquals("x", model.getValueAt(0, 0));
    }

    private static String rendered(YMDHMRenderer renderer, Object value) {
        // Each call uses a fresh table and asks for cell 0,0, neither selected nor focused.
        return ((JLabel) renderer.getTableCellRendererComponent(new SubJTable(), value, false, false, 0, 0)).getText();
    }

    @Test
    public void dateCellsUseThePattern() throws Exception {
        Date date = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse("05/03/2024 14:30");
        // The default pattern is dd/MM/yyyy HH:mm. A value that isn't a date is shown as its own
        // text.
        assertEquals("05/03/2024 14:30", rendered(new YMDHMRenderer(), date));
        assertEquals("2024-03-05", rendered(new YMDHMRenderer("yyyy-MM-dd"), date));
        assertEquals("text", rendered(new YMDHMRenderer(), "text"));
    }

    @Test
    public void pictureCellShowsTheImageZoomedOnTheRowColour() throws Exception {
        BufferedImage red = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 10; y++) {
                red.setRGB(x, y, Color.RED.getRGB());
            }
        }
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        ImageIO.write(red, "png", file);

        SubJTable table = new SubJTable();
        PictureBoxRenderer renderer = new PictureBoxRenderer();
        // Even rows get white, odd rows light grey, and the selected row the table's selection
        // colour. Row 2 is passed as selected.
        Color[] backgrounds = {Color.WHITE, new Color(242, 242, 242), table.getSelectionBackground()};
        for (int row = 0; row < 3; row++) {
            Component c = renderer.getTableCellRendererComponent(table, file.getPath(), row == 2, false, row, 0);
            // No table lays the renderer out here, so it is sized by hand before painting.
            c.setSize(100, 100);
            BufferedImage shot = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
            c.paint(shot.getGraphics());
            // 20x10 zoomed to 100x50, centred: rows 25 to 74
            assertEquals(Color.RED.getRGB(), shot.getRGB(50, 30));
            // The picture spans the full width, so even x 2 is red, while y 10 and y 90 fall
            // outside it on the background.
            assertEquals(Color.RED.getRGB(), shot.getRGB(2, 70));
            assertEquals(backgrounds[row].getRGB(), shot.getRGB(50, 10));
            assertEquals(backgrounds[row].getRGB(), shot.getRGB(50, 90));
        }
    }
}
