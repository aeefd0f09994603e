/*
 * Image button that shows recent propositions in a dropdown popup under the linked
 * CalculatorEditText. Each touch reloads up to N entries from HistoryDatabase into the list shared
 * with HistoryAdapter. N comes from the "setting_history" preference, default 3. The popup is then
 * shown at the edit text's width and the icon turns half a turn clockwise; HistoryDismissListener
 * turns it back when the popup closes. setEditText must be called before the first touch, and
 * setProposition writes a given string into that field.
 */
package com.telnevel.logiccalculator.custom_views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.database.HistoryDatabase;
import com.telnevel.logiccalculator.lists.modules.DividerItemDecoration;
import com.telnevel.logiccalculator.lists.modules.HistoryAdapter;

import java.util.ArrayList;

public class HistoryButton extends ImageView {

    private Context context;
    private HistoryDatabase history;
    private PopupWindow popup;
    private CalculatorEditText editText;
    private HistoryAdapter adapter;
    private RecyclerView recyclerView;
    private SharedPreferences preferences;

    /**
     * Raw list shared by reference with HistoryAdapter; showHistory clears and refills it in place
     * so the adapter sees the new entries.
     */
    private ArrayList entries = new ArrayList();
    /**
     * Package-private so HistoryDismissListener can play it on dismiss.
     */
    Animation rotateAnticlockwise;
    private Animation rotateClockwise;

    //region Constructor
    public HistoryButton(Context context) {
        super(context);
        initialize(context);
    }

    public HistoryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public HistoryButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }
    //endregion

    //region Private methods
    private void initialize(Context context) {
        this.context = context;
        this.history = new HistoryDatabase(context);

        // In the layout editor the adapter, popup and preferences are not created, so showHistory
        // and dismissPopup rely on the runtime path.
        if (!isInEditMode()) {
            // The adapter must exist before createPopup, because createRecyclerView attaches it.
            this.adapter = new HistoryAdapter(this, entries);
            createPopup();
            this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        rotateClockwise = AnimationUtils.loadAnimation(this.getContext(), R.anim.rotate_half_clock);
        rotateAnticlockwise = AnimationUtils.loadAnimation(this.getContext(), R.anim.rotate_half_anticlock);
    }

    /**
     * Package-private so HistoryDismissListener can reach it.
     */
    void playAnimation(Animation rotate_anim) {
        this.startAnimation(rotate_anim);
    }


    private void createPopup() {
        // Linear layout
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        // Recycler view
        createRecyclerView();

        // createRecyclerView has just assigned this.recyclerView, which is why it runs before this
        // addView.
        linearLayout.addView(this.recyclerView);

        // Creation of the popup window
        popup = new PopupWindow(linearLayout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        Drawable background = ResourcesCompat.getDrawable(getResources(), android.R.drawable.editbox_background_normal, null);
        popup.setBackgroundDrawable(background);
        // Dismissing the popup triggers the anticlockwise turn back.
        popup.setOnDismissListener(new HistoryDismissListener(this));
    }

    private void createRecyclerView() {
        this.recyclerView = new RecyclerView(context);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        this.recyclerView.setAdapter(adapter);
    }

    private void showHistory() {
        entries.clear();

        // The setting is stored as a string and parsed here; a non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        int limit = Integer.valueOf(preferences.getString("setting_history", "3"));
        entries.addAll(history.getPropositionHistory(limit));
        if (entries.size() > 0) {
            // Announces the refilled list to the adapter as inserted at positions 0 to size-1.
            adapter.notifyItemRangeInserted(0, entries.size());
            popup.setWidth(this.editText.getWidth());
            this.popup.showAsDropDown(this.editText);
            playAnimation(rotateClockwise);
        } else {
            // An empty history shows a toast instead of the popup, and the icon does not turn.
            Toast.makeText(context, R.string.toast_history_emptylist, Toast.LENGTH_SHORT).show();
        }
    }
    //endregion

    //region Public methods
    public void dismissPopup() {
        // Dismisses only a popup that is showing; popup stays null in edit mode.
        if (this.popup.isShowing()) {
            this.popup.dismiss();
        }
    }
    //endregion

    //region Touch event override
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Show the history in a popup window
        showHistory();
        // showHistory runs for each event delivered here. Returning false leaves the event
        // unconsumed, so the framework usually sends this view no more events of the same gesture
        // after the down event.
        return false;
    }
    //endregion

    //region Listeners
    public void setEditText(CalculatorEditText editText) {
        this.editText = editText;
    }

    public void setProposition(String proposition) {
        this.editText.setText(proposition);
    }

}
//endregion
