/*
 * Hands the prompt and its request to `component.settingsStore.save`, and does nothing with the
 * scope or any result.
 */
package app.imagefeed

import app.content.PromptRequest
import kotlinx.coroutines.CoroutineScope

internal class ForwardPromptCoroutine(
    private val component: DefaultGrokImageFeedComponent,
    private val prompt: String,
    private val request: PromptRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.settingsStore.save(prompt, request)
    }
}
