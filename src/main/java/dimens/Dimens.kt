package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Fixed sizes shared by the photo and feed screens. */
object Dimens {
    /** The progress spinner in a reasoning header. */
    val spinnerSize: Dp = 16.dp

    /** The icon in a reasoning header. */
    val iconSize: Dp = 16.dp

    /** The smallest width of a cell in an adaptive photo grid. */
    val cellMinSize: Dp = 100.dp
}

/** Sizes of the tab slots. */
object TabDimens {
    /** The square box a tab's content is centred in, in dp (the minimum touch target). */
    @JvmField val size: Float = 48f
}
