/*
 * Hosts the calculator's navigation drawer and swaps the fragment in the container as drawer items
 * are picked, alongside analytics logging, a banner ad and an interstitial ad. onCreate wires up
 * the toolbar and drawer, then selects the first menu item; that selection goes through
 * onNavigationItemSelected and showFragment to place the first fragment. Ad setup is deferred: a
 * HomeInitTask delayed by one second loads the banner, then creates and loads the interstitial,
 * and InterstitialListener reloads the interstitial each time it closes. The stepCount field is
 * shared by every fragment change and decides when the interstitial appears. Each onResume clears
 * FormulaStore and trims the saved proposition history to the user's setting.
 */
package com.telnevel.logiccalculator;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.database.HistoryDatabase;
import com.telnevel.logiccalculator.fragments.theory.Equivalences;
import com.telnevel.logiccalculator.fragments.theory.InferenceRules;
import com.telnevel.logiccalculator.fragments.theory.Operations;
import com.telnevel.logiccalculator.keyboard.KeyboardController;
import com.telnevel.logiccalculator.keyboard.KeyboardFragment;
import com.telnevel.logiccalculator.symbol.FormulaStore;
import com.telnevel.logiccalculator.settings.SettingsActivity;

public class Home extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * Counts fragment changes since the last interstitial attempt; showFragment resets it to 0
     * once it has reached 20.
     */
    private int stepCount = 0;
    /**
     * Null until HomeInitTask calls initInterstitialAd, one second after onCreate;
     * loadInterstitialAd and showInterstitialAd both need it set.
     */
    private InterstitialAd interstitialAd;
    private FirebaseAnalytics analytics;

    /**
     * Records the chosen drawer item's title as a select_content analytics event under the
     * item_name key.
     */
    private void logSelection(String item){
        Bundle bundle = new Bundle();
        bundle.putString("item_name", item);
        analytics.logEvent("select_content", bundle);
    }

    private boolean isMathGroup(int id) {
        return id == R.id.math_group;
    }

    /**
     * Matches the exact class only, so a subclass of KeyboardFragment would not count here, unlike
     * the instanceof test in onBackPressed.
     */
    private boolean isKeyboardFragment(Fragment currentFragment) {
        return currentFragment != null && currentFragment.getClass().equals(KeyboardFragment.class);
    }

    /**
     * Builds a cancelable rating prompt whose message joins three strings; the positive button
     * hands off to RateClickListener, and the negative button has no listener, so it only
     * dismisses the dialog.
     */
    private void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.title_rate));
        builder.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rate, null));
        builder.setMessage(getString(R.string.text_opinion) +
                getString(R.string.text_comments) + getString(R.string.text_minute));
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.text_RATE),
                new RateClickListener(this));
        builder.setNegativeButton(getString(R.string.btn_nothanks), null);
        builder.show();
    }

    private void scheduleInit(){
        // The Handler is bound to the thread running onCreate, and the 1000 ms delay lets onCreate
        // finish, including choosing the first fragment, before any ad request is made.
        Handler handler = new Handler();
        handler.postDelayed(new HomeInitTask(this), 1000);
    }

    final void initInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.navigation_ad_ca));
        // The listener asks for a fresh ad after each close, so a shown interstitial is replaced
        // for the next turn.
        interstitialAd.setAdListener(new InterstitialListener(this));
    }

    final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void showInterstitialAd() {
        // Does nothing when no ad has finished loading; showFragment still resets its counter in
        // that case.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // A math-group item with the keyboard already showing only switches its mode in place: no
        // new fragment, no analytics event and no change to stepCount.
        if(isMathGroup(item.getGroupId())
                && isKeyboardFragment(fragment)){
            KeyboardFragment keyboardFragment = (KeyboardFragment) fragment;
            keyboardFragment.showMode(item.getItemId());
        }
        else {
            Fragment nextFragment;
            // Math items arriving from any other fragment get a new KeyboardFragment for that
            // item's id; ids reaching the default branch below do the same.
            if(isMathGroup(item.getGroupId())){
                nextFragment = KeyboardFragment.newInstance(item.getItemId(), null);
            }
            else{
                switch (item.getItemId()) {
                    case R.id.nav_theory_operations:
                        nextFragment = Operations.newInstance();
                        break;
                    case R.id.nav_theory_inference_rules:
                        nextFragment = InferenceRules.newInstance();
                        break;
                    case R.id.nav_theory_equivalences:
                        nextFragment = Equivalences.newInstance();
                        break;
                    // Settings and upgrade leave the current fragment in place and return early,
                    // so the drawer is not closed and the title is unchanged.
                    case R.id.nav_settings:
                        Intent goToSettings = new Intent(this, SettingsActivity.class);
                        startActivity(goToSettings);
                        return true;
                    case R.id.nav_upgrade:
                        openPlayStore();
                        return true;
                    default:
                        nextFragment = KeyboardFragment.newInstance(item.getItemId(), null);
                        break;
                }
            }
            logSelection(item.getTitle().toString());
            showFragment(nextFragment);
        }
        // Reached after every fragment change and every in-place mode switch.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);

        setTitle(item.getTitle());
        return true;
    }

    public void showFragment(Fragment nextFragment) {
        // The interstitial is attempted on every 21st call: calls 1 to 20 raise stepCount from 0
        // to 20, and call 21 finds it at 20, tries the ad and resets to 0 without counting itself.
        if(stepCount >= 20){
            showInterstitialAd();
            stepCount = 0;
        }
        else{
            stepCount++;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
        // replace drops the fragment currently in the container before adding the new one; commit
        // schedules the change to run on the main thread rather than at once.
        transaction.replace(R.id.container, nextFragment);
        transaction.commit();
    }

    public void openPlayStore() {
        // If no installed app can open the store link, ActivityNotFoundException is caught and
        // only its stack trace is printed, so the user sees nothing happen.
        try {
            Uri link = Uri.parse("http://play.google.com/store/apps/details?id=com.example.LogicCalculatorFull");
            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, link);
            startActivity(appStoreIntent);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }

    protected void loadBannerAd() {
        // Called from HomeInitTask after the delay; it needs the adView from activity_home, which
        // setContentView in onCreate has already inflated.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Back presses are consumed in order: an open drawer closes first, then an expanded
        // keyboard panel collapses, and only then does the default back handling run.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        }
        else if (currentFragment instanceof KeyboardFragment
                && KeyboardController.getInstance().isPanelExpanded()) {
            KeyboardController.getInstance().collapsePanel();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With readAgain false, defaults from the settings XML are written only once, so values
        // the user has changed are not overwritten.
        PreferenceManager.setDefaultValues(this, R.xml.settings, false);
        setContentView(R.layout.activity_home);
        analytics = FirebaseAnalytics.getInstance(this);

        // Scheduled before the first fragment is chosen; the ads load one second later whatever
        // happens below.
        scheduleInit();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Keeps the soft keyboard from showing for this window.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // The toggle of the action to change the drawer status.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);

        // This also sets the fragment.
        navigationView.setNavigationItemSelectedListener(this);
        // onNavigationItemSelected never sets the checked state itself, so item 0 is checked here
        // by hand to match the fragment the next call shows.
        navigationView.getMenu().getItem(0).setChecked(true);
        onNavigationItemSelected(navigationView.getMenu().getItem(0));

        View headerView = navigationView.getHeaderView(0);

        TextView versionNumber = headerView.findViewById(R.id.textVersion);
        // The header's version label is fixed text here, not read from the package info.
        versionNumber.setText("4.1");

        TextView appName = headerView.findViewById(R.id.text_appName);
        appName.setText(this.getString(R.string.app_name));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu to add items to the action bar if present.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean  successful;

        // Only the rate action is handled here and reported as consumed; anything else goes to the
        // superclass.
        switch(item.getItemId()){
            case R.id.action_rate:
                showRateDialog();
                successful = true;
                break;
            default:
                successful = super.onOptionsItemSelected(item);
                break;
        }
        return successful;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the activity, not just the first start.
        FormulaStore.clear();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        HistoryDatabase database = new HistoryDatabase(this);
        // The setting is stored as a string with "3" as the default; a value Integer.valueOf
        // cannot parse would throw NumberFormatException here.
        int numberOfPropositions = Integer.valueOf(preferences.getString("setting_history", "3")).intValue();
        // Trimming runs on a background thread, so the history may still hold older rows for a
        // moment after onResume returns.
        database.trimHistory(numberOfPropositions);
    }
}
