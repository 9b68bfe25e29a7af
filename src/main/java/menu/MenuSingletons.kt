package menu

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** The fixed items of a menu list. */
object MenuSingletons {
    /** Closes the option rows: bottom space under the last row. */
    val footer: ComposableLambda = composableLambdaInstance(-1129454318, false) { _: Any?, composer: Composer, _: Int ->
        runComposable(composer) { Spacer(Modifier.height(16.dp)) }
    }
}
