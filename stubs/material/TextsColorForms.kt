// Stands in for the material3 Text and Icon composables as compiled-form code calls them with the color as a Color value (the packed-Long forms are in Texts and N1_2).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.google.android.gms.internal.measurement.N1_2

/** Texts.text with [color] as a Color: the same call with its packed form. */
fun Texts.text(
    text: String?, modifier: Modifier?, color: Color, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = Texts.text(text, modifier, color.value.toLong(), autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
    changed1, defaults)

/** N1_2.J (an icon) with [tint] as a Color: the same call with its packed form. */
fun N1_2.J(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Color, flag: Boolean, composer: Composer,
           changed: Int, defaults: Int) =
    N1_2.J(icon, contentDescription, modifier, tint.value.toLong(), flag, composer, changed, defaults)
