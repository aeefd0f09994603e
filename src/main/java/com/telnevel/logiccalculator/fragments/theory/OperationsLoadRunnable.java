package com.telnevel.logiccalculator.fragments.theory;

/**
 * Lets the delayed Handler post call the package-private loadTheory.
 */
class OperationsLoadRunnable implements Runnable {

    final Operations operations;

    OperationsLoadRunnable(final Operations operations) {
        this.operations = operations;
    }

    @Override
    public void run() {
        // Skipped when the screen was left before the delay ran out.
        if (operations.getActivity() != null) {
            operations.loadTheory();
        }
    }

}
