// Stands in for coil3's Image types under renamed names.
package image

import android.graphics.drawable.Drawable
import coil3.asImage

typealias Image = coil3.Image

typealias BitmapImage = coil3.BitmapImage

typealias DrawableImage = coil3.DrawableImage

/** An image of [drawable] (coil3's `asImage`). */
fun DrawableImage(drawable: Drawable): coil3.Image = drawable.asImage()
