/*
 * Tests WaterMarkedTextField and SubJTextField with no window by calling their focus and key
 * listeners directly. The helpers focus and type stand in for the toolkit. type sends each
 * character as KEY_TYPED, appends it only when no listener consumed the event, then sends
 * KEY_RELEASED. One shared hint check runs against both constructors. Other tests cover the origin
 * value, the custom border, and the key filter for each input type and length.
 */
package controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import org.junit.Test;

public class TextFieldTest {

    static void focus(Component c, boolean gained) {
        // Calling the listeners directly means no focus owner or shown window is needed.
        FocusEvent e = new FocusEvent(c, gained ? FocusEvent.FOCUS_GAINED : FocusEvent.FOCUS_LOST);
        for (FocusListener l : c.getFocusListeners()) {
            if (gained) {
                l.focusGained(e);
            } else {
                l.focusLost(e);
            }
        }
    }

    /** Types the text key by key as the field's own key listeners see it. */
    static void type(WaterMarkedTextField field, String text) {
        for (char ch : text.toCharArray()) {
            KeyEvent typed = new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ch);
            for (KeyListener l : field.getKeyListeners()) {
                l.keyTyped(typed);
            }
            // A consumed typed event stands for a key the filter rejected, so only unconsumed
            // characters are appended.
            if (!typed.isConsumed()) {
                field.setText(field.getText() + ch);
            }
            KeyEvent released = new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UNDEFINED, ch);
            for (KeyListener l : field.getKeyListeners()) {
                l.keyReleased(released);
            }
        }
    }

    private static void checkHint(WaterMarkedTextField field) {
        // Before any focus, the field shows the hint in the watermark colour.
        assertEquals("Name", field.getText());
        assertEquals(field.getWatermarkedColor(), field.getForeground());
        focus(field, true);
        // Gaining focus clears the hint so typing starts empty, and losing focus with nothing
        // typed puts it back.
        assertEquals("", field.getText());
        focus(field, false);
        assertEquals("Name", field.getText());
        assertEquals(field.getWatermarkedColor(), field.getForeground());
        assertTrue(field.isEmpty());

        focus(field, true);
        type(field, "Ann");
        focus(field, false);
        assertEquals("Ann", field.getText());
        // Typed text no longer uses the watermark's Color object and counts as real text.
        assertNotSame(field.getWatermarkedColor(), field.getForeground());
        assertEquals("Ann", field.getThisText());
        assertFalse(field.isEmpty());

        // Resetting returns the field to the hint, which again counts as empty.
        field.resetTextField();
        assertEquals("Name", field.getText());
        assertTrue(field.isEmpty());
    }

    @Test
    public void hintWithTheStringConstructor() {
        checkHint(new WaterMarkedTextField("Name"));
    }

    @Test
    public void hintWithTheDesignerConstructor() {
        // A field made without text and given its hint afterwards must behave the same as one
        // given the hint at construction.
        WaterMarkedTextField field = new WaterMarkedTextField();
        field.setWatermarkedText("Name");
        checkHint(field);
    }

    @Test
    public void setValueAndOriginValue() {
        WaterMarkedTextField field = new WaterMarkedTextField("Name");
        // This sets both the shown text and the origin value.
        field.setOriginValueAndSetTxt("Bob");
        assertEquals("Bob", field.getText());
        assertEquals("Bob", field.getThisText());
        assertEquals("Bob", field.getOriginValue());
        // An empty value leaves the shown text as it was, here "Bob".
        field.setValue("");
        assertEquals("Bob", field.getText());
    }

    @Test
    public void customBorderOnlyOverAnEmptyBorder() {
        WaterMarkedTextField field = new WaterMarkedTextField("Name");
        EmptyBorder empty = new EmptyBorder(2, 2, 2, 2);
        field.setBorder(empty);
        field.setOriginBorder(empty);
        // The custom border is a line border of the colour wrapped around the origin border.
        field.setCustomBorder(Color.RED);
        CompoundBorder compound = (CompoundBorder) field.getBorder();
        assertEquals(Color.RED, ((LineBorder) compound.getOutsideBorder()).getLineColor());
        assertSame(empty, compound.getInsideBorder());
        // A second call keeps the existing compound border rather than wrapping it again.
        field.setCustomBorder(Color.BLUE);
        assertSame(compound, field.getBorder());
        field.resetBorder();
        assertSame(empty, field.getBorder());
    }

    private static String typed(SubJTextField field, SubJTextField.type inputType, int lenght, String keys) {
        field.setInputType(inputType);
        field.setLenght(lenght);
        // Focus comes first so a field with a hint clears it before the keys arrive.
        focus(field, true);
        type(field, keys);
        return field.getText();
    }

    @Test
    public void keyFilterWithEitherConstructor() {
        // Every case runs with and without a hint, because a field with a hint holds its hint text
        // until focused.
        for (boolean hint : new boolean[]{false, true}) {
            SubJTextField[] fields = new SubJTextField[5];
            for (int i = 0; i < fields.length; i++) {
                fields[i] = hint ? new SubJTextField("Age") : new SubJTextField();
            }
            // Number keeps digits only, up to 3, so 1a2.34 gives 123.
            assertEquals("123", typed(fields[0], SubJTextField.type.Number, 3, "1a2.34"));
            // A length of 0 sets no limit, so all five digits stay.
            assertEquals("12345", typed(fields[1], SubJTextField.type.Number, 0, "1a2b345"));
            // Charater lets any key through until the length is reached, so a1.bc gives a1.
            assertEquals("a1.", typed(fields[2], SubJTextField.type.Charater, 3, "a1.bc"));
            // FloatNumber keeps digits and one dot. 1.2 is kept, the second dot is dropped, then 3
            // makes "1.23", which fills length 4, so a, 4 and 5 are dropped.
            assertEquals("1.23", typed(fields[3], SubJTextField.type.FloatNumber, 4, "1.2.3a45"));
            assertEquals("12.5", typed(fields[4], SubJTextField.type.FloatNumber, 0, "12.5"));
        }
    }
}
