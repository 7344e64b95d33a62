/*
 * Checks three panel controls. These are MultiButton's grid of labelled toggle buttons with the
 * static list of pressed buttons, panelDay's ticked days as names and numbers, and
 * MyInternalFrame's window buttons and title bar height.
 */
package controls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.plaf.basic.BasicInternalFrameUI;

import org.junit.Test;

public class PanelsTest {

    @Test
    public void multiButtonBuildsTheGridAndTogglesButtons() {
        MultiButton grid = new MultiButton();
        grid.setRow(2);
        grid.setCol(3);
        grid.setPrefix('C');
        assertEquals(6, grid.getComponentCount());
        // Each label is a letter and a 1-based column number. Row 0 uses the prefix C and row 1
        // the next letter, so the last button of 2x3 reads "D - 3".
        assertEquals("C - 1", ((SubJButton) grid.getComponent(0)).getText());
        SubJButton last = (SubJButton) grid.getComponent(5);
        assertEquals("D - 3", last.getText());

        // The pressed list is static and shared by every SubJButton, so it is reset first to keep
        // out buttons from other tests.
        SubJButton.setList(new ArrayList<>());
        // The first click marks the button pressed, with a black background and a place in the
        // list. The second click restores the colour and removes it.
        last.doClick();
        assertEquals(Color.black, last.getBackground());
        assertEquals(Collections.singletonList(last), SubJButton.getList());
        last.doClick();
        assertTrue(SubJButton.getList().isEmpty());
        assertEquals(new Color(214, 217, 233), last.getBackground());
    }

    @Test
    public void panelDayReportsTheTickedDays() {
        panelDay days = new panelDay();
        panelDay other = new panelDay();
        // The other panel ticks its own day, which is checked at the end to show that two panels
        // keep separate ticks.
        other.setSelectedOnSpecificDay("Tuesday", true);
        // Day names match in any case, and ticking false removes Friday, leaving Sunday and
        // Monday.
        days.setSelectedOnSpecificDay("SUNDAY", true);
        days.setSelectedOnSpecificDay("monday", true);
        days.setSelectedOnSpecificDay("Friday", true);
        days.setSelectedOnSpecificDay("friday", false);
        assertEquals(2, days.getSelectedDayCount());
        String[] names = days.getSelectedDayName();
        // The order of the returned names isn't fixed, so they are sorted before comparing.
        Arrays.sort(names);
        assertArrayEquals(new String[]{"Monday", "Sunday"}, names);
        int[] nums = days.getSelectedDayNum();
        Arrays.sort(nums);
        // Monday is numbered 1 and Sunday 7.
        assertArrayEquals(new int[]{1, 7}, nums);
        days.clearCheck();
        assertEquals(0, days.getSelectedDayCount());
        assertArrayEquals(new String[]{"Tuesday"}, other.getSelectedDayName());
    }

    @Test
    public void internalFrameTitleHeight() {
        MyInternalFrame frame = new MyInternalFrame();
        assertTrue(frame.isClosable() && frame.isIconifiable() && frame.isMaximizable() && frame.isResizable());
        BasicInternalFrameUI ui = (BasicInternalFrameUI) frame.getUI();
        // The default title bar is 23 high, and setTitleHeight changes the north pane's preferred
        // height.
        assertEquals(23, ui.getNorthPane().getPreferredSize().height);
        frame.setTitleHeight(40);
        assertEquals(40, ui.getNorthPane().getPreferredSize().height);
    }
}
