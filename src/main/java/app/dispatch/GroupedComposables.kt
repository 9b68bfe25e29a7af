/*
 * Two composable extensions, each wrapping a single Material 3 call in runComposable with the
 * given composer: one draws a subtitle state's text in the theme's small title style, the other a
 * tile state's title inside a card.
 */
package app.dispatch

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import captions.SubtitleState
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.play_billing.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import model.TileState

/** A subtitle's text in the theme's small title style. */
fun s0_2.Companion.j(state: SubtitleState, modifier: Modifier, composer: Composer, changed: Int) =
    runComposable(composer) { Text(state.text, modifier, style = MaterialTheme.typography.titleSmall) }

/** A tile: a card with the tile's title. */
fun D1_2.f(state: TileState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
    // The padding sits on the text, not the card, so the card's size is the title plus 12 dp on
    // each side, within whatever the caller's modifier allows.
    Card(modifier) { Text(state.title, Modifier.padding(12.dp)) }
}
