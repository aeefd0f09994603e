/*
 * Checks that a formula which fails to parse shows the matching toast and leaves the result empty.
 * The field then carries exactly one red span, starting where the error lies.
 */
package com.telnevel.logiccalculator;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.telnevel.LogicCalculatorLite.R;

import org.junit.Test;

/** A wrong formula is marked red where it goes wrong, a toast says why, no result shows. */
public class InputErrorTest extends AppTest {

    @Test
    public void wrongFormulasShowTheErrorAndNoResult() {
        start();
        tapField();

        // p∧ is marked at index 1, the operator with no right operand; (p is marked at 0, the
        // unclosed bracket.
        evaluate("p∧");
        assertError(R.string.error_syntax, 1);
        evaluate("(p");
        assertError(R.string.error_terminal, 0);
        clear();
        // setText puts the text into the field without going through the keys.
        field().setText("p∧x");
        equals();
        assertError(R.string.error_variable, 2);
    }

    private void assertError(int message, int position) {
        assertEquals(string(message), toast());
        assertEquals("", result());
        ForegroundColorSpan[] spans = ((Spanned) field().getText()).getSpans(0, field().length(), ForegroundColorSpan.class);
        // Exactly one span is expected, so marks left over from an earlier error would also fail.
        assertEquals(1, spans.length);
        assertEquals(Color.RED, spans[0].getForegroundColor());
        assertEquals(position, ((Spanned) field().getText()).getSpanStart(spans[0]));
    }
}
