/*
 * Renders a single-media lightbox screen in Compose and carries a few reflection helpers.
 * SingleMediaView collects the component's state and wraps its onEvent in remembered callbacks. It
 * then runs the effects handler and stacks three layers in one Box: a sheet scaffold, a share
 * dialog and an optional feedback sheet. buildMediaContent chooses the bottom action bar from the
 * generation status and the selected media. The remaining functions pass HashMap entries on in
 * fixed-size batches and build JVM descriptor strings from the imported desc extension.
 */
package image.ui

import actionbar.MediaActionBar
import app.effects.CallbackAdapter
import ai.x.grok.image.api.model.ImagineSingleMediaContract
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import bottomsheet.AppBottomSheet
import callbacks.EventForwarder
import app.effects.FeedbackLambda
import app.media.MediaDismissed
import controller.SheetController
import dialog.DialogContent
import effects.MediaEffectsHandler
import feed.FeedState
import feed.rememberFeedState
import app.imagefeed.LightboxComponent
import app.video.ui.EventMapper
import mediasheet.MediaSheetContent
import modifiers.ModifierApplier
import scaffold.MediaSheetScaffold
import session.SessionState
import singlemedia.EditGenerationStatus
import singlemedia.FeedbackSheetState
import singlemedia.ImageGenerationStatus
import singlemedia.MediaShareState_None
import singlemedia.MediaShareState_Ready
import singlemedia.MediaType
import singlemedia.PromptBarState
import singlemedia.VideoBarState
import app.grok.media.VideoGenerationState
import singlemedia.VideoGenerationStatus
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.HashMap
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java16SealedRecordLoader
import kreflect.desc

@JvmField
var sealedRecordLoaderCache: Java16SealedRecordLoader.Cache? = null

@Composable
private fun renderItemList(state: VideoGenerationState, onEvent: (ImagineSingleMediaContract.Event) -> Unit) {
    val shareState = state.mediaShareState.state

    // A Ready share state opens the dialog and a None state draws nothing. Any other state type
    // throws, the same way an exhaustive when would.
    if (shareState is MediaShareState_Ready) {
        DialogContent(
            items = state.mediaShareState.items,
            selected = state.mediaShareState.selected,
            onItemSelect = remember(onEvent) { EventMapper(onEvent, 0) },
            onSelectionComplete = remember(onEvent) { CallbackAdapter(onEvent as kotlin.reflect.KFunction<*>, 2) },
        )
        return
    }

    if (shareState !is MediaShareState_None) {
        throw NoWhenBranchMatchedException()
    }
}

/** Passes the entries of [map] to [function] in batches of at most 999. */
fun chunkMap(map: HashMap<Any?, Any?>, function: (HashMap<Any?, Any?>) -> Unit) {
    // Calls the function once per 999 entries and once more for any remainder. For example, 2000
    // entries give calls with 999, 999 and 2 entries, and an empty map gives no call.
    var counter = 0
    val newHashMap = HashMap<Any?, Any?>(999)
    for (entry in map.keys) {
        newHashMap[entry] = map[entry]
        counter++
        if (counter == 999) {
            // The same map instance is passed on each call and is cleared right after, so the
            // function must copy anything it wants to keep.
            function(newHashMap)
            newHashMap.clear()
            counter = 0
        }
    }
    if (counter > 0) {
        function(newHashMap)
    }
}

@Composable
internal fun SessionState.SingleMediaView(component: LightboxComponent, modifier: Modifier) {
    val state by component.stateValue.collectAsState()
    // Remembering the bound reference per component keeps the remember keys below stable, so their
    // callbacks are not rebuilt on every recomposition.
    val onEvent = remember(component) { component::onEvent }
    val onDismiss = remember(onEvent) { { onEvent(MediaDismissed) } }
    val onEffect = remember(onEvent) { EventForwarder(onEvent, 3) }
    MediaEffectsHandler(component.effects, onDismiss, onEffect)
    val boxModifier = ModifierApplier.apply(modifier)
    Box(modifier = boxModifier) {
        // Box draws later children on top, so the dialog and the feedback sheet appear above the
        // sheet layout.
        MediaSheetLayout(this@SingleMediaView, state, onEvent, component.sheetController)
        renderItemList(state, onEvent)
        // A feedback state of any other type becomes null, so no sheet is shown.
        OptionalContent(state.feedbackSheetState as? FeedbackSheetState, onEvent)
    }
}

