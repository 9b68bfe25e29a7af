package buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import buttonstyles.ButtonAppearance
import buttonstyles.ButtonSize
import composebridge.runComposable

/** The app's buttons for code in compiled-Compose form. */
object Buttons {
    /**
     * A button with [icon] before [label], at [size] and in [appearance]; the slots the callers
     * leave null (leading content, trailing icon, badge, border) draw nothing.
     */
    @JvmStatic
    fun AppButton(
        modifier: Modifier?,
        leading: Any?,
        size: ButtonSize,
        appearance: ButtonAppearance,
        trailing: Any?,
        icon: ImageVector?,
        label: String,
        badge: Any?,
        loading: Boolean,
        border: Any?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            TextButton(
                onClick = onClick,
                modifier = (modifier ?: Modifier).then(size.sizeModifier),
                enabled = !loading,
                colors = ButtonDefaults.textButtonColors(containerColor = appearance.containerColor),
                contentPadding = size.contentPadding,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (icon != null) {
                        Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 4.dp))
                    }
                    Text(label)
                }
            }
        }
    }

    /** The filled action button of a sheet: [content] in a button that calls [onClick]. */
    @Composable
    @JvmStatic
    fun ActionButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        content: @Composable RowScope.() -> Unit,
    ) {
        Button(onClick = onClick, modifier = modifier, content = content)
    }

    /**
     * A text button showing [label] in [style], calling [onClick]; compiled form, with the same
     * slots as [AppButton] (the ones callers leave null draw nothing). [loading] disables it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textButton(
        modifier: Modifier?, label: String, style: buttonstyles.TextButtonStyle, leading: Any?, trailing: Any?, icon: Any?,
        badge: Any?, border: Any?, loading: Boolean, size: Any?, onClick: () -> Any?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        runComposable(composer) {
            val color = if (style.primary) androidx.compose.material3.MaterialTheme.colorScheme.primary
            else androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant
            TextButton(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = !loading,
                colors = ButtonDefaults.textButtonColors(contentColor = color),
            ) { androidx.compose.material3.Text(label) }
        }
    }
}
