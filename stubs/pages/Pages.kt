// Stands in for Decompose's child pages state mapping: the ChildPages built from a navigation state, and that state (private in Decompose).
package pages

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.pages.ChildPages

/** The pages' navigation state: the [pages] and which is selected. */
class PagesState(val pages: com.arkivanov.decompose.router.pages.Pages<*>)

/** The child pages [items], with the one at [selectedIndex] selected. */
@Suppress("UNCHECKED_CAST")
fun Pages(selectedIndex: Int, items: List<*>): ChildPages<Any, Any> = ChildPages(items as List<Child<Any, Any>>, selectedIndex)
