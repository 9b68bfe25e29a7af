package model

/** The video generations a new post starts with, under the name the like repository passes them by. */
typealias MediaPostMode = app.grok.media.PostCollection
