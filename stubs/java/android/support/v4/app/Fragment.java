// Stand-in for the support library's Fragment, built on android.app.Fragment.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {

    public Fragment() {
    }

    /**
     * Child fragment manager. The framework's final getChildFragmentManager() returns its own
     * manager type, so this stand-in keeps the short name.
     */
    public FragmentManager m() {
        return new FragmentManager(getChildFragmentManager());
    }
}
