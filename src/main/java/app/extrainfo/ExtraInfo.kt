package app.extrainfo

/** Extra information about animated content. */
interface ExtraInfo
