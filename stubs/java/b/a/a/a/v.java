// Stand-in for the showcase library's sequence settings (obfuscated name v).
package b.a.a.a;

public class v {

    long delay;

    public v() {}

    /** Pause between one showcase's dismissal and the next one. */
    public void a(long delayBetweenItems) { delay = delayBetweenItems; }
}
