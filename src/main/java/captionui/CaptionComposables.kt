package captionui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import captions.CaptionState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable

/** A caption in compiled form. */
object CaptionComposables {
    /** The caption's text in the theme's small label style. */
    @JvmStatic
    fun caption(state: CaptionState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        Text(state.text, modifier, style = MaterialTheme.typography.labelSmall)
    }
}
