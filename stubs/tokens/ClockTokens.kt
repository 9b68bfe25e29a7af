// Stands in for material3 time-picker tokens (TimePickerTokens) under renamed names; values in dp as compiled-form code reads them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package tokens

import androidx.compose.material3.tokens.TimePickerTokens

object ClockTokens {
    @JvmField val selectorSize: Float = TimePickerTokens.ClockDialSelectorHandleContainerSize.value
    @JvmField val trackWidth: Float = TimePickerTokens.ClockDialSelectorTrackContainerWidth.value
    @JvmField val centerSize: Float = TimePickerTokens.ClockDialSelectorCenterContainerSize.value
    @JvmField val selectorWidth: Float = TimePickerTokens.TimeSelectorContainerWidth.value
    @JvmField val selectorHeight: Float = TimePickerTokens.TimeSelectorContainerHeight.value
    @JvmField val separatorHeight: Float = TimePickerTokens.PeriodSelectorVerticalContainerHeight.value

    /** The clock dial's largest selector distance (material3 TimePicker MaxDistance, 101.dp) */
    @JvmField val baseRadius: Float = 101f
}
