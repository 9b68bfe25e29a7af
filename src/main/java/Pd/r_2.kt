package Pd

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.TypographyHolder
import theme.TypographyProvider

/** The text-style locals, under the names the history dialogs use: [a] the provided styles, [b] their factory. */
object r_2 {
    @JvmField
    val a: ProvidableCompositionLocal<TypographyHolder?> = theme.LocalTypography

    @JvmField
    val b: ProvidableCompositionLocal<TypographyProvider> = theme.LocalTypographyFactory
}
