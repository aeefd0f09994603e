// Stand-in for the view-injection library's Utils: builds the list for a @BindViews field.
package butterknife.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Utils {

    private Utils() {}

    @SafeVarargs
    public static <T> List<T> listOf(T... views) {
        return new ArrayList<>(Arrays.asList(views));
    }
}
