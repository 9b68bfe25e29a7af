package imagine

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import app.backgesture.ImagineTextFieldContent
import app.brivevel.FeedState
import app.grok.media.FeatureConfig
import app.grok.media.InProgressMediaState
import app.grok.media.PhotoPickerState
import composebridge.runComposable
import input.InputTheme
import permissions.PermissionState
import textfield.EditableText
import app.grok.media.ImageGenSubTabType
import app.grok.media.MainMedia
import app.grok.media.MediaType
import imagegen.ui.FeedEvent
import imagegen.ui.ImageEditBarState
import imagegen.ui.ImageInputBarState
import imagegen.ui.InputBarAction
import imagegen.ui.MediaGenBarState
import imagegen.ui.OnCaldaZaCustomPromptSend
import imagegen.ui.OnImageEditPromptSend
import imagegen.ui.OnMediaGenPromptSend
import imagegen.ui.OnMediaTypeSelected

/** The pieces of the feed's prompt input bar. */
object ImagineUiUtils {
    /**
     * The prompt input bar of the feed, in compiled-Compose form: the prompt field of
     * [ImagineLayout] for [target], with [prompt] put into it, unlabelled and on several lines.
     */
    @JvmStatic
    fun ImagineInputBar(
        scope: FeedState?,
        featureConfig: FeatureConfig?,
        items: List<*>?,
        inProgressMedia: InProgressMediaState?,
        target: InputBarAction?,
        theme: InputTheme?,
        enabled: Boolean,
        permissionState: PermissionState?,
        mainMedia: MainMedia?,
        count: Int,
        photoPickerState: PhotoPickerState?,
        onEvent: Function1<*, *>,
        modifier: Modifier,
        prompt: String?,
        composer: Composer,
        changed: Int,
        changedBits: Int,
    ) {
        ImagineLayout(
            null, prompt, scope, enabled, permissionState, true, onEvent, theme, target, mainMedia, count,
            photoPickerState, null, modifier, composer, changed, changedBits,
        )
    }

    /**
     * The prompt field, in compiled-Compose form: [title] as its label (none when null), [prompt]
     * put into it whenever it changes, one line unless [multiline]; while [enabled] and a bar
     * [target] is given, the send button of the trailing panel sends the text to [onEvent].
     */
    @JvmStatic
    fun ImagineLayout(
        title: String?,
        prompt: String?,
        scope: FeedState?,
        enabled: Boolean,
        permissionState: PermissionState?,
        multiline: Boolean,
        onEvent: Function1<*, *>,
        theme: InputTheme?,
        target: InputBarAction?,
        mainMedia: MainMedia?,
        count: Int,
        photoPickerState: PhotoPickerState?,
        onTextChange: Function1<*, *>?,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        changedBits: Int,
    ) {
        runComposable(composer) {
            PromptField(title, prompt, enabled, multiline, onEvent, theme, target, mainMedia, modifier)
        }
    }

    @Composable
    private fun PromptField(
        title: String?,
        prompt: String?,
        enabled: Boolean,
        multiline: Boolean,
        onEvent: Function1<*, *>,
        theme: InputTheme?,
        target: InputBarAction?,
        mainMedia: MainMedia?,
        modifier: Modifier,
    ) {
        val text = remember { EditableText(TextFieldState(prompt.orEmpty())) }
        LaunchedEffect(prompt) {
            if (prompt != null) text.state.setTextAndPlaceCursorAtEnd(prompt)
        }
        val focusManager = LocalFocusManager.current
        Column(modifier.fillMaxWidth()) {
            BasicTextField(
                state = text.state,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                textStyle = TextStyle(color = LocalContentColor.current),
                lineLimits = if (multiline) TextFieldLineLimits.MultiLine() else TextFieldLineLimits.SingleLine,
                cursorBrush = SolidColor(LocalContentColor.current),
                decorator = { innerTextField ->
                    Column {
                        if (title != null) Text(title, style = theme?.labelStyle ?: LocalTextStyle.current)
                        innerTextField()
                    }
                },
            )
            if (enabled && target != null) {
                ImagineTextFieldContent(
                    target, text.state.text.isNotBlank(), null, text, mainMedia, onEvent, focusManager,
                ).invoke(this, currentComposer, 0)
            }
            MediaTypeTabs(enabled, target, onEvent)
        }
    }

    /**
     * The media type tabs under the prompt field, in compiled-Compose form: shown for the
     * generation bar while [enabled], one tab a media type, the bar's selected tab marked; a tab
     * sends its type to [onEvent].
     */
    @JvmStatic
    fun MediaTypeTabs(
        enabled: Boolean,
        target: InputBarAction?,
        canSend: Boolean,
        text: EditableText?,
        mainMedia: MainMedia?,
        count: Int,
        onEvent: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) { MediaTypeTabs(enabled, target, onEvent) }
    }

    @Composable
    private fun MediaTypeTabs(enabled: Boolean, target: InputBarAction?, onEvent: Function1<*, *>) {
        if (!enabled || target !is MediaGenBarState) return
        @Suppress("UNCHECKED_CAST")
        val send = onEvent as (FeedEvent) -> Unit
        val selected = if (target.config.selectedTab == ImageGenSubTabType.VIDEO) MediaType.VIDEO else MediaType.IMAGE
        Row {
            MediaType.entries.forEach { type ->
                FilterChip(
                    selected = type == selected,
                    onClick = { send(OnMediaTypeSelected(type)) },
                    label = { Text(type.name) },
                )
            }
        }
    }

    /**
     * Hands [text], sent from the bar [target], to [onEvent] as the event that bar sends: an edit
     * prompt from the edit bar, a custom video prompt on [mainMedia]'s image from the image bar of
     * a single media (an image prompt without one), and from the generation bar a prompt of the
     * selected tab's media type. No bar sends nothing.
     */
    @JvmStatic
    fun handleMessageInput(target: InputBarAction?, text: String, mainMedia: MainMedia?, onEvent: (FeedEvent) -> Unit) {
        val event: FeedEvent = when (target) {
            is ImageEditBarState -> OnImageEditPromptSend(text)
            is ImageInputBarState ->
                if (mainMedia != null) OnCaldaZaCustomPromptSend(text, mainMedia.imageWithPrompt)
                else OnMediaGenPromptSend(text, false, MediaType.IMAGE)
            is MediaGenBarState -> OnMediaGenPromptSend(
                text,
                false,
                if (target.config.selectedTab == ImageGenSubTabType.VIDEO) MediaType.VIDEO else MediaType.IMAGE,
            )
            null -> return
        }
        onEvent(event)
    }
}
