// Stand-in for the view-injection library's entry point: finds the generated "<Target>_ViewBinder"
// class for a target and lets it fill the target's view fields from a root view.
package butterknife;

import android.view.View;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ButterKnife {

    private static final Finder FINDER = new Finder();

    private ButterKnife() {}

    /** Binds the fields of target (a fragment or a view holder) to the views under source. */
    @SuppressWarnings("unchecked")
    public static Unbinder bind(Object target, View source) {
        Object binder = binderFor(target);
        if (binder instanceof ViewBinder) {
            return ((ViewBinder<Object>) binder).bind(FINDER, target, source);
        }
        throw new IllegalStateException(binder.getClass().getName() + " is not a view binder");
    }

    private static Object binderFor(Object target) {
        String name = target.getClass().getName() + "_ViewBinder";
        try {
            return Class.forName(name, true, target.getClass().getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No view binder class " + name
                    + " for " + target.getClass().getName(), e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create view binder " + name, e);
        }
    }
}
