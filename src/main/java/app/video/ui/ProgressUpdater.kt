/*
 * Clamps a fraction to 0–100 and folds it into a ProgressState: the first call seeds both values,
 * later calls raise secondary, set a target ahead of primary and toggle visibility.
 */
package app.video.ui

import kotlin.math.max
import kotlin.math.min

class ProgressUpdater(
    val state: ProgressState,
    val progress: Float
) {

    fun update() {

        // For example 0.37 gives 37, 1.5 gives 100 and -0.2 gives 0.
        val normalized = min(
            100,
            max(
                0,
                (progress * 100).toInt()
            )
        )

        if (!state.started) {

            state.run {

                secondaryProgress.intValue = normalized

                primaryProgress.intValue = normalized

                started = true
            }

            return
        }

        // Secondary never decreases: with primary 37 and a new value 50, secondary becomes 50 and
        // target min(100, max(50, 57)) = 57.
        if (normalized > state.secondaryProgress.intValue) {

            state.secondaryProgress.intValue =
                normalized
        }

        // Target runs at least 20 points ahead of the shown progress, capped at 100
        val smooth = min(

            100,

            max(

                state.secondaryProgress.intValue,

                state.primaryProgress.intValue + 20
            )
        )

        state.targetProgress.intValue =
            smooth

        if (

            state.primaryProgress.intValue <
            state.targetProgress.intValue
        ) {

            state.visible.value = true
        }

        // A value of 0 or 1 resets primary and hides the indicator, though secondary keeps its
        // higher value.
        if (normalized <= 1) {

            state.primaryProgress.intValue =
                normalized

            state.visible.value = false

            state.fadeAlpha.floatValue = 0f
        }
    }
}