@Composable
private fun MediaSheetLayout(
    sessionState: SessionState,
    state: VideoGenerationState,
    onSwipe: (ImagineSingleMediaContract.Event) -> Unit,
    sheetController: SheetController,
    modifier: Modifier = Modifier,
) {
    // The bottom bar and the sheet content share this one feed state.
    val feedState = rememberFeedState()
    MediaSheetScaffold(
        modifier = modifier,
        bottomBar = { buildMediaContent(state, feedState, onSwipe) },
        showDragHandle = true,
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        controller = sheetController,
        content = { MediaSheetContent(state, feedState, onSwipe) },
    )
}

@Composable
private fun OptionalContent(feedbackSheetState: FeedbackSheetState?, onAction: (ImagineSingleMediaContract.Event) -> Unit) {
    if (feedbackSheetState != null) {
        // Keyed on both inputs, so the select callback is rebuilt when a different feedback sheet
        // state arrives.
        val onSelect = remember(onAction, feedbackSheetState) { FeedbackLambda(onAction, feedbackSheetState, 2) }
        AppBottomSheet(onDismiss = remember(onAction) { CallbackAdapter(onAction as kotlin.reflect.KFunction<*>, 1) }, onSelect = onSelect)
    }
}

/** Shows the action bar that fits the current generation status and selected media, fading it in and out. */
@Composable
private fun buildMediaContent(
    state: VideoGenerationState,
    feedState: FeedState,
    eventHandler: (ImagineSingleMediaContract.Event) -> Unit,
) {
    val status = state.generationStatus
    // Status types that are not matched here count as not generating.
    val isGenerating = when (status) {
        is ImageGenerationStatus -> status.inProgress
        is VideoGenerationStatus -> status.inProgress
        is EditGenerationStatus -> status.inProgress
        else -> false
    }
    val features = state.features
    val barState = if (isGenerating) {
        // While generating, the prompt bar stays enabled only when the state is not busy.
        PromptBarState(features.imageSettings.model, !state.isBusy, false)
    } else {
        val mediaType = state.selectedMedia?.type
        if (mediaType == null) {
            null
        } else if (state.isEditing && mediaType == MediaType.IMAGE) {
            PromptBarState(features.imageSettings.model, true, true)
        } else {
            when (mediaType) {
                MediaType.IMAGE -> {
                    val post = state.posts.current()
                    // A post holding only one unedited text item keeps the prompt bar disabled.
                    val isSingleText = post != null && post.items.size == 1 &&
                        post.items.first().kind == "text" && !post.items.first().isEdited
                    PromptBarState(features.imageSettings.model, !isSingleText, false)
                }
                else -> if (features.videoSettings.enabled) {
                    // With no video options, autoplay defaults to true.
                    VideoBarState(state.pendingVideo?.url, state.videoOptions?.autoPlay ?: true)
                } else {
                    null
                }
            }
        }
    }
    // A null bar state fades the bar out. While the exit animation runs, the content can still be
    // composed with that null bar state. For example, a selected video with video settings
    // disabled hides the bar.
    AnimatedVisibility(visible = barState != null, enter = fadeIn(), exit = fadeOut()) {
        MediaActionBar(feedState, barState, state, eventHandler)
    }
}

/** JVM descriptor of a constructor, e.g. `(I)V`. */
fun constructorDescriptor(constructor: Constructor<*>): String {
    // For a constructor taking (int, String), this builds "(" + "I" + "Ljava/lang/String;" + ")V",
    // which is "(ILjava/lang/String;)V".
    val builder = StringBuilder("(")
    for (parameterType in constructor.parameterTypes) {
        builder.append(parameterType.desc)
    }
    // Constructors always have a void return, so the descriptor always ends in V.
    return builder.append(")V").toString()
}

/**
 * A field's descriptor is just the descriptor of its declared type.
 */
fun fieldDescriptor(field: Field): String = field.type.desc

/** JVM descriptor of a method, e.g. `(I)Ljava/lang/String;`. */
fun methodDescriptor(method: Method): String {
    val builder = StringBuilder("(")
    for (parameterType in method.parameterTypes) {
        builder.append(parameterType.desc)
    }
    // The return type's descriptor follows the closing parenthesis.
    return builder.append(")").append(method.returnType.desc).toString()
}
