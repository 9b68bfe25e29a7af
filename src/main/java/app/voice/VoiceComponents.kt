/*
 * Renders the voice conversation screen in Compose and builds the SessionUpdate that configures a
 * voice session. VoiceContent and ProcessingOverlay read the controller's state flow, so each new
 * state recomposes them. User actions go back to the controller as method references or lambdas.
 * createSessionConfig maps the user's chosen voice and personality to remote-config entries and
 * joins their instructions into one string. getLocalizedLabel supplies the status labels that
 * VoiceContent shows.
 */
package app.voice

import S3.e1_2
import androidx.annotation.StringRes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.animation.FadeVisibility
import app.camera.CameraPreview
import repository.VoiceConfig as GrokVoiceConfig
import app.controls.VoiceControlBar
import app.debug.DebugStats
import app.feed.FeedState
import app.feed.withFeed
import app.logging.LogLevel
import app.logging.LogRegistry
import app.settings.VoiceSettingsSheet
import app.text.AnimatedStatusText
import app.theme.AlmostTheme
import app.ui.components.BottomSpacer
import app.flow.B_2
import app.R

/**
 * One shared instance, reused by every SessionUpdate that createSessionConfig builds.
 */
val defaultTurnDetection = TurnDetection()

@Composable
fun IndicatorButton(controller: VoiceController, modifier: Modifier = Modifier) {
    // Forwards the preview's callbacks to the controller: closing calls closeCamera, and a
    // captured photo goes to onPhotoCaptured.
    CameraPreview(
        controller.camera,
        e1_2.c(modifier, 1f),
        { controller.closeCamera() },
        { controller.onPhotoCaptured(it) }
    )
}

@Composable
fun VoiceContent(
    component: GrokVoiceComponent,
    feed: FeedState,
    modifier: Modifier,
    padding: PaddingValues = PaddingValues()
) {
    // Each collectAsState subscribes this composable to a flow, and any new value recomposes the
    // whole screen.
    val nudgeState by component.nudgeState.collectAsState()
    val state by component.controller.state.collectAsState()
    val controller = component.controller
    val cameraState by component.controller.camera.state.collectAsState()
    // Read here during composition because the camera-toggle lambda below runs later, outside
    // composable scope, and toggleCamera needs this owner.
    val lifecycleOwner = LocalLifecycleOwner.current
    Box(modifier) {
        Column(
            modifier = Modifier.padding(padding).align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Debug stats appear only when a config exists and its remote part enables them. A
            // null config hides them.
            if (state.config?.remoteConfig?.showDebugInfo == true) {
                DebugStats(state.metrics, state.events)
            }
            val nudge = nudgeState.nudge
            if (nudge != null) {
                NudgeCard(nudge, onClick = { component.onNudgeClick(nudge) })
            }
            val statusStyle = AlmostTheme.typography.headline.copy(
                brush = Brush.linearGradient(
                    listOf(
                        AlmostTheme.colors.highlight.copy(alpha = 0.8f),
                        AlmostTheme.colors.highlight.copy(alpha = 0.6f)
                    )
                )
            )
            val isResponding = state.isResponding
            // The spinner stays shown for as long as the controller reports that a response is in
            // progress.
            androidx.compose.animation.AnimatedVisibility(visible = isResponding) {
                CircularProgressIndicator()
            }
            // Status label for the current connection state
            val status = when (state.connectionStatus.ordinal) {
                // Branches are picked by enum position, not by constant name, so reordering
                // ConnectionStatus changes which label appears. Mute is checked before responding,
                // so a muted session shows the mute label even while a response is running.
                1 -> when {
                    state.isMuted -> getLocalizedLabel(2131821226)
                    isResponding -> getLocalizedLabel(2131821210)
                    else -> getLocalizedLabel(2131821205)
                }
                3 -> getLocalizedLabel(2131821207)
                else -> null
            }
            if (status != null) {
                // The animation length grows with the label. A 10-character label runs for 500 ms,
                // after a 600 ms delay.
                AnimatedStatusText(
                    text = status,
                    modifier = Modifier.padding(16.dp),
                    animationSpec = tween(durationMillis = status.length * 50, delayMillis = 600),
                    style = statusStyle,
                    repeat = false
                )
            }
            // Arguments are positional, so their order must match VoiceControlBar's parameter list
            // exactly. The connected flag is computed from the same status that picks the label
            // above.
            VoiceControlBar(
                state.inputText,
                B_2.x(controller.suggestions),
                state.isSending,
                controller::onInputTextChange,
                controller::sendText,
                feed,
                e1_2.d(Modifier, 1f),
                state.isMuted,
                state.isSpeakerOn,
                state.isTextMode,
                state.isCameraOn,
                cameraState.isReady,
                state.connectionStatus == ConnectionStatus.Connected,
                controller::setMuted,
                controller::setSpeakerOn,
                { controller.showSettings() },
                { controller.toggleCamera(lifecycleOwner) },
                controller::switchCamera,
                { component.onCloseClick() }
            )
            BottomSpacer()
        }
    }
    // Runs outside the Box and is re-triggered each time the connected status flips.
    ShowAnnouncement(state.connectionStatus == ConnectionStatus.Connected)
    // Until a config arrives, the sheet gets empty voice and personality lists and the default
    // playback speed.
    VoiceSettingsSheet(
        state.isSettingsVisible,
        state.config?.voices ?: emptyList(),
        state.config?.personalities ?: emptyList(),
        state.config?.speed ?: PlaybackSpeed.Default,
        controller::selectVoice,
        controller::selectPersonality,
        controller::selectSpeed,
        controller::hideSettings
    )
}

