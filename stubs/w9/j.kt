// Stands in for Decompose's compose-extension helpers (materialPredictiveBackAnimatable) under a renamed class.
package w9

import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackAnimatable
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.materialPredictiveBackAnimatable
import com.arkivanov.essenty.backhandler.BackEvent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Passes a back event to Decompose's material predictive-back animatable, and draws a padded
 * prompt card whose cancel and ok buttons call the decline and accept callbacks; a null modifier
 * falls back to Modifier.
 */
object j {
    /** materialPredictiveBackAnimatable(initialBackEvent) with the default shape. */
    @OptIn(ExperimentalDecomposeApi::class)
    @JvmStatic
    fun M(initialBackEvent: BackEvent): PredictiveBackAnimatable = materialPredictiveBackAnimatable(initialBackEvent)

    /** A prompt card: [text] with accept ([onAccept]) and decline ([onDecline]) buttons. */
    @Composable
    @JvmStatic
    fun n(onAccept: () -> Unit, onDecline: () -> Unit, modifier: Modifier?, text: String) {
        Surface(modifier ?: Modifier) {
            Column(Modifier.padding(16.dp)) {
                Text(text)
                Row {
                    TextButton(onClick = onDecline) { Text(stringResource(android.R.string.cancel)) }
                    TextButton(onClick = onAccept) { Text(stringResource(android.R.string.ok)) }
                }
            }
        }
    }
}
