// What a pager's pages draw: the page of an index, in compiled-Compose form.
package design

import androidx.compose.runtime.Composer

fun interface PageSource {
    fun page(index: Int, composer: Composer)
}
