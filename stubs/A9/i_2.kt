// Stands in for a merged lambda class under a renamed name: kind 13 is foundation's pager item-provider lambda (the item provider of a pager's current pages).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package A9

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

/**
 * [kind] 13: [first] is the State of the pager's interval content, [second] the PagerState; each
 * call builds the item provider over the content with the key map of the pages near the current one.
 * [kind] 26: [first] is a fetcher factory, [second] the KClass it fetches; each call gives the one-entry
 * list of that pair (coil3's ComponentRegistry.Builder.add(factory, type)).
 * [kind] 22: [first] is the user's components, [second] the credentials repository; each call gives the call
 * factory of the user's calls (the app's image loader fetches through it).
 * The other kind (18, in a left-out file) is not written yet.
 */
class i_2(private val kind: Int, private val first: Any?, private val second: Any?) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        13 -> {
            val intervalContent = (first as State<*>).value as LazyLayoutIntervalContent<PagerIntervalContent>
            val state = second as PagerState
            val map = NearestRangeKeyIndexMap(state.nearestRange, intervalContent)
            PagerLazyLayoutItemProvider(state, intervalContent, map)
        }
        22 -> (first as usercomponent.UserComponentProvider).callFactory(second as p0.CredentialsRepository)
        26 -> listOf(first to second)
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
