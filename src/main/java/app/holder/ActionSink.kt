package app.holder

import upload.UploadEvent

/** Takes the edit commands of a text input session one at a time. */
fun interface ActionSink {
    fun send(command: UploadEvent)
}
