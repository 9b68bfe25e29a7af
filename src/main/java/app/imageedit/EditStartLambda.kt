/*
 * Starts one edit request and drives its result flow to completion. A fresh BooleanRef is created
 * on each invocation, so the first-chunk event can fire once per request. Invocation suspends
 * until the flow completes or throws.
 */
package app.imageedit

import kotlin.jvm.internal.Ref
import media.ResponseId

internal class EditStartLambda(
  private val owner: ImageEditRepository,
  private val originalImageUrl: String,
  private val editPrompt: String,
  private val context: ImageEditConversationContext?,
  private val initialResponseId: ResponseId,
) {
  suspend operator fun invoke() {
    val sentFirstChunk = Ref.BooleanRef()
    // Passes the stored conversation context, which may be null, along with the URL and prompt.
    val flow = owner.imageCache.sendImageEdit(originalImageUrl, editPrompt, context)
    val collector =
      EditChunkCollector(
        sentFirstChunk = sentFirstChunk,
        owner = owner,
        originalImageUrl = originalImageUrl,
        editPrompt = editPrompt,
        initialResponseId = initialResponseId,
      )
    flow.collect(collector)
  }
}
