// Stands in for Glance's MutableActionParameters (made from a map of keys to values) under a renamed name.
package O6

import androidx.glance.action.ActionParameters
import androidx.glance.action.MutableActionParameters
import androidx.glance.action.mutableActionParametersOf

typealias f_2 = MutableActionParameters

@Suppress("UNCHECKED_CAST")
fun f_2(map: Map<*, *>): MutableActionParameters {
    val parameters = mutableActionParametersOf()
    for ((key, value) in map) {
        parameters[key as ActionParameters.Key<Any>] = value
    }
    return parameters
}
