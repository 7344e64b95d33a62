/*
 * A formatted text field that shows a placeholder string in its own colour while it holds no user
 * input. Focus and key listeners drive the state. Gaining focus clears the placeholder when the
 * placeholder colour is showing, and losing focus with an empty document puts it back. Each key
 * release copies the document text into thisText. Callers should read input through getThisText or
 * isEmpty rather than getText, since getText returns the placeholder whenever it is shown. The
 * field also keeps an origin value and an origin border that callers set and later read or
 * restore.
 */
package controls;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class WaterMarkedTextField extends JFormattedTextField {

    public WaterMarkedTextField() {
        this("");
    }

    /**
     * Wraps a line border of the given colour around the current border, but only when that border
     * is an EmptyBorder; otherwise it returns with nothing changed. After one call the border is a
     * CompoundBorder, so a second call fails the cast and does nothing, and borders cannot stack.
     */
    public void setCustomBorder(Color borderColor) {
        EmptyBorder empty;
        try {
            empty = (EmptyBorder) getBorder();
        } catch (ClassCastException ex) {
            return;
        }

            Border line = BorderFactory.createLineBorder(borderColor);
            CompoundBorder compound = BorderFactory.createCompoundBorder(line, empty);
            this.setBorder(compound);

    }

    /**
     * Restores whatever was stored with setOriginBorder; if nothing was stored, this sets a null
     * border.
     */
    public void resetBorder() {
        if (getBorder() != null) {
            setBorder(getOriginBorder());
        }
    }

    /**
     * Besides changing the colour, this replaces any visible text with the placeholder, while
     * thisText keeps its last value.
     */
    public void setWatermarkedColor(Color watermarkedColor) {
        this.watermarkedColor = watermarkedColor;
        setText(watermarkedText);
        setForeground(watermarkedColor);
    }

    /**
     * Tests thisText, which changes only on key release, setValue, setThisText and resetTextField,
     * so text put in through setText alone is not seen here.
     */
    public boolean isEmpty() {
        if (getThisText().equals("")) {
            return true;
        } else {
            return false;
        }
    }

    public String getWatermarkedText() {
        return watermarkedText;
    }

    public void setWatermarkedText(String watermarkedText) {
        this.watermarkedText = watermarkedText;
        setText(watermarkedText);
        setForeground(watermarkedColor);
    }

    /**
     * All field initializers, including fgColor and d, have run before this body. The listeners
     * are attached before the placeholder is first shown.
     */
    public WaterMarkedTextField(String watermarkedText) {
        addFocusListener();
        addKeyListener();
        setWatermarkedText(watermarkedText);
    }

    /**
     * Shows the placeholder again and clears the stored input, so isEmpty returns true afterwards.
     */
    public void resetTextField() {
        setWatermarkedText(watermarkedText);
        setThisText("");
    }

    private WaterMarkedTextField getThisReference() {
        return this;
    }

    private String watermarkedText = "";
    private Color watermarkedColor = new Color(0xaaaaaa);
    /**
     * Captured once, right after the superclass constructor, and used as the colour for real
     * input.
     */
    Color fgColor = getForeground();

    void addFocusListener() {
        FocusAdapter focusAdapter = new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                thisFocusGained(e);
            }

            @Override
            public void focusLost(FocusEvent e) {
                thisFocusLost(e);
            }

        };
        this.addFocusListener(focusAdapter);
    }
    
    /**
     * The comparison uses reference equality (==), so it matches only while the very Color object
     * held in watermarkedColor is the foreground; an equal colour built separately leaves the
     * placeholder in place.
     */
    public void thisFocusGained(FocusEvent e) {
            if (getThisReference().getForeground() == watermarkedColor) {
                getThisReference().setForeground(fgColor);
                getThisReference().setText("");
            }
        }
    private String thisText = "";
    /**
     * Captured once at construction, so if the document is later replaced, the focus and key
     * handlers keep reading this one.
     */
    Document d = getThisReference().getDocument();

    private Border originBorder;

    /**
     * Decides by document length: an empty field gets the placeholder and its colour back, and any
     * other content is shown in fgColor.
     */
    public void thisFocusLost(FocusEvent e) {
            if (d.getLength() == 0) {
                getThisReference().setText(watermarkedText);
                getThisReference().setForeground(getWatermarkedColor());
            } else {
                getThisReference().setForeground(fgColor);
            }

        }

    void addKeyListener() {
        KeyAdapter keyAdapter = new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    // Runs on every key release, so thisText mirrors the document after each
                    // keystroke; a BadLocationException is ignored and leaves the previous value.
                    thisText = d.getText(0, d.getLength());
                } catch (BadLocationException e1) {
                }
            }

        };
        this.addKeyListener(keyAdapter);
    }

    public String getThisText() {
        return thisText;
    }

    public void setThisText(String thisText) {
        this.thisText = thisText;
    }

    public Border getOriginBorder() {
        return originBorder;
    }

    public void setOriginBorder(Border originBorder) {
        this.originBorder = originBorder;
    }

    public Color getWatermarkedColor() {
        return watermarkedColor;
    }

    /**
     * @return the originText
     */
    public String getOriginValue() {
        return originText;
    }

    String originText = "";

    /**
     * Overloads JFormattedTextField.setValue(Object) rather than overriding it, so only String
     * arguments reach this method. An empty string leaves the field unchanged, and null throws
     * NullPointerException at equals. Otherwise the text is shown in fgColor and stored in
     * thisText, so isEmpty sees it.
     */
    public void setValue(String txt) {
        if(txt.equals("")) {
            return;
        }
        this.setText(txt);
        this.setForeground(fgColor);
        this.setThisText(txt);
    }

    /**
     * Records txt as the origin value and also displays it through setValue, so an empty txt is
     * stored but not shown.
     */
    public void setOriginValueAndSetTxt(String txt){
        originText = txt;
        this.setValue(txt);
    }
    public void setOriginValue(String txt){
        originText = txt;
    }
}
