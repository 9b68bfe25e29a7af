/*
 * Builds the media screen's UI values from one immutable State snapshot. The selected video, video
 * prompt menu, action list, upload flag and under-age flag are computed once at construction, in
 * the order they are declared. The remaining properties are getters that recompute on each access.
 * Most values read selectedVideoPost, so it must stay declared before videoDisplayState and
 * actions, or they would see it uninitialized.
 */
package app.grok.media

import app.content.CustomPromptInput
import app.content.PostId
import app.grok.media.MenuItem2 as Action
import app.helpers.displayNameOrDefault
import app.ui5.UiHelpers
import app.verification.AgeVerificationStatus
import com.google.android.gms.internal.play_billing.s0_2
import singlemedia.EditGenerationStatus
import singlemedia.ImageGenerationStatus
import singlemedia.MediaPosts
import singlemedia.SelectedMedia
import singlemedia.VideoGenerationStatus
import singlemedia.VideoOptions

data class State(
    val mediaContainer: UiHelpers,
    val displayModeState: DisplayModeState?,
    val selectedVideoPostId: PostId?,
    val useHd: Boolean,
    val imagineFeatureConfig: ImagineFeatureConfig,
    val selectedVideoLength: Int,
    val upscalingVideoPostId: PostId?,
    val ageVerificationStatus: AgeVerificationStatus,
    val actionRequirementUiState: ActionRequirementUiState?,
    val mediaShareState: MediaShareState,
    val localUploadStatus: LocalUploadStatus?,
    val promptToPopulate: PromptToPopulate?,
    val feedbackSheetState: FeedbackSheetUiState?,
    val selectedThumbsFeedback: VoteDirection?,
    val imageEditState: ImageEditState?,
    val imageEditInFocus: ImageEditFocus?,
    val isInTemporaryVideoPromptMode: Boolean,
    val videoOptions: VideoOptions? = null,
) {

    val isUnderAge: Boolean = ageVerificationStatus == AgeVerificationStatus.UNDER_AGE

    /**
     * Any of the three upload states counts as a local upload, and a local upload hides the video
     * prompt menu.
     */
    val isLocalUpload: Boolean =
        localUploadStatus is UploadingState || localUploadStatus is UploadErrorState || localUploadStatus is ErrorMessage

    // The selected video, or the last one when nothing matches the selected id
    val selectedVideoPost: ChildNode? = run {
        // A missing container, or one that is not a GrokMediaContainer, gives an empty list, so
        // the selected post is null.
        val videos = (mediaContainer.dataOrNull() as? GrokMediaContainer)?.videos ?: emptyList()
        // A null or unmatched selectedVideoPostId falls back to the last video, for example the
        // third of three.
        videos.firstOrNull { it.postId == selectedVideoPostId } ?: videos.lastOrNull()
    }

    val videoDisplayState: PromptMenu? = run {
        // Without a display mode there is no menu at all.
        val displayMode = displayModeState?.displayMode ?: return@run null
        val container = mediaContainer.dataOrNull() as? GrokMediaContainer
        val imageUrl = container?.imagePost?.let { it.image.displayNameOrDefault() }

        val promptMenuOptions = imagineFeatureConfig.videoConfig.availableModes

        // This is false whenever there is no image post. Otherwise it is true if the url passes
        // s0_2.K or contains "share-images".
        val isShareRepairsEnabled =
            imageUrl != null && (s0_2.K(imageUrl) || imageUrl.contains("share-images"))

        val allowedVideoLengths = imagineFeatureConfig.videoConfig.videoDurationConfig

        // Under-age users and share-image posts both lose the presets whose isRestricted() is
        // true.
        val areCommonPresetsRestricted = isUnderAge || isShareRepairsEnabled
        val isImagePost = displayMode == DisplayMode.IMAGE
        val hasVideoPost = selectedVideoPost != null

        // The menu is hidden during a local upload, and in image mode once any video exists.
        val shouldShowVideoMenu = !isLocalUpload && !(isImagePost && hasVideoPost)

        val flavour = if (hasVideoPost) PromptMode.Options else PromptMode.Animate
        val isEmptyThing = selectedVideoPost?.kind == "text"

        // ExtraItem needs video mode and a video with no error, a media url, and progress of
        // exactly 1.0f.
        val isEligibleForFinalizeOverlay = displayMode.isVideo() && selectedVideoPost != null && selectedVideoPost.error == null && selectedVideoPost.mediaUrl != null && selectedVideoPost.progress == 1.0f

        if (shouldShowVideoMenu) {
            val filteredPresets = if (!isEmptyThing) {
                promptMenuOptions.filter { preset ->
                    val isNotCustomInputButActive = flavour != PromptMode.Options || preset !is CustomPromptInput
                    val isRestricted = areCommonPresetsRestricted && preset.isRestricted()
                    isNotCustomInputButActive && !isRestricted
                }
            } else {
                // A "text" post gets no presets, but the list can still hold ExtraItem.
                emptyList()
            }

            val list = buildList<PromptMenuEntry> {
                filteredPresets.forEach { add(PromptItem(it)) }
                if (isEligibleForFinalizeOverlay) {
                    add(ExtraItem)
                }
            }

            // An empty list yields a null menu. A duration is offered only before any video exists
            // and when the config is a VideoDuration.
            if (list.isNotEmpty()) PromptMenu(
                mode = flavour,
                items = list,
                videoDuration = if (!hasVideoPost && allowedVideoLengths is VideoDuration) allowedVideoLengths else null
            ) else null
        } else {
            null
        }
    }

    val actions: ArrayList<Action> = run {
        val selectedPost = selectedVideoPost

        val showControls = shouldShowControlOverlay()

        ArrayList<Action>().apply {
            // A null post counts as feedback disabled, so the three feedback entries are added
            // only for an enabled post.
            if (selectedPost?.feedbackEnabled == true) {
                // The header carries whether an up vote is selected; the entry carries whether a
                // down vote is.
                add(Action.MenuHeader(selectedThumbsFeedback == VoteDirection.UP))
                add(Action.MenuEntry(selectedThumbsFeedback == VoteDirection.DOWN))
                add(Action.MenuSubmenu)
            }

            if (showControls) {
                // Inserting at index 0 puts the divider ahead of any feedback entries.
                add(0, Action.MenuDivider)
            }
        }
    }

    /** The generation under way on the post: its selected video's, its image edits' or its image upload's, else null. */
    val generationStatus: Any?
        get() = when {
            // Checks run in order, so a pending video hides edit and upload status. A video with
            // no url and no error is still generating.
            selectedVideoPost != null && selectedVideoPost.videoUrl == null && selectedVideoPost.error == null -> VideoGenerationStatus(true)
            // Reports true while any edit target's image is still an EmptyImage.
            imageEditState?.hasEdits == true -> EditGenerationStatus(imageEditState.targets.any { it.editedImage.image is EmptyImage })
            localUploadStatus is UploadingState -> ImageGenerationStatus(true)
            else -> null
        }

    val features: ImagineFeatureConfig get() = imagineFeatureConfig

    /** An action waits: on its requirement, or on a video's upscale. */
    val isBusy: Boolean get() = actionRequirementUiState != null || upscalingVideoPostId != null

    /** The media on screen: the selected video in video mode, else the image post; null until the container loads. */
    val selectedMedia: SelectedMedia?
        get() {
            val mode = displayModeState?.displayMode ?: return null
            val container = mediaContainer.dataOrNull() as? GrokMediaContainer ?: return null
            return SelectedMedia(mode, container.imagePost, selectedVideoPost)
        }

    /** The custom video prompt is open on the image. */
    val isEditing: Boolean get() = isInTemporaryVideoPromptMode

    /**
     * The posts get a null container until a GrokMediaContainer loads.
     */
    val posts: MediaPosts get() = MediaPosts(mediaContainer.dataOrNull() as? GrokMediaContainer, imageEditState?.hasEdits == true)

    /** The video that the bar is about: the selected one, without its url while it is still made. */
    val pendingVideo: ChildNode? get() = selectedVideoPost

    private fun shouldShowControlOverlay(): Boolean {
        val dm = displayModeState?.displayMode
        val currentVideo = selectedVideoPost
        val container = mediaContainer.dataOrNull() as? GrokMediaContainer

        // The overlay is never shown outside video mode or while the mode, video or container is
        // missing.
        return if (dm == null || currentVideo == null || container == null || !dm.isVideo()) {
            false
        } else {
            val url = currentVideo.mediaUrl
            // For example, a container with no image post and exactly one video gives false even
            // when the url passes s0_2.K.
            url != null && s0_2.K(url) && (container.imagePost != null || container.videos.size != 1)
        }
    }
}
