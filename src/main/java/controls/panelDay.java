/*
 * A panel of seven weekday check boxes that tracks which days are ticked. Each box gets an item
 * listener that adds or removes its label text in map, which keeps map in step with the selection
 * whether a box changes by click or through setSelected. allCheck finds boxes by lowercase day
 * name for setting them. The static dayName turns the capitalised labels into numbers, Monday 1 to
 * Sunday 7, for getSelectedDayNum. Getter results follow HashMap iteration order, not week order.
 */
package controls;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

public class panelDay extends JPanel {

    /**
     * Creates new form panelDay
     */
    public panelDay() {
        initComponents();
        // The cast needs every child to be a JCheckBox; initComponents adds only the seven boxes,
        // so the loop covers exactly those, and any other component added to this panel would
        // throw ClassCastException here.
        for (Component c : getComponents()) {
            JCheckBox check = (JCheckBox)c;
            check.addItemListener(e -> {
                String action = check.isSelected() ? "add" : "remove";
                updateMap(check.getText(),check,action);
            });
        }
        // Keys are lowercase because setSelectedOnSpecificDay lowercases its argument before the
        // lookup, so callers may pass any case.
        allCheck.put("monday",checkMon);
        allCheck.put("tuesday",checkTue);
        allCheck.put("wednesday",checkWed);
        allCheck.put("thursday",checkThu);
        allCheck.put("friday",checkFri);
        allCheck.put("saturday",checkSat);
        allCheck.put("sunday",checkSun);
        
        // dayName is static, so these puts run again for every new panel; they write the same
        // values, so the map's contents do not change. The keys match the check box labels, which
        // are the keys map holds.
        dayName.put("Monday", 1);
        dayName.put("Tuesday", 2);
        dayName.put("Wednesday", 3);
        dayName.put("Thursday", 4);
        dayName.put("Friday", 5);
        dayName.put("Saturday", 6);
        dayName.put("Sunday", 7);
    }
    
    /**
     * An unknown day name gives a null box and a NullPointerException. Selecting through here
     * fires the item listener, so map updates too; setting a box to the state it already has fires
     * no event.
     */
    public void setSelectedOnSpecificDay(String day, boolean isSelected) {
        allCheck.get(day.toLowerCase()).setSelected(isSelected);
    }
    
    Map<String,JCheckBox> allCheck;
    {
        // Instance initializer; it runs before the constructor body, so allCheck already exists
        // when the constructor fills it.
        allCheck = new HashMap<>();
    }    
    static Map<String,Integer> dayName;
    static {
        dayName = new HashMap<>();
    }    
    /**
     * Each selected label is turned into a number through dayName; with Tuesday and Friday ticked,
     * the result holds 2 and 5 in HashMap order. An empty selection gives an empty array.
     */
    public int[] getSelectedDayNum() {
        int[] dayNum = new int[map.size()];
        int i = 0;
        for(String day: map.keySet()) {
            dayNum[i] = dayName.get(day);
            i++;
        }
        return dayNum;
    }
    /**
     * Each setSelected(false) on a ticked box fires its listener, which removes that box from map,
     * so map is empty afterwards.
     */
    public void clearCheck() {
        for (JCheckBox check : allCheck.values()) {
            check.setSelected(false);
        }
    }
    public int getSelectedDayCount() {
        return map.size();
    }
    public String[] getSelectedDayName() {
        // This local array hides the static dayName map within this method.
        String[] dayName = new String[map.size()];
        int i = 0;
        for(String day: map.keySet()) {
            dayName[i] = day;
            i++;
        }
        return dayName;
    }
    /**
     * Any action other than add or remove is ignored; adding a key already present replaces its
     * box.
     */
    void updateMap(String key, JCheckBox value, String action) {
        switch (action) {
            case "add":
                map.put(key, value);
                break;
            case "remove":
                map.remove(key);
                break;
        }
    }
    
    /**
     * Keyed by check box label text. Field initializers run before the constructor body, so this
     * map exists before the listeners are attached.
     */
    Map<String,JCheckBox> map = new HashMap<>();

    @SuppressWarnings("unchecked")
    private void initComponents() {

        checkWed = new JCheckBox();
        checkThu = new JCheckBox();
        checkSun = new JCheckBox();
        checkMon = new JCheckBox();
        checkFri = new JCheckBox();
        checkTue = new JCheckBox();
        checkSat = new JCheckBox();

        checkWed.setText("Wednesday");
        // These component names are not the day numbers; getSelectedDayNum takes its numbers from
        // dayName.
        checkWed.setName("1"); // NOI18N

        checkThu.setText("Thursday");
        checkThu.setName("2"); // NOI18N

        checkSun.setText("Sunday");
        checkSun.setName("3"); // NOI18N

        checkMon.setText("Monday");
        checkMon.setName("4"); // NOI18N

        checkFri.setText("Friday");
        checkFri.setName("5"); // NOI18N

        checkTue.setText("Tuesday");
        checkTue.setName("6"); // NOI18N

        checkSat.setText("Saturday");
        checkSat.setName("7"); // NOI18N

        // GroupLayout adds each component to the panel as it joins a group, which lets the
        // constructor find the boxes through getComponents. The result is three rows: Monday,
        // Tuesday and Wednesday; Thursday and Friday; Saturday and Sunday.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addGap(21, 21, 21)
                            .addComponent(checkMon)
                            .addGap(27, 27, 27))
                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                            .addContainerGap()
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(checkSat)
                                .addComponent(checkThu))
                            .addGap(18, 18, 18)))
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(checkFri)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(checkTue)
                            .addGap(17, 17, 17)
                            .addComponent(checkWed))
                        .addComponent(checkSun))
                    .addContainerGap(33, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addGap(20, 20, 20)
                            .addComponent(checkMon))
                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                            .addContainerGap()
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(checkTue)
                                .addComponent(checkWed))))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(checkFri)
                        .addComponent(checkThu))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(checkSat)
                        .addComponent(checkSun))
                    .addContainerGap(25, Short.MAX_VALUE))
        );
    }
    private JCheckBox checkFri;
    private JCheckBox checkMon;
    private JCheckBox checkSat;
    private JCheckBox checkSun;
    private JCheckBox checkThu;
    private JCheckBox checkTue;
    private JCheckBox checkWed;

}
