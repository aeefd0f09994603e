// Stand-in for the expandable RecyclerView library's adapter (obfuscated name com.a.a.a.a): rows
// are the parents, each followed by its children while expanded. Tapping a parent row expands or
// collapses it.
package com.a.a.a;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class a_2 extends RecyclerView.Adapter {
    private static final int TYPE_PARENT = 0, TYPE_CHILD = 1;

    private final List parentItems;
    /** Row model: the parents as last announced, and whether each is expanded. */
    private final List<com.a.a.b.a_2> parents = new ArrayList<>();
    private final List<Boolean> expanded = new ArrayList<>();
    private b_2 listener;

    public a_2(List parentItems) {
        this.parentItems = parentItems;
        rebuild();
    }

    public abstract com.a.a.c.b_2 a(ViewGroup parent);
    public abstract com.a.a.c.a_2 b(ViewGroup parent);
    public abstract void a(com.a.a.c.b_2 holder, int position, com.a.a.b.a_2 parent);
    public abstract void a(com.a.a.c.a_2 holder, int position, Object child);

    public void a(b_2 expandCollapseListener) {
        listener = expandCollapseListener;
    }

    /** Collapses the parent at parentIndex if it is expanded. */
    public void g(int parentIndex) {
        if (expanded.get(parentIndex)) collapse(parentIndex);
    }

    /** The parent at parentIndex was inserted into the list. */
    public void i(int parentIndex) {
        parents.add(parentIndex, (com.a.a.b.a_2) parentItems.get(parentIndex));
        expanded.add(parentIndex, false);
        notifyItemInserted(firstRow(parentIndex));
    }

    /** count parents from parentStart on were removed from the list. */
    public void c(int parentStart, int count) {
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
            parents.add((com.a.a.b.a_2) item);
            expanded.add(false);
        }
    }

    private int rowCount(int parentIndex) {
        return 1 + (expanded.get(parentIndex) ? parents.get(parentIndex).a().size() : 0);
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
        notifyItemRangeInserted(firstRow(parentIndex) + 1, parents.get(parentIndex).a().size());
        if (listener != null) listener.a(parentIndex);
    }

    private void collapse(int parentIndex) {
        expanded.set(parentIndex, false);
        notifyItemRangeRemoved(firstRow(parentIndex) + 1, parents.get(parentIndex).a().size());
        if (listener != null) listener.b(parentIndex);
    }

    private void toggle(com.a.a.c.b_2 holder) {
        int parentIndex = locate(holder.getAdapterPosition())[0];
        boolean was = expanded.get(parentIndex);
        holder.a(!was);
        holder.b(was);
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
        if (viewType == TYPE_CHILD) return b(parent);
        final com.a.a.c.b_2 holder = a(parent);
        holder.itemView.setOnClickListener(v -> { if (holder.getAdapterPosition() >= 0) toggle(holder); });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        com.a.a.b.a_2 parent = parents.get(at[0]);
        if (at[1] >= 0) {
            a((com.a.a.c.a_2) holder, position, parent.a().get(at[1]));
            return;
        }
        com.a.a.c.b_2 parentHolder = (com.a.a.c.b_2) holder;
        boolean open = expanded.get(at[0]);
        // Brings the holder in line when its parent changed state other than by its own tap (g()).
        if (parentHolder.isExpanded() != open) {
            parentHolder.a(open);
            parentHolder.b(!open);
        }
        a(parentHolder, position, parent);
    }
}
