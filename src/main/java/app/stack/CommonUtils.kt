package app.stack

/** The banners shown over the root's screens. */
interface CommonUtils
