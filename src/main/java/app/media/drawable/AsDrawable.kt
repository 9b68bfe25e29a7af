package app.media.drawable

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.media.loaded.BitmapLoadedImage
import app.media.loaded.DrawableLoadedImage
import app.media.loaded.LoadedImage

/** The image as a drawable: a bitmap is wrapped for [resources]' density. */
fun LoadedImage.asDrawable(resources: Resources): Drawable = when (this) {
    is DrawableLoadedImage -> drawable
    is BitmapLoadedImage -> BitmapDrawable(resources, bitmap)
}
