/*
 * Text field for entering logic formulas in the lucida font, edited one symbol at a time at the
 * cursor through insertSymbol and deleteBackward. getProposition turns the current text into a
 * Formula. It skips parsing when FormulaStore.matches accepts the text; otherwise it runs
 * FormulaParser with the variables loaded by KeyboardController. A successful parse is stored in
 * FormulaStore and saved to the history database. A failed one colours the offending character red
 * and shows a toast.
 */
package com.telnevel.logiccalculator.custom_views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.EditText;
import android.widget.Toast;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.parser.Formula;
import com.telnevel.logiccalculator.parser.FormulaParser;
import com.telnevel.logiccalculator.symbol.FormulaStore;
import com.telnevel.logiccalculator.database.HistoryDatabase;
import com.telnevel.logiccalculator.keyboard.KeyboardController;
import com.telnevel.logiccalculator.typeface.TypefaceCache;

/**
 * Custom EditText that allows to read logical symbol in it
 */


public class CalculatorEditText extends EditText {
    /**
     * Kept from the constructor so showError can build its Toast with it.
     */
    private Context context;
    /**
     * Opened once per view in initialize; getProposition saves each newly parsed formula here.
     */
    private HistoryDatabase history;

    //region Constructor
    public CalculatorEditText(Context context) {
        super(context);
        this.context = context;
        initialize(context);
    }

    public CalculatorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize(context);
    }

    public CalculatorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initialize(context);
    }
    //endregion

    //region Private methods
    private void highlightErrorAt(int position){
        // Skipped for empty text because a one-character span needs a character to cover; position
        // must be a valid index into the text.
        if (this.getText().length() != 0) {
            // Copies the text into a SpannableString so a red span can cover exactly the character
            // at position, then writes it back with setText.
            SpannableString spannableString = new SpannableString(this.getText());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            spannableString.setSpan(foregroundColorSpan, position, position + 1, 0);
            this.setText(spannableString);
        }
    }

    private void showError(int position, byte error){
        highlightErrorAt(position);
        String errorMessage = "";
        // Error codes: 1 syntax, 2 terminal, 3 variable
        switch (error){
            case 2:
                errorMessage = this.getContext().getString(R.string.error_terminal);
                break;
            case 3:
                errorMessage = this.getContext().getString(R.string.error_variable);
                break;
            case 1:
                errorMessage = this.getContext().getString(R.string.error_syntax);
                break;
        }
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    private void initialize(Context context){
        Typeface tf = TypefaceCache.getTypeface(context, "fonts/lucida.ttf");
        this.setTypeface(tf);

        this.history = new HistoryDatabase(context);
    }

    private void recordHistory(String proposition) {
        this.history.saveProposition(proposition);
    }
    //endregion

    //region Public methods
    public void deleteBackward() {
        String originalText = this.getText().toString();
        // A no-op on empty text or with the cursor at the start, where there is no character
        // before it. Only the selection start is used, so a selected range loses just the
        // character before it.
        if (!originalText.isEmpty() && this.getSelectionStart() != 0) {
            int cursorPosition = this.getSelectionStart();
            // Example: text "abc" with the cursor at 2 becomes "a" + "c" = "ac", and the cursor is
            // put back at 1.
            String newText = originalText.substring(0, cursorPosition - 1) + originalText.substring(cursorPosition, originalText.length());
            this.setText(newText);
            // setText moves the cursor to the start, so it is restored one place left of where it
            // was.
            this.setSelection(cursorPosition - 1);
        }
    }

    public void insertSymbol(Character symbol) {
        String originalText = this.getText().toString();
        // For empty text the symbol is simply appended, leaving the cursor after it.
        if (originalText.isEmpty()) {
            this.append( String.valueOf(symbol) );
        } else {
            // Splits the text at the cursor and puts the symbol between the halves; example: "ac"
            // with the cursor at 1 and symbol 'b' gives "abc" with the cursor at 2.
            int cursorPosition = this.getSelectionStart();
            String firstHalf = originalText.substring(0, cursorPosition);
            String secondHalf = originalText.substring(cursorPosition, originalText.length());
           this.setText(firstHalf + symbol + secondHalf);
            this.setSelection(cursorPosition + 1);
        }
    }

    public void clear() {
        this.setText("");
    }
    //endregion

    //region Public components
    public void moveCursorToEnd() {
        this.setText(this.getText());
        this.setSelection(this.getText().length());
    }

    /**
     * Returns the formula for the current text, or null when parsing fails or getText() is null.
     */
    public Formula getProposition() {
        Formula formula = null;

        if (this.getText() != null) {

            String text = this.getText().toString();
            // When FormulaStore already matches the text, the stored formula is reused with no
            // parsing and no new history entry.
            if (!FormulaStore.matches(text)) {
                // The parser returns either a Formula or a Pair of error position and error code,
                // so the result's class is tested before casting.
                Object formulaOrError = FormulaParser.parse(this.getText().toString(),
                        KeyboardController.getInstance().loadVariables(this.getContext()));
                if (formulaOrError.getClass().equals(Formula.class)) {
                    FormulaStore.setFormula((Formula) formulaOrError);
                    // History receives the formula's toString rather than the raw text.
                    recordHistory(FormulaStore.getFormula().toString());
                } else {
                    int errorPosition = ((Pair<Integer, Byte>) formulaOrError).first;
                    byte errorType = ((Pair<Integer, Byte>) formulaOrError).second;
                    this.showError(errorPosition, errorType);
                    // Returning here leaves FormulaStore holding whatever formula it held before
                    // the failed parse.
                    return null;
                }
            }
            formula = FormulaStore.getFormula();
        }
        return formula;
    }
    //endregion
}
