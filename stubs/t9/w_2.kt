// Stands in for Decompose's PredictiveBackParams constructor and Essenty's backHandler getter under their renamed names.
package t9

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackAnimatable
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackParams
import com.arkivanov.essenty.backhandler.BackEvent
import com.arkivanov.essenty.backhandler.BackHandler

/** PredictiveBackParams(backHandler, onBack, animatable). */
@Suppress("UNCHECKED_CAST")
fun w_2(backHandler: BackHandler, onBack: Function0<*>, animatable: Function1<*, *>): PredictiveBackParams =
    PredictiveBackParams(
        backHandler,
        { onBack.invoke() },
        { event: BackEvent -> (animatable as (BackEvent) -> Any?).invoke(event) as PredictiveBackAnimatable? },
    )

/** The component's backHandler, in its renamed getter form. */
fun ComponentContext.x(): BackHandler = backHandler
