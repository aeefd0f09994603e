package com.telnevel.logiccalculator;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.custom_views.CalculatorEditText;
import com.telnevel.logiccalculator.database.HistoryDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app as a user does: starts Home from the launcher intent, taps drawer items, keys
 * and buttons, and reads what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ActivityController<Home> controller;
    protected Home home;

    protected Home start() {
        // A phone's screen is in touch mode: no field takes focus until it is tapped.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity", launch);
        try {
            @SuppressWarnings("unchecked")
            Class<Home> activity = (Class<Home>) Class.forName(launch.getComponent().getClassName());
            controller = Robolectric.buildActivity(activity, launch).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        home = controller.get();
        idle();
        return home;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected <T extends View> T view(int id) {
        T view = home.findViewById(id);
        assertNotNull("no view " + id, view);
        return view;
    }

    /** Taps the drawer row of a menu item. */
    protected void drawer(int itemId) {
        ViewGroup nav = view(R.id.nav_view);
        MenuItem item = ((android.support.design.widget.NavigationView) nav).getMenu().findItem(itemId);
        find(nav, TextView.class, item.getTitle().toString()).performClick();
        wait(400);
    }

    protected CalculatorEditText field() {
        return view(R.id.editProposition);
    }

    protected String result() {
        return ((TextView) view(R.id.editResult)).getText().toString();
    }

    /** Taps the formula field, which opens the key panel. */
    protected void tapField() {
        field().requestFocus();
        wait(400);
    }

    /** Types with the keys; a symbol without its own key is picked from its key's long-press popup. */
    protected void type(String text) {
        View panel = ((ViewGroup) view(R.id.keyboardLayout)).getChildAt(1);
        for (char c : text.toCharArray()) {
            Button key = find(panel, Button.class, String.valueOf(c));
            if (key != null) {
                key.performClick();
            } else {
                variant(findTagged(panel, c), c);
            }
        }
        idle();
    }

    protected void variant(Button key, char symbol) {
        key.performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        find((ViewGroup) popup.getContentView(), Button.class, String.valueOf(symbol)).performClick();
    }

    protected void equals() {
        view(R.id.btn_eq).performClick();
        idle();
    }

    /** Long press on delete: empties the field. */
    protected void clear() {
        view(R.id.btn_del).performLongClick();
        idle();
    }

    protected void evaluate(String formula) {
        clear();
        type(formula);
        equals();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String string(int id) {
        return home.getString(id);
    }

    protected static List<String> history(int size) {
        HistoryDatabase database = new HistoryDatabase(RuntimeEnvironment.getApplication());
        try {
            return database.getPropositionHistory(size);
        } finally {
            database.close();
        }
    }

    /** Waits for the history threads until the newest entry is the given one. */
    protected static void awaitNewest(String formula) throws InterruptedException {
        for (int i = 0; i < 100 && (history(1).isEmpty() || !history(1).get(0).equals(formula)); i++) {
            Thread.sleep(50);
        }
    }

    /** The first view of the type under root whose text is the given one, or null. */
    protected static <T extends TextView> T find(View root, Class<T> type, String text) {
        for (T view : all(root, type)) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    private static Button findTagged(View root, char symbol) {
        for (Button button : all(root, Button.class)) {
            if (button.getTag() != null && button.getTag().toString().indexOf(symbol) >= 0) {
                return button;
            }
        }
        throw new AssertionError("no key for " + symbol);
    }

    protected static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(all(group.getChildAt(i), type));
            }
        }
        return found;
    }

    /** The texts of every TextView under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : all(root, TextView.class)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }
}
