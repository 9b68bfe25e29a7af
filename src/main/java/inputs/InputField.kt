// An input field as its badge and caption read it: whether it has the focus, and the tone of its texts.
package inputs

import androidx.compose.runtime.State
import tones.TextTone

class InputField(private val focused: State<Boolean>, val tone: TextTone) {
    fun isFocused(): Boolean = focused.value
}
