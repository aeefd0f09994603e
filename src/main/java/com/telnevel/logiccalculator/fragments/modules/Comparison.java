/*
 * Keeps a list of up to three formulas from the parent keyboard and tells whether they are
 * equivalent. Each keyboard evaluation arrives through onEvaluate and is checked against the
 * variable set fixed by the first formula. It is then appended to a mixed list of section header
 * strings and FormulaHolder rows that the adapter shares. compare hands the extracted formulas to
 * the truth table evaluator and writes the outcome back to the keyboard. When started with
 * arguments, a delayed ComparisonLoader feeds the initial formulas through the same adding path
 * and then calls compare. The parent is cast to KeyboardFragment throughout, so this fragment must
 * sit inside one.
 */
package com.telnevel.logiccalculator.fragments.modules;

import a.a.a.a.n;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.keyboard.KeyboardCallback;
import com.telnevel.logiccalculator.keyboard.KeyboardFragment;
import com.telnevel.logiccalculator.lists.modules.ComparisonsAdapter;
import com.telnevel.logiccalculator.lists.modules.DividerItemDecoration;
import com.telnevel.logiccalculator.lists.modules.PropositionListener;
import com.telnevel.logiccalculator.parser.Formula;
import com.telnevel.logiccalculator.symbol.FormulaHolder;
import com.telnevel.logiccalculator.truthtable.TruthTableEvaluator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Comparison extends Fragment implements KeyboardCallback, PropositionListener
{
    @BindView(R.id.comparisonList) RecyclerView comparisonList;
    @BindView(R.id.btn_compare) Button btn_compare;
    @BindView(R.id.lyt_empty_state) LinearLayout empty_state;
    @BindView(R.id.img_empty) ImageView img_empty;
    @BindView(R.id.text_empty) TextView text_empty;
    @BindView(R.id.btn_buildTable) Button btn_buildTable;
    /**
     * Package visible so BuildTableClickListener can show it too; like the other toasts, it exists
     * only once onCreateView has run.
     */
    Toast twoAtLeastToast;
    private Toast sameVariablesToast;
    private Toast freeLimitToast;

    private ComparisonsAdapter adapter;
    private TruthTableEvaluator truthTableEvaluator = new TruthTableEvaluator();
    /**
     * Shared by reference with the adapter. It holds header strings and FormulaHolder rows in
     * display order, e.g. [primary header, f1, secondaries header, f2, f3] when full.
     */
    private List items = new ArrayList<>();
    /**
     * Variables of the first accepted formula; later formulas must use a subset of them. It is
     * emptied again when the list loses its last formula.
     */
    private Set variables = new HashSet<>();

    private static final String ADDITION_KEY = "propositionsToCompareAtStart";

    /** Methods */
    public static Comparison newInstance(String addOnStart)
    {
        Comparison newFragment = new Comparison();

        Bundle args = new Bundle(); // Add initial propositions
        args.putString(ADDITION_KEY, addOnStart);
        newFragment.setArguments(args);

        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_comparison, container, false);
        ButterKnife.bind(this, rootView);

        showEmptyState();
        setupRecyclerView();
        loadInitialPropositions();
        btn_compare.setOnClickListener(new CompareClickListener(this));
        btn_buildTable.setOnClickListener(new BuildTableClickListener(this));

        // The loader posted above runs only after its delay, so these toasts already exist when it
        // adds formulas or compares them.
        sameVariablesToast = Toast.makeText(getActivity().getApplicationContext(), 
                R.string.toast_comparison_samevariables,
                Toast.LENGTH_SHORT);
        twoAtLeastToast = Toast.makeText(getActivity().getApplicationContext(), 
                R.string.toast_comparison_2atleast,
                Toast.LENGTH_SHORT);
        freeLimitToast = Toast.makeText(getActivity().getApplicationContext(), 
                R.string.toast_comparison_freelimit,
                Toast.LENGTH_SHORT);

        return rootView;
    }

    private void loadInitialPropositions()
    {
        Bundle bundle = getArguments();

        String additions = bundle.getString(ADDITION_KEY);

        // A null string means there is nothing to preload.
        if(additions != null) {
            // The start string holds the formulas separated by ≡, e.g. "p∧q≡q∧p" gives two
            // entries. split treats the character as a regex, which matches it literally.
            String[] formulas = additions.split(String.valueOf('\u2261'));

            // Add the propositions after a delay
            Handler handler = new Handler();
            // The Handler is bound to the looper of the thread running onCreateView, so the loader
            // runs on that same thread about one second later.
            handler.postDelayed(new ComparisonLoader(this, formulas), 1000);
        }
    }

    private void setupRecyclerView()
    {
        adapter = new ComparisonsAdapter(items, this);
        comparisonList.setAdapter(adapter);
        final LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        comparisonList.setLayoutManager(recyclerLayoutManager);
        comparisonList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        comparisonList.setItemAnimator(new n());

        comparisonList.getItemAnimator().setAddDuration(200L);
        comparisonList.getItemAnimator().setRemoveDuration(200L);
    }

    // Events

    @Override
    public void onPropositionEdit(String prop)
    {
        ((KeyboardFragment) getParentFragment()).setProposition(prop);
    }

    @Override
    public void onItemsChanged()
    {
        // Once the list holds no formulas the variable set is dropped, so the next formula defines
        // a new one. Any old result on the keyboard is cleared in every case.
        if(getItemFormulas().isEmpty()) {
            variables.clear();
            fadeInEmptyState();
        }

        ((KeyboardFragment) getParentFragment()).clearResult();
    }

    @Override
    public void onEvaluate()
    {
        // Evaluating on the keyboard adds its current proposition to this list rather than showing
        // a value.
        Formula formula = ((KeyboardFragment) getParentFragment()).getProposition();

        addProposition(formula);
    }

    /**
     * Clearing the keyboard leaves the list of formulas as it is.
     */
    @Override
    public void onClear()
    {

    }

    /** Getters */
    public ArrayList getItemFormulas()
    {
        // Builds a fresh list on each call and skips header strings, so counts taken from it
        // exclude headers: a full list of five items yields three formulas.
        ArrayList<Formula> formulas = new ArrayList<>();

        for(Object item: items) {
            if(item instanceof FormulaHolder) {
                FormulaHolder formulaHolder = (FormulaHolder) item;
                formulas.add(formulaHolder.getFormula());
            }
        }

        return formulas;
    }

    /** Logic */

    /** Logic for creating list */
    private void addProposition(Formula formula)
    {
        // The variable check runs before the size limit, so a formula with a foreign variable gets
        // the same-variables toast even when the list is already full.
        if(formula != null && registerVariables(formula)) {
            if(canAddItem()) {
                // Example: adding the second formula to [header, f1] gives firstIndex 2 and a new
                // size of 4, so rows 2 and 3 (header and holder) are announced.
                int firstIndex = items.size();
                addItem(new FormulaHolder(formula));

                // addItem may insert a header before the holder, so every row from the old end on
                // is announced.
                adapter.notifyItemRangeInserted(firstIndex, items.size() - firstIndex);
                ((KeyboardFragment) getParentFragment()).clearResult();
                ((KeyboardFragment) getParentFragment()).clearProposition();
            }
            else {
                freeLimitToast.show();
            }
        }
        else {
            sameVariablesToast.show();
        }
    }

    // Lets the delayed loader add a proposition
    static void submitProposition(Comparison comparison, Formula formula)
    {
        comparison.addProposition(formula);
    }

    private void addItem(FormulaHolder holder)
    {
        // Headers are inserted only before the first and second formulas. An empty list gets the
        // primary header, a list of one header plus one formula gets the secondaries header, and
        // the third formula follows directly.
        if(items.isEmpty()) {
            items.add(getString(R.string.comparison_section_primary));
        }
        else if(items.size() == 2) {
            items.add(getString(R.string.comparison_section_secondaries));
        }

        items.add(holder);
        fadeOutEmptyState();
    }

    private boolean registerVariables(Formula formula)
    {
        // With no set recorded yet, the formula is accepted and defines it. A first formula
        // without variables leaves the set empty, so the next formula defines it instead.
        if(!variables.isEmpty()) {
            return hasAllVariables(formula);
        }
        else {
            variables.addAll(formula.getVariables());
            return true;
        }
    }

    private boolean hasAllVariables(Formula formula)
    {
        // Subset test: with {p, q} recorded, p∧q or plain q pass while p∨r fails.
        return variables.containsAll(formula.getVariables());
    }
    
    private boolean canAddItem()
    {
        // Caps the list at three formulas; header rows do not count toward the limit.
        return (getItemFormulas().size() < 3);
    }

    /** Logic for comparing */
    final void compare()
    {
        ArrayList formulas = getItemFormulas();

        // Fewer than two formulas get the toast instead of a result.
        if(formulas.size() > 1) {
            // The evaluator's isTautology answer for the whole list is taken as the equivalence
            // result.
            boolean isEquivalent = truthTableEvaluator.isTautology(formulas);

            showResult(isEquivalent);
        }
        else {
            twoAtLeastToast.show();
        }
    }

    private void showResult(boolean isEquivalent)
    {
        if(isEquivalent) {
            ((KeyboardFragment) getParentFragment()).setResult(getString(R.string.result_comparison_equivalent));
        }
        else {
            ((KeyboardFragment) getParentFragment()).setResult(getString(R.string.result_comparison_notequivalent));
        }
    }

    private void showEmptyState()
    {
        img_empty.setImageResource(R.drawable.img_comparison);
        text_empty.setText(R.string.comparison_emptystate);
    }

    private void fadeInEmptyState()
    {
        // Only alpha is animated, so the empty-state layout stays in the view hierarchy while
        // hidden.
        empty_state.animate().alpha(1f);
    }

    private void fadeOutEmptyState()
    {
        empty_state.animate().alpha(0f);
    }
}
