/*
 * Sends one upward pre-scroll through the connection and checks how much of it the header takes
 * and where the header's height ends.
 */
package ui.collapsingheader

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import org.junit.Assert.assertEquals
import org.junit.Test

/** The collapsing header takes an upward scroll before the list, down to its collapsed height. */
class NestedFlingConnectionTest {
    @Test
    fun headerCollapsesBeforeListScrolls() {
        // With heights of 100 and 300, the header can shrink by at most 300 − 100 = 200.
        val header = HeaderState().apply { updateHeights(100, 300) }
        val fling = object : FlingBehavior {
            override suspend fun ScrollScope.performFling(initialVelocity: Float) = initialVelocity
        }
        val connection = NestedFlingConnection(header, fling)
        // This packs an Offset of x = 0 and y = −250, with y in the low 32 bits.
        val consumed = connection.preScroll(1, (-250f).toRawBits().toLong() and 0xFFFFFFFFL)
        // The header takes 200 of the 250; the other 50 is left for the list.
        assertEquals(-200f, Float.fromBits(consumed.toInt()))
        assertEquals(100, header.heightState.intValue)
    }
}
