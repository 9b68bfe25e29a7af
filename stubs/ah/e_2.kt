// Stands in for a renamed merged lambda class of the licence list library (kind 22: a licence's HTML-ready text).
package ah

import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.ui.compose.util.htmlReadyLicenseContent

class e_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        22 -> (p1 as License).htmlReadyLicenseContent
        else -> throw IllegalArgumentException("kind $kind")
    }
}
