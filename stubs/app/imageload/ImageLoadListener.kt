// Stands in for an image loader's result listener under a renamed name.
package app.imageload

import app.bitmaps.DecodedImage

fun interface ImageLoadListener {
    fun onImageLoaded(imageBitmap: DecodedImage?)
}
