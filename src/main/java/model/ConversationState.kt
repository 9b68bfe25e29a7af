package model

/** What a conversation shows of its image edits: each edited image with its aspect ratio and loading state. */
data class ConversationState(val editedImages: List<EntryOrigin> = emptyList())
