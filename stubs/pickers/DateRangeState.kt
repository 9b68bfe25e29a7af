// Stands in for material3's date picker state restore (DatePickerStateImpl's Saver) and SelectableDates under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package pickers

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DatePickerStateImpl
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Locale

typealias DisplayRules = SelectableDates

/**
 * The date picker state a saved row restores to: the selected date, the displayed month, the year
 * range, the display mode (0 picker, 1 input), with [selectableDates] and [locale]; as
 * DatePickerStateImpl's own Saver builds it.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun DateRangeState(
    selectedDateMillis: Long?,
    displayedMonthMillis: Long?,
    yearRange: IntRange,
    displayMode: Int,
    selectableDates: SelectableDates,
    locale: Locale,
): DatePickerState =
    DatePickerStateImpl.Saver(selectableDates, locale)
        .restore(listOf(selectedDateMillis, displayedMonthMillis, yearRange.first, yearRange.last, displayMode))!!
