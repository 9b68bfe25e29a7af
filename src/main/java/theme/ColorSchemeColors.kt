package theme

/** The content colors of a [ColorScheme] as packed values, for callers in compiled Java form. */
object ColorSchemeColors {
    @JvmStatic
    fun contentColor(scheme: ColorScheme): Long = scheme.contentColor

    @JvmStatic
    fun disabledContentColor(scheme: ColorScheme): Long = scheme.disabledContentColor.value.toLong()
}
