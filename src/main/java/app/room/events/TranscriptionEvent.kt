/*
 * Change event carrying a list of transcriptions whose element type is left unspecified.
 */
package app.room.events

import app.events.ChangeEvent
import app.room.track.Transcriber

class TranscriptionEvent(
    transcriber: Transcriber,
    val transcriptions: List<*>,
) : ChangeEvent()
