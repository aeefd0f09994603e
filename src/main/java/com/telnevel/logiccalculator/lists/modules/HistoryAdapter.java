/*
 * Lists past propositions as history_row views and sends a tapped entry back to the HistoryButton.
 * Each element is a String shown in a CalculatorTextView. The click handler closes the button's
 * popup, then passes that string to setProposition. There is one view type, so onCreateViewHolder
 * ignores viewType and delegates to inflateHolder.
 */
package com.telnevel.logiccalculator.lists.modules;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.custom_views.CalculatorTextView;
import com.telnevel.logiccalculator.custom_views.HistoryButton;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {

    HistoryButton button;
    /**
     * Caller's list, kept by reference; its elements are read as CharSequence and String, so they
     * must be Strings.
     */
    List propositions;

    public HistoryAdapter(HistoryButton button, List propositions)
    {
        this.button = button;
        this.propositions = propositions;
    }

    @Override
    public int getItemCount() {
        return propositions.size();
    }

    public MyViewHolder inflateHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_row, parent, false);
        return new MyViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        // Every holder comes from inflateHolder, so the cast to MyViewHolder holds.
        bindProposition((MyViewHolder)holder, position);
    }

    public void bindProposition(final MyViewHolder holder, final int position)
    {
        holder.textProposition.setText((CharSequence)propositions.get(position));
        // The position is looked up at click time through getAdapterPosition, not taken from the
        // bound position.
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view)
            {
                // Closes the popup before the proposition is handed over.
                button.dismissPopup();
                button.setProposition((String)propositions.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return inflateHolder(parent, viewType);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final HistoryAdapter adapter;
        public MyViewHolder(HistoryAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Fills textProposition through HistoryAdapter$MyViewHolder_ViewBinder.
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.textProposition)
        CalculatorTextView textProposition;
    }
}
