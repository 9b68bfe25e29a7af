package app.chat

import app.ui.FeedEntryData

/** An entry of the conversation list: a conversation or a section heading. */
sealed interface ConversationListEntry

/** A conversation of the list: its id, title and a short preview. */
data class ConversationEntry(val id: String, val title: String, val preview: String?) : ConversationListEntry

/** A heading over a group of conversations (such as "Today"). */
data class SectionEntry(val title: String) : ConversationListEntry

/** The conversation list and the conversation open now. */
data class ConversationListState(val entries: List<ConversationListEntry>, val activeConversationId: String?)

/** Told when an entry of a feed or list is picked. */
class FeedListener(val onEntrySelected: (FeedEntryData) -> Unit)
