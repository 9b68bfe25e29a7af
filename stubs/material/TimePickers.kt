// Stands in for material3's private time display pieces (TimeSelector, DisplaySeparator, DisplaySeparatorWidth, isPm) under renamed names, reached through the library's own accessors.
package material

import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TimePickers {
    private val pickerKt: Class<*> = Class.forName("androidx.compose.material3.TimePickerKt")

    private val selector = pickerKt.getDeclaredMethod(
        "access\$TimeSelector-SAnMeKU", Modifier::class.java, Int::class.javaPrimitiveType, TimePickerState::class.java,
        Int::class.javaPrimitiveType, TimePickerColors::class.java, Composer::class.java, Int::class.javaPrimitiveType,
    )

    private val displaySeparator =
        pickerKt.getDeclaredMethod("access\$DisplaySeparator", Modifier::class.java, Composer::class.java, Int::class.javaPrimitiveType)

    private val isPm = pickerKt.getDeclaredMethod("isPm", TimePickerState::class.java)

    /** DisplaySeparatorWidth, in dp. */
    @JvmField
    val separatorWidth: Float = pickerKt.getDeclaredMethod("access\$getDisplaySeparatorWidth\$p").invoke(null) as Float

    /** Whether the state's hour is in the afternoon (isPm). */
    @JvmStatic
    fun isAfternoon(state: TimePickerState): Boolean = isPm.invoke(null, state) as Boolean

    /** TimeSelector(modifier, value, state, selection, colors): [selection] 0 is the hour, 1 the minute. */
    @JvmStatic
    fun timeSelector(
        modifier: Modifier, value: Int, state: TimePickerState, selection: Int, colors: TimePickerColors,
        composer: Composer, changed: Int,
    ) {
        selector.invoke(null, modifier, value, state, selection, colors, composer, changed)
    }

    /** DisplaySeparator(modifier): the colon between the hour and the minute. */
    @JvmStatic
    fun separator(modifier: Modifier, composer: Composer, changed: Int) {
        displaySeparator.invoke(null, modifier, composer, changed)
    }
}
