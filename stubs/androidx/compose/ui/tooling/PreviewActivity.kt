// Stands in for Compose UI tooling's PreviewActivity (ui-tooling is not served): the activity that shows one @Preview composable.
package androidx.compose.ui.tooling

import android.app.Activity

class PreviewActivity : Activity() {
    companion object {
        /** The activity's log tag. */
        const val Z = "PreviewActivity"
    }
}
