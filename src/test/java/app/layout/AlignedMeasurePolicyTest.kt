/*
 * Renders a Layout fixed at 100 by 50 dp under Robolectric at mdpi, where one dp is one pixel.
 * Each Spacer child records its position in the parent through onPlaced. Each positions call
 * builds a fresh activity, sets the content, idles the looper and returns the offsets in child
 * order. Each test compares them with offsets worked out from the box and child sizes.
 */
package app.layout

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A box laid out by the aligned measure policy places its children by the box alignment: one
 * child through the single-child placement, several through the multi-child one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class AlignedMeasurePolicyTest {
    private fun positions(alignment: Alignment, sizes: List<Pair<Int, Int>>): List<Offset> {
        // Starts as Offset.Unspecified, so a child that is never placed makes the comparison fail.
        val placed = MutableList(sizes.size) { Offset.Unspecified }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Layout(
                content = {
                    sizes.forEachIndexed { index, (w, h) ->
                        Spacer(Modifier.size(w.dp, h.dp).onPlaced { placed[index] = it.positionInParent() })
                    }
                },
                modifier = Modifier.size(100.dp, 50.dp),
                measurePolicy = cachedMeasurePolicy(alignment, false),
            )
        }
        // Runs the pending frame. Until it has run, onPlaced has not fired and the list still
        // holds Unspecified.
        shadowOf(Looper.getMainLooper()).idle()
        return placed
    }

    @Test
    fun singleChildIsCentered() {
        // Center of a 20 by 10 child in 100 by 50: x is (100 - 20) / 2 = 40 and y is (50 - 10) / 2
        // = 20.
        assertEquals(listOf(Offset(40f, 20f)), positions(Alignment.Center, listOf(20 to 10)))
    }

    @Test
    fun severalChildrenGoToTheBottomEnd() {
        // BottomEnd puts each child against the far corner: 20 by 10 lands at (80, 40), 60 by 30
        // at (40, 20).
        assertEquals(
            listOf(Offset(80f, 40f), Offset(40f, 20f)),
            positions(Alignment.BottomEnd, listOf(20 to 10, 60 to 30)),
        )
    }
}
