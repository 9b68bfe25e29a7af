/*
 * Height of a collapsing header, between its collapsed height (the static item) and its expanded
 * height. Nested scrolling moves it through dispatchScroll, flings through fling; the measure
 * policy sets the bounds with updateHeights and lays the header out at heightState.
 */
package ui.collapsingheader

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class HeaderState {
    val heightState: MutableIntState = mutableIntStateOf(0)
    private var collapsedHeight = 0
    private var expandedHeight = 0
    private var measured = false

    /**
     * Sets the bounds; the first call starts expanded, later calls keep the height within them.
     */
    fun updateHeights(collapsedHeight: Int, expandedHeight: Int) {
        this.collapsedHeight = minOf(collapsedHeight, expandedHeight)
        this.expandedHeight = expandedHeight
        if (!measured) {
            measured = true
            heightState.intValue = expandedHeight
        } else {
            heightState.intValue = heightState.intValue.coerceIn(this.collapsedHeight, this.expandedHeight)
        }
    }

    /**
     * Moves the height by [delta] pixels within the bounds and returns the part of [delta] taken.
     */
    fun dispatchScroll(delta: Float): Float {
        val old = heightState.intValue
        val target = (old + delta).coerceIn(collapsedHeight.toFloat(), expandedHeight.toFloat())
        val new = Math.round(target)
        heightState.intValue = new
        return if (new == old) 0f else target - old
    }

    /**
     * Flings the header with [velocity] through [flingBehavior] and returns the velocity left.
     */
    suspend fun fling(flingBehavior: FlingBehavior, velocity: Float): Float {
        val scope = object : ScrollScope {
            override fun scrollBy(pixels: Float): Float = dispatchScroll(pixels)
        }
        return with(flingBehavior) { scope.performFling(velocity) }
    }
}
