// Stand-in for the showcase library's listener interface.
package uk.co.deanwild.materialshowcaseview;

public interface IShowcaseListener {
    /** The showcase is now on screen. */
    void onShowcaseDisplayed(MaterialShowcaseView showcase);

    /** The showcase was dismissed and removed. */
    void onShowcaseDismissed(MaterialShowcaseView showcase);
}
