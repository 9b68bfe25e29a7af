package media

import app.media.actions.ActionRequirementFactory
import inject.InstanceProvider

/**
 * Checks whether an action on media that may need age verification or permissions can run: the
 * arguments of the requirement factory ([kind] 0 builds the lightbox's requirement view model, 1
 * the feed's requirement coordinator), over the age gating repository and the permission checker.
 */
class AgeGateChecker(
    val ageGatingRepository: Any?,
    val permissionChecker: Any?,
    val coroutineScope: Any?,
    val kind: Int,
) {
    /** A new requirement checker of [kind]; each dependency is taken from its provider, if it is one. */
    fun get(): Any = ActionRequirementFactory(
        slot(ageGatingRepository), slot(permissionChecker), slot(coroutineScope), kind,
    ).get()

    private fun slot(dependency: Any?) = object : InstanceProvider {
        override fun get(): Any? =
            if (dependency is javax.inject.Provider<*>) dependency.get() else dependency
    }
}
