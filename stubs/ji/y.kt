// Stands in for okio.FileHandle under its renamed name (random-access reads of an open file), with its members as compiled.
@file:JvmName("YAliasKt")

package ji

import java.util.concurrent.locks.ReentrantLock
import okio.FileHandle

typealias y = FileHandle

/** size(). */
fun FileHandle.h(): Long = size()

/** The handle's lock. */
val FileHandle.E0: ReentrantLock
    get() = lock

/** Whether the handle was closed: a closed handle refuses size() with "closed". */
val FileHandle.Y: Boolean
    get() = try {
        size()
        false
    } catch (e: IllegalStateException) {
        true
    }

/** read(fileOffset, array, arrayOffset, byteCount). */
fun FileHandle.a(fileOffset: Long, array: ByteArray, arrayOffset: Int, byteCount: Int): Int =
    read(fileOffset, array, arrayOffset, byteCount)
