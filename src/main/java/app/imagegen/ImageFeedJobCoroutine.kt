/*
 * Resolves the request's raw URL on the configured dispatcher, then acts only when a prompt exists
 * for the request id: it may record timing, binds the prompt to a job-keyed container, and either
 * updates that pending container or queues a new image post.
 */
package app.imagegen

import app.content.ImageMetadata
import app.content.LocalContainerId
import app.grok.media.GrokImagePost
import app.grok.media.GrokMediaContainer
import app.helpers.ComposeHelpers
import kotlin.time.DurationUnit
import kotlinx.coroutines.withContext

class ImageFeedJobCoroutine(
	private val repository: ImageJobRepository,
	private val request: ImageFeedRequest,
) {
	suspend operator fun invoke() {
		val config = repository.uriResolverConfig

		val resolved = withContext(config.dispatcher) {
			ComposeHelpers.resolveUri(
				request.rawUrl,
				config.resolveAssetUrl,
				config.immediate,
				config.config
			)
		}
		// Without a prompt for this request id nothing else happens: no timing, binding or
		// queueing.
		repository.imageMetadataStore.promptFor(request.requestId)?.let { prompt ->
			if (repository.imageMetadataStore.hasTiming(request.requestId)) {
				// The value is null when the store has no duration despite hasTiming; otherwise it
				// is converted to milliseconds, e.g. 1.5 seconds is tracked as 1500.0.
				val duration =
					repository.imageMetadataStore.durationOf(request.requestId)?.toDouble(
						DurationUnit.MILLISECONDS
					)
				repository.analytics.trackTiming(AnalyticsEvent.IMAGE_FEED_TTFT, value = duration)
			}

			val metadata = ImageMetadata(request.jobId)
			val containerId = LocalContainerId(request.jobId)
			val event = ComposeHelpers.toImageItem(request, resolved)
			repository.bind(prompt, containerId)

			val updateListener = ResultCallback(event, 1)

			// A container already pending under this job id only receives the new result through
			// update; just new containers log the start event and get added.
			if (repository.requestQueue.pending.value.containsKey(containerId)) {
				repository.requestQueue.update(containerId, updateListener)
			} else {
				repository.analytics.track(
					AnalyticsEvent.IMAGE_FEED_IMAGE_GENERATION_STARTED,
					"job_id" to request.jobId,
					"request_id" to request.requestId,
					"image_id" to request.imageId,
				)
				val newContent = GrokImagePost(
					event,
					null,
					false,
					0.0f,
					null,
					metadata,
					repository.clock.now(),
					false,
				)

				repository.requestQueue.add(
					GrokMediaContainer(
						containerId = containerId,
						content = newContent,
					)
				)
			}
		}
	}
}
