/*
 * Builds composable content lambdas for the prompt area. One is a row of attachments with a submit
 * button, one is a column body that passes its arguments to InputFieldContent, and one renders
 * rich-text items page by page inside resolved styles. Each factory only captures its arguments,
 * and nothing composes until the returned lambda is invoked.
 */
package app.backgesture

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import buttons.SubmitButton
import imagine.InputAttachments
import imagine.InputFieldContent
import prompt.PromptEvent
import prompt.PromptInput
import richtext.ProvideRichTextStyles
import richtext.RichTextConfig
import richtext.RichTextItemContent
import richtext.RichTextOverrides
import richtext.resolveRichTextStyles

object MediaPreviewLambda {
    /**
     * Returns an AnimatedVisibilityScope body where attachments sit at the start and the submit
     * button at the end, both aligned to the row's bottom edge.
     */
    fun images(
        inputState: PromptInput,
        index: Int,
        onRemove: (Int) -> Unit,
        fieldState: ImagineFieldState,
        onEvent: (PromptEvent) -> Unit,
    ): @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            InputAttachments(inputState, index, onRemove)
            val focusManager = LocalFocusManager.current
            val keyboardController = LocalSoftwareKeyboardController.current
            val isBusy = fieldState.isBusy()
            // Submitting needs content and no running request.
            val enabled = inputState.hasContent() && !isBusy
            // The click action receives the keyboard controller and focus manager read from this
            // composition, together with the input, field state, event callback and a trailing 0.
            SubmitButton(
                SubmitClickAction(keyboardController, inputState, fieldState, onEvent, focusManager, 0),
                enabled,
            )
        }
    }

    /**
     * Returns a ColumnScope body that hands every argument to InputFieldContent unchanged,
     * reordered to its parameter order.
     */
    fun videos(
        fieldState: ImagineFieldState,
        inputState: PromptInput,
        index: Int,
        onRemove: (Int) -> Unit,
        onEvent: (PromptEvent) -> Unit,
    ): @Composable ColumnScope.() -> Unit = {
        InputFieldContent(fieldState, inputState, index, onRemove, onEvent)
    }

    /**
     * Returns a body keyed by page number. For each page it resolves styles from config, replaces
     * only the text style with the override's, and provides them around that page's item content.
     */
    fun flows(
        config: RichTextConfig,
        overrides: RichTextOverrides,
        index: Int,
        itemContent: ComposableLambda,
        items: List<*>,
    ): @Composable (Int) -> Unit = { page ->
        val styles = resolveRichTextStyles(config).copy(textStyle = overrides.textStyle)
        ProvideRichTextStyles(
            styles = styles,
            content = rememberComposableLambda(
                -259893345,
                true,
                RichTextItemContent(index, itemContent, items, page),
            ),
        )
    }
}
