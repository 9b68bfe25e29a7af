// The action buttons of qb.CommonUtils under the names that Java callers use (Java can't call the labelled one, whose icon tint is a Color).
package common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextDecoration
import app.ui.button.ButtonSize
import label.LabelStyle
import o9.o_2

object CommonUtils {
    /** qb.CommonUtils.ActionButton. */
    @JvmStatic
    fun actionButton(onClick: Function0<*>, modifier: Modifier?, colors: o_2?, sizes: ButtonSize?, shape: Shape?,
                     contentPadding: PaddingValues?, enabled: Boolean, contentDescription: String?,
                     textDecoration: TextDecoration?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        qb.CommonUtils.ActionButton(onClick, modifier, colors, sizes, shape, contentPadding, enabled, contentDescription,
            textDecoration, content, composer, changed, defaults)

    /** qb.CommonUtils.LabeledActionButton, with the icon's image and the tint as a boxed Color (or null). */
    @JvmStatic
    fun labeledActionButton(modifier: Modifier?, label: String?, colors: o_2?, sizes: ButtonSize?, shape: Shape?,
                            icon: LabelStyle?, contentDescription: String?, textDecoration: TextDecoration?, enabled: Boolean,
                            iconTint: Any?, onClick: Function0<*>, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        qb.CommonUtils.LabeledActionButton(modifier, label, colors, sizes, shape, icon?.image, contentDescription,
            textDecoration, enabled, iconTint as Color?, onClick, composer, changed, changed1, defaults)
}
