/*
 * Produces a state-transforming function that applies one kind of server chunk to an
 * ImageEditState. The kind code picks the branch: 0 resets attachments from an AttachmentInfo, 1
 * stamps an aspect ratio from a DimensionsInfo, and any other value forwards a ProgressUpdate to
 * ImageEditStateUpdate. The kind code must match the concrete type of info, or the cast throws
 * ClassCastException.
 */
package app.imageedit

import media.EntryOrigin
import app.grok.media.ImageEditState
import app.grok.media.ImageEditTarget
import media.ResponseId

internal class AttachmentStateUpdater(
  private val initialResponseId: ResponseId,
  private val info: UriResolverConfig,
  private val kind: Int,
) : (ImageEditState) -> ImageEditState {

  override fun invoke(state: ImageEditState): ImageEditState = when (kind) {
    0 -> run {
      val result = info as AttachmentInfo
      ImageEditState(
        state.targets.map { target ->
          if (target.result.responseId !in setOf(result.responseId, initialResponseId)) {
            target
          } else {
            ImageEditTarget(
              prompt = target.prompt,
              result =
                target.result.copy(
                  attachments =
                    List(result.imageAttachmentCount) {
                      EntryOrigin()
                    },
                ),
            )
          }
        }
      )
    }

    1 -> run {
      ImageEditState(
        state.targets.map { target ->
          if (target.result.responseId !in setOf((info as DimensionsInfo).responseId, initialResponseId)) {
            target
          } else {
            ImageEditTarget(
              prompt = target.prompt,
              result =
                target.result.copy(
                  attachments =
                    target.result.attachments.map { attachment ->
                      attachment.copy(aspectRatio = (info as DimensionsInfo).aspectRatio)
                    },
                ),
            )
          }
        }
      )
    }

    else -> run {
      // Applies the progress update to the matching edit results.
      val state2 = state as ImageEditState
      val update = info as ProgressUpdate
      ImageEditState(
        state2.targets.map { target ->
          if (target.result.responseId !in setOf(update.responseId, initialResponseId)) {
            target
          } else {
            ImageEditTarget(
              prompt = target.prompt,
              result = ImageEditStateUpdate(update, 0).invoke(target.result),
            )
          }
        }
      )
    }
  }
}
