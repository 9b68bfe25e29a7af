// Stands in for foundation's lazy-layout helpers under a renamed name: LazyLayout, lazyLayoutSemantics and lazyLayoutBeyondBoundsModifier.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package W3

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import java.lang.reflect.Constructor

object q {
    /**
     * LazyLayout(itemProvider, modifier, prefetchState, measurePolicy) in compiled form. [itemProvider]
     * is a function (or a property reference) that yields the current LazyLayoutItemProvider.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(itemProvider: Function0<*>, modifier: Modifier?, prefetchState: LazyLayoutPrefetchState?, measurePolicy: U_2,
          composer: Composer, changed: Int) {
        val provider = itemProvider as () -> LazyLayoutItemProvider
        runComposable(composer) { LazyLayout(provider, modifier ?: Modifier, prefetchState, measurePolicy) }
    }

    /** Modifier.lazyLayoutBeyondBoundsModifier(state, beyondBoundsInfo, reverseLayout, orientation), on an empty Modifier. */
    @JvmStatic
    fun o(state: LazyLayoutBeyondBoundsState, beyondBoundsInfo: LazyLayoutBeyondBoundsInfo, reverseLayout: Boolean,
          orientation: Orientation): Modifier =
        Modifier.lazyLayoutBeyondBoundsModifier(state, beyondBoundsInfo, reverseLayout, orientation)

    /**
     * modifier.lazyLayoutSemantics(itemProviderLambda, state, orientation, userScrollEnabled, reverseScrolling): the
     * library's composable only adds its (file-private) LazyLayoutSemanticsModifier element, which is built here
     * through its constructor, so no composer is needed.
     */
    @JvmStatic
    fun p(modifier: Modifier, itemProviderLambda: Function0<*>, state: LazyLayoutSemanticState, orientation: Orientation,
          userScrollEnabled: Boolean, reverseScrolling: Boolean): Modifier =
        modifier.then(semanticsElement.newInstance(itemProviderLambda, state, orientation, userScrollEnabled,
            reverseScrolling) as Modifier)

    private val semanticsElement: Constructor<*> by lazy {
        Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifier").getConstructor(
            Function0::class.java, LazyLayoutSemanticState::class.java, Orientation::class.java,
            java.lang.Boolean.TYPE, java.lang.Boolean.TYPE
        ).apply { isAccessible = true }
    }

    /** invalidateScope() of [invalidator]: the scopes that read it run again. */
    @JvmStatic
    fun n(invalidator: androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator) = invalidator.invalidateScope()
}
