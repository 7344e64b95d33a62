/*
 * Checks the hover behaviour of ImageButton and LinkLabel with no window shown. Synthetic enter
 * and exit events are dispatched straight to each component, and the test compares its state
 * before, during and after the mouse is over it.
 */
package controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;

import javax.swing.Icon;
import javax.swing.UIManager;

import org.junit.Test;

public class MouseOverTest {

    static void mouse(Component c, int id) {
        // dispatchEvent runs the component's own mouse listeners at once, so the assertions right
        // after it see the result. The event is at 1,1 with no clicks.
        c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 1, 1, 0, false));
    }

    @Test
    public void imageButtonShowsTheHoverIconWhileTheMouseIsOver() {
        Icon icon = UIManager.getIcon("OptionPane.informationIcon");
        Icon hover = UIManager.getIcon("OptionPane.warningIcon");
        ImageButton button = new ImageButton();
        button.setIcon(icon);
        button.setHoverIcon(hover);
        mouse(button, MouseEvent.MOUSE_ENTERED);
        // assertSame checks that the exact hover icon object is shown, not a copy.
        assertSame(hover, button.getIcon());
        mouse(button, MouseEvent.MOUSE_EXITED);
        assertSame(icon, button.getIcon());
    }

    @Test
    public void imageButtonWithoutHoverIconKeepsItsIcon() {
        Icon icon = UIManager.getIcon("OptionPane.informationIcon");
        ImageButton button = new ImageButton();
        button.setIcon(icon);
        mouse(button, MouseEvent.MOUSE_ENTERED);
        mouse(button, MouseEvent.MOUSE_EXITED);
        assertSame(icon, button.getIcon());
    }

    @Test
    public void linkLabelIsBlueWithAHandAndUnderlinedWhileTheMouseIsOver() {
        LinkLabel link = new LinkLabel();
        // The constructor sets this blue and the hand cursor before any mouse event.
        assertEquals(new Color(31, 83, 239), link.getForeground());
        assertEquals(Cursor.HAND_CURSOR, link.getCursor().getType());
        // The check compares against UNDERLINE_ON, so a missing attribute counts as not
        // underlined.
        assertFalse(TextAttribute.UNDERLINE_ON.equals(link.getFont().getAttributes().get(TextAttribute.UNDERLINE)));
        mouse(link, MouseEvent.MOUSE_ENTERED);
        assertTrue(TextAttribute.UNDERLINE_ON.equals(link.getFont().getAttributes().get(TextAttribute.UNDERLINE)));
        mouse(link, MouseEvent.MOUSE_EXITED);
        assertFalse(TextAttribute.UNDERLINE_ON.equals(link.getFont().getAttributes().get(TextAttribute.UNDERLINE)));
    }
}
