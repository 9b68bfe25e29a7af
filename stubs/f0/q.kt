// Stands in for merged static helpers under this renamed name: Compose foundation's text field input session end, and Material3's AlertDialog as the app's confirmation dialog (D) and as its slot dialog (C).
package f0

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.gesture.u0_2
import composebridge.runComposable

object q {
    /**
     * Ends the text field's input session, if one is open: the field gets its value without the
     * composition, the session is disposed, and the state forgets it.
     */
    @JvmStatic
    fun R(owner: Any?) {
        val state = owner as u0_2
        val session = state.e
        if (session != null) {
            state.v(state.d.toTextFieldValue().copy(composition = null))
            session.dispose()
        }
        state.e = null
    }

    /**
     * A confirmation dialog, in compiled form: [title] and [text] (in [textStyle]), a confirm button
     * labelled [confirmLabel] in [confirmColors] that runs [onConfirm], and a dismiss button labelled
     * [dismissLabel] that runs [onCancel]; [onDismissRequest] runs when the dialog is dismissed
     * otherwise. The seventh and eleventh parameters are left to their defaults by its callers.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun D(
        title: String,
        onConfirm: () -> Unit,
        modifier: Modifier?,
        text: String,
        onCancel: () -> Unit,
        onDismissRequest: () -> Unit,
        p6: Any?,
        confirmLabel: String,
        dismissLabel: String,
        confirmColors: o9.o_2,
        p10: Any?,
        textStyle: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val container = Color(confirmColors.u(true, composer, 0).toULong())
        val content = Color(confirmColors.y(true, composer, 0).toULong())
        runComposable(composer) {
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = {
                    Button(onConfirm, colors = ButtonDefaults.buttonColors(container, content)) { Text(confirmLabel) }
                },
                modifier = modifier ?: Modifier,
                dismissButton = { TextButton(onCancel) { Text(dismissLabel) } },
                title = { Text(title) },
                text = { if (textStyle != null) Text(text, style = textStyle) else Text(text) },
            )
        }
    }

    /**
     * Material3's AlertDialog with its slots given as compiled composable lambdas: [confirmButton],
     * [dismissButton], [icon], [title] and [text], dismissed with [onDismissRequest].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun C(
        confirmButton: Any,
        modifier: Modifier?,
        dismissButton: Any?,
        icon: Any?,
        title: Any?,
        text: Any?,
        onDismissRequest: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun slot(content: Any?): (@androidx.compose.runtime.Composable () -> Unit)? =
            (content as Function2<Composer, Int, Unit>?)?.let { f -> { f(androidx.compose.runtime.currentComposer, 0) } }
        runComposable(composer) {
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = slot(confirmButton)!!,
                modifier = modifier ?: Modifier,
                dismissButton = slot(dismissButton),
                icon = slot(icon),
                title = slot(title),
                text = slot(text),
            )
        }
    }
}
