// Stand-in for the support library's fragment transaction (obfuscated name ap): wraps an
// android.app.FragmentTransaction.
package android.support.v4.app;

public class ap {

    final android.app.FragmentTransaction transaction;

    ap(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** setCustomAnimations (animator resources). */
    public ap a(int enter, int exit) {
        transaction.setCustomAnimations(enter, exit);
        return this;
    }

    /** replace */
    public ap a(int containerId, t fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** commit */
    public int a() {
        return transaction.commit();
    }
}
