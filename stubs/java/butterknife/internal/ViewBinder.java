// Stand-in for the view-injection library's ViewBinder interface used by the fragments' binders.
package butterknife.internal;

import butterknife.Unbinder;

public interface ViewBinder<T> {
    Unbinder bind(Finder finder, T target, Object source);
}
