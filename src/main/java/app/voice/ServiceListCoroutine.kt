/*
 * Answers whether the session mutex blocks the request, whatever list it receives.
 */
package app.voice

class ServiceListCoroutine(private val service: GrokVoiceComponent, private val request: EntryOrigin) {
    suspend operator fun invoke(list: List<*>) = service.mutex.isBlocked(request)
}
