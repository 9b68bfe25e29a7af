package app.imagegen

import app.grok.media.FeedEntry
import app.imageresponse.ImageJsonResponse

/** The feed entry of job [jobId] that its section doesn't hold yet, at [progress] of [update]. */
class ProgressFeedUpdater(
    private val progress: Float,
    private val update: ImageJsonResponse,
    private val jobId: String,
) : () -> FeedEntry {
    override fun invoke(): FeedEntry = FeedEntry(
        image = null,
        progress = progress,
        prompt = update.prompt,
        revisedPrompt = update.revisedPrompt,
        jobId = jobId,
        moderated = update.moderated,
    )
}
