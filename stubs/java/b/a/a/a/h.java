// Stand-in for the showcase library's listener interface (obfuscated name h).
package b.a.a.a;

public interface h {
    /** The showcase is now on screen. */
    void a(l showcase);

    /** The showcase was dismissed and removed. */
    void b(l showcase);
}
