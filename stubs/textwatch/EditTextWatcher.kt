// Stands in for emoji2's EditText watcher: keeps the field's text as it is (no emoji font is served).
package textwatch

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class EditTextWatcher(@JvmField val editText: EditText) : TextWatcher {
    @JvmField
    var enabled: Boolean = true

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
