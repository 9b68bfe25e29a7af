package uikit

/** The plain look of a text link: accent colored and underlined. */
data object DefaultLinkVariant
