// Stands in for the support SDK's text field state saver (not served): a field's value restored from its saved text and selection.
package io.intercom.android.sdk.m5.utils

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

object TextFieldSaver {
    /** Restores a field's value from its saved text, selection start and selection end. */
    @JvmStatic
    fun a(values: List<*>): TextFieldValue =
        TextFieldValue(values[0] as String, TextRange(values[1] as Int, values[2] as Int))

    /** Saves a field's value as its text, selection start and selection end (what [a] restores). */
    @JvmStatic
    fun b(scope: SaverScope, value: TextFieldValue): Any =
        listOf(value.text, value.selection.start, value.selection.end)
}
