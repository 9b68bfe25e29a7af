package app.composer

import app.attachments.AttachmentUri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The composer: its text and the attachments picked for the next prompt. */
class ChatInputState {
    val text = MutableStateFlow("")
    val attachments = MutableStateFlow<List<AttachmentUri>>(emptyList())

    /** Adds [uri] unless it is already attached. */
    fun add(uri: AttachmentUri) {
        attachments.update { if (uri in it) it else it + uri }
    }

    /** Empties the text and the attachments. */
    fun clear() {
        text.value = ""
        attachments.value = emptyList()
    }
}
