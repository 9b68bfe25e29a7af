package app.chat.ui

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/** Theme values and modifier steps that the player components read through their composer. */
object ModifierApplierAccess {
    private val accent = Color(0xFF1D9BF0)

    /** The accent color of icons, packed. */
    @JvmStatic
    fun accentIcon(composer: Composer): Long = accent.value.toLong()

    /** The accent color of text, packed. */
    @JvmStatic
    fun accentText(composer: Composer): Long = accent.value.toLong()

    /** The local content color, packed. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun content(composer: Composer): Long = composer.consume(LocalContentColor).value.toLong()

    /** The surface behind a prompt box: the content color at 6% opacity, packed. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun surface(composer: Composer): Long = composer.consume(LocalContentColor).copy(alpha = 0.06f).value.toLong()

    @JvmStatic
    fun mediumShape(composer: Composer): Shape = RoundedCornerShape(12.dp)

    /** Resolves composed modifiers of [modifier] in [composer] (Compose's materialize). */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}

object RoundShapesAccess {
    @JvmStatic
    fun circle(): Shape = CircleShape
}
