// Stand-in for the expandable RecyclerView library's expand/collapse listener (obfuscated name
// com.a.a.a.b).
package com.a.a.a;

public interface b_2 {
    /** The parent at parentIndex was expanded. */
    void a(int parentIndex);

    /** The parent at parentIndex was collapsed. */
    void b(int parentIndex);
}
