// Stand-in for the support library's FragmentTransaction class name: the transaction ap plus the
// unobfuscated members the app calls.
package android.support.v4.app;

public class FragmentTransaction extends ap {

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        super(transaction);
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        transaction.setCustomAnimations(enter, exit);
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }
}
