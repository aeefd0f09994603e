/*
 * Shows a truth table: each element of rows except the last is one row of boolean values, and the
 * last position is a blank footer as tall as the RecyclerView. To bind a row, bindRow asks the
 * Formula given to setCellSource for a list of cell TextViews. It writes the row's values into the
 * non-terminal cells as labels taken from the shared preferences, then places the cells in a fresh
 * horizontal container inside the row holder. setCellSource must be called before any row is
 * bound.
 */
package com.telnevel.logiccalculator.lists.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.parser.Formula;
import com.telnevel.logiccalculator.symbol.SymbolTable;

import java.util.ArrayList;
import java.util.LinkedList;

public class TruthTableAdapter extends RecyclerView.Adapter {

    /**
     * Formula whose describe supplies the cell views each time a row is bound.
     */
    private Formula cellSource;
    private final int TYPE_ROW = 0;
    private final int TYPE_FOOTER = 1;

    public TruthTableAdapter(ArrayList rows)
    {
        this.rows = rows;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        // Footer holders have no case here and are never filled.
        switch (holder.getItemViewType())
        {
            case TYPE_ROW:
                bindRow((RowViewHolder)holder, position);
                break;
        }
    }

    public void setCellSource(Formula cellSource) {
        this.cellSource = cellSource;
    }

    private void bindRow(RowViewHolder holder, int position)
    {
        int childIndex = 0;
        // The row's values in cell order, each cast to boolean as it is used.
        ArrayList rowContent = (ArrayList) rows.get(position);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(holder.itemView.getContext());
        ((LinearLayout)holder.itemView).removeAllViews();
        // Create Container
        LinearLayout container = new LinearLayout(holder.itemView.getContext());
        // Old cells are cleared just above, before a new container is built, so a recycled holder
        // keeps no views from a previous row. The container has LinearLayout's default horizontal
        // orientation.
        for (TextView textView: (LinkedList<TextView>) cellSource.describe(holder.itemView.getContext())){
            // The tag is compared by reference with the literal "TERMINAL"; cells that don't match
            // take the row's next value, so childIndex counts only value cells.
            if (textView.getTag() != "TERMINAL") {
                // Example: cells A, TERMINAL, B with row [true, false] label A from true and B
                // from false, and childIndex ends at 2.
                textView.setText(SymbolTable.toLabel((boolean)rowContent.get(childIndex), prefs));
                childIndex++;
            }
            container.addView(textView);
        }
        ((LinearLayout)holder.itemView).addView(container);
    }

    /**
     * ArrayList of rows, each an ArrayList of Booleans; the final element's position is used only
     * for the footer.
     */
    private ArrayList rows;

    @Override
    public int getItemViewType(int position){
        // Example: five elements give rows at positions 0 to 3 and the footer at 4.
        if(position == rows.size() - 1)
            return TYPE_FOOTER;

        return TYPE_ROW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType)
        {
            case TYPE_ROW:
                Context context = parent.getContext();
                // Vertical holder whose divider is drawn before its single child, giving a line
                // above every row.
                LinearLayout container = new LinearLayout(context);
                container.setOrientation(LinearLayout.VERTICAL);
                container.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.hor_divider));
                container.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING);
                holder = new RowViewHolder(this, container);
                break;
            case TYPE_FOOTER:
                LinearLayout layout = new LinearLayout(parent.getContext());
                // Uses the parent's height at creation time, which lets the last row scroll up to
                // the top.
                layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, parent.getHeight()));
                holder = new FooterViewHolder(this, layout);
        }
        return  holder;
    }
}
