/*
 * Turns picker and text-input results into events on a shared sink, with the constructor's kind
 * choosing how to read the incoming value. Each branch casts the value to the type it expects, so
 * passing the wrong type throws ClassCastException.
 */
package app.chat3

import android.net.Uri
import conversation.AttachmentsAdded
import conversation.EditImageToggle
import conversation.EventSink
import conversation.ImageUriEvent
import conversation.ResultTextEvent
import conversation.TextEvent
import media.FeedListener
import media.MediaUri

/**
 * Forwards picker and input callbacks to [eventSink] as events; [kind] selects the callback.
 */
class AttachmentEventHandler(
    @JvmField val eventSink: EventSink,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val text = (value as FeedListener).text()
                // A listener without text produces no event.
                if (text != null) {
                    eventSink.send(ResultTextEvent(text))
                }
            }
            1 -> {
                val uriList = value as List<*>
                // Duplicate URIs collapse because the list is turned into a set.
                eventSink.send(AttachmentsAdded(uriList.map { MediaUri((it as Uri).toString()) }.toSet()))
            }
            2 -> {
                val uri = value as Uri?
                if (uri != null) {
                    eventSink.send(AttachmentsAdded(setOf(MediaUri(uri.toString()))))
                }
            }
            3 -> {
                val uri = value as Uri?
                if (uri != null) {
                    eventSink.send(ImageUriEvent(MediaUri(uri.toString())))
                }
            }
            // Every kind outside 0 to 4 is treated as the edit-image toggle and expects a Boolean.
            4 -> eventSink.send(TextEvent(value as String))
            else -> eventSink.send(EditImageToggle(value as Boolean))
        }
    }
}
