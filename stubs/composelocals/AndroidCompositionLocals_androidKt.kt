// Stands in for the Android composition locals of Compose UI (AndroidCompositionLocals.android.kt) under their renamed fields.
package composelocals

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object AndroidCompositionLocals_androidKt {
    /** LocalContext. */
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
