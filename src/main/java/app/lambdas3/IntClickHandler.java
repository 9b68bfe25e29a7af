/*
 * Zero-argument callback that holds an int and a target object; invoke picks one of six actions by
 * $caseIndex. Case 0 derives a clamped item index from the target's visible layout. Cases 1 to 3
 * push the int into a scroll controller, an item or a pager, case 4 returns a cache table entry,
 * and the default branch calls ensureIndex when ArcMath rejects the index.
 */
package app.lambdas3;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListItemInfo;

import app.holder.PagerHolder;
import app.lambdas2.ArcMath;
import app.lambdas2.ArcParams;
import app.ui.nav.ScrollController;

import app.sizing.SizeCache;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableIntState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class IntClickHandler implements Function0 {
    public final int $caseIndex;

    public final int $param;

    public final Object $target;


    /**
     * Both constructors take the same values in a different argument order and store them the same
     * way.
     */
    public IntClickHandler(int i, Object obj, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.$param = i;
        this.$target = obj;
    }

    public IntClickHandler(Object obj, int i, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.$target = obj;
        this.$param = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch ($caseIndex) {
            case 0: {
                // Index of the visible item closest to the viewport center, clamped to [0, count - 1].
                int count = this.$param;
                // With a count of 0 or less, the result stays 0 and the layout is never read.
                int result = 0;
                if (count > 0) {
                    LazyListState conversationViewModel2 = (LazyListState) this.$target;
                    LazyListLayoutInfo visibleItemsInfo = conversationViewModel2.getLayoutInfo();
                    // The center is the integer midpoint of start and size: start 0 and size 1000
                    // give 500, so a row at position 450 with length 100 has center 500 and
                    // distance 0.
                    int center = (visibleItemsInfo.getViewportStartOffset() + visibleItemsInfo.getViewportEndOffset()) / 2;
                    Iterator it = ((Iterable) visibleItemsInfo.getVisibleItemsInfo()).iterator();
                    Object closest;
                    if (!it.hasNext()) {
                        closest = null;
                    } else {
                        closest = it.next();
                        // A single visible item is chosen directly, with no distance computed.
                        if (it.hasNext()) {
                            LazyListItemInfo layoutRow = (LazyListItemInfo) closest;
                            int abs = Math.abs((layoutRow.getOffset() + (layoutRow.getSize() / 2)) - center);
                            do {
                                Object next = it.next();
                                LazyListItemInfo nextRow = (LazyListItemInfo) next;
                                int abs2 = Math.abs((nextRow.getOffset() + (nextRow.getSize() / 2)) - center);
                                // The strict comparison keeps the earlier item when two distances
                                // tie.
                                if (abs > abs2) {
                                    closest = next;
                                    abs = abs2;
                                }
                            } while (it.hasNext());
                        }
                    }
                    LazyListItemInfo layoutItem = (LazyListItemInfo) closest;
                    // With no visible items, the count from scrollHolder stands in and is clamped
                    // like any other index; for example, index 12 with count 10 becomes 9.
                    int index = layoutItem != null ? ((LazyListItemInfo) layoutItem).getIndex() : conversationViewModel2.getFirstVisibleItemIndex();
                    result = RangesKt.coerceIn(index, 0, count - 1);
                }
                return result;
            }
            case 1:
                ScrollController resultCallback = (ScrollController) this.$target;
                resultCallback.scrollTo(this.$param, true);
                return Unit.INSTANCE;
            case 2:
                ((MutableIntState) ((MutableIntState) this.$target)).setIntValue(this.$param);
                return Unit.INSTANCE;
            case 3:
                ((PagerHolder) this.$target).pager.navigator.selectPage(this.$param);
                return Unit.INSTANCE;
            case 4:
                // Returns the table entry for the int as the callback's result instead of Unit.
                return ((SizeCache) this.$target).cache.table.get(this.$param);
            default:
                ArcParams arcParams = (ArcParams) this.$target;
                int size = arcParams.list.size();
                int index = this.$param;
                // ensureIndex runs only when isIndexValid rejects the index against the list's
                // current size.
                if (!ArcMath.isIndexValid(index, size)) {
                    arcParams.ensureIndex(index);
                }
                return Unit.INSTANCE;
        }
    }
}
