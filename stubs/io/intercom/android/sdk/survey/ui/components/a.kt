// Stands in for a merged lambda class of the support SDK; kinds 9 (okio's resource file system: keep a zip entry unless it is a .class file) and 17 (navigation: a graph's start destination) are called here.
package io.intercom.android.sdk.survey.ui.components

import androidx.navigation.NavGraph
import okio.Path

class a(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        9 -> !(p1 as Path).name.endsWith(".class", ignoreCase = true)
        // The next step of a graph's start-destination chain: a graph's start destination, nothing after a plain destination.
        17 -> (p1 as? NavGraph)?.let { it.findNode(it.startDestinationId) }
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
