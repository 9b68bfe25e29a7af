// Stands in for okio's renamed buffer(Source) helper.
package ji

import okio.BufferedSource
import okio.Source
import okio.buffer

object b_2 {
    @JvmStatic
    fun c(source: Source): BufferedSource = source.buffer()
}
