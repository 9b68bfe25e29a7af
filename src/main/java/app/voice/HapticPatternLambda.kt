/*
 * Plays a vibration waveform once, with the pattern chosen by the strong flag, where each timing
 * segment uses the amplitude at the same index.
 */
package app.voice

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

class HapticPatternLambda(
    private val context: Context,
    private val strong: Boolean,
) {
    suspend operator fun invoke() {
        // getSystemService returns a nullable value, so this non-null cast throws if no vibrator
        // service is available.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Timings and amplitudes must stay the same length, four entries each here, because
        // createWaveform pairs them by index.
        val timings =
            if (strong) {
                longArrayOf(100, 10, 50, 20) // Strong Pattern
            } else {
                longArrayOf(0, 20, 50, 10) // Subtle Pattern
            }
        val amplitudes =
            if (strong) {
                intArrayOf(10, 40, 20, 50) // Strong amplitude
            } else {
                intArrayOf(0, 20, 0, 30) // Subtle amplitude
            }

        vibrator.vibrate(
            VibrationEffect.createWaveform(
                timings,
                amplitudes,
                -1, // -1 means play once (no repeat)
            ),
        )
    }
}
