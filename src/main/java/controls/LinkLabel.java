/*
 * Styles a label like a hyperlink: hand cursor and blue text, with an underline shown only while
 * the mouse is over it.
 */
package controls;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.util.Map;

import javax.swing.JLabel;

public class LinkLabel extends JLabel {

    public LinkLabel() {
        final Font font = getFont();
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        setForeground(new Color(31, 83, 239));
        // The underline exists only in the font derived on mouse entry. Exiting restores the font
        // captured here, so a font set later is replaced on the first hover.
        final Map attributes = font.getAttributes();
        attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);

        this.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                setFont(font.deriveFont(attributes));
            }

            @Override
            public void mouseExited(MouseEvent e) {
                setFont(font);
            }
        });
    }
    
}
