/*
 * Opens settings from Home's drawer and builds SettingsActivity from the recorded intent. It
 * changes two preferences there, then resumes Home to check that the new variable name and true
 * label reach its keys, switches and steps.
 */
package com.telnevel.logiccalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.EditTextPreference;
import android.preference.PreferenceActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.Switch;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** The settings screen's variable name and true label show on Home on return. */
public class SettingsTest extends AppTest {

    /** The settings item opens SettingsActivity; a renamed variable and true label show on keys, switches and steps. */
    @Test
    public void changedNamesShowOnReturn() {
        start();
        // The log count is taken first, so the equality below shows that choosing settings writes
        // nothing under the Analytics tag.
        int logs = ShadowLog.getLogsForTag("Analytics").size();
        drawer(R.id.nav_settings);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(logs, ShadowLog.getLogsForTag("Analytics").size());
        // Home keeps its truth-value title, since Robolectric only records the started intent and
        // Home stays on screen.
        assertEquals(string(R.string.menu_truth_value), ((Toolbar) view(R.id.toolbar)).getTitle().toString());

        // Home is paused and stopped before the settings activity is built from the same intent,
        // then restarted. This way its return lifecycle runs after the preferences change.
        controller.pause().stop();
        PreferenceActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        ((EditTextPreference) settings.findPreference("var1")).setText("x");
        ((EditTextPreference) settings.findPreference("setting_true")).setText("V");
        controller.restart().start().resume();
        idle();

        assertNotNull(find(view(R.id.keyboardLayout), Button.class, "x"));
        assertNotNull(find(view(R.id.switches_lyt), Switch.class, "x"));
        tapField();
        view(R.id.btn_allTrue).performClick();
        evaluate("x∧q");
        assertEquals(string(R.string.value_result_true), result());
        // With every switch on, the steps show the true label V where the values go.
        assertTrue(texts(view(R.id.stepsList)).contains("V∧V"));
    }
}
