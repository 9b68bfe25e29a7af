package voicesettings

/** A voice answer's speaking speed, one row of the voice settings list: [app.voice.AnswerAttachments]. */
typealias VoiceOption = app.voice.AnswerAttachments
