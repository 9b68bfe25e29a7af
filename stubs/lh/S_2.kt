// Stands in for kotlinx.coroutines' renamed delay().
package lh

object S_2 {
    @JvmStatic
    suspend fun b(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
