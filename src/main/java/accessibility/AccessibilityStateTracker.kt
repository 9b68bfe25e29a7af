package accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Follows the touch-exploration setting. */
class TouchExplorationListener : AccessibilityManager.TouchExplorationStateChangeListener {
    val enabled: MutableState<Boolean> = mutableStateOf(false)

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        this.enabled.value = enabled
    }
}

/** Follows which accessibility services run: spoken feedback (primary) and switch access style ones (secondary). */
class ServicesListener {
    val primaryServiceEnabled: MutableState<Boolean> = mutableStateOf(false)
    val secondaryServiceEnabled: MutableState<Boolean> = mutableStateOf(false)

    fun update(manager: AccessibilityManager) {
        primaryServiceEnabled.value = AccessibilityStateTracker.isPrimaryServiceEnabled(manager)
        secondaryServiceEnabled.value = AccessibilityStateTracker.isSecondaryServiceEnabled(manager)
    }
}

/** Follows whether accessibility is on, and optionally touch exploration and running services. */
class AccessibilityStateTracker(
    val touchExplorationListener: TouchExplorationListener? = TouchExplorationListener(),
    val servicesListener: ServicesListener? = ServicesListener(),
) : AccessibilityManager.AccessibilityStateChangeListener {
    val enabled: MutableState<Boolean> = mutableStateOf(false)

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        this.enabled.value = enabled
    }

    companion object {
        /** True when a spoken-feedback service runs. */
        @JvmStatic
        fun isPrimaryServiceEnabled(manager: AccessibilityManager): Boolean =
            manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()

        /** True when a generic-feedback service (such as switch access) runs. */
        @JvmStatic
        fun isSecondaryServiceEnabled(manager: AccessibilityManager): Boolean =
            manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC).isNotEmpty()
    }
}

object ServicesListenerApi {
    /** Registers [listener] for changes of the running services (API 33+). */
    @RequiresApi(33)
    @JvmStatic
    fun addServicesStateListener(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) {
        if (Build.VERSION.SDK_INT >= 33) manager.addAccessibilityServicesStateChangeListener(listener)
    }
}
