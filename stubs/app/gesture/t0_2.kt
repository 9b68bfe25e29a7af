// Stands in for the KeyboardOptions constructor (compiled default-argument form) under a renamed name.
@file:JvmName("T0_2Kt")

package app.gesture

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction); bit n of [defaults] leaves parameter n out. */
fun t0_2(capitalization: Int, autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions {
    fun left(bit: Int) = defaults and (1 shl bit) != 0
    // Any number not listed in these three mappings becomes Unspecified in this stub, while the
    // library's ImeAction, KeyboardType and KeyboardCapitalization value classes keep whatever raw
    // number they are given.
    val ime = when (imeAction) {
        0 -> ImeAction.None
        1 -> ImeAction.Default
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Unspecified
    }
    val type = when (keyboardType) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    }
    val caps = when (capitalization) {
        0 -> KeyboardCapitalization.None
        1 -> KeyboardCapitalization.Characters
        2 -> KeyboardCapitalization.Words
        3 -> KeyboardCapitalization.Sentences
        else -> KeyboardCapitalization.Unspecified
    }
    return KeyboardOptions(
        capitalization = if (left(0)) KeyboardCapitalization.Unspecified else caps,
        autoCorrectEnabled = if (left(1)) null else autoCorrectEnabled,
        keyboardType = if (left(2)) KeyboardType.Unspecified else type,
        imeAction = if (left(3)) ImeAction.Unspecified else ime,
    )
}
