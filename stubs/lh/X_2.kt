// Stands in for kotlinx.coroutines' Dispatchers under its renamed name (a: the IO dispatcher).
package lh

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object X_2 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.IO
}
