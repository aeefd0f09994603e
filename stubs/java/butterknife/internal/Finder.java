// Stand-in for the view-injection library's Finder: looks up a view by id under a source view for
// the generated binders.
package butterknife.internal;

import android.content.res.Resources;
import android.view.View;

public class Finder {

    /** Returns the view with the given id under source (a View), cast to cls. */
    public <T> T findRequiredViewAsType(Object source, int id, String who, Class<T> cls) {
        View root = (View) source;
        View view = root.findViewById(id);
        if (view == null) {
            String name;
            try {
                name = root.getResources().getResourceEntryName(id);
            } catch (Resources.NotFoundException e) {
                name = String.valueOf(id);
            }
            throw new IllegalStateException("Required view '" + name + "' with ID " + id
                    + " for " + who + " was not found.");
        }
        return cls.cast(view);
    }
}
