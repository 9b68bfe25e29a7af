// Stands in for the file-private measure lambda of foundation's rememberPagerMeasurePolicy (1.8.1) under its renamed name; it measures through the library's internal measurePager.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package Y3

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.calculateLazyLayoutPinnedIndices
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerMeasureResult
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.currentPageOffset
import androidx.compose.foundation.pager.measurePager
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset
import kotlinx.coroutines.CoroutineScope

/**
 * The pager's measure policy: resolves the content padding and page size against the constraints,
 * keeps the current page (matched by key), and lays the pages out with measurePager, then hands the
 * result to [state].
 */
class x_2(
    private val state: PagerState,
    private val orientation: Orientation,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val pageSpacing: Float,
    private val pageSize: PageSize,
    private val itemProviderLambda: Function0<*>,
    private val pageCount: Function0<*>,
    private val verticalAlignment: Alignment.Vertical?,
    private val horizontalAlignment: Alignment.Horizontal?,
    private val beyondViewportPageCount: Int,
    private val snapPosition: SnapPosition,
    private val coroutineScope: CoroutineScope,
) : Function2<LazyLayoutMeasureScope, Constraints, PagerMeasureResult> {

    override fun invoke(scope: LazyLayoutMeasureScope, containerConstraints: Constraints): PagerMeasureResult =
        with(scope) {
            state.measurementScopeInvalidator.attachToScope()
            val isVertical = orientation == Orientation.Vertical
            checkScrollableContainerConstraints(
                containerConstraints,
                if (isVertical) Orientation.Vertical else Orientation.Horizontal
            )
            // In a horizontal pager the start and end paddings are mirrored by placeRelative.
            val startPadding = if (isVertical) {
                contentPadding.calculateLeftPadding(layoutDirection).roundToPx()
            } else {
                contentPadding.calculateStartPadding(layoutDirection).roundToPx()
            }
            val endPadding = if (isVertical) {
                contentPadding.calculateRightPadding(layoutDirection).roundToPx()
            } else {
                contentPadding.calculateEndPadding(layoutDirection).roundToPx()
            }
            val topPadding = contentPadding.calculateTopPadding().roundToPx()
            val bottomPadding = contentPadding.calculateBottomPadding().roundToPx()
            val totalVerticalPadding = topPadding + bottomPadding
            val totalHorizontalPadding = startPadding + endPadding
            val totalMainAxisPadding = if (isVertical) totalVerticalPadding else totalHorizontalPadding
            val beforeContentPadding = when {
                isVertical && !reverseLayout -> topPadding
                isVertical && reverseLayout -> bottomPadding
                !isVertical && !reverseLayout -> startPadding
                else -> endPadding
            }
            val afterContentPadding = totalMainAxisPadding - beforeContentPadding
            val contentConstraints = containerConstraints.offset(-totalHorizontalPadding, -totalVerticalPadding)

            state.density = this

            val spaceBetweenPages = Dp(pageSpacing).roundToPx()
            // Negative when the content padding is larger than the constraints allow.
            val mainAxisAvailableSize = if (isVertical) {
                containerConstraints.maxHeight - totalVerticalPadding
            } else {
                containerConstraints.maxWidth - totalHorizontalPadding
            }
            val visualItemOffset = if (!reverseLayout || mainAxisAvailableSize > 0) {
                IntOffset(startPadding, topPadding)
            } else {
                // Reversed, with paddings over the whole size: the layout is coerced to 0, so the
                // start padding moves back by the missing space.
                IntOffset(
                    if (isVertical) startPadding else startPadding + mainAxisAvailableSize,
                    if (isVertical) topPadding + mainAxisAvailableSize else topPadding
                )
            }
            val pageAvailableSize = with(pageSize) {
                calculateMainAxisPageSize(mainAxisAvailableSize, spaceBetweenPages).coerceAtLeast(0)
            }
            state.premeasureConstraints = Constraints(
                maxWidth = if (orientation == Orientation.Vertical) contentConstraints.maxWidth else pageAvailableSize,
                maxHeight = if (orientation != Orientation.Vertical) contentConstraints.maxHeight else pageAvailableSize
            )

            // itemProviderLambda and pageCount arrive untyped and are cast each time the pager is
            // measured, so a lambda that returns any other type fails with a ClassCastException
            // during layout, whereas the library's typed parameters would reject it at compile
            // time; pageCount may also return any Number, which is converted with toInt.
            val itemProvider = itemProviderLambda.invoke() as PagerLazyLayoutItemProvider
            val currentPage: Int
            val currentPageOffset: Int
            val layoutSize = mainAxisAvailableSize + beforeContentPadding + afterContentPadding
            Snapshot.withoutReadObservation {
                currentPage = state.matchScrollPositionWithKey(itemProvider, state.currentPage)
                currentPageOffset = snapPosition.currentPageOffset(
                    layoutSize,
                    pageAvailableSize,
                    spaceBetweenPages,
                    beforeContentPadding,
                    afterContentPadding,
                    state.currentPage,
                    state.currentPageOffsetFraction,
                    state.pageCount
                )
            }
            val pinnedPages = itemProvider.calculateLazyLayoutPinnedIndices(state.pinnedPages, state.beyondBoundsInfo)

            measurePager(
                (pageCount.invoke() as Number).toInt(),
                itemProvider,
                mainAxisAvailableSize,
                beforeContentPadding,
                afterContentPadding,
                spaceBetweenPages,
                currentPage,
                currentPageOffset,
                contentConstraints,
                orientation,
                verticalAlignment,
                horizontalAlignment,
                reverseLayout,
                visualItemOffset,
                pageAvailableSize,
                beyondViewportPageCount,
                pinnedPages,
                snapPosition,
                state.placementScopeInvalidator,
                coroutineScope
            ) { width, height, placement ->
                layout(
                    containerConstraints.constrainWidth(width + totalHorizontalPadding),
                    containerConstraints.constrainHeight(height + totalVerticalPadding),
                    emptyMap(),
                    placement
                )
            }.also { state.applyMeasureResult(it, isLookingAhead = isLookingAhead) }
        }
}
