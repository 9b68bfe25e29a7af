/*
 * Builds one ImageGenScreenState in single-image mode with image editing on, and checks which
 * input bar its pendingInputAction picks as only the image's URL and prompt change. Every other
 * field is an empty or default value, so the two cases differ only in the main media.
 */
package imagegen.ui

import app.content.ImageWithPrompt
import app.grok.media.ActionRequirementState
import app.grok.media.FeatureConfig
import app.grok.media.ImageFeedState
import app.grok.media.InProgressMediaState
import app.grok.media.MainMedia
import app.grok.media.MediaShareState
import app.grok.media.PhotoPickerState
import app.grok.media.VideoGenerations
import app.media.FeedListener
import app.prompt.PromptTemplates
import app.verification.AgeVerificationStatus
import imageedit.ImageGenSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import permissions.PermissionState

/** The input bar that the image generation screen picks for a single image. */
class ImageGenScreenStateTest {
    /**
     * Every field except the main media and the feature config is fixed to an empty or default
     * value, with displaySingleMedia true so the screen shows one image.
     */
    private fun screen(mainMedia: MainMedia, config: FeatureConfig) = ImageGenScreenState(
        imageFeedState = ImageFeedState(), mainMedia = mainMedia, latestLikedImageUrls = emptyList(),
        config = config, displaySingleMedia = true, showCloseAll = false, isImageRateLimitBannerVisible = false,
        actionRequirementState = ActionRequirementState(), tempInputBarType = null, editingPromptFeedGroupId = null,
        imageEditState = null, imageEditInFocus = null, templates = PromptTemplates(),
        ageVerificationStatus = AgeVerificationStatus.OVER_AGE, mediaGenInputConfig = MediaGenInputConfig(),
        permissionState = PermissionState(), mediaShareState = MediaShareState(),
        inProgressMediaState = InProgressMediaState(), feedbackSheetState = null,
        shouldShowImageUploadTooltip = false, promptToPopulate = null, selectedVideoLength = 6,
        photoPickerState = PhotoPickerState(),
    )

    /**
     * Main media for an image with id "image-1"; all the media's other fields are empty, false or
     * null.
     */
    private fun media(url: String, prompt: String) = MainMedia(
        ImageWithPrompt(FeedListener(url, "image-1"), prompt), false, VideoGenerations(), null, false, null, null, null,
    )

    @Test
    fun ownUploadGetsTheEditBarOtherImagesTheImageBar() {
        // Editing is enabled with a batch size of 2, and nonUserImagesEnabled is false.
        val editOn = FeatureConfig(imageEditConfig = ImageGenSettings(batchSize = 2, nonUserImagesEnabled = false, isEnabled = true))
        // A URL under users/u1 gets the edit bar, carrying the image's prompt with edit enabled.
        assertEquals(
            ImageEditBarState(prompt = "a cat on a sofa", isEditEnabled = true),
            screen(media("https://assets.example/users/u1/cat.png", "a cat on a sofa"), editOn).pendingInputAction,
        )
        // A URL under images gets the plain image bar, with the more button shown and the
        // add-image button hidden.
        assertEquals(
            ImageInputBarState(false, isAddImageButtonVisible = false, isMoreButtonVisible = true),
            screen(media("https://assets.example/images/dog.png", "a dog"), editOn).pendingInputAction,
        )
    }
}
