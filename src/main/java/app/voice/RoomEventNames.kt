package app.voice

import session.DisconnectScheduler

/** The controller's disconnect scheduler, under the name that the room-event collector uses. */
val GrokVoiceController.sourceHandler: DisconnectScheduler
    get() = disconnectScheduler

/** Decodes a server event that [controller]'s room received and acts on it. */
suspend fun handleServerEvent(controller: GrokVoiceController, data: ByteArray) =
    controller.handleServerEventData(data)
