package app.voice

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs [GrokVoiceController.start]. */
internal fun GrokVoiceController.delayedCall(): suspend CoroutineScope.() -> Unit = {
  connect()
}
