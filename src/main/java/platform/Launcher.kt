// Launches an action and reports its result to a callback.
package platform

fun interface Launcher {
    fun launch(action: Any?, callback: (Any?) -> Unit)
}
