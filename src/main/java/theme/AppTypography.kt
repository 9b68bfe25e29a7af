package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp

/** The text styles of the app. */
@Immutable
open class AppTypography(
    val fontFamily: FontFamily = FontFamily.Default,
    val headline: TextStyle = TextStyle(fontFamily = fontFamily, fontSize = 28.sp, lineHeight = 34.sp, fontWeight = FontWeight.SemiBold),
    val heading: TextStyle = TextStyle(fontFamily = fontFamily, fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold),
    val title: TextStyle = TextStyle(fontFamily = fontFamily, fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold),
    val titleSmall: TextStyle = TextStyle(fontFamily = fontFamily, fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium),
    val sectionTitle: TextStyle = TextStyle(fontFamily = fontFamily, fontSize = 15.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold),
    val body: TextStyle = TextStyle(fontFamily = fontFamily, fontSize = 16.sp, lineHeight = 22.sp),
    val bodySmall: TextStyle = TextStyle(fontFamily = fontFamily, fontSize = 14.sp, lineHeight = 20.sp),
    val label: TextStyle = TextStyle(fontFamily = fontFamily, fontSize = 14.sp, lineHeight = 18.sp, fontWeight = FontWeight.Medium),
    val caption: TextStyle = TextStyle(fontFamily = fontFamily, fontSize = 12.sp, lineHeight = 16.sp),
) {
    @JvmField val titleStyle: TextStyle = title
    val bodyStyle: TextStyle get() = body
    val bodyText: TextStyle get() = body

    // The styles under the short names that code in compiled form reads.
    val h: TextStyle get() = body
    val i: TextStyle get() = titleSmall
    val j: TextStyle get() = bodySmall
    val k: TextStyle get() = title
    val l: TextStyle get() = label

    companion object {
        val Default = AppTypography()
    }
}

/** The text styles as the theme provides them. */
class TypographyHolder : AppTypography() {
    /** The title style as code in compiled form reads it (style, span style, packed font size). */
    @JvmField val colorScheme: StyleFields = StyleFields(title)
    /** The label style, which button labels are drawn in. */
    @JvmField val textStyle: TextStyle = label

    companion object {
        val Default = TypographyHolder()
    }
}

/** Builds the text styles of a theme variant; every variant uses the same styles. */
open class TypographyProvider {
    open fun create(mode: ThemeKey): TypographyHolder = TypographyHolder.Default

    /** [create] for [mode], or for the standard key when there is none. */
    @JvmName("createOrStandard")
    fun create(mode: ThemeKey?): TypographyHolder = create(mode ?: ThemeKey.STANDARD)

    /** The same as [create]; the composer is not needed to build styles. */
    fun create(mode: ThemeKey, composer: Composer): TypographyHolder = create(mode)

    /** The styles for [mode]: [create] under the name the sheets call. */
    fun resolve(mode: ThemeKey): TypographyHolder = create(mode)

    /** The same as [create], under the name that Java code calls. */
    fun provide(mode: ThemeKey, composer: Composer): TypographyHolder = create(mode)

    fun resolve(mode: ThemeKey, composer: Composer): TypographyHolder = create(mode)

    /** [create] under the short name that code in compiled form calls. */
    fun a(mode: ThemeKey, composer: Composer): TypographyHolder = create(mode)
}

/** A text style's fields as code in compiled form reads them. */
class StyleFields(style: TextStyle) {
    @JvmField val primary: SpanFields = SpanFields(style.fontSize)
}

/** A span style's font size, packed as a TextUnit: unit type (sp 1, em 2) above the float bits. */
class SpanFields(fontSize: TextUnit) {
    @JvmField val value: Long = when (fontSize.type) {
        TextUnitType.Sp -> 1L shl 32
        TextUnitType.Em -> 2L shl 32
        else -> 0L
    } or (fontSize.value.toRawBits().toLong() and 0xFFFF_FFFFL)
}
