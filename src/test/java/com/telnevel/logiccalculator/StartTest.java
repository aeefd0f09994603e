/*
 * Starts Home and reads its launch state: the drawer header's version and app name, the mode
 * fragment inside the keyboard fragment, the toolbar title and the equals key's label. A summary
 * line is printed before the assertions, so it appears in the output even when one of them fails.
 */
package com.telnevel.logiccalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.fragments.modules.TruthValue;
import com.telnevel.logiccalculator.keyboard.KeyboardFragment;

import org.junit.Test;

/** The README's start command: Home as the launcher starts it. */
public class StartTest extends AppTest {

    @Test
    public void homeOpensTheKeyboardInTruthValueMode() {
        start();
        View header = ((android.support.design.widget.NavigationView) view(R.id.nav_view)).getHeaderView(0);
        KeyboardFragment keyboard = (KeyboardFragment) home.getFragmentManager().findFragmentById(R.id.container);
        Object mode = keyboard.getChildFragmentManager().findFragmentById(R.id.container);
        String title = ((Toolbar) view(R.id.toolbar)).getTitle().toString();
        String equalsKey = ((Button) view(R.id.btn_eq)).getText().toString();

        System.out.println("Started " + home.getClass().getSimpleName() + ": title \"" + title
                + "\", mode " + mode.getClass().getSimpleName() + ", equals key \"" + equalsKey + "\"");

        assertEquals("Truth value", title);
        assertEquals("4.1", ((TextView) header.findViewById(R.id.textVersion)).getText().toString());
        assertEquals(string(R.string.app_name), ((TextView) header.findViewById(R.id.text_appName)).getText().toString());
        // Truth-value mode comes first: TruthValue sits in the keyboard's child container and the
        // equals key reads =.
        assertTrue(mode instanceof TruthValue);
        assertEquals("=", equalsKey);
    }
}
