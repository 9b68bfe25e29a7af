package pageviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import composebridge.runComposable
import model.MediaPage
import model.PagerConfig
import pagehost.PageHost

/** The pages of a media pager, in code in compiled form. */
object MediaPageViews {
    /**
     * [page]'s image filling the page, tapped through to [host]; a page that is not [isCurrent]
     * is drawn at the config's side alpha. [label] is the caption under the image, and [offset]
     * (dp) lifts the caption above the screen's bottom bar. A null page draws nothing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun mediaPage(page: MediaPage?, isCurrent: Boolean, host: PageHost?, label: String?, config: PagerConfig?, offset: Float?, composer: Composer, changed: Int) {
        runComposable(composer) {
            if (page == null) return@runComposable
            val alpha = if (isCurrent) 1f else (config ?: PagerConfig()).sideAlpha
            Box(Modifier.fillMaxSize().alpha(alpha)) {
                AsyncImage(
                    model = page.url,
                    contentDescription = page.description,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxSize().clickable(enabled = host != null) { host?.onPageClick(page) },
                )
                if (label != null) {
                    Text(label, Modifier.align(Alignment.BottomCenter).offset(y = -(offset ?: 0f).dp).padding(16.dp))
                }
            }
        }
    }
}
