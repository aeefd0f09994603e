// Stand-in for the expandable RecyclerView library's parent list item (obfuscated name
// com.a.a.b.a): an item whose children show under it when it is expanded.
package com.a.a.b;

import java.util.List;

public abstract class a_2 {
    /** The child items. */
    public abstract List a();
}
