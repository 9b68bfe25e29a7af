/*
 * Builds a predictive-back animator from the initial back event, with no custom start or cancel
 * builders.
 */
package app.conversation

import app.backanim.PredictiveBackAnimator
import com.arkivanov.essenty.backhandler.BackEvent

class PredictiveBackAnimatableFactory : Function1<BackEvent, PredictiveBackAnimator> {
    override operator fun invoke(value: BackEvent): PredictiveBackAnimator {
        return PredictiveBackAnimator(initialEvent = value, startBuilder = null, cancelBuilder = null)
    }
}
