// Stands in for coil3's SingletonImageLoader (get) under its renamed name.
package y8

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

object w_2 {
    /** SingletonImageLoader.get(context): the app's one image loader. */
    @JvmStatic
    fun a(context: Context): ImageLoader = SingletonImageLoader.get(context)
}
