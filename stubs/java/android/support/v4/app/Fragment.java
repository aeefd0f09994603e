// Stand-in for the support library's Fragment class name; the same as the stand-in t.
package android.support.v4.app;

public class Fragment extends t {

    public Fragment() {
    }
}
