package app.ui.focushighlight

import androidx.compose.ui.unit.Dp
import dimens.Dimens

/** The feed grid's items: the least width of a grid cell ([Dimens.cellMinSize]). */
object FeedItems {
    val cellSize: Dp get() = Dimens.cellMinSize
}
