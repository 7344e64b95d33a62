/*
 * Builds an internal frame that is closable, iconifiable, maximizable and resizable. It drops the
 * first child of its title pane and lets callers set the title pane's height, which defaults to
 * 23.
 */
package controls;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class MyInternalFrame extends JInternalFrame {

    /**
     * @return the titleHeight
     */
    public int getTitleHeight() {
        return titleHeight;
    }

    private MyInternalFrame getThisReference() {
        return this;
    }

    /**
     * @param titleHeight the titleHeight to set
     */
    public void setTitleHeight(int titleHeight) {
        // Keeps the title pane's preferred width and changes only its height. This requires the
        // installed UI to be a BasicInternalFrameUI.
        this.titleHeight = titleHeight;
        JComponent c = ((BasicInternalFrameUI) getUI()).getNorthPane();
        c.setPreferredSize(new Dimension(c.getPreferredSize().width , titleHeight));
    }

    public MyInternalFrame() {
         BasicInternalFrameUI ui = (BasicInternalFrameUI) getUI();
        Container north = ui.getNorthPane();
        // Removes the title pane's first child, then revalidates and repaints the pane.
        north.remove(0);
        north.validate();
        north.repaint();
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        // titleHeight already holds 23 here, because field initializers run before the constructor
        // body.
        setTitleHeight(titleHeight);
    }

    private int titleHeight = 23;

}
