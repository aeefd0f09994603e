/*
 * Shows the truth table of the proposition on the parent keyboard and classifies it as a
 * tautology, contingency or contradiction. On onEvaluate the proposition goes through
 * TruthTableEvaluator and the classification is written back to the keyboard. The result rows then
 * replace the adapter's shared list, and a header row gets one text cell per character of the
 * formula. When opened with a start proposition, the text is placed on the keyboard and a
 * TruthTableResetRunnable presses equals after a delay. The parent must be a KeyboardFragment.
 */
package com.telnevel.logiccalculator.fragments.modules;

import a.a.a.a.m;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.custom_views.CalculatorTextView;
import com.telnevel.logiccalculator.keyboard.KeyboardCallback;
import com.telnevel.logiccalculator.keyboard.KeyboardFragment;
import com.telnevel.logiccalculator.lists.modules.TruthTableAdapter;
import com.telnevel.logiccalculator.parser.Formula;
import com.telnevel.logiccalculator.symbol.SymbolTable;
import com.telnevel.logiccalculator.truthtable.TruthTableEvaluator;
import com.telnevel.logiccalculator.truthtable.TruthTableResult;

import java.util.ArrayList;

public class TruthTable extends Fragment implements KeyboardCallback
{
    @BindView(R.id.table_header) LinearLayout table_header;
    @BindView(R.id.truth_table) RecyclerView truth_table;
    @BindView(R.id.lyt_empty_state) LinearLayout empty_state;
    @BindView(R.id.img_empty) ImageView img_empty;
    @BindView(R.id.text_empty) TextView text_empty;

    private TruthTableAdapter adapter;
    private TruthTableEvaluator truthTableEvaluator = new TruthTableEvaluator();
    /**
     * Shared by reference with the adapter. After each evaluation it holds the evaluated rows plus
     * one trailing empty row.
     */
    private ArrayList rows = new ArrayList<>();
    /**
     * Holds this fragment so the delayed press can check whether its activity is still attached
     * before acting.
     */
    private Runnable resetKeyboardRunnable = new TruthTableResetRunnable(this);

    private static final String ADDITION_KEY = "propositionAtStart";

    /** Methods */
    public static TruthTable newInstance(String proposition)
    {
        TruthTable newFragment = new TruthTable();

        // Add initial proposition
        Bundle args = new Bundle();
        args.putString(ADDITION_KEY, proposition);
        newFragment.setArguments(args);

        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_truth_table, container, false);
        ButterKnife.bind(this, rootView);

        showEmptyState();
        setupRecyclerView();
        loadInitialProposition();

        return rootView;
    }

    private void loadInitialProposition() {
        Bundle bundle = getArguments();

        String additions = bundle.getString(ADDITION_KEY);

        // Unlike Comparison, the text goes onto the keyboard at once; only the evaluation waits
        // 1200 ms for the runnable.
        if(additions != null) {
            ((KeyboardFragment) getParentFragment()).setProposition(additions);

            // Continue the evaluation
            Handler handler = new Handler();
            handler.postDelayed(resetKeyboardRunnable, 1200);
        }
    }

    private void setupRecyclerView()
    {
        adapter = new TruthTableAdapter(rows);
        truth_table.setAdapter(adapter);
        final LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        truth_table.setLayoutManager(recyclerLayoutManager);
        truth_table.setItemAnimator(new m());

        truth_table.getItemAnimator().setAddDuration(600L);
        truth_table.getItemAnimator().setRemoveDuration(550L);
    }

    /**
     * Removes all header cells and rows, then shows the empty state again. The removal is
     * announced with the old count, so five rows give notifyItemRangeRemoved(0, 5).
     */
    private void clearTable() {
        table_header.removeAllViews();
        int previousSize = rows.size();
        rows.clear();
        adapter.notifyItemRangeRemoved(0, previousSize);
        fadeInEmptyState();
    }

    // Events

    @Override
    public void onEvaluate()
    {
        Formula proposition = ((KeyboardFragment) getParentFragment()).getProposition();

        // Nothing happens when the keyboard has no parsed proposition.
        if(proposition == null) {
            return;
        }

        TruthTableResult result = truthTableEvaluator.evaluate(proposition);
        // classify returns a byte code that showResult maps to a message.
        byte classification = result.classify();
        showResult(classification);

        displayTable(proposition, result.getRows());
    }

    @Override
    public void onClear()
    {
        ((KeyboardFragment) getParentFragment()).clearResult();
        clearTable();
    }

    // Table generation

    private void showResult(byte classification)
    {
        // Codes 1, 2 and 3 map to tautology, contingency and contradiction; any other value leaves
        // the keyboard result unchanged.
        switch(classification) {
            case 1:
                ((KeyboardFragment) getParentFragment()).setResult(getString(R.string.result_table_tautology));
                break;
            case 2:
                ((KeyboardFragment) getParentFragment()).setResult(getString(R.string.result_table_contingency));
                break;
            case 3:
                ((KeyboardFragment) getParentFragment()).setResult(getString(R.string.result_table_contradiction));
                break;
        }
    }

    private void displayTable(Formula proposition, ArrayList rows)
    {
        // Set weightsum for header based on the full lenght of the formula
        adapter.setCellSource(proposition);
        // Rows are refreshed before the header is built because updateRows calls clearTable, which
        // removes every header view.
        updateRows(rows);
        // Each header cell below gets weight 1, so the sum equals the number of cells, one per
        // character.
        table_header.setWeightSum(proposition.getTextLength());

        // Cells follow the characters of toString() one by one, so getTextLength() must not exceed
        // the length of that string.
        for(int i=0; i < proposition.getTextLength(); i++) {
            // Generate header
            CalculatorTextView text = new CalculatorTextView(getActivity().getApplicationContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f);
            text.setLayoutParams(layoutParams);
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            text.setTextSize(25f);
            text.setTextColor(Color.BLACK);

            Character symbol = proposition.toString().charAt(i);

            // Equalize size of brackets
            if(SymbolTable.isOpenBracket(symbol) || SymbolTable.isCloseBracket(symbol)) {
                // Widths are in pixels: brackets get 20 and every other symbol 100, so (p∧q)
                // yields widths 20, 100, 100, 100 and 20.
                text.setWidth(20);
            }
            else {
                text.setWidth(100);
            }

            text.setText(String.valueOf(symbol));

            table_header.addView(text);
        }
    }

    private void updateRows(ArrayList rows)
    {
        // clearTable also empties the header and fades the empty state in; the fade-out started
        // below is the later animation and takes over.
        clearTable();

        // The evaluator's rows are copied into the list the adapter reads.
        this.rows.addAll(rows);

        // Generate results of formula
        this.rows.add(new ArrayList<Boolean>());

        // The count includes the appended empty row, so 4 evaluated rows are announced as 5
        // insertions from index 0.
        int newSize = this.rows.size();
        adapter.notifyItemRangeInserted(0, newSize);

        fadeOutEmptyState();
    }

    private void showEmptyState()
    {
        img_empty.setImageResource(R.drawable.img_table);
        text_empty.setText(R.string.table_emptystate);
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
