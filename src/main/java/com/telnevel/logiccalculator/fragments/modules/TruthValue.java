/*
 * Evaluates the proposition on the parent keyboard under truth values chosen with switches, and
 * lists the evaluation steps. Switch labels come from the shared preferences var1, var2 and so on.
 * The first character of each label maps to that switch's checked state in valueMap. onEvaluate
 * passes that map with the proposition to StepEvaluator, writes the true or false result to the
 * keyboard, fills the steps list and moves to the steps tab. Switches and their listener are bound
 * in onCreateView, while labels and stored values are refreshed on every onResume.
 */
package com.telnevel.logiccalculator.fragments.modules;

import a.a.a.a.n;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.keyboard.KeyboardCallback;
import com.telnevel.logiccalculator.keyboard.KeyboardFragment;
import com.telnevel.logiccalculator.lists.modules.StepAdapter;
import com.telnevel.logiccalculator.parser.Formula;
import com.telnevel.logiccalculator.truthtable.StepEvaluator;

import java.util.ArrayList;
import java.util.List;

public class TruthValue extends Fragment implements KeyboardCallback
{
    @BindView(R.id.stepsList) RecyclerView stepsList;
    @BindView(R.id.btn_allTrue) Button btn_allTrue;
    @BindView(R.id.btn_allFalse) Button btn_allFalse;
    @BindView(R.id.lyt_empty_state) LinearLayout empty_state;
    @BindView(R.id.img_empty) ImageView img_empty;
    @BindView(R.id.text_empty) TextView text_empty;
    @BindView(R.id.tabs) TabHost tabs;

    private StepAdapter stepsAdapter;
    /**
     * Maps a variable's character to the checked state of its switch. Two switches whose labels
     * start with the same character share one entry, and the later switch wins during a refresh.
     */
    private android.support.v4.util.ArrayMap valueMap = new android.support.v4.util.ArrayMap();
    private StepEvaluator evaluator = new StepEvaluator();
    private List steps = new ArrayList<>();
    /**
     * Switches in row-by-row order; position i holds the switch labelled from preference var(i+1).
     */
    private ArrayList<Switch> switches = new ArrayList<>();
    private SharedPreferences preferences;
    /**
     * Kept because setupTabs and bindSwitchListeners look up views in it before onCreateView
     * returns.
     */
    private View rootView;

    /** Methods */
    public static Fragment newInstance()
    {
        return new TruthValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_truth_value, container, false);
        ButterKnife.bind(this, rootView);

        showEmptyState();
        setupTabs();
        initSwitches();
        setupStepsList();
        // Read only in refreshSwitchLabels, which onResume calls after onCreateView, so the
        // preferences are loaded by then.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());

