// Stands in for a merged class of static helpers under a renamed name; here the blur library's modifiers (Haze is not served: they keep the modifier as it is, with no blur) and the conversation's stop control.
package za

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import composebridge.runComposable
import androidx.compose.ui.Modifier

object a {
    /**
     * AnimatedVisibility(visible, modifier, content) in compiled form, with the default fade and
     * expand in and out; [content] is a composable lambda of the runtime over the visibility scope;
     * [defaults] bit 2 leaves the modifier out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(visible: Boolean, modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        composebridge.runComposable(composer) {
            androidx.compose.animation.AnimatedVisibility(
                visible,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                content = content as @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit,
            )
        }
    }

    /** The blur effect of a standalone bar, in compiled form: no blur without the library. */
    @JvmStatic
    fun b0(modifier: Modifier, composer: Composer): Modifier = modifier

    /** Modifier.hazeEffect(state, style) in compiled form: no blur without the library. */
    @JvmStatic
    fun l0(modifier: Modifier, state: df.q?, style: df.r_2?, composer: Composer, defaults: Int): Modifier = modifier

    /**
     * The conversation's answer control in compiled form: while [inFlight] is true, a stop button
     * that hands OnCancelRequest to [onEvent] (the conversation's onEvent); nothing otherwise (null:
     * the conversation's state is not known). [contentColor] is a packed colour, Unspecified (the
     * default, bit 3 of [defaults]) keeps the theme's.
     */
    @JvmStatic
    fun q(inFlight: Boolean?, onEvent: Function1<*, *>, modifier: Modifier?, contentColor: Long,
          composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        val send = onEvent as (Any?) -> Any?
        val m = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
        val color = if (defaults and 8 != 0) Color.Unspecified else Color(contentColor.toULong())
        runComposable(composer) {
            if (inFlight == true) {
                IconButton(onClick = { send(app.conversation.OnCancelRequest) }, modifier = m) {
                    Icon(Icons.Filled.Close, contentDescription = null,
                        tint = if (color == Color.Unspecified) LocalContentColor.current else color)
                }
            }
        }
    }

    /** buildSerialDescriptor(serialName, kind, *typeParameters), with no elements. */
    @JvmStatic
    fun H(serialName: String, kind: kotlinx.serialization.descriptors.SerialKind,
          typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>): kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters)
}
