// Stand-in for the view-injection library's binder interface (obfuscated name g) used by the view holders.
package butterknife.a;

import butterknife.Unbinder;

public interface g<T> {
    Unbinder a(a_2 finder, T target, Object source);
}
