// Stands in for a merged class of static helpers over Decompose's navigation state: D, the selected page's configuration.
package Gb

import com.arkivanov.decompose.router.pages.ChildPages

object StackUtils {
    /** The configuration of the selected page of [pages] (the pages' identity as a key). */
    @JvmStatic
    fun D(pages: ChildPages<*, *>): Any = pages.items[pages.selectedIndex].configuration
}
