/*
 * Where generated images are kept: a folder under the app's cache directory.
 */
package app.imagegen

import android.content.Context

class ImageStorage(val context: Context)
