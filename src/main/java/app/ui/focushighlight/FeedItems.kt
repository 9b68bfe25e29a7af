package app.ui.focushighlight

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.grok.media.FeedEntry
import dimens.Dimens
import media.MediaImage
import uikit.SharedScope

/** The feed grid's items: the least width of a grid cell ([Dimens.cellMinSize]). */
object FeedItems {
    val cellSize: Dp get() = Dimens.cellMinSize

    /** One cell of a feed grid: the file's [app.ui.focushighlight.FeedItem] under the name that the library grid's cells call. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun FeedItem(
        feedItem: FeedEntry,
        onItemClicked: Function1<*, *>,
        onMediaActionClicked: Function2<*, *, *>,
        focusedImage: MediaImage?,
        onFocusedImageChange: Function1<*, *>,
        index: Int,
        autoPlayGroupId: String,
        modifier: Modifier,
        transitionScope: SharedScope?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = app.ui.focushighlight.FeedItem(
        feedItem, onItemClicked as (FeedEntry) -> Unit, onMediaActionClicked as (Any?, Any?) -> Unit, focusedImage,
        onFocusedImageChange as (MediaImage?) -> Unit, index, autoPlayGroupId, modifier, transitionScope, composer, changed, defaults,
    )
}
