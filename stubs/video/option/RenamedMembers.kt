// Stands in for the renamed members of Navigation and Compose foundation classes that video.option.MultiLambda reads.
package video.option

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder

/** NavDestination.parent: the graph that holds this destination, null for the root graph. */
internal val NavDestination.Z: NavGraph? get() = parent

/** NavDestination's id holder (Navigation's NavDestinationImpl): [b] is the destination's id. */
internal class DestinationIds(private val destination: NavDestination) {
    val b: Int get() = destination.id
}

internal val NavDestination.Y: DestinationIds get() = DestinationIds(this)

/** NavGraph's start holder (Navigation's NavGraphImpl): [b] is the graph's start destination id. */
internal class GraphStart(private val graph: NavGraph) {
    val b: Int get() = graph.startDestinationId
}

internal val NavGraph.G0: GraphStart get() = GraphStart(this)

/**
 * NavOptionsBuilder.restoreState, the builder's third field (after its NavOptions.Builder and
 * launchSingleTop), as the merged copy names its fields in declaration order.
 */
internal var NavOptionsBuilder.c: Boolean
    get() = restoreState
    set(value) {
        restoreState = value
    }

/** LazyGridItemSpanScope.maxLineSpan: the number of cells in a whole line. */
internal val LazyGridItemSpanScope.b: Int get() = maxLineSpan
