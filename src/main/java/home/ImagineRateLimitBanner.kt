package home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.imagefeed.ImagineFeedComponent
import imagegen.ui.ImageGenScreenState

/**
 * The imagine page's rate-limit banner in [modifier], while [ImageGenScreenState.isImageRateLimitBannerVisible] (an
 * image request was refused for the rate limit, see collector kind 7): the limit's message, and a dismiss button that
 * hides the banner.
 */
@Composable
internal fun ImagineRateLimitBanner(component: ImagineFeedComponent, state: ImageGenScreenState, modifier: Modifier) {
    if (!state.isImageRateLimitBannerVisible) return
    Surface(modifier.fillMaxWidth().padding(8.dp), shape = RoundedCornerShape(12.dp), tonalElevation = 4.dp) {
        Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.generation_limited), Modifier.weight(1f))
            IconButton(onClick = { component.updateState { it.copy(isImageRateLimitBannerVisible = false) } }) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.feed_prompt_pill_dismiss))
            }
        }
    }
}
