// Stands in for activity-compose's LocalActivity under a renamed name.
package G2

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.ProvidableCompositionLocal

object l {
    /** The Activity that hosts the composition, or null. */
    @JvmField
    val a: ProvidableCompositionLocal<Activity?> = LocalActivity
}
