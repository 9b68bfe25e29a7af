package app.voice

/** The microphone rationale, under the name the voice component uses. */
typealias MicrophoneRationale = VoiceModeEvent

/** The notification rationale, under the name the voice component uses. */
typealias NotificationRationale = ConversationEventMarker

/** The notification rationale, under the name its serializer uses. */
typealias NotificationsRationale = ConversationEventMarker

/** The microphone rationale, under the name that the nudge card and the dispatching lambda use. */
typealias ErrorEvent = VoiceModeEvent
