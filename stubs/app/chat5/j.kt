// Hands the renamed Decompose predictive back helper on to materialPredictiveBackAnimatable.
package app.chat5

import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackAnimatable
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.materialPredictiveBackAnimatable
import com.arkivanov.essenty.backhandler.BackEvent

object j {
    /** The material predictive back animatable for [backEvent], with its default shape. */
    @JvmStatic
    @OptIn(ExperimentalDecomposeApi::class)
    fun M(backEvent: BackEvent): PredictiveBackAnimatable = materialPredictiveBackAnimatable(backEvent)
}
