// Hands the renamed decompose child-context helper on to the real ComponentContext.childContext.
package children

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext

object ChildContexts {
    /** A child context of [parent] under [key]; the key must be unique among the parent's children. */
    @JvmStatic
    fun childContext(parent: ComponentContext, key: String): ComponentContext = parent.childContext(key)
}
