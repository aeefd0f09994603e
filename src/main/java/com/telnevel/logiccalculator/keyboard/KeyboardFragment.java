/*
 * Hosts the logic keyboard with its proposition and result fields and swaps result modules into
 * the container. onCreateView binds views, gathers the buttons, builds the KeyboardController
 * singleton and only then picks a module, since showMode uses that controller. Each chosen module
 * becomes the controller's callback for equals and delete, and focusing the proposition field
 * sends key input there. A single-use welcome tour points at the input field and can lead into a
 * tour of the keys.
 */
package com.telnevel.logiccalculator.keyboard;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.custom_views.CalculatorEditText;
import com.telnevel.logiccalculator.custom_views.HistoryButton;
import com.telnevel.logiccalculator.fragments.modules.Comparison;
import com.telnevel.logiccalculator.fragments.modules.TruthTable;
import com.telnevel.logiccalculator.fragments.modules.TruthValue;
import com.telnevel.logiccalculator.parser.Formula;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class  KeyboardFragment extends Fragment {

    /**
     * Operator keys; in getAllButtons they come after the variable keys and before the terminals.
     */
    @BindViews(value={R.id.btn_implies,R.id.btn_bicond, R.id.btn_not, R.id.btn_and, R.id.btn_or})
    List operators;

    @BindViews(value={R.id.btn_open, R.id.btn_close})
    List terminals;

    @BindView(R.id.btn_del)
    Button btn_del;

    @BindView(R.id.btn_eq)
    Button btn_eq;

    @BindView(R.id.keyboardLayout)
    SlidingUpPanelLayout keyboardLayout;

    @BindView(R.id.editProposition)
    CalculatorEditText editProposition;

    @BindView(R.id.editResult)
    CalculatorEditText editResult;

    @BindView(R.id.btn_history)
    HistoryButton btn_history;

    /**
     * Rows of variable buttons; each child must be a LinearLayout whose children are all Buttons,
     * or the casts below fail.
     */
    @BindView(R.id.var_lyt)
    LinearLayout var_lyt;

    //Collects all variable buttons (from different rows)
    private List variableButtons = new ArrayList();

    //Collect the variable buttons by going through various rows in "var_lyt"
    private void collectVariableButtons () {

        // Collects row by row in child order, so list position fixes the preference key: rows of 3
        // and 2 buttons give var1 to var5.
        int rows = var_lyt.getChildCount();
        for (int r=0;r<rows;r++) {

            LinearLayout currentRow = (LinearLayout)var_lyt.getChildAt(r);

            int cols=currentRow.getChildCount();
            for (int c=0;c<cols;c++)
                variableButtons.add((Button)currentRow.getChildAt(c));
        }
    }

    private void setupFocusListener () {
        // The focus listener goes on the proposition field only; the result field gets none here.
        editProposition.setOnFocusChangeListener(new FocusListener(this));
    }

    private KeyboardButtons createKeyboardButtons () {

        KeyboardButtons keyboard = new KeyboardButtons(variableButtons,operators,terminals,keyboardLayout);
        // Equals and delete must be set here, before the controller is built, because its
        // constructor attaches listeners to both.
        keyboard.setEqualsButton(btn_eq);
        keyboard.setDeleteButton(btn_del);

        return keyboard;
    }

    //Creates the welcome showcase for the input field
    private void showIntroShowcase () {

        // singleUse with key INTRO makes the library show this welcome once; the listener may
        // chain the key tour on dismissal.
        MaterialShowcaseView welcomeShowcase = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(editProposition)
                .singleUse("INTRO")
                .setDismissText(getString(R.string.keyboard_showcase_skip))
                .setDismissOnTouch(true)
                .setContentText(getString(R.string.keyboard_showcase_welcome)
                        + getString(R.string.keyboard_showcase_touchhere))
                .setDelay(500)
                .build();
        welcomeShowcase.addShowcaseListener(new ShowcaseListener(this));

        //Wait one second before showing the showcase
        (new Handler()).postDelayed(new ShowcaseDelayedStart(this,welcomeShowcase),1000);

    }

    final void showOperatorShowcase () {

        ShowcaseConfig config = new ShowcaseConfig();
        // Every item in the sequence waits this 700 ms before showing.
        config.setDelay(700L);

        MaterialShowcaseSequence seqShowcase = new MaterialShowcaseSequence(getActivity());
        seqShowcase.setConfig(config);

        // Targets are found inside keyboardLayout, so these keys must sit within that panel.
        MaterialShowcaseView terminalShowcase = new MaterialShowcaseView.Builder(getActivity())
                .setContentText(getString(R.string.keyboard_showcase_terminals))
                .setDismissText(getString(R.string.keyboard_showcase_ok))
                .setTarget(keyboardLayout.findViewById(R.id.btn_open))
                .setDismissOnTargetTouch(true)
                .build();

        MaterialShowcaseView operatorsShowcase = new MaterialShowcaseView.Builder(getActivity())
                .setContentText(getString(R.string.keyboard_showcase_operators))
                .setDismissText(getString(R.string.keyboard_showcase_ok))
                .setTarget(keyboardLayout.findViewById(R.id.btn_or))
                .setDismissOnTargetTouch(true)
                .build();

        MaterialShowcaseView historyShowcase = new MaterialShowcaseView.Builder(getActivity())
                .setContentText(getString(R.string.keyboard_showcase_history))
                .setDismissText(getString(R.string.keyboard_showcase_ok))
                .setTarget(keyboardLayout.findViewById(R.id.btn_history))
                .setDismissOnTargetTouch(true)
                .build();

        // Shown in insertion order: the open key, then the or key, then the history button.
        seqShowcase.addSequenceItem(terminalShowcase);
        seqShowcase.addSequenceItem(operatorsShowcase);
        seqShowcase.addSequenceItem(historyShowcase);
        seqShowcase.start();


    }

    /**
     * Stores the module ID under modeID and its argument under modeArg; onCreateView reads modeID
     * and showMode hands modeArg to the comparison or truth-table module.
     */
    public static Fragment newInstance (int ID, String arg) {

        Fragment fragment = new KeyboardFragment();

        //Pass result's fragment ID and optional argument
        Bundle args=new Bundle();
        args.putInt("modeID",ID);
        args.putString("modeArg",arg);
        fragment.setArguments(args);

        return fragment;

    }

    //Clear the given input field
    public void clearProposition () {
        // The null checks let these run before onCreateView has bound the fields.
        if (editProposition!=null)
            editProposition.setText("");
    }

    public void clearResult () {
        if (editResult!=null)
            editResult.setText("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.fragment_keyboard, container, false);
        ButterKnife.bind(this,v);

        // Order matters: variable buttons must be collected before KeyboardButtons is built, and
        // the controller must exist before showMode sets the equals text and callback.
        collectVariableButtons();
        KeyboardController.createInstance(createKeyboardButtons());
        setupFocusListener();

        //Show the TruthValue module by default
        try {
            // If getArguments() yields null, the NullPointerException falls back to -1, which hits
            // the default branch and shows TruthValue.
            showMode(getArguments().getInt("modeID"));
        }
        catch (NullPointerException e) {
            showMode(-1);
        }

        btn_history.setEditText(editProposition);

        return v;
    }

    public Formula getProposition () {
        return editProposition.getProposition();
    }

    public void onEditorFocused (CalculatorEditText editor) {

        KeyboardController.getInstance().setInputEditor(editor);

    }

    /**
     * Clears the result, swaps in the module for modeID and relabels equals: the comparison ID
     * gives ADD, the truth-table ID gives =, and any other value, such as -1, gives the TruthValue
     * module with =.
     */
    public void showMode (int modeID) {

        clearResult();

        FragmentTransaction transaction = m().beginTransaction();

        Fragment fragment;

        switch (modeID) {

            case R.id.nav_math_comparison:
                // modeArg is read from the arguments; since showMode clears them afterwards, a
                // later call on this branch gets null here.
                fragment = Comparison.newInstance(getArguments().getString("modeArg"));
                KeyboardController.getInstance().keyboard.setEqualsText("ADD");
                break;

            case R.id.nav_math_truth_table:
                fragment = TruthTable.newInstance(getArguments().getString("modeArg"));
                KeyboardController.getInstance().keyboard.setEqualsText(String.valueOf('='));
                break;

            default:
                fragment=TruthValue.newInstance();
                KeyboardController.getInstance().keyboard.setEqualsText(String.valueOf('='));

        }

        //Unset the last used mode
        getArguments().clear();

        // Each switch is pushed on the back stack, so Back returns to the previous module.
        transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
        transaction.replace(R.id.container,fragment);
        transaction.addToBackStack(null);
        transaction.commit();

        // Each module chosen above must implement KeyboardCallback or this cast throws; afterwards
        // equals and delete report to it.
        KeyboardController.getInstance().setCallback((KeyboardCallback)fragment);
    }

    public void setProposition (String text) {
        editProposition.setText(text);
    }

    public void setResult (String text) {
        editResult.setText(text);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies variable labels from preferences on every resume, so changes made elsewhere
        // show up on return.
        KeyboardController.getInstance().resetVariables();

        //Show the introduction showcase
        showIntroShowcase();
    }
}
