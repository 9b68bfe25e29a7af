// Stands in for the Alignment constants under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
package modifier

import androidx.compose.foundation.layout.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.MeasurePolicy
import composebridge.runComposable
import composeui.composeResult
import composeui.dpOf
import composeui.dpOrUnspecified

object Alignments {
    @JvmField val ActionAlign: Alignment = Alignment.BottomEnd
    @JvmField val BadgeAlign: Alignment = Alignment.TopEnd
    @JvmField val ContentAlign: Alignment = Alignment.BottomStart
    @JvmField val IndicatorAlign: Alignment = Alignment.TopStart
    @JvmField val MediaAlign: Alignment = Alignment.Center
    @JvmField val TopStart: Alignment = Alignment.TopStart
}
