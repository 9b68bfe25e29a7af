package images

import android.content.Context

/** Loads images in [context] through [imageLoader]. */
class ImageService(val context: Context, val imageLoader: PictureLoader)
