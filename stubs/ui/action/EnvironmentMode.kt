// Stands in for Compose runtime-saveable's SaveableHolder (internal there) under renamed member names.
package ui.action

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Keeps one saved value registered in [repository] under [name], saved through [section]; args
 * are the inputs that reset it. refresh registers the provider again.
 */
class EnvironmentMode(
    var section: Saver<Any?, Any>,
    var repository: SaveableStateRegistry?,
    var name: String,
    var value: Any?,
    var args: Array<out Any>
) : SaverScope {
    var callback: SaveableStateRegistry.Entry? = null

    private val valueProvider: () -> Any? = {
        with(section) { save(value) }
    }

    override fun canBeSaved(value: Any): Boolean {
        val registry = repository
        return registry == null || registry.canBeSaved(value)
    }

    /** Registers the provider of the value with the registry, if there is one. */
    fun refresh() {
        val registry = repository
        require(callback == null) { "entry($callback) is not null" }
        if (registry != null) {
            callback = registry.registerProvider(name, valueProvider)
        }
    }

    /** Whether the restored value still matches [inputs]. */
    fun getValueIfInputsDidntChange(inputs: Array<out Any>): Any? =
        if (inputs.contentEquals(args)) value else null
}

/** SaveableStateRegistry.Entry.unregister under a renamed name. */
fun SaveableStateRegistry.Entry.release() = unregister()