@Composable
fun ProcessingOverlay(
    component: GrokVoiceComponent,
    feed: FeedState,
    modifier: Modifier
) {
    val uiState by component.controller.state.collectAsState()
    val controller = component.controller
    val overlayEnabled = uiState.config?.remoteConfig?.isOverlayEnabled == true
    // The overlay needs both the remote flag and the controller's visibility flag. It is hidden
    // further while the camera is on.
    val showOverlay = overlayEnabled && uiState.isOverlayVisible
    val value = controller.state.collectAsState().value
    Box(modifier.withFeed(feed)) {
        FadeVisibility(
            showOverlay && !value.isCameraOn,
            Modifier.align(Alignment.BottomCenter)
        ) {
            OverlayContent(value)
        }
    }
}

@Composable
fun ShowAnnouncement(visible: Boolean) {
    val ctx = LocalContext.current
    // The effect is keyed on visibility, so it restarts and passes the new value each time
    // visibility changes between true and false.
    LaunchedEffect(!visible) { AppUtils.showAnnouncement(ctx, visible) }
}

@Composable
fun NudgeCard(
    nudge: EntryOrigin,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Because this when is used as an expression, it must cover every EntryOrigin subtype. Adding
    // a subtype stops compilation until that subtype gets a label.
    val label = when (nudge) {
        is ErrorEvent -> stringResource(R.string.error)
        is ConversationEventMarker -> stringResource(R.string.feedback)
    }
    val style = AlmostTheme.typography.body
    val emphasis = AlmostTheme.colors.content.copy(alpha = 0.3f)
    Text(
        text = label,
        modifier = modifier.clickable(onClick = onClick).padding(24.dp),
        color = emphasis,
        textAlign = TextAlign.Center,
        style = style
    )
}

// --------- Сессия ---------
fun createSessionConfig(config: GrokVoiceConfig, userName: String?): SessionUpdate? {
    // Log to every writer that accepts debug output
    val writers = LogRegistry.writers.values.filter { it.minLevel <= LogLevel.Debug }
    // The full config and the user name go to every writer whose minimum level is Debug or lower.
    val message = "GrokVoice - getSessionConfiguration grokVoiceConfig: $config;\n userName: $userName;\n"
    for (writer in writers) {
        writer.log(null, message, null)
    }
    val voices = config.voices
    // Takes the entry flagged as selected, otherwise the first entry. An empty list gives null.
    val voice = (voices.firstOrNull { it.isSelected } ?: voices.firstOrNull())
    val personalities = config.personalities
    val personality = (personalities.firstOrNull { it.isSelected } ?: personalities.firstOrNull())
    val remote = config.remoteConfig
    // Looks up the remote entry by id. If nothing matches, or nothing was chosen, it falls back to
    // the first remote entry. Voice ids are compared through their value property, while
    // personality ids are compared directly.
    val personalityConfig = remote.personalities.find { it.id == personality?.id } ?: remote.personalities.firstOrNull()
    val voiceConfig = remote.voices.find { it.id == voice?.id?.value } ?: remote.voices.firstOrNull()
    // The result is null only when a remote list is empty, because each lookup otherwise falls
    // back to a first entry.
    return if (personalityConfig != null && voiceConfig != null) {
        // Instructions are joined without separators: personality text, then the name sentence if
        // a user name is given, then voice text. With a null name, the middle part is empty.
        SessionUpdate(
            voice = voiceConfig.id,
            personality = personalityConfig.id,
            turnDetection = defaultTurnDetection,
            instructions = (personalityConfig.instructions
                    +
                    (userName?.let {
                        "You are speaking with $it. Do not repeat the name unless necessary."
                    } ?: "")
                    + voiceConfig.instructions),
            playbackSpeed = config.speed.value
        )
    } else {
        null
    }
}

// --------- Локализация ---------
@Composable
fun getLocalizedLabel(@StringRes reasonResId: Int): String {
    // The string is resolved through stringResource, so the label follows the current
    // configuration and updates on recomposition.
    return stringResource(reasonResId) + "_"
}
