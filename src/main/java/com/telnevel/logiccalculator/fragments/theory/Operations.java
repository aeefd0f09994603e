/*
 * Shows the logic-operations theory screen: a list with one entry per operation carrying its name,
 * symbol and formula. onCreateView inflates the shared theory layout, binds its views, installs
 * the adapter, wires the two-line intro toggle and sets the title, unlike the other two theory
 * fragments. Each onResume schedules loadTheory 300 ms later while still attached; it clears the
 * list, refills it from the database and notifies the adapter after every insertion.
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
import com.telnevel.logiccalculator.lists.theory.OperationAdapter;
import com.telnevel.logiccalculator.lists.theory.items.OperationItem;
import com.telnevel.logiccalculator.parser.FormulaParser;

import java.util.ArrayList;
import java.util.List;

public class Operations extends Fragment {

    @BindView(R.id.listTheory)
    RecyclerView operationsListView;

    @BindView(R.id.textTheory)
    TextView textTheory;

    @BindView(R.id.title_theory)
    TextView titleTheory;

    @BindView(R.id.click_lyt)
    LinearLayout expandableTheory;

    @BindView(R.id.imgArrow)
    ImageView theoryArrow;

    /**
     * OperationItem objects in cursor order; the list handed to the adapter and emptied at the
     * start of each load.
     */
    private List items = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_listed_theory, container,
                false);

        ButterKnife.bind(this, rootView);

        setupList();

        textTheory.setText(R.string.operations_theory);
        expandableTheory.setOnClickListener(new OperationsExpandListener(this));
        titleTheory.setText(R.string.operations_content);

        return rootView;
    }

    private void setupList() {
        OperationAdapter adapter = new OperationAdapter(this.getContext(), items, operationsListView);

        operationsListView.setAdapter(adapter);
        operationsListView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        operationsListView.setItemAnimator(new n());

        // Applies to the animator set just above, so these calls must follow setItemAnimator:
        // additions 500 ms, removals 400 ms.
        operationsListView.getItemAnimator().setAddDuration(500);
        operationsListView.getItemAnimator().setRemoveDuration(400);
    }

    final void loadTheory() {
        // Because each resume reloads, old entries are removed before new ones are added.
        clearItems();

        HistoryDatabase db = new HistoryDatabase(getActivity().getApplicationContext());
        Cursor cursor = db.getLogicOperations();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        while (cursor.moveToNext()) {

            // Columns 0 and 1 name string resources for the operation's name and symbol; an
            // unknown name resolves to id 0, and getString(0) then throws
            // Resources.NotFoundException.
            int operationNameId = getResources().getIdentifier(cursor.getString(0),
                    "string", getActivity().getPackageName());

            int operationSymbolId = getResources().getIdentifier(cursor.getString(1),
                    "string", getActivity().getPackageName());

            // Column 2 is the formula, shown after FormulaParser.substituteVariables runs on it
            // with the default preferences.
            String source = cursor.getString(2);
            String parsedSource = FormulaParser.substituteVariables(source, preferences);

            items.add(new OperationItem(getString
                    (operationNameId), getString(operationSymbolId), parsedSource));

            OperationAdapter adapter = (OperationAdapter) operationsListView.getAdapter();
            // Position of the entry just added: with three entries, position 2.
            adapter.notifyParentItemInserted(items.size() - 1);

        }

        cursor.close();
        db.close();

    }

    private void clearItems() {
        // Read before clear so the removal range covers the old entries; on the first load it is
        // 0.
        int size = items.size();
        items.clear();
        OperationAdapter adapter = (OperationAdapter) operationsListView.getAdapter();
        adapter.notifyParentItemRangeRemoved(0, size);
        adapter.b();
        adapter.resetExpanded();
    }

    public static Operations newInstance() {
        return new Operations();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading runs 300 ms later rather than inside onResume().
        new Handler().postDelayed(new OperationsLoadRunnable(this), 300);
    }

}
