package model

/** A container of an image post and its video generations, under the name the dispatch functions use. */
typealias MediaContainer = app.grok.media.GrokMediaContainer

/** A post with its video generations, under the name the dispatch functions use. */
typealias MediaPost = app.grok.media.GrokMediaPost

/** The HD video option (on or off), under the name the dispatch functions use. */
typealias HdVideoSettingState = app.grok.media.ListSettings
