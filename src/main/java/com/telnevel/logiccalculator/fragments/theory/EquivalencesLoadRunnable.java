package com.telnevel.logiccalculator.fragments.theory;

/**
 * Lets the delayed Handler post call the package-private loadTheory.
 */
class EquivalencesLoadRunnable implements Runnable {

    final Equivalences equivalences;

    EquivalencesLoadRunnable(final Equivalences equivalences) {
        this.equivalences = equivalences;
    }

    @Override
    public void run() {
        // Skipped when the screen was left before the delay ran out.
        if (equivalences.getActivity() != null) {
            equivalences.loadTheory();
        }
    }

}
