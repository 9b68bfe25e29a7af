package video.option

/** The kind of video generation button that a [CaldaZaButtonConfig] describes. */
interface CaldaZaButtonType
