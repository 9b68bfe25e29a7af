// Stands in for Compose UI's NestedScrollConnection under a renamed name (offsets packed in Longs, sources as Ints).
package nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

interface ScrollConnection {
    fun preScroll(source: Int, available: Long): Long = 0L

    fun postScroll(source: Int, consumed: Long, available: Long): Long = 0L

    /** Returns the consumed velocity (a Velocity). */
    suspend fun preFling(available: Long): Any = Velocity.Zero

    /** Returns the consumed velocity (a Velocity). */
    suspend fun postFling(consumed: Long, available: Long): Any = Velocity.Zero
}

private fun Offset.pack(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun Velocity.pack(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * A fling result that is neither a Velocity nor a packed Long counts here as no velocity consumed.
 * Compose UI's onPreFling and onPostFling return a Velocity directly, so the library has no such
 * case.
 */
private fun toVelocity(result: Any): Velocity = when (result) {
    is Velocity -> result
    is Long -> Velocity(Float.fromBits((result shr 32).toInt()), Float.fromBits(result.toInt()))
    else -> Velocity.Zero
}

/**
 * The real connection that Modifier.nestedScroll takes, calling this one.
 */
fun ScrollConnection.asNestedScrollConnection(): NestedScrollConnection {
    val connection = this
    return object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            unpackOffset(connection.preScroll(ScrollSource.of(source), available.pack()))

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            unpackOffset(connection.postScroll(ScrollSource.of(source), consumed.pack(), available.pack()))

        override suspend fun onPreFling(available: Velocity): Velocity =
            toVelocity(connection.preFling(available.pack()))

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
            toVelocity(connection.postFling(consumed.pack(), available.pack()))
    }
}
