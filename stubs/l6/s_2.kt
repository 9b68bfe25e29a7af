// Stands in for androidx.core's OnApplyWindowInsetsListener under a renamed name (its onApplyWindowInsets is k).
package l6

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** A window-insets listener whose renamed [k] answers the library's onApplyWindowInsets. */
fun interface s_2 : OnApplyWindowInsetsListener {
    fun k(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = k(v, insets)
}
