// Stands in for a merged class of static helpers (decompose childStack and stackAnimation, Glance actionParametersOf, Play services Tasks.forResult).
package qb

import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimator
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import com.arkivanov.decompose.router.children.NavigationSource
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.KSerializer

object b_2 {
    /**
     * childStack(source, serializer, initialStack, key, handleBackButton, childFactory); the
     * configurations may be a subtype [S] of the navigation's type [C].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <C : Any, S : C, T : Any> x(
        context: ComponentContext,
        source: NavigationSource<StackNavigation.Event<C>>,
        serializer: KSerializer<S>?,
        initialStack: () -> List<S>,
        key: String,
        handleBackButton: Boolean,
        childFactory: (S, ComponentContext) -> T,
    ): Value<ChildStack<C, T>> = context.childStack(
        source, serializer as KSerializer<C>?, initialStack, key, handleBackButton,
        { configuration: C, childContext: ComponentContext -> childFactory(configuration as S, childContext) },
    )

    /** childStack(source, serializer, initialConfiguration, handleBackButton, childFactory) under the default key. */
    @JvmStatic
    fun <C : Any, T : Any> y(
        context: ComponentContext,
        source: NavigationSource<StackNavigation.Event<C>>,
        serializer: KSerializer<C>?,
        initialConfiguration: C,
        handleBackButton: Boolean,
        childFactory: (C, ComponentContext) -> T,
    ): Value<ChildStack<C, T>> =
        context.childStack(source, serializer, initialConfiguration, "DefaultChildStack", handleBackButton, childFactory)

    /**
     * childStack(source, serializer, initialConfiguration, handleBackButton, childFactory) under the
     * default key, in its compiled-default form: the stack's types are erased and [mask] is unused.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun y(
        context: ComponentContext,
        source: StackNavigation<Any>,
        serializer: KSerializer<*>?,
        initialConfiguration: Any,
        handleBackButton: Boolean,
        childFactory: Function2<*, *, *>,
        mask: Int,
    ): Value<ChildStack<Any, Any>> =
        context.childStack(
            source,
            serializer as KSerializer<Any>?,
            initialConfiguration,
            "DefaultChildStack",
            handleBackButton,
            childFactory as (Any, ComponentContext) -> Any,
        )

    /** stackAnimation(animator, disableInputDuringAnimation) with the compiled default mask. */
    @JvmStatic
    fun T(animator: StackAnimator?, unused: Any?, mask: Int): StackAnimation<Any, Any> =
        stackAnimation(if (mask and 1 != 0 || animator == null) fade() else animator)

    /** actionParametersOf(*pairs). */
    @JvmStatic
    fun P(vararg pairs: ActionParameters.Pair<out Any>): ActionParameters = actionParametersOf(*pairs)

    /** Tasks.forResult(result): a task already completed with [result]. */
    @JvmStatic
    fun I(result: Any?): com.google.android.gms.tasks.Task<Any?> = com.google.android.gms.tasks.Tasks.forResult(result)

    /**
     * The app's text button (buttons.AppButton) in compiled form: [text] in the [variant] style, [onClick]
     * on a click, on [modifier]; the other slots are the callers' defaults (bits of [defaults]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun k(
        modifier: androidx.compose.ui.Modifier?,
        text: String,
        variant: buttonstyle.ButtonVariant,
        slot3: Any?,
        slot4: Any?,
        slot5: Any?,
        slot6: Any?,
        slot7: Any?,
        enabled: Boolean,
        slot9: Any?,
        onClick: Function0<*>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        composebridge.runComposable(composer) {
            buttons.AppButton(text, variant, { onClick.invoke() }, modifier ?: androidx.compose.ui.Modifier, enabled || defaults and 0x100 != 0)
        }
    }
}
