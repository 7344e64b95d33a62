package controls;

import javax.swing.JPanel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class MultiButton extends JPanel {

    /**
     * @return the row
     */
    public int getRow() {
        return row;
    }

    /**
     * @param row the row to set
     */
    public void setRow(int row) {
        // Each setter rebuilds the grid, so changing both row and col builds it twice.
        this.row = row;
        createButton();

    }

    /**
     * @return the col
     */
    public int getCol() {
        return col;
    }

    /**
     * @param col the col to set
     */
    public void setCol(int col) {
        this.col = col;
        createButton();

    }

    /**
     * @return the prefix
     */
    public char getPrefix() {
        return prefix;
    }

    /**
     * @param prefix the prefix to set
     */
    public void setPrefix(char prefix) {
        this.prefix = prefix;
        createButton();
    }

    /**
     * The fields hold their defaults by now, so the first build is a 26 by 25 grid.
     */
    public MultiButton() {
        initComponents();
        createButton();
    }

    /**
     * Rebuilds from scratch. Each button is 70x30 with 5px gaps, starting at (5,5), and rows step
     * down by 35.
     */
    void createButton() {
        this.removeAll();
        // grid size may have changed since the last build
        button = new SubJButton[getRow()][getCol()];
        String txt = "";
        int y = 5;
        for (int i = 0; i < getRow(); i++) {
            int x = 5;
            for (int j = 0; j < getCol(); j++) {

                // The row letter is prefix plus the row index, and columns count from 1. The
                // defaults give "A - 1" through "Z - 25".
                txt = (char) (getPrefix() + i) + " - " + (j + 1);

                button[i][j] = new SubJButton(txt);
                this.add(button[i][j], new AbsoluteConstraints(x, y, 70, 30));

                x += 75;
            }
            y += 35;
        }
    }
    private char prefix = 'A';
    private int row = 26;
    private int col = 25;

    /**
     * Sized from the default row and col; createButton replaces it on every build.
     */
    private SubJButton[][] button = new SubJButton[getRow()][getCol()];

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        setLayout(new AbsoluteLayout());
    }// </editor-fold>//GEN-END:initComponents
}
