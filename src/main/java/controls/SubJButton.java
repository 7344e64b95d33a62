/*
 * Makes a button toggle on each click between a light default colour and black with white text.
 * Every button currently in the black state is kept in one static list shared by all instances.
 */
package controls;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

public class SubJButton extends JButton {

    /**
     * @return the list
     */
    public static List<SubJButton> getList() {
        return list;
    }

    /**
     * @param aList the list to set
     */
    public static void setList(List<SubJButton> aList) {
        list = aList;
    }
    /**
     * Shared by every instance; setList replaces the list for all buttons at once.
     */
    private static List<SubJButton> list = new ArrayList<>();

    public SubJButton() {
        setBackground(defaultColor);
        this.addActionListener((ActionEvent evt) -> {
            thisActionPerformed(evt);
        });
    }

    public SubJButton(String txt) {
        this();
        this.setText(txt);

    }

    Color defaultColor = new Color(214, 217, 233);

    private void thisActionPerformed(ActionEvent evt) {
        Color c = getBackground();
        // Compares RGB values, so any background other than the default, even one set from
        // outside, counts as selected, and the click deselects it.
        if (c.getRGB() == defaultColor.getRGB()) {
            this.setBackground(Color.black);
            this.setForeground(Color.WHITE);
            list.add(this);
        } else {
            this.setBackground(defaultColor);
            this.setForeground(Color.black);
            list.remove(this);
        }
    }

}
