package app.camera

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.LifecycleOwner

/**
 * A receiver of the camera screen's values: the lifecycle owner the camera binds to
 * ([accept]) and the zoom ratio ([onValueChanged]).
 */
interface BooleanSink {
    fun accept(owner: LifecycleOwner)

    fun onValueChanged(value: Float) {}

    companion object {
        /** True while drawn in the IDE's preview, where no camera runs. */
        val local: ProvidableCompositionLocal<Boolean> get() = LocalInspectionMode
    }
}
