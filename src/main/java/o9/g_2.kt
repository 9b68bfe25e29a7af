package o9

import com.arkivanov.decompose.ComponentContext

/**
 * The root's factory of child components: the root's component context and the main context and
 * repository its assisted factory provides, handed to the children it builds.
 */
class g_2(
    val componentContext: ComponentContext,
    val mainContext: Any,
    val repository: Any,
)
