package app.media

/**
 * The post that a feed cell's actions act on: its image with the prompt it was made from (what a
 * cell's video and edit buttons hand on with the chosen action).
 */
typealias ConversationRequest = app.content.ImageWithPrompt
