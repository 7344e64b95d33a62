/*
 * Drives the combo's editor as typing would, through replaceSelection. The first item starting
 * with the typed text is selected, and its untyped rest is left selected so the next key replaces
 * it. A key that matches nothing is dropped, and the previous item stays.
 */
package controls;

import static org.junit.Assert.assertEquals;

import javax.swing.DefaultComboBoxModel;
import javax.swing.text.JTextComponent;

import org.junit.Test;

public class SubJComboBoxTest {

    @Test
    public void typedPrefixCompletesTheFirstMatchAndAMissKeepsTheOldItem() {
        SubJComboBox combo = new SubJComboBox();
        combo.setModel(new DefaultComboBoxModel(new String[]{"Apple", "Banana", "Blueberry"}));
        JTextComponent editor = (JTextComponent) combo.getEditor().getEditorComponent();
        editor.setText("");

        editor.replaceSelection("b");
        assertEquals("Banana", combo.getSelectedItem());
        assertEquals("Banana", editor.getText());
        assertEquals("anana", editor.getSelectedText());

        // An uppercase L still matches "Bl", so case is ignored.
        editor.replaceSelection("L");
        assertEquals("Blueberry", combo.getSelectedItem());
        assertEquals("ueberry", editor.getSelectedText());

        editor.replaceSelection("x");
        assertEquals("Blueberry", combo.getSelectedItem());
        assertEquals("Blueberry", editor.getText());
    }
}
