// Stand-in for the support library's fragment (obfuscated name t), built on android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

public class t extends android.app.Fragment {

    public t() {
    }

    /** setArguments */
    public void g(Bundle args) {
        setArguments(args);
    }

    /** getArguments */
    public Bundle g() {
        return getArguments();
    }

    /** getContext */
    public Context i() {
        return getContext();
    }

    /** getActivity */
    public Activity j() {
        return getActivity();
    }

    /** getResources */
    public Resources k() {
        return getResources();
    }

    /** Child fragment manager. */
    public FragmentManager m() {
        return new FragmentManager(getChildFragmentManager());
    }

    /** Parent fragment. */
    public t n() {
        return (t) getParentFragment();
    }

    /** getString */
    public String a(int resId) {
        return getString(resId);
    }

    /** Called on every resume; subclasses override it and call super.s(). */
    public void s() {
    }

    @Override
    public void onResume() {
        super.onResume();
        s();
    }
}
