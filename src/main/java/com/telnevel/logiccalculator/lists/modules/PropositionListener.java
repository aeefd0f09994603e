/*
 * Callback for ComparisonsAdapter: receives an edited row's formula text and a call after each
 * removal.
 */
package com.telnevel.logiccalculator.lists.modules;

public interface PropositionListener {
    public void onPropositionEdit(String proposition);
    public void onItemsChanged();
}
