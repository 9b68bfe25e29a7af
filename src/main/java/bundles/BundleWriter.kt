/*
 * Static helpers that store a string, a nested Bundle or a string list in a Bundle under a key.
 */
package bundles

import android.os.Bundle

/**
 * Writes values into a Bundle under a key.
 */
object BundleWriter {
    @JvmStatic
    fun putString(bundle: Bundle, key: String, value: String?) = bundle.putString(key, value)

    @JvmStatic
    fun putBundle(bundle: Bundle, key: String, value: Bundle?) = bundle.putBundle(key, value)

    /**
     * putStringArrayList needs an ArrayList, so any other list is first copied into a new one.
     */
    @JvmStatic
    fun putStringList(bundle: Bundle, key: String, value: List<String>) =
        bundle.putStringArrayList(key, if (value is ArrayList<String>) value else ArrayList(value))
}
