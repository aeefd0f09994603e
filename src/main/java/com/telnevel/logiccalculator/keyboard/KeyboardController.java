package com.telnevel.logiccalculator.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.custom_views.CalculatorEditText;
import com.telnevel.logiccalculator.custom_views.NormalButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

//Controls buttons and popups
public class KeyboardController {

    /**
     * There is one shared instance. createInstance replaces it on every fragment view creation,
     * and getInstance returns null before the first call.
     */
    private static KeyboardController instance;

    public KeyboardButtons keyboard;

    CalculatorEditText inputEditor;
    KeyboardCallback callback;

    private View.OnClickListener editClickListener = new ExpandOnClickListener(this);
    private View.OnClickListener buttonClickListener = new InsertCharListener(this);

    /**
     * Listener setup reads the delete and equals buttons, so both must be set on keyboard before
     * construction.
     */
    private KeyboardController(KeyboardButtons keyboard) {

        this.keyboard = keyboard;
        setupPanelListener();
        setupListeners();
        setupLongClickListeners();
    }

    //Displays a popup for typing the various variants of a particular variable
    PopupWindow showVariantsPopup(Button button) {

        // The tag is a comma-separated list with one popup button per entry. For example, a tag of
        // "a,b" yields buttons "a" and "b".
        String variants=button.getTag().toString();

        Context context = keyboard.getPanelLayout().getContext();

        //Populate a linear layout with each of the variants (buttons)
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearLayoutParam);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setDividerDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.hor_divider, null));
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(5);

        for (String c : variants.split(",")) {
            NormalButton symbolButton = new NormalButton(context);
            symbolButton.setText(c);
            // Resource 0 removes the button background, so the popup drawable shows through.
            symbolButton.setBackgroundResource(0);
            symbolButton.setTextSize(20);
            linearLayout.addView(symbolButton);
        }

        //Instantiate the popup in focusable mode (allow it to be dismissed when losing focus)
        PopupWindow popupWindow = new PopupWindow(linearLayout, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);

        //Create the click listener that will handle the buttons
        PopupItemClickListener itemClickListener = new PopupItemClickListener(this,popupWindow);

        //Attach the listener to each of the buttons in the popup, which are in the layout
        for (View popupButton : linearLayout.getTouchables()) {
            // The listener holds this popup, so choosing a variant dismisses the right window.
            popupButton.setOnClickListener(itemClickListener);
        }

        //Calculate the offset needed to prevent it from colliding with the button
        linearLayout.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int liHeight = linearLayout.getMeasuredHeight();

        //Set the background programatically
        popupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(),
                android.R.drawable.editbox_background_normal, null));

        // The negative offset lifts the popup above the button. With a 120px popup and an 80px
        // button the offset is -20-120-80 = -220, so the popup ends 20px above the button's top
        // edge.
        popupWindow.showAsDropDown(button, 0, -20 - liHeight - button.getHeight());
        return popupWindow;
    }

    public static KeyboardController getInstance () {

        return instance;
    }

    static void createInstance (KeyboardButtons keyboard) {
        instance = new KeyboardController(keyboard);
    }

    private void setupPanelListener () {
        keyboard.getPanelLayout().addPanelSlideListener(new PanelStateListener(this));
    }

    //Setup long press to show variable alternatives
    private void setupLongClickListeners() {

        VariantsLongClickListener longCharClickListener = new VariantsLongClickListener(this);

        // Tagged buttons keep the insert click listener too. A short press types the label, and a
        // long press opens the variants.
        for (Button button : (List<Button>)keyboard.getTaggedButtons())
            button.setOnLongClickListener(longCharClickListener);

    }

    //Call private setup methods for each button
    private void setupListeners () {

        setupOperatorClicks();
        setupDeleteClicks();
        setupEqualsClick();
    }

    private void setupOperatorClicks() {

        // Variable, operator and terminal buttons all share one listener that inserts the first
        // character of the label.
        for (Object o : keyboard.getAllButtons())
            ((Button) o).setOnClickListener(buttonClickListener);

    }

    private void setupDeleteClicks () {

        keyboard.getDeleteButton().setOnClickListener(new DeleteClickListener(this));
        keyboard.getDeleteButton().setOnLongClickListener(new ClearLongClickListener(this));
    }

    private void setupEqualsClick () {

        keyboard.getEqualsButton().setOnClickListener(new ResultClickListener(this));

    }

    //Loads the variables into an ArrayList
    public List loadVariables (Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int i=1;

        //Populate the list of variables using shared preferences
        List returnList = new ArrayList<>();
        // Reads var1, var2, and so on until the first missing or "?" value, keeping only the first
        // character of each. With var1="p", var2="q" and no var3, the result is [p, q]. A gap
        // stops the scan.
        String preference = preferences.getString("var" + String.valueOf(i), "?");
        while (!preference.equals("?")) {
            returnList.add(preference.charAt(0));
            preference = preferences.getString("var"+String.valueOf(++i),"?");
        }

        return returnList;
    }

    public void setInputEditor (CalculatorEditText editText) {

        // Every key listener dereferences inputEditor, so an editor must be set before any key is
        // pressed.
        inputEditor=editText;

        //Expand the keyboard panel
        expandPanel();

        //Set proper event listeners
        inputEditor.setOnClickListener(editClickListener);
    }

    /**
     * Delete, clear and equals all call callback, so one must be set before those buttons are
     * used.
     */
    public void setCallback (KeyboardCallback callback) {
        this.callback = callback;
    }

    public boolean isPanelExpanded () {
        return keyboard.getPanelLayout().getPanelState()== SlidingUpPanelLayout.PanelState.EXPANDED;
    }

    //Clear and restore the default variable labels
    public void resetVariables () {

        keyboard.refreshVariableLabels();

    }

    public void expandPanel () {
        keyboard.getPanelLayout().setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    public void collapsePanel () {
        keyboard.getPanelLayout().setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    public void pressEquals () {
        keyboard.getEqualsButton().performClick();
    }
}
