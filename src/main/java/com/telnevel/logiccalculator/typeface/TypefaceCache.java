package com.telnevel.logiccalculator.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;

/**
 * Customize typeface cache
 * Caches loaded typefaces in order to avoid wasteful re-inits of the typeface
 */
public class TypefaceCache {
    /**
     * Keyed by asset path. Entries are never removed, so each font file is loaded at most once per
     * process.
     */
    private static final Hashtable cache = new Hashtable();

    /**
     * Returns a typeface object out of the original font if
     * no instances of it are found within the private typeface
     * cache.
     *
     * @param c - current Context
     * @param assetPath - asset path to the font
     * @return a Typeface instance
     **/
    public static Typeface getTypeface(Context c, String assetPath) {
        // Check and insert happen under one lock, so concurrent callers cannot load the same path
        // twice.
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                try {
                    Typeface t = Typeface.createFromAsset(
                            c.getAssets(), assetPath);
                    cache.put(assetPath, t);
                } catch (Exception e) {
                    // A failed load is not cached; the call returns null and the next call tries
                    // again.
                    Log.e("TypeFaces", "CustomTypeface not loaded.");
                    return null;
                }
            }
            return (Typeface) cache.get(assetPath);
        }
    }
}
