// Stand-in for the expandable RecyclerView library's ExpandableRecyclerAdapter: rows are the
// parents, each followed by its children while expanded. Tapping a parent row expands or
// collapses it.
package com.bignerdranch.expandablerecyclerview.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerAdapter extends RecyclerView.Adapter {

    /** Told when a parent was expanded or collapsed by a tap. */
    public interface ExpandCollapseListener {
        /** The parent at parentIndex was expanded. */
        void onListItemExpanded(int parentIndex);

        /** The parent at parentIndex was collapsed. */
        void onListItemCollapsed(int parentIndex);
    }

    private static final int TYPE_PARENT = 0, TYPE_CHILD = 1;

    private final List parentItems;
    /** Row model: the parents as last announced, and whether each is expanded. */
    private final List<ParentListItem> parents = new ArrayList<>();
    private final List<Boolean> expanded = new ArrayList<>();
    private ExpandCollapseListener listener;

    public ExpandableRecyclerAdapter(List parentItems) {
        this.parentItems = parentItems;
        rebuild();
    }

    public abstract ParentViewHolder onCreateParentViewHolder(ViewGroup parent);
    public abstract ChildViewHolder onCreateChildViewHolder(ViewGroup parent);
    public abstract void onBindParentViewHolder(ParentViewHolder holder, int position,
            ParentListItem parent);
    public abstract void onBindChildViewHolder(ChildViewHolder holder, int position, Object child);

    public void setExpandCollapseListener(ExpandCollapseListener expandCollapseListener) {
        listener = expandCollapseListener;
    }

    /** Collapses the parent at parentIndex if it is expanded. */
    public void collapseParent(int parentIndex) {
        if (expanded.get(parentIndex)) collapse(parentIndex);
    }

    /** The parent at parentIndex was inserted into the list. */
    public void notifyParentItemInserted(int parentIndex) {
        parents.add(parentIndex, (ParentListItem) parentItems.get(parentIndex));
        expanded.add(parentIndex, false);
        notifyItemInserted(firstRow(parentIndex));
    }

    /** count parents from parentStart on were removed from the list. */
    public void notifyParentItemRangeRemoved(int parentStart, int count) {
        int row = firstRow(parentStart), rows = 0;
        for (int k = 0; k < count; k++) {
            rows += rowCount(parentStart);
            parents.remove(parentStart);
            expanded.remove(parentStart);
        }
        notifyItemRangeRemoved(row, rows);
    }

    /** Everything changed: rebuilds the rows from the list, all collapsed. */
    public void b() {
        rebuild();
        notifyDataSetChanged();
    }

    private void rebuild() {
        parents.clear();
        expanded.clear();
        for (Object item : parentItems) {
            parents.add((ParentListItem) item);
            expanded.add(false);
        }
    }

    private int rowCount(int parentIndex) {
        return 1 + (expanded.get(parentIndex) ? childCount(parentIndex) : 0);
    }

    private int childCount(int parentIndex) {
        return parents.get(parentIndex).getChildItemList().size();
    }

    private int firstRow(int parentIndex) {
        int row = 0;
        for (int p = 0; p < parentIndex; p++) row += rowCount(p);
        return row;
    }

    /** Returns {parent index, child index or -1 for the parent row itself}. */
    private int[] locate(int row) {
        int p = 0;
        while (row >= rowCount(p)) row -= rowCount(p++);
        return new int[]{p, row - 1};
    }

    private void expand(int parentIndex) {
        expanded.set(parentIndex, true);
        notifyItemRangeInserted(firstRow(parentIndex) + 1, childCount(parentIndex));
        if (listener != null) listener.onListItemExpanded(parentIndex);
    }

    private void collapse(int parentIndex) {
        expanded.set(parentIndex, false);
        notifyItemRangeRemoved(firstRow(parentIndex) + 1, childCount(parentIndex));
        if (listener != null) listener.onListItemCollapsed(parentIndex);
    }

    private void toggle(ParentViewHolder holder) {
        int parentIndex = locate(holder.getAdapterPosition())[0];
        boolean was = expanded.get(parentIndex);
        holder.setExpanded(!was);
        holder.onExpansionToggled(was);
        if (was) collapse(parentIndex); else expand(parentIndex);
    }

    @Override
    public int getItemCount() {
        return firstRow(parents.size());
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CHILD) return onCreateChildViewHolder(parent);
        final ParentViewHolder holder = onCreateParentViewHolder(parent);
        holder.itemView.setOnClickListener(v -> {
            if (holder.getAdapterPosition() >= 0) toggle(holder);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        ParentListItem parent = parents.get(at[0]);
        if (at[1] >= 0) {
            onBindChildViewHolder((ChildViewHolder) holder, position,
                    parent.getChildItemList().get(at[1]));
            return;
        }
        ParentViewHolder parentHolder = (ParentViewHolder) holder;
        boolean open = expanded.get(at[0]);
        // Brings the holder in line when its parent changed state other than by its own tap
        // (collapseParent).
        if (parentHolder.isExpanded() != open) {
            parentHolder.setExpanded(open);
            parentHolder.onExpansionToggled(!open);
        }
        onBindParentViewHolder(parentHolder, position, parent);
    }
}
