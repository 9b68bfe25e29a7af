// Stands in for the support SDK's text field state saver (not served): a field's value restored from its saved text and selection.
package io.intercom.android.sdk.m5.utils

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

object TextFieldSaver {
    /** Restores a field's value from its saved text, selection start and selection end. */
    @JvmStatic
    fun a(values: List<*>): TextFieldValue =
        TextFieldValue(values[0] as String, TextRange(values[1] as Int, values[2] as Int))
}
