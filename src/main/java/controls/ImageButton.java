/*
 * Swaps the displayed icon for a hover icon while the mouse is over the component, then puts the
 * previous icon back when the mouse leaves. If no hover icon is set, both handlers return without
 * changing anything.
 */
package controls;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;

public class ImageButton extends JPictureBox {

    private Icon icon;
    private Icon hoverIcon;

    public Icon getHoverIcon() {
        return hoverIcon;
    }

    public void setHoverIcon(Icon hoverIcon) {
        this.hoverIcon = hoverIcon;
    }
    
    ImageButton getThisReference(){
        return this;
    }

    public ImageButton() {
        addMouseListener(mouse);
    }

    /**
     * The field initializer runs before the constructor body, so this listener already exists when
     * the constructor registers it.
     */
    MouseAdapter mouse = new MouseAdapter() {
        @Override
        public void mouseEntered(MouseEvent e) {
            if (hoverIcon == null) {
                return;
            }
            // The current icon is saved here so mouseExited can restore it.
            icon = getThisReference().getIcon();
            getThisReference().setIcon(hoverIcon);
        }

        @Override
        public void mouseExited(MouseEvent e) {
            if (hoverIcon == null) {
                return;
            }
            getThisReference().setIcon(icon);
            
        }
    };
}
