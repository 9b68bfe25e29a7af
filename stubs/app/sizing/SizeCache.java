// Stands in for the renamed cache whose table entry IntClickHandler kind 4 returns for an int (no file in the tree shows or builds one).
package app.sizing;

import android.util.SparseArray;

/** A cache whose table holds one entry per int key. */
public abstract class SizeCache {
    public Cache cache;

    /** The cache, with its table. */
    public abstract static class Cache {
        public SparseArray<Object> table;
    }
}
