// Stands in for a merged lambda class of the support SDK; only kind 9 is called here (okio's resource file system: keep a zip entry unless it is a .class file).
package io.intercom.android.sdk.survey.ui.components

import okio.Path

class a(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        9 -> !(p1 as Path).name.endsWith(".class", ignoreCase = true)
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
