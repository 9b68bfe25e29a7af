// Stands in for Decompose's internal StackNavState: the configurations of a child stack, the last one resumed.
package C9

import com.arkivanov.decompose.router.children.ChildNavState
import com.arkivanov.decompose.router.children.NavState
import com.arkivanov.decompose.router.children.SimpleChildNavState

class StackNavState(val configurations: List<Any>) : NavState<Any> {
    init {
        require(configurations.isNotEmpty()) { "Configuration stack must not be empty" }
    }

    override val children: List<ChildNavState<Any>> = configurations.mapIndexed { index, configuration ->
        SimpleChildNavState(configuration,
            if (index == configurations.lastIndex) ChildNavState.Status.RESUMED else ChildNavState.Status.CREATED)
    }
}
