package com.telnevel.logiccalculator.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.telnevel.LogicCalculatorLite.R;

/**
 * Edits the variable names, the true and false labels and the history size.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
