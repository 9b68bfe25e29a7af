/*
 * Abstract node base that owns a mutable children list, a child limit and a locked flag that is
 * always false after construction.
 */
package app.ui.compose2;

import java.util.ArrayList;

public abstract class ChildCollection implements ModifierNode {
    public int maxChildren;
    public final boolean locked;
    public final ArrayList children;

    /**
     * Bit 0 of i2 picks the limit: (5, 1) gives Integer.MAX_VALUE and ignores the 5, while (5, 0)
     * gives 5.
     */
    public ChildCollection(int i, int i2) {
        int i3;
        if ((i2 & 1) != 0) {
            i3 = Integer.MAX_VALUE;
        } else {
            i3 = i;
        }
        this.maxChildren = i3;
        this.locked = false;
        this.children = new ArrayList();
    }

    public final String toIndentedString() {
        return bh.e_2.Z0(Xf.g_2.F1(this.children, ",\n", null, null, null, 62), "  ");
    }
}
