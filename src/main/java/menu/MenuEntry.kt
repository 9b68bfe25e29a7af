package menu

/** One entry of a video option menu: the title's string resource, the icon and the string resource that labels the icon. */
class MenuEntry(
    @JvmField val titleRes: Int,
    @JvmField val icon: Any?,
    @JvmField val iconLabelRes: Int,
)
