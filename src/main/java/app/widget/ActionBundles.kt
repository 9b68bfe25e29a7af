package app.widget

import android.os.Bundle
import androidx.glance.action.ActionParameters
import androidx.glance.action.mutableActionParametersOf

/**
 * Turns a Bundle of action parameters back into ActionParameters, one parameter per key.
 */
object ActionBundles {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun toParameters(bundle: Bundle): ActionParameters {
        val parameters = mutableActionParametersOf()
        for (key in bundle.keySet()) {
            parameters[ActionParameters.Key<Any>(key)] = bundle.get(key)
        }
        return parameters
    }
}
