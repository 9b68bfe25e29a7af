package app.media

/** The download configuration handed to ServiceFactory as a fixed instance (kind 2). No caller reads its members yet. */
interface DownloadConfig
