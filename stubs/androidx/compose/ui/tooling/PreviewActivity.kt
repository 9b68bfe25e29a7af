// Stands in for Compose UI tooling's PreviewActivity with the renamed static (its log tag) that the merged lambdas read; the served ui-tooling's class has no such member, so it is not put on the class path.
package androidx.compose.ui.tooling

import android.app.Activity

class PreviewActivity : Activity() {
    companion object {
        /** The activity's log tag. */
        const val Z = "PreviewActivity"
    }
}
