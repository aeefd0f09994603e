package com.telnevel.logiccalculator.fragments.theory;

/**
 * Lets the delayed Handler post call the package-private loadTheory.
 */
class InferenceRulesLoadRunnable implements Runnable {

    final InferenceRules rules;

    InferenceRulesLoadRunnable(final InferenceRules rules) {
        this.rules = rules;
    }

    @Override
    public void run() {
        // Skipped when the screen was left before the delay ran out.
        if (rules.getActivity() != null) {
            rules.loadTheory();
        }
    }

}
