// Stand-in for the showcase library's sequence settings.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {

    long delay;

    public ShowcaseConfig() {}

    /** Pause between one showcase's dismissal and the next one. */
    public void setDelay(long delayBetweenItems) { delay = delayBetweenItems; }
}
