/*
 * Routes values from many observed flows into the feed component. Each collector instance is bound
 * to one kind and casts every emitted value to the type that kind expects. It then does one of
 * three things: copies the value into the component's uiState, emits a one-off event on eventFlow,
 * or calls into the component. Every uiState change goes through update, an atomic copy of the
 * current state that leaves all other fields untouched. A value whose type does not match its kind
 * makes the cast throw, as does null for any kind but 10. The exception then propagates out of the
 * collection.
 */
package app.imagefeed

import app.age.AgeVerificationStatus
import app.compose.util.ComposeHelpers
import app.content.LoadMoreInBackground
import app.content.MainMediaOnly
import app.content.PromptRequest
import app.media.actions.ActionEffectEvent
import app.media.actions.ClearShareEvent
import app.media.actions.DismissEvent
import app.media.actions.MediaActionEvent
import app.media.actions.PromptInputEvent
import app.media.actions.SelectMediaEvent
import app.media.actions.ShareDestinationEvent
import app.media.actions.ShowFeedbackSheet
import app.media.actions.ShowLoadingEvent
import app.grok.media.ActionRequirementState
import app.grok.media.ImageEditState
import app.media.model.ImageErrorEvent
import app.media.model.ImageErrorType
import app.grok.media.ImageFeedState
import app.media.model.ImageListUpdate
import app.grok.media.InProgressMediaState
import app.grok.media.MainMedia
import app.media.model.MediaEditEvent
import app.grok.media.PhotoPickerState
import app.grok.media.ShareDestination
import app.media.model.ShareReset
import app.permission.PermissionState
import app.templates.TemplatePrompts
import com.arkivanov.essenty.lifecycle.Lifecycle
import imagegen.ui.ActionEffect
import imagegen.ui.ActionEvent
import imagegen.ui.ImageGenError
import imagegen.ui.InputBarType
import imagegen.ui.MediaEditEffect
import imagegen.ui.PromptToPopulate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Applies each collected value to the feed component; kind selects which flow is being observed.
internal class ImagineStateCollector(
    private val viewModel: ImagineFeedComponent,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Kinds 0 to 16 are matched explicitly; any other number, negative ones included, falls
        // through to the media edit branch at the end.
        when (kind) {
            0 -> {
                val count = value as Int
                viewModel.uiState.update { it.copy(uploadCount = count) }
            }

            1 -> {
                val state = value as ActionRequirementState
                viewModel.uiState.update { it.copy(actionRequirementState = state) }
            }

            2 -> {
                val status = value as AgeVerificationStatus
                viewModel.uiState.update { it.copy(ageVerificationStatus = status) }
            }

            3 -> {
                val inProgress = value as InProgressMediaState
                viewModel.uiState.update { it.copy(inProgressMediaState = inProgress) }
            }

            4 -> {
                val prompt = value as PromptToPopulate
                viewModel.uiState.update { it.copy(promptToPopulate = prompt) }
            }

            5 -> {
                val editState = value as ImageEditState
                viewModel.uiState.update { it.copy(imageEditState = editState) }
            }

            6 -> {
                val feedState = value as ImageFeedState
                // Replaces the whole feed state, so an overlayVisible value set earlier by kind 15
                // is overwritten by whatever this new state carries.
                viewModel.uiState.update { it.copy(imageFeedState = feedState) }
            }

            7 -> { // rate limit errors only raise the flag unless the check passes; others are emitted
                val errorEvent = value as ImageErrorEvent
                // The banner flag is only ever set to true here; nothing in this collector clears
                // it. When ComposeHelpers.isTerminal returns true for the image store, a rate
                // limit error is emitted as an ImageGenError like any other type.
                if (errorEvent.errorType == ImageErrorType.RATE_LIMIT_EXCEEDED && !ComposeHelpers.isTerminal(viewModel.imageStore)) {
                    viewModel.uiState.update { it.copy(isImageRateLimitBannerVisible = true) }
                } else {
                    // emit may suspend this collector until eventFlow accepts the event, so the
                    // next value of this flow waits behind it.
                    viewModel.eventFlow.emit(ImageGenError(errorEvent.errorType))
                }
            }

            8 -> {
                val destination = value as ShareDestination
                // Copies only shareDestination into the nested share state, keeping sharedImage
                // and any other share fields as they were.
                viewModel.uiState.update { state ->
                    state.copy(
                        mediaShareState = state.mediaShareState.copy(shareDestination = destination)
                    )
                }
            }

            9 -> {
                val templates = value as TemplatePrompts
                viewModel.updateState(TemplateSelectionUpdate(templates, 0))
            }

            10 -> {
                val selectedImage = value as MainMedia?
                viewModel.uiState.update {
                    // The input bar is enabled only while no main media is set. A non-null
                    // selection yields isEnabled = false and null yields true; the nullable cast
                    // makes null a valid value here.
                    it.copy(
                        mainMedia = selectedImage,
                        inputBarState = it.inputBarState.copy(isEnabled = selectedImage == null)
                    )
                }
            }

            11 -> {
                // Each event type maps to one reaction. ClearShareEvent is matched by equality
                // rather than by an is check.
                when (val event = value as MediaActionEvent) {
                    is ShowLoadingEvent -> {
                        viewModel.eventFlow.emit(ActionEvent)
                    }
                    is ShowFeedbackSheet -> {
                        // A feedback sheet that arrives while the component is not RESUMED is
                        // dropped, not queued, so it does not appear on a later resume.
                        if (viewModel.componentContext.lifecycle.state == Lifecycle.State.RESUMED) {
                            viewModel.uiState.update { it.copy(feedbackSheetState = event.feedbackSheetState) }
                        }
                    }
                    is PromptInputEvent -> {
                        viewModel.uiState.update {
                            it.copy(tempInputBarType = InputBarType.CUSTOM_VIDEO_PROMPT)
                        }
                    }
                    is DismissEvent -> {
                        viewModel.close()
                    }
                    is ActionEffectEvent -> {
                        viewModel.eventFlow.emit(ActionEffect(event.effect))
                    }
                    is SelectMediaEvent -> {
                        // Navigation happens only when the feed is not in single-media mode and
                        // already has a main media; otherwise the event is ignored. onDismiss is
                        // invoked before onNavigate, which receives the selected media wrapped in
                        // MainMediaOnly.
                        if (!viewModel.stateFlow.value.displaySingleMedia && viewModel.stateFlow.value.mainMedia != null) {
                            val callbacks = viewModel.callbacks
                            callbacks.onDismiss()
                            callbacks.onNavigate(MainMediaOnly(event.media))
                        }
                    }
                    is ShareDestinationEvent -> {
                        viewModel.uiState.update {
                            it.copy(
                                mediaShareState = it.mediaShareState.copy(sharedImage = event.image)
                            )
                        }
                    }
                    // Resets sharedImage to ShareReset while leaving shareDestination untouched.
                    ClearShareEvent -> {
                        viewModel.uiState.update {
                            it.copy(
                                mediaShareState = it.mediaShareState.copy(sharedImage = ShareReset)
                            )
                        }
                    }
                }
            }

            12 -> {
                val permissionState = value as PermissionState
                viewModel.uiState.update { it.copy(permissionState = permissionState) }
            }

            13 -> {
                val listUpdate = value as ImageListUpdate
                viewModel.loadImages(listUpdate.items, PromptRequest(LoadMoreInBackground, false))
            }

            14 -> {
                val pickerState = value as PhotoPickerState
                viewModel.uiState.update { it.copy(photoPickerState = pickerState) }
            }

            15 -> {
                val visible = value as Boolean
                viewModel.uiState.update {
                    // Touches only overlayVisible inside the current feed state; a later kind 6
                    // value replaces it together with the rest of the feed state.
                    it.copy(imageFeedState = it.imageFeedState.copy(overlayVisible = visible))
                }
            }

            16 -> {
                val overlayState = value as TemplatePrompts
                viewModel.uiState.update { it.copy(mediaOverlayState = overlayState) }
            }

            else -> {
                // Reached by every unmatched kind, so a collector created with a wrong kind number
                // fails here on the cast.
                val editEvent = value as MediaEditEvent
                viewModel.eventFlow.emit(MediaEditEffect(editEvent.request))
            }
        }
    }
}
