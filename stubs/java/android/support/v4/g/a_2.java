// Stand-in for the support library's ArrayMap (obfuscated name a): a plain HashMap.
package android.support.v4.g;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
}
