// Stands in for Decompose's PredictiveBackParams (newer than the Decompose served here): what a stack needs for the predictive back gesture.
package com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback

import com.arkivanov.essenty.backhandler.BackEvent
import com.arkivanov.essenty.backhandler.BackHandler

/**
 * The back handler the gesture is read from, what a completed gesture does, and the animatable of a
 * gesture that starts with a back event (null: the default one).
 */
class PredictiveBackParams(
    val backHandler: BackHandler,
    val onBack: () -> Unit,
    val animatable: ((initialBackEvent: BackEvent) -> PredictiveBackAnimatable?)? = null,
)
