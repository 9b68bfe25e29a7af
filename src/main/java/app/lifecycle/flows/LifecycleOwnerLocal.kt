/*
 * Looks up Compose's LocalLifecycleOwner once, when the object initializes, by calling its getter
 * through reflection. If the lookup fails, it falls back to a value built on ResultCallback(0),
 * whose invoke raises an error.
 */
package app.lifecycle.flows

import androidx.lifecycle.LifecycleOwner
import z4.D0_2
import z4.u1_2

object LifecycleOwnerLocal {

    val localLifecycleOwner: D0_2 =
        findLocalLifecycleOwner() ?: u1_2(ResultCallback(0))

    private fun findLocalLifecycleOwner(): D0_2? = try {
        val classLoader = LifecycleOwner::class.java.classLoader!!
        val clazz = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        val method = clazz.getMethod("getLocalLifecycleOwner")
        // A deprecated getter counts as absent, and any Throwable, such as a missing class, also
        // leads to the fallback.
        if (method.isAnnotationPresent(Deprecated::class.java)) {
            null
        } else {
            method.invoke(null) as D0_2
        }
    } catch (_: Throwable) {
        null
    }
}
