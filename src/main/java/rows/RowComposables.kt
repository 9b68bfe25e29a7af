package rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import model.RowState

/** A labelled row in compiled form. */
object RowComposables {
    /** The row's label at the start and its value at the end. */
    @JvmStatic
    fun row(state: RowState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(state.label)
            Text(state.value)
        }
    }
}
