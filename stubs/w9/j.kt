// Stands in for Decompose's compose-extension helpers (materialPredictiveBackAnimatable) under a renamed class.
package w9

import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackAnimatable
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.materialPredictiveBackAnimatable
import com.arkivanov.essenty.backhandler.BackEvent

object j {
    /** materialPredictiveBackAnimatable(initialBackEvent) with the default shape. */
    @OptIn(ExperimentalDecomposeApi::class)
    @JvmStatic
    fun M(initialBackEvent: BackEvent): PredictiveBackAnimatable = materialPredictiveBackAnimatable(initialBackEvent)
}
