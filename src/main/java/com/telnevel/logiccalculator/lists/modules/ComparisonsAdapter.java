/*
 * Shows a mixed list in a RecyclerView: String elements become section headers and FormulaHolder
 * elements become proposition rows with delete and edit buttons. getItemViewType picks the layout
 * from each element's class, onCreateViewHolder inflates it and onBindViewHolder fills it. Both
 * buttons go through removeItem, which edits the shared list in place, posts matching change
 * notifications and then calls the listener's onItemsChanged. Edit first passes the formula text
 * to onPropositionEdit. The list is the caller's own object, so the caller sees every removal.
 */
package com.telnevel.logiccalculator.lists.modules;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.custom_views.CalculatorTextView;
import com.telnevel.logiccalculator.symbol.FormulaHolder;

import java.util.List;

import me.grantland.widget.AutofitHelper;

public class ComparisonsAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference from the caller and holds only Strings and FormulaHolders; removeItem
     * mutates it directly.
     */
    List items;
    /**
     * Receives the text of each edited row and a call after every removal.
     */
    PropositionListener listener;
    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int TYPE_PROPOSITION = 0;
    private final int TYPE_SECTION = 1;

    public ComparisonsAdapter(List items, PropositionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Fills a proposition row from the FormulaHolder at position; the cast fails if that element
     * is anything else.
     */
    private void bindProposition(final PropositionViewHolder holder, int position){
        FormulaHolder content = (FormulaHolder) items.get(position);
        // Lets the proposition text shrink so it fits the row's width.
        AutofitHelper.create(holder.text_proposition);
        holder.text_proposition.setText(content.getFormula().toString());
        // The click reads holder.getAdapterPosition() rather than the bound position, so it still
        // hits the right element after earlier removals have shifted rows.
        holder.btn_deleteProp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               removeItem(holder.getAdapterPosition());
            }
        });
        holder.btn_editProp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the element at the current position and hands its text to the listener
                // before removeItem drops it from the list.
                FormulaHolder content = (FormulaHolder) items.get(holder.getAdapterPosition());
                listener.onPropositionEdit(content.getFormula().toString());
                removeItem(holder.getAdapterPosition());
            }
        });
    }

    private void bindSection(SectionViewHolder holder, int position){
        String section = (String) items.get(position);
        holder.sectionTitle.setText(section);
    }

    // Removing the entry at 1 moves the entry at 3 into its place; with fewer than
    // 4 entries left the entry at 2 goes too, and with 2 or fewer everything is cleared.
    private void removeItem(int itemIndex){
        // Example with five elements, removing index 1: remove(3) leaves four, set(1) fills row 1,
        // and four is not below 4, so nothing more goes. With four elements the same click leaves
        // three, and remove(2) then leaves two.
        if(items.size() > 2) {
            if(itemIndex == 1) {
                FormulaHolder moved = (FormulaHolder) items.remove(3);
                items.set(1, moved);
                // Row 1 is replaced by the entry from 3, and row 3 is gone.
                notifyItemRemoved(1);
                notifyItemInserted(1);
                notifyItemRemoved(3);
            }
            else {
                items.remove(itemIndex);
                notifyItemRemoved(itemIndex);
            }
            if(items.size() < 4) {
                items.remove(2);
                notifyItemRemoved(2);
            }
        }
        else{
            // Notifies removal of positions 0 and 1, the most elements this branch can hold.
            items.clear();
            notifyItemRangeRemoved(0, 2);
        }
        // Runs after both branches, including the clear.
        listener.onItemsChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's view type, so a type with no case binds nothing.
        switch (holder.getItemViewType()){
            case TYPE_PROPOSITION:
                bindProposition((PropositionViewHolder) holder, position);
                break;
            case TYPE_SECTION:
                bindSection((SectionViewHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position){
        // Only FormulaHolder and String elements map to a layout; any other element gives -1,
        // which has no case in onCreateViewHolder or onBindViewHolder.
        if(items.get(position) instanceof FormulaHolder)
            return TYPE_PROPOSITION;
        if(items.get(position) instanceof String)
            return TYPE_SECTION;

        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType){
            case TYPE_PROPOSITION:
                // attachToRoot is false because RecyclerView attaches the row view itself.
                view = inflater.inflate(R.layout.comparison_row, parent, false);
                holder = new PropositionViewHolder(this, view);
                break;
            case TYPE_SECTION:
                view = inflater.inflate(R.layout.comparison_section, parent, false);
                holder = new SectionViewHolder(this, view);
                break;
        }
        return  holder;
    }

    public static class PropositionViewHolder extends RecyclerView.ViewHolder {
        final ComparisonsAdapter adapter;
        public PropositionViewHolder(ComparisonsAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Fills the @BindView fields through
            // ComparisonsAdapter$PropositionViewHolder_ViewBinder, so those fields must stay
            // non-private.
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.text_proposition)
        CalculatorTextView text_proposition;
        @BindView(R.id.btn_deleteProp)
        ImageButton btn_deleteProp;
        @BindView(R.id.btn_editProp)
        ImageButton btn_editProp;
    }

    /**
     * Holder for a section header with one title view.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        final ComparisonsAdapter adapter;

        public SectionViewHolder(ComparisonsAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Fills sectionTitle through ComparisonsAdapter$SectionViewHolder_ViewBinder.
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.textHeaderTitle)
        TextView sectionTitle;
    }
}
