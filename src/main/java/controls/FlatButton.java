/*
 * A plain JButton subclass that adds no behaviour of its own.
 */
package controls;

import javax.swing.JButton;

public class FlatButton extends JButton {
}
