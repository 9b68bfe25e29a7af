package settings

import androidx.compose.runtime.Composer

/**
 * The settings switch row as compiled-form code calls it under this package: the row of
 * [switches.SwitchRows] with its title and subtitle given as texts.
 */
object SwitchRows {
    /**
     * [title] over [subtitle] (null for none) with a switch showing [checked] that hands the new
     * value to [onCheckedChange]; [disabled] greys the switch out unless bit 5 of [defaults] leaves
     * it at its default.
     */
    @JvmStatic
    fun switchRow(
        title: String, modifier: androidx.compose.ui.Modifier?, icon: Any?, subtitle: String?, checked: Boolean,
        disabled: Boolean, onCheckedChange: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = switches.SwitchRows.switchRow(title, modifier, subtitle, icon, checked, disabled, onCheckedChange, composer, changed, defaults)
}
