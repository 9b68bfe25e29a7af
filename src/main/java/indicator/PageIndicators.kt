/*
 * Draws a row of small round page dots, sized and spaced 6 dp, for a pager; the dot at the current
 * page is opaque white and the rest are white at 40% alpha.
 */
package indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composebridge.runComposable

object PageIndicators {
    /** One dot per page, the current one solid. */
    @JvmStatic
    fun PageIndicator(pageCount: Int, currentPage: Int, pagerState: Any?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            // With 6 dp dots and 6 dp gaps, n dots span 12n - 6 dp, so 4 pages give 42 dp.
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Pages count from 0, so a currentPage of 2 makes the third dot solid. A pageCount
                // of zero or less draws no dots, and a currentPage outside that range leaves every
                // dot faded.
                repeat(pageCount) { page ->
                    Box(
                        Modifier.size(6.dp).clip(CircleShape)
                            .background(if (page == currentPage) Color.White else Color.White.copy(alpha = 0.4f))
                    )
                }
            }
        }
    }
}
