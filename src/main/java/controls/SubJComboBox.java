/*
 * Turns an editable combo box into an autocompleting one. Its document intercepts typed text and
 * finds the first item that starts with it, ignoring case. It then selects that item, replaces the
 * text with it, and highlights the completed tail so the next keystroke overwrites it. The
 * selecting flag, shared by the document and the action listener, keeps text changes caused by
 * selecting an item from being treated as typing. The model must be a DefaultComboBoxModel.
 */
package controls;

import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public class SubJComboBox extends JComboBox {

    DefaultComboBoxModel model;

    /**
     * Any other model type fails at this cast. The JComboBox constructor calls this override, so
     * model is set before this class's constructor body runs.
     */
    @Override
    public void setModel(ComboBoxModel aModel) {
        super.setModel(aModel);
        this.model = (DefaultComboBoxModel) aModel;
    }
    JComboBox comboBox = this;
    Object item;
    boolean selecting = false;
    PlainDocument doc;

    public SubJComboBox() {
        JTextComponent tc = (JTextComponent) this.getEditor().getEditorComponent();
        setEditable(true);
        doc = new PlainDocument() {
            @Override
            public void insertString(int offs, String str, AttributeSet a)
                    throws BadLocationException {
                // return immediately when selecting an item
                if (selecting) {
                    return;
                }
                // With no items there is nothing to complete, so typed text is dropped.
                if (model.getSize() == 0) {
                    return;
                }
                // insert the string into the document
                super.insertString(offs, str, a);
                // lookup and select a matching item
                String content = getText(0, getLength());
                // Example with items "Apple" and "Banana": typing "a" into an empty field finds
                // "Apple". The text becomes "Apple", and "pple" is highlighted from offset 1.
                item = lookupItem(content);
                if (item != null) {
                    setSelectedItem(item);
                } else {
                    // keep the old item selected if there is no match
                    item = comboBox.getSelectedItem();
                    // On no match the old item's text replaces the document. After str.length() is
                    // added back below, the highlight starts at the original insert offset, so the
                    // rejected characters do not stay.
                    offs = offs - str.length();
                    UIManager.getLookAndFeel().provideErrorFeedback(comboBox);
                }
                // With nothing selected, the field is cleared.
                if (item == null) {
                    item = "";
                }
                // replace the text with the item and select the completed part
                super.remove(0, getLength());
                super.insertString(0, item.toString(), a);
                highlightCompletedText(offs + str.length());
            }

            private void setSelectedItem(Object selectedItem) {
                // A model selection change makes the editor rewrite its text, and this flag makes
                // insertString and remove ignore that rewrite.
                selecting = true;
                model.setSelectedItem(selectedItem);
                selecting = false;
            }

            // Returns the first match in model order. Empty content matches the first item, since
            // every string starts with "".
            private Object lookupItem(String content) {
                /* iterate over all items */
                int n = model.getSize();
                for (int i = 0; i < n; i++) {
                    Object currentItem = model.getElementAt(i);
                    /*
                     * current item starts with the pattern? also accept if
                     * the pattern is empty
                     */
                    if (startsWithIgnoreCase(currentItem.toString(), content)) {
                        return currentItem;
                    }
                }
                /* no item starts with the pattern => return null */
                return null;
            }

            @Override
            public void remove(int offs, int len) throws BadLocationException {
                // return immediately when selecting an item
                if (selecting) {
                    return;
                } else {
                    // remove the string from the document
                    super.remove(offs, len);
                }

            }
        };

        tc.setDocument(doc);

        // Any key press opens the drop-down list while the combo box is displayable.
        tc.addKeyListener(
                new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e
            ) {
                if (comboBox.isDisplayable()) {
                    comboBox.setPopupVisible(true);
                }

            }
        });

        tc.addFocusListener(
                new FocusAdapter() {
                    @Override
                    public void focusGained(FocusEvent e) {
                        // Gaining focus selects all the text, and losing focus collapses the
                        // selection to the end.
                        highlightCompletedText(0);
                    }

                    @Override
                    public void focusLost(FocusEvent e) {
                        highlightCompletedText(tc.getText().length());
                    }
                });

        // A selection made other than by typing, for example from the list, highlights the whole
        // text.
        this.addActionListener((ActionEvent e) -> {
            if (!selecting) {
                highlightCompletedText(0);
            }
        });
    }

    /**
     * Selects from start to the end of the document.
     */
    private void highlightCompletedText(int start) {
        JTextComponent editor = (JTextComponent) comboBox.getEditor().getEditorComponent();
        editor.setSelectionStart(start);
        editor.setSelectionEnd(doc.getLength());
    }

    // checks if str1 starts with str2 - ignores case
    private boolean startsWithIgnoreCase(String str1, String str2) {
        return str1.toUpperCase().startsWith(str2.toUpperCase());
    }
}
