/*
 * Filters typed characters by input type and by a maximum length of 15 by default. A length of
 * zero or less removes the limit.
 */
package controls;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class SubJTextField extends WaterMarkedTextField {

    public int getLenght() {
        return lenght;
    }

    public SubJTextField(String watermarkedText) {
        super(watermarkedText);
        KeyAdapter keyAdapter= new KeyAdapter(){
            @Override
            public void keyTyped(KeyEvent e
            ) {
                thisKeyTyped(e);
            }

        
        };
        this.addKeyListener(keyAdapter);
    }

    public void setLenght(int lenght) {
        this.lenght = lenght;
    }

    public enum type {

        Number, Charater, FloatNumber
    }

    public type getInputType() {
        return InputType;
    }

    public void setInputType(type InputType) {
        this.InputType = InputType;
    }
    private int lenght = 15;
    private type InputType = type.Charater;

    public SubJTextField() {
        this("");
    }

    /**
     * Consuming the event stops the character from being inserted. Number accepts only digits,
     * Charater accepts any character up to the limit, and FloatNumber accepts digits up to the
     * limit plus one '.'. The limit test is equality, so with the default 15 the 16th character is
     * refused.
     */
    private void thisKeyTyped(KeyEvent evt) {
        if (InputType == type.Number) {
            if (lenght > 0) {
                if (!Character.isDigit(evt.getKeyChar())
                        || getLenght() == getText().length()) {
                    evt.consume();
                }
            } else {
                if (!Character.isDigit(evt.getKeyChar())) {
                    evt.consume();
                }
            }
        } else if (InputType == type.Charater) {
            if (lenght > 0
                    && getLenght() == getText().length()) {
                evt.consume();
            }
        } else if (InputType == type.FloatNumber) {
            if (evt.getKeyChar() == '.') {
                // Counts dots as the length lost by removing them: "3.1" gives 3 - 2 = 1, so a
                // second dot is refused. A dot is not checked against the length limit.
                int count = getText().length() - getText().replace(".", "").length();

                if (count > 0) {
                    evt.consume();
                }
            } else {
                if (!Character.isDigit(evt.getKeyChar())
                        || lenght > 0 && getLenght() == getText().length()) {
                    evt.consume();
                }
            }
        }
    }

}
