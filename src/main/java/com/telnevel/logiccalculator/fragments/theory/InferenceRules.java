/*
 * Shows the inference-rule theory screen as a divided list of rule names with their formulas.
 * onCreateView inflates the shared theory layout, binds its views, installs the adapter and wires
 * the two-line intro toggle. Every onResume posts a runnable that calls loadTheory 300 ms later,
 * which clears the list and refills it row by row from the database, notifying the adapter of each
 * insertion.
 */
package com.telnevel.logiccalculator.fragments.theory;

import a.a.a.a.n;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.database.HistoryDatabase;
import com.telnevel.logiccalculator.lists.modules.DividerItemDecoration;
import com.telnevel.logiccalculator.lists.theory.InferenceRulesAdapter;
import com.telnevel.logiccalculator.parser.FormulaParser;

import java.util.ArrayList;
import java.util.List;

public class InferenceRules extends Fragment {

    @BindView(R.id.listTheory)
    RecyclerView rulesListView;

    @BindView(R.id.textTheory)
    TextView theory;

    @BindView(R.id.imgArrow)
    ImageView theoryArrow;

    @BindView(R.id.click_lyt)
    LinearLayout expandableTheory;

    /**
     * RuleItem objects in cursor order; the list given to the adapter, emptied at the start of
     * every load.
     */
    private List items = new ArrayList();
    /**
     * Kept so loadTheory can notify insertions without looking up the list's adapter.
     */
    private InferenceRulesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_listed_theory, container,
                false);

        ButterKnife.bind(this, rootView);

        setupList();

        theory.setText(getString(R.string.theory_inference));
        expandableTheory.setOnClickListener(new InferenceRulesExpandListener(this));

        return rootView;
    }

    private void setupList() {
        adapter = new InferenceRulesAdapter(items);

        rulesListView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        rulesListView.setLayoutManager(layoutManager);
        rulesListView.addItemDecoration(new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL));

        rulesListView.setItemAnimator(new n());

        // Set on the animator installed just above: 750 ms for additions, 550 ms for removals.
        rulesListView.getItemAnimator().setAddDuration(750);
        rulesListView.getItemAnimator().setRemoveDuration(550);
    }

    final void loadTheory() {
        // Loads repeat on every resume, so the old rows are removed first.
        clearItems();

        HistoryDatabase db = new HistoryDatabase(getActivity().getApplicationContext());
        Cursor cursor = db.getInferenceRules();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        while (cursor.moveToNext()) {

            // Column 0 names the string resource for the rule's title; an unknown name yields id 0
            // and getString then throws Resources.NotFoundException.
            int ruleNameId = getResources().getIdentifier(cursor.getString(0),
                    "string", getActivity().getPackageName());

            // Column 1 is the formula, shown after FormulaParser.substituteVariables runs over it
            // with the default preferences.
            String source = cursor.getString(1);
            String parsedSource = FormulaParser.substituteVariables(source, preferences);

            items.add(new RuleItem(getString(ruleNameId), parsedSource));
            // Announces the row just appended, for example position 4 once the fifth rule is in.
            adapter.notifyItemInserted(items.size() - 1);

        }

        cursor.close();
        db.close();

    }

    private void clearItems() {
        // Captured before clear so the removal covers every old row; before the first load it is
        // 0.
        int size = items.size();
        items.clear();
        rulesListView.getAdapter().notifyItemRangeRemoved(0, size);
    }

    public static InferenceRules newInstance() {
        return new InferenceRules();
    }

    @Override
    public void onResume() {
        super.onResume();

        new Handler().postDelayed(new InferenceRulesLoadRunnable(this), 300);
    }

}