        return rootView;
    }

    private void setupTabs()
    {
        // setup must run before addTab on a TabHost found by id rather than hosted in a
        // TabActivity.
        tabs.setup();

        // The tags "switches" and "steps" are matched by TruthValueTabListener, and tab index 1 is
        // the steps tab that selectStepsTab selects.
        TabHost.TabSpec switchesTab = tabs.newTabSpec("switches");
        switchesTab.setIndicator(getString(R.string.truth_values_tab));
        switchesTab.setContent(R.id.switches_tab);
        tabs.addTab(switchesTab);

        TabHost.TabSpec stepsTab = tabs.newTabSpec("steps");
        stepsTab.setIndicator(getString(R.string.steps_Tab));
        stepsTab.setContent(R.id.steps_tab);
        tabs.addTab(stepsTab);

        attachTabListener();
    }

    private void attachTabListener()
    {
        final LinearLayout switchesLayout = rootView.findViewById(R.id.switches_tab);
        final LinearLayout stepsLayout = rootView.findViewById(R.id.steps_tab);

        tabs.setOnTabChangedListener(new TruthValueTabListener(this, switchesLayout, stepsLayout));
    }

    private void selectStepsTab()
    {
        tabs.setCurrentTab(1);
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshSwitchLabels();
    }

    /** Switches methods */

    // Listeners

    private void initSwitches()
    {
        bindSwitchListeners();
        bindButtons();
    }

    private void bindSwitchListeners()
    {
        LinearLayout switchesLayout = rootView.findViewById(R.id.switches_lyt);
        // A recreated view brings new switches; the old ones are dropped.
        switches.clear();

        // Each child of the switches layout is expected to be a LinearLayout whose first two
        // children are Switches, so three rows give six switches, var1 to var6.
        int childCount = switchesLayout.getChildCount();
        // One listener instance serves every switch.
        TruthValueCheckedListener truthValueListener = new TruthValueCheckedListener(this);

        for(int i=0; i < childCount; i++) {
            LinearLayout nestedLayout = (LinearLayout) switchesLayout.getChildAt(i);

            for(int j=0; j < 2; j++) {
                Switch localSwitch = (Switch) nestedLayout.getChildAt(j);
                localSwitch.setOnCheckedChangeListener(truthValueListener);

                switches.add(localSwitch);
            }
        }
    }

    private void refreshSwitchLabels()
    {
        // The map is rebuilt from scratch, so names removed or changed since the last resume leave
        // no stale key.
        valueMap.clear();

        int i = 1; // Variable names are stored as var1, var2, ...
        for(Switch thisSwitch: switches) {
            String identifier = "var" + i;
            String defaultName = "?";
            // A missing preference shows "?" and is stored under '?'. A stored name must be
            // non-empty, since its first character is taken as the key.
            String varName = preferences.getString(identifier, defaultName);
            thisSwitch.setText(varName);
            i++;

            // Save the current switch state
            char varChar = varName.charAt(0);
            boolean varState = thisSwitch.isChecked();

            putValue(varChar, varState);
        }
    }

    // Events

    private void bindButtons()
    {
        btn_allTrue.setOnClickListener(new AllTrueClickListener(this));
        btn_allFalse.setOnClickListener(new AllFalseClickListener(this));
    }

    final void selectAllSwitches()
    {
        for(Switch sw: switches) {
            // setChecked fires the shared checked-change listener for each switch whose state
            // actually changes.
            sw.setChecked(true);
        }
    }

    final void deselectAllSwitches()
    {
        for(Switch sw: switches) {
            sw.setChecked(false);
        }
    }

    private void putValue(char token, boolean state)
    {
        // Character keys are autoboxed, so storing the same character again replaces the earlier
        // state.
        valueMap.put(token, state);
    }

    // Lets the switch listener store a value
    static void storeValue(TruthValue value, char token, boolean state)
    {
        value.putValue(token, state);
    }

    // Steps list

    @Override
    public void onEvaluate()
    {
        Formula proposition = ((KeyboardFragment) getParentFragment()).getProposition();
        if(proposition == null) {
            return;
        }
        // The pair carries the Boolean result first and the list of steps second.
        Pair result = evaluator.evaluateSteps(proposition, valueMap);
        boolean output = (Boolean) result.first;

        showResult(output);
        showSteps((List) result.second);
        selectStepsTab();
    }

    private void showSteps(List rawSteps)
    {
        // Old steps are removed and announced before the new ones are inserted from index 0.
        // clearSteps fades the empty state in, and the fade-out below takes over.
        clearSteps();

        steps.addAll(rawSteps);

        int newSize = steps.size();
        stepsAdapter.notifyItemRangeInserted(0, newSize);
        fadeOutEmptyState();
    }

    @Override
    public void onClear()
    {
        ((KeyboardFragment) getParentFragment()).clearResult();
        clearSteps();
    }

    private void showResult(boolean output)
    {
        if(output) {
            ((KeyboardFragment) getParentFragment()).setResult(getString(R.string.value_result_true));
        }
        else {
            ((KeyboardFragment) getParentFragment()).setResult(getString(R.string.value_result_false));
        }
    }

    private void setupStepsList()
    {
        initStepsAdapter();
    }

    private void initStepsAdapter()
    {
        // The adapter reads the steps list directly, so every change to that list is followed by a
        // notify call.
        stepsAdapter = new StepAdapter(steps);
        stepsList.setAdapter(stepsAdapter);
        final LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        stepsList.setLayoutManager(recyclerLayoutManager);
        stepsList.setItemAnimator(new n());

        stepsList.getItemAnimator().setAddDuration(750L);
        stepsList.getItemAnimator().setRemoveDuration(550L);
    }

    private void clearSteps()
    {
        int previousSize = steps.size();
        steps.clear();
        // The removal is announced with the count from before clearing; on an empty list it is a
        // zero-length removal.
        stepsAdapter.notifyItemRangeRemoved(0, previousSize);
        fadeInEmptyState();
    }

    private void showEmptyState()
    {
        img_empty.setImageResource(R.drawable.img_steps);
        text_empty.setText(R.string.value_emptystate);
    }

    private void fadeInEmptyState()
    {
        empty_state.animate().alpha(1f);
    }

    private void fadeOutEmptyState()
    {
        empty_state.animate().alpha(0f);
    }
}
