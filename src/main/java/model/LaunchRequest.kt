package model

/** The action whose permissions the media library asked for, under the name its screen keeps it by. */
typealias LaunchRequest = app.grok.media.PendingAction
