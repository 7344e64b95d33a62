/*
 * Draws the label's icon scaled to fit when the mode is Zoom. In Normal mode, or when there is no
 * icon or it has no positive width and height, the label paints as usual. Changing the mode
 * repaints at once.
 */
package controls;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;
import javax.swing.JLabel;

public class JPictureBox extends JLabel {

    public enum mode {

        Normal, Zoom
    }

    private mode imageMode = mode.Normal;

    public JPictureBox() {
        setOpaque(true);
    }

    public void setImageMode(mode imageMode) {
        this.imageMode = imageMode;
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        Icon icon = getIcon();
        // An icon of zero size would make the scale divide by zero, so it takes the plain path.
        if (imageMode != mode.Zoom || icon == null
                || icon.getIconWidth() <= 0 || icon.getIconHeight() <= 0) {
            super.paintComponent(g);
            return;
        }
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        // fit the whole picture in the box, keeping its proportions, centred
        double scale = Math.min((double) getWidth() / icon.getIconWidth(),
                (double) getHeight() / icon.getIconHeight());
        // The copy keeps the hint, translate and scale from leaking into the caller's Graphics.
        // Example: a 100x100 box and a 20x10 icon give scale min(5, 10) = 5, so the icon is drawn
        // 100x50 and shifted down by (100 - 50) / 2 = 25.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g2.translate((getWidth() - icon.getIconWidth() * scale) / 2,
                (getHeight() - icon.getIconHeight() * scale) / 2);
        g2.scale(scale, scale);
        icon.paintIcon(this, g2, 0, 0);
        g2.dispose();
    }
}
