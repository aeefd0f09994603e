/*
 * Groups the keyboard's variable, operator and terminal buttons with the delete and equals buttons
 * and the sliding panel, and hands them to the controller, which wires listeners onto them.
 * Variable labels come from default shared preferences under var1, var2 and so on, and
 * refreshVariableLabels reapplies them. The delete and equals buttons are set after construction
 * and must be set before the controller is created, because its setup attaches listeners to both.
 */
package com.telnevel.logiccalculator.keyboard;

import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;
import android.widget.Button;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

public class KeyboardButtons {

    //List of variable, operator and terminal buttons
    private List variableButtons = new ArrayList();
    private List operatorButtons = new ArrayList();
    private List terminalButtons = new ArrayList();
    private Button deleteButton;
    private Button equalsButton;

    private SharedPreferences preferences;
    private SlidingUpPanelLayout panelLayout;

    public KeyboardButtons (List variableButtons, List operatorButtons,
                                   List terminalButtons, SlidingUpPanelLayout panelLayout) {

        //Read preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(((Button)variableButtons.get(0)).getContext());

        this.panelLayout = panelLayout;
        this.variableButtons = variableButtons;
        this.operatorButtons = operatorButtons;
        this.terminalButtons = terminalButtons;
    }

    //Set correct variable labels
    public void refreshVariableLabels () {

        int i=1;
        for (Object o:variableButtons) {

            Button button = (Button)o;
            // Keys start at var1 because i is post-incremented: the third button reads var3, and a
            // missing key shows ?.
            String preference = preferences.getString("var"+String.valueOf(i++),"?");
            button.setText(preference);
        }

    }

    public void setEqualsButton (Button button) {
        equalsButton = button;
    }

    public void setEqualsText (String text) {
        equalsButton.setText (String.valueOf(text));
    }

    public SlidingUpPanelLayout getPanelLayout () {
        return panelLayout;
    }

    public void setDeleteButton (Button button) {
        deleteButton = button;
    }

    public Button getEqualsButton () {
        return equalsButton;
    }

    public Button getDeleteButton () {
        return deleteButton;
    }

    //Returns variable, operator and terminal buttons
    public List getAllButtons () {

        List returnList = new ArrayList();

        // A new list each call, ordered variables, operators, terminals; adding to it leaves the
        // groups untouched.
        returnList.addAll (variableButtons);
        returnList.addAll (operatorButtons);
        returnList.addAll (terminalButtons);

        return returnList;
    }

    //Returns all buttons that have a non-null tag
    public List getTaggedButtons () {

        List returnList = new ArrayList();

        for (Object o : getAllButtons()) {
            Button v = (Button) o;
            // The tag holds the comma-separated variants for the long-press popup.
            if (v.getTag()!=null)
                returnList.add(v);
        }
        return returnList;
    }

}
