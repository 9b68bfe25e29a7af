/*
 * Takes the generation prompt from the repository's current state, using an empty prompt when the
 * state or prompt is absent, and enqueues a delete event built from it.
 */
package app.imagegen

import app.grok.JobQueue
import app.grok.media.GenerationInput
import app.helpers.ComposeHelpers

class ImageJobLabelCoroutine(
	private val repository: ImageJobRepository,
) {
	suspend operator fun invoke() {
		val state = repository.currentState()
		val prompt = (state?.content as? GenerationInput)?.request?.prompt.orEmpty()
		val event = ComposeHelpers.buildDeleteEvent(prompt)
		(repository.jobQueueProvider as JobQueue).enqueue(event)
	}
}
