// Stands in for the renamed members of kotlinx.coroutines' internal classes that qb.CommonUtils calls (ScopeCoroutine's completion, the failure states' causes).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package qb

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine

/** JobSupport.makeCompleting(proposedUpdate): false when the job was already completing. */
fun ScopeCoroutine<*>.a0(proposedUpdate: Any?): Boolean = makeCompleting(proposedUpdate)

/** JobSupport.makeCompletingOnce(proposedUpdate): the final state, or COMPLETING_WAITING_CHILDREN. */
fun ScopeCoroutine<*>.b0(proposedUpdate: Any?): Any? = makeCompletingOnce(proposedUpdate)

/** ScopeCoroutine.afterCompletionUndispatched(): run after the coroutine completed in the caller's frame. */
fun ScopeCoroutine<*>.t0() = afterCompletionUndispatched()

/** CompletedExceptionally.cause. */
val CompletedExceptionally.a: Throwable get() = cause

/** DispatchException.cause: what the dispatcher threw. */
val DispatchException.x: Throwable get() = cause

/** TimeoutCancellationException.coroutine: the coroutine whose timeout ran out. */
val TimeoutCancellationException.x: Job? get() = this.coroutine
