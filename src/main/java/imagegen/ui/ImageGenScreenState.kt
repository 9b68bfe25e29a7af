/*
 * Holds one immutable snapshot of the image generation screen and derives from it which input bar
 * is pending. pendingInputAction is computed at construction by checking, in order, a temporary
 * bar type, the single media view, and whether a feed group's prompt is being edited. The result
 * is an ImageInputBarState, an ImageEditBarState, a MediaGenBarState or null.
 */
package imagegen.ui

import app.grok.media.ActionRequirementState
import app.grok.media.DisplayMode
import app.grok.media.EditableMediaContent
import app.grok.media.FeatureConfig
import app.grok.media.FeedGroupId
import app.grok.media.FeedbackSheetState
import app.grok.media.ImageEditState
import app.grok.media.ImageEditTarget
import app.grok.media.ImageFeedState
import app.grok.media.InProgressMediaState
import app.grok.media.MainMedia
import app.grok.media.MediaShareState
import app.grok.media.PhotoPickerState
import app.grok.media.RestrictedMediaContent
import com.google.android.gms.internal.play_billing.s0_2
import text.TextUtils2
import app.verification.AgeVerificationStatus
import app.prompt.PromptTemplates
import permissions.PermissionState
import app.grok.media.isRestricted

/**
 * Because pendingInputAction is a body property, each copy recomputes it from the copied fields,
 * so changes must go through copy or a new instance for the bar to follow.
 */
internal data class ImageGenScreenState(
    val imageFeedState: ImageFeedState,
    val mainMedia: MainMedia?,
    val latestLikedImageUrls: List<String>,
    val config: FeatureConfig,
    val displaySingleMedia: Boolean,
    val showCloseAll: Boolean,
    val isImageRateLimitBannerVisible: Boolean,
    val actionRequirementState: ActionRequirementState,
    val tempInputBarType: InputBarType?,
    val editingPromptFeedGroupId: FeedGroupId?,
    val imageEditState: ImageEditState?,
    val imageEditInFocus: ImageEditTarget?,
    val templates: PromptTemplates,
    val ageVerificationStatus: AgeVerificationStatus,
    val mediaGenInputConfig: MediaGenInputConfig,
    val permissionState: PermissionState,
    val mediaShareState: MediaShareState,
    val inProgressMediaState: InProgressMediaState,
    val feedbackSheetState: FeedbackSheetState?,
    val shouldShowImageUploadTooltip: Boolean,
    val promptToPopulate: PromptToPopulate?,
    val selectedVideoLength: Int,
    val photoPickerState: PhotoPickerState,
    val uploadCount: Int = 0,
    val inputBarState: InputBarState = InputBarState(),
    val mediaOverlayState: app.templates.TemplatePrompts? = null,
    /** Whether the single media view's menu shows its media expanded (its arrow flips it). */
    val isExpanded: Boolean = false,
) {
    private val isUnderAge = ageVerificationStatus == AgeVerificationStatus.UNDER_AGE

    // Input bar state derived from the temp bar type, the single media view or the prompt editing state.
    val pendingInputAction = when {
        // Any non-null temporary bar type wins over every other case, and its value is not
        // inspected: this branch always shows both the add-image and more buttons.
        tempInputBarType != null -> {
            ImageInputBarState(
                config.mediaInput.imageInput,
                isAddImageButtonVisible = true,
                isMoreButtonVisible = true,
            )
        }

        displaySingleMedia -> {
            // An EditableMediaContent local status marks the main media as an edited image, which
            // later disables editing or hides the more button.
            val isEditedImage = mainMedia?.localImageStatus is EditableMediaContent
            val imageEditConfig = config.imageEdit
            // The edit bar needs editing enabled, either allowAllImages or a URL accepted by
            // s0_2.K, an IMAGE display mode, and no restricted status. A null mainMedia fails the
            // display check, so the bar stays hidden.
            val shouldShowEditBar =
                imageEditConfig.isEnabled &&
                    (imageEditConfig.allowAllImages ||
                        mainMedia?.let {
                            s0_2.K(it.imageWithPrompt.image.url)
                        } ?: false) &&
                    mainMedia?.resolveDisplayMode() == DisplayMode.IMAGE &&
                    (mainMedia.localImageStatus as? RestrictedMediaContent)?.isRestricted() != true

            if (shouldShowEditBar) {
                // A null imageEditState does not block editing; only an explicit canEdit of false
                // does, or an already edited image.
                val editingInProgress = isEditedImage || imageEditState?.canEdit == false
                // The focused edit target's prompt takes precedence over the main media's prompt,
                // and a blank result reaches the bar as null.
                val promptText = imageEditInFocus?.prompt ?: mainMedia.imageWithPrompt.prompt
                ImageEditBarState(
                    prompt = promptText.takeIf { !TextUtils2.isBlank(it) },
                    isEditEnabled = !editingInProgress,
                )
            } else {
                // Example: an edited image without the edit bar shows neither add-image nor more,
                // while a plain image shows only the more button.
                this.run {
                    ImageInputBarState(
                        config.mediaInput.imageInput,
                        isAddImageButtonVisible = false,
                        isMoreButtonVisible = !isEditedImage,
                    )
                }
            }
        }

        // Outside the single media view, the generation bar appears only when no feed group's
        // prompt is being edited. Otherwise no pending bar exists.
        editingPromptFeedGroupId == null -> {
            MediaGenBarState(
                mediaGenInputConfig,
            )
        }

        else -> null
    }
}
