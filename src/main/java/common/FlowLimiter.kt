package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/** The first [count] values of [flow]; then it completes. */
fun <T> FlowLimiter(flow: Flow<T>, count: Int): Flow<T> = flow.take(count)
