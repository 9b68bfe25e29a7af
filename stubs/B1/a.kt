// Stands in for Material3's OutlinedTextFieldDefaults colours under a renamed name, in compiled-Compose form.
package B1

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import composebridge.runComposable

object a {
    /** OutlinedTextFieldDefaults.colors() with every colour at its default. */
    @JvmStatic
    fun b(composer: Composer): TextFieldColors {
        var colors: TextFieldColors? = null
        runComposable(composer) { colors = OutlinedTextFieldDefaults.colors() }
        return colors!!
    }
}
