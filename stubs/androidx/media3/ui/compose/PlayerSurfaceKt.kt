// Stands in for media3-ui-compose's PlayerSurface file class (the artifact is not served): the setter of the remembered surface view.
package androidx.media3.ui.compose

import android.view.View
import androidx.compose.runtime.MutableState

object PlayerSurfaceKt {
    /** AndroidView's update callback: remembers [view] as the surface to hand to the player. */
    @JvmStatic
    fun b(state: MutableState<Any?>, view: View): Unit {
        state.value = view
    }
}
