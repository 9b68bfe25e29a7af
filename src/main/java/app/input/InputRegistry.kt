package app.input

import app.attachments.AttachmentUri
import kotlinx.coroutines.flow.MutableStateFlow

/** Attachments shared between the composer and the screens that add to it. */
class InputRegistry {
    val attachments = MutableStateFlow<List<AttachmentUri>>(emptyList())
}
