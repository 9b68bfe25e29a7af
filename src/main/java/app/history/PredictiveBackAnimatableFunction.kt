/*
 * Maps each back gesture event to Decompose's Material-style predictive back animation.
 * ActionFunction passes it as the animatable factory in PredictiveBackParams.
 */
package app.history

import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackAnimatable
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.materialPredictiveBackAnimatable
import com.arkivanov.essenty.backhandler.BackEvent

object PredictiveBackAnimatableFunction : (BackEvent) -> PredictiveBackAnimatable {
    override fun invoke(backEvent: BackEvent): PredictiveBackAnimatable = materialPredictiveBackAnimatable(backEvent)
}
