/*
 * Shows the equivalence-law theory screen. onCreateView inflates the shared theory layout, binds
 * its views and installs the list adapter before anything touches the list, and each onResume
 * schedules loadTheory 300 ms later while the fragment is still attached. loadTheory empties the
 * list and rebuilds it from the database, one section per law category filled with that category's
 * examples, and notifies the adapter after every change so rows animate.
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
import com.telnevel.logiccalculator.lists.theory.EquivalenceAdapter;
import com.telnevel.logiccalculator.lists.theory.items.EquivalenceItem;
import com.telnevel.logiccalculator.lists.theory.items.EquivalenceSection;
import com.telnevel.logiccalculator.parser.FormulaParser;

import java.util.ArrayList;
import java.util.List;

public class Equivalences extends Fragment {

    @BindView(R.id.listTheory)
    RecyclerView equivalencesList;

    @BindView(R.id.textTheory)
    TextView textTheory;

    @BindView(R.id.click_lyt)
    LinearLayout expandableTheory;

    @BindView(R.id.imgArrow)
    ImageView theoryArrow;

    /**
     * The list given to the adapter in setupList; loadTheory and clearItems change it and then
     * notify the adapter.
     */
    private List items = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_listed_theory, container,
                false);

        ButterKnife.bind(this, rootView);

        setupList();

        textTheory.setText(R.string.theory_equivalences);
        expandableTheory.setOnClickListener(new EquivalencesExpandListener(this));

        return rootView;
    }

    private void setupList() {
        EquivalenceAdapter adapter = new EquivalenceAdapter(this.getContext(), items, equivalencesList);

        equivalencesList.setAdapter(adapter);
        equivalencesList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        equivalencesList.setItemAnimator(new n());

        // These calls act on the animator installed just above, so they must follow
        // setItemAnimator: additions take 500 ms, removals 400 ms.
        equivalencesList.getItemAnimator().setAddDuration(500);
        equivalencesList.getItemAnimator().setRemoveDuration(400);
    }

    final void loadTheory() {
        // Every resume triggers a load, so clearing first keeps sections from being appended
        // twice.
        clearItems();

        HistoryDatabase db = new HistoryDatabase(getActivity().getApplicationContext());
        Cursor cursor = db.getEquivalenceLaws();

        while (cursor.moveToNext()) {

            // Column 0 is the category id used to fetch that category's examples; column 1 names
            // the string resource holding the section title.
            int categoryId = cursor.getInt(0);

            // An unknown name gives id 0, and getString(0) then throws
            // Resources.NotFoundException.
            int sectionTitleId = getResources().getIdentifier(cursor.getString(1),
                    "string", getActivity().getPackageName());

            EquivalenceSection section = new EquivalenceSection(getString(sectionTitleId));

            Cursor examplesCursor = db.getEquivalenceExamples(categoryId);

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());

            while (examplesCursor.moveToNext()) {

                // Column 0 names the item's string resource; column 1 is the formula, shown after
                // FormulaParser.substituteVariables runs on it with the default preferences.
                int itemTextId = getResources().getIdentifier(examplesCursor.getString(0),
                        "string", getActivity().getPackageName());

                String source = examplesCursor.getString(1);
                String parsedSource = FormulaParser.substituteVariables(source, preferences);

                section.addItem(new EquivalenceItem(getString
                        (itemTextId), parsedSource));
            }

            // Closed per category, before the next outer row is read.
            examplesCursor.close();

            items.add(section);
            EquivalenceAdapter adapter = (EquivalenceAdapter) equivalencesList.getAdapter();
            // Position of the section just appended: after the third one, size is 3 and position 2
            // is announced.
            adapter.notifyParentItemInserted(items.size() - 1);

        }

        cursor.close();
        db.close();

    }

    private void clearItems() {
        // Taken before clear so the removal range spans the old sections; on the first load it is
        // 0 and nothing is removed.
        int size = items.size();
        items.clear();
        EquivalenceAdapter adapter = (EquivalenceAdapter) equivalencesList.getAdapter();
        adapter.notifyParentItemRangeRemoved(0, size);
        adapter.b();
        adapter.resetExpanded();
    }

    public static Equivalences newInstance() {
        return new Equivalences();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading is deferred by 300 ms through a Handler on the calling thread's looper instead
        // of running inside onResume().
        new Handler().postDelayed(new EquivalencesLoadRunnable(this), 300);
    }

}
