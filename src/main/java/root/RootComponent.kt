package root

import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackParams
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow

/** The app's root: its stack of screens, the status line above them and the start-up prompts. */
interface RootComponent {
    val stack: Value<ChildStack<Any, Any>>

    /** The message shown over the screens, or null when there is none. */
    val statusOverlay: StateFlow<String?>

    /** The start-up notification permission prompt. */
    val notificationPermission: B6.V_2

    /** The predictive back gesture parameters for [stack]. */
    fun predictiveBackParams(stack: ChildStack<Any, Any>): PredictiveBackParams?

    fun statusStore(): StatusStore

    fun onStatusClicked()

    /** Opens the page that [link] names (the home-screen widget's links); another link leaves the screen as it is. */
    fun openLink(link: android.net.Uri?)

    /** The status line under the top bar. */
    interface StatusStore {
        val state: StateFlow<Status>
    }

    data class Status(val text: String, val isActive: Boolean, val isHidden: Boolean)
}
