/*
 * Converts between image models and Android drawables, measures a bitmap's memory size, creates a
 * Composition, and lays out a conversation row with an optional label, title and subtitle text,
 * and action buttons. The functions share no state and can be called in any order.
 */
package app.chat4

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.AuthAction
import com.google.android.gms.internal.measurement.N1_2
import components.ContentComposables
import image.BitmapImage
import image.DrawableImage
import image.Image
import label.LabelStyle
import n5.M0_2
import coil3.asImage

fun createStateHolder(m0: M0_2, x: CompositionContext): Composition {
    return Composition(m0, x)
}

/**
 * A BitmapImage is wrapped in a new BitmapDrawable built with the given resources, while any other
 * Image kind is handed to androidx.appcompat.widget.a with argument 1.
 */
fun toDrawable(image: Image, resources: Resources): Drawable {
    return when (image) {
        is DrawableImage -> image.drawable
        is BitmapImage -> BitmapDrawable(resources, image.bitmap)
        else -> androidx.appcompat.widget.a(image, 1)
    }
}

fun toImageModel(drawable: Drawable): Image {
    // A BitmapDrawable is unwrapped and its bitmap converted with asImage(true), which marks it
    // shareable; any other drawable is wrapped as it stands.
    return if (drawable is BitmapDrawable) {
        drawable.bitmap.asImage(true)
    } else {
        DrawableImage(drawable)
    }
}

fun getBitmapByteCount(bitmap: Bitmap): Int {
    // A recycled bitmap has no valid size, so this throws with the bitmap's dimensions and config
    // in the message instead of returning a count.
    if (bitmap.isRecycled) {
        throw IllegalStateException(
            "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig()
        )
    }
    return try {
        bitmap.getAllocationByteCount()
    } catch (e: Exception) {
        // Estimate from the dimensions and the pixel format when the allocation size is unavailable
        val width = bitmap.getWidth()
        val height = bitmap.getHeight()
        val config = bitmap.getConfig()
        // For example, a 100 x 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000 bytes. ARGB_8888, any
        // unlisted config and a null config all fall through to 4 bytes per pixel.
        val bytesPerPixel: Int = when {
            config == Bitmap.Config.ALPHA_8 -> 1
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
            config == Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
        (height * width) * bytesPerPixel
    }
}

/**
 * Each button slot defaults to an empty Button wired to its matching click callback. Passing null
 * for a slot hides it even when its condition holds.
 */
@Composable
fun ConversationRowItem(
    subtitle: String,
    modifier: Modifier,
    title: String? = null,
    labelStyle: LabelStyle?,
    showDivider: Boolean = false,
    authAction: AuthAction? = null,
    onClick: () -> Unit = {},
    onUpgradeClick: () -> Unit = {},
    onLoginClick: () -> Unit = {},
    dividerContent: (@Composable () -> Unit)? = { Button(onClick = onClick) {} },
    upgradeContent: (@Composable () -> Unit)? = { Button(onClick = onUpgradeClick) {} },
    loginContent: (@Composable () -> Unit)? = { Button(onClick = onLoginClick) {} }
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(12.dp, 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label icon is drawn at 36dp only when a label style is given.
        if (labelStyle != null) {
            N1_2.J(
                labelStyle,
                null,
                Modifier.size(36.dp)
            )
        }
        com.google.android.gms.internal.measurement.n2_2.q()
        // weight(1f) gives the text column all the width left over after the label and the
        // buttons.
        ContentComposables.TextColumn(Modifier.weight(1f)) {
            if (title != null) Text(text = title)
            Text(text = subtitle)
        }
        // The divider slot depends only on showDivider. At most one of the upgrade and login slots
        // can show, because authAction is compared against a single value each time. Every slot
        // shown is preceded by the same n2_2.r() call.
        if (dividerContent != null && showDivider) {
            com.google.android.gms.internal.measurement.n2_2.r()
            dividerContent()
        }
        if (upgradeContent != null && authAction == AuthAction.UPGRADE) {
            com.google.android.gms.internal.measurement.n2_2.r()
            upgradeContent()
        }
        if (loginContent != null && authAction == AuthAction.LOGIN) {
            com.google.android.gms.internal.measurement.n2_2.r()
            loginContent()
        }
    }
}
