/*
 * Packs many unrelated deferred actions into one no-argument function: kind picks a branch, and
 * that branch casts firstArg and secondArg to the types it expects. A mismatched pair therefore
 * fails with a cast exception only when invoke runs, not at construction. The branches resolve a
 * named file for LazyDataStoreDelegate, route ICE candidates and data channels, remove cache
 * entries, run work-database updates, forward key and motion events, refresh selection bounds
 * after scrolling, and post credential results to executors. Any kind outside 0 to 18 takes the
 * else branch.
 */
package app.dispatch4

import Ef.A_2
import Ef.H_2
import Ef.P
import Ef.n1_2

import K8.g_2

import Lh.V5_2

import R7.r_2

import Sf.j

import android.content.Context
import android.graphics.BitmapRegionDecoder
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.work.impl.WorkDatabase

import java.util.LinkedHashSet
import java.util.UUID

import livekit.org.webrtc.DataChannel
import livekit.org.webrtc.IceCandidate
import livekit.org.webrtc.SessionDescription

import n5.L_2

import o5.C_2
import o5.S0_2
import o5.w_2

import q6.m_2

import v5.k_2
import v5.t_2
import v5.u_2

/**
 * Runs one of several small actions, selected by [kind], on its two arguments.
 */
class SwitchLambda(val kind: Int, val firstArg: Any?,
                   val secondArg: Any?) : () -> Any? {

    /**
     * Fixes kind 5, so invoke calls function with source.a and returns the decoder it produces.
     */
    constructor(function: (Context) -> BitmapRegionDecoder?, source: Nh.a) :
            this(5, function, source)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 0, 1, 5, 9, 10 and 11 return whatever their call returns; kind 3 may return null;
        // every other branch returns Unit.
        return when (kind) {
            0 -> {
                // Built by LazyDataStoreDelegate.getValue with the application context and the
                // delegate itself, whose key is used as the name.
                val context = firstArg as Context
                val property = secondArg as LazyDataStoreDelegate

                g_2.u(context, property.key as String)
            }

            1 -> {
                val transport = firstArg as A_2
                val remoteDescription: SessionDescription? = transport.e.remoteDescription
                val candidate = secondArg as IceCandidate

                // A candidate is applied at once only when a remote description exists and
                // transport.g is false; otherwise it is queued in transport.f. For example, a
                // candidate arriving before any remote description is set lands in the queue.
                if (remoteDescription != null && !transport.g) {
                    transport.e.addIceCandidate(candidate)
                } else {
                    transport.f.add(candidate)
                }
            }

            2 -> {
                // A null candidate is skipped entirely and the branch still yields Unit.
                val candidate = firstArg as IceCandidate?
                if (candidate != null) {
                    // The log line is written only when both checks pass; forwarding the candidate
                    // does not depend on them.
                    if (j.VERBOSE >= Sf.i_2.a && Wi.d_2.d() > 0) {
                        Wi.d_2.e(null, "onIceCandidate: $candidate")
                    }
                    val trackPublisher = secondArg as H_2
                    // Same call shape as kind 4, which tags the candidate SUBSCRIBER instead of
                    // PUBLISHER.
                    trackPublisher.b.i(candidate, V5_2.PUBLISHER)
                }
                Unit
            }

            3 -> {
                val channelInfo = firstArg as n1_2
                val onDataChannel: P? = channelInfo.d
                // Returns null rather than Unit when no callback is set, and the channel is then
                // not delivered anywhere.
                if (onDataChannel != null) {
                    onDataChannel.invoke(secondArg as DataChannel)
                    Unit
                } else {
                    null
                }
            }

            4 -> {
                val logEnabled = j.VERBOSE >= Sf.i_2.a
                // Unlike kind 2, there is no null check: the candidate is cast before logging is
                // considered, so a null or wrong type throws even with logging off.
                val candidate = secondArg as IceCandidate

                if (logEnabled && Wi.d_2.d() > 0) {
                    Wi.d_2.e(null, "onIceCandidate: $candidate")
                }
                val channelInfo = firstArg as n1_2
                channelInfo.b.i(candidate, V5_2.SUBSCRIBER)
                Unit
            }

            5 -> {
                val context = (secondArg as Nh.a).a
                val creator = firstArg as (Context) -> Any?
                creator(context) as BitmapRegionDecoder?
            }

            6 -> {
                val cacheManager: X7.e_2 = (firstArg as W7.c_2).a
                val excludedEntries = secondArg as W7.a
                // Removal and the emptiness test share one lock, so f() runs only when this call
                // removed the last entry. With {a, b}, removing a leaves b and skips f(); removing
                // b then calls it. Removing an absent entry never calls f(), even on an empty set.
                synchronized(cacheManager.c_3) {
                    if ((cacheManager.e as LinkedHashSet<Any?>).remove(excludedEntries) &&
                        (cacheManager.e as LinkedHashSet<Any?>).isEmpty()
                    ) {
                        cacheManager.f()
                    }
                }
                Unit
            }

            7 -> {
                val workManager = firstArg as r_2
                val database: WorkDatabase = workManager.c
                val id = secondArg as UUID
                // database.c() runs before the work, database.p() only if the work finishes
                // without throwing, and database.k() in finally on every path.
                database.c()
                try {
                    val idString = id.toString()
                    di.l.f0(workManager, idString)
                    database.p()
                } finally {
                    database.k()
                }
                // Reached only when the bracketed work did not throw, because an exception leaves
                // through the finally block.
                R7.i_2.b(workManager.b, workManager.c, workManager.e)
                Unit
            }

            8 -> {
                // Argument order is reversed from kind 7: the name comes first and the manager
                // second.
                val workManager = secondArg as r_2
                val name = firstArg as String
                val database: WorkDatabase = workManager.c
                // The same bracket as kind 7, but the work is the runnable Q7.r_2, built with
                // selector 7 from the database, name and manager.
                val runnable = Q7.r_2(database, name, workManager, 7)
                database.c()
                try {
                    runnable.run()
                    database.p()
                } finally {
                    database.k()
                }
                R7.i_2.b(workManager.b, workManager.c, workManager.e)
                Unit
            }

            9 -> {
                (firstArg as a8.i_2).invoke(secondArg as WorkDatabase)
            }

            10 -> {
                // Kinds 10 and 11 pass their arguments in different orders: f takes the view then
                // the key event, e takes the motion event then the view.
                w_2.f(firstArg as w_2, secondArg as KeyEvent)
            }

            11 -> {
                val view = firstArg as w_2
                w_2.e(secondArg as MotionEvent, view)
            }

            12 -> {
                val scrollState = firstArg as S0_2
                val horizontalRange: k_2? = scrollState.F0
                val verticalRange: k_2? = scrollState.G0
                val oldHorizontal: Float? = scrollState.Z
                val oldVertical: Float? = scrollState.E0
                // Movement per axis is the current value minus the last recorded one; recorded 10f
                // and now 25f gives 15f. A missing range or recorded value counts as 0.
                val pos1 = if (horizontalRange != null && oldHorizontal != null)
                    (horizontalRange.a_2.invoke() as Number).toFloat() - oldHorizontal else 0f
                val pos2 = if (verticalRange != null && oldVertical != null)
                    (verticalRange.a_2.invoke() as Number).toFloat() - oldVertical else 0f

                // Bounds and layout are refreshed only when at least one axis moved.
                if (pos1 != 0f || pos2 != 0f) {
                    val directions = scrollState.x
                    val activeSelectionState = secondArg as C_2
                    val activeTextId = activeSelectionState.s(directions)

                    // Start and end handles are refreshed the same way, each only when its region
                    // and info exist.
                    val selectionStartRegion =
                        activeSelectionState.j().b(activeSelectionState.J0) as u_2?
                    if (selectionStartRegion != null) {
                        try {
                            val info: m6.e_2? = activeSelectionState.L0
                            if (info != null) {
                                val rect = activeSelectionState.b(selectionStartRegion)
                                info.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // Bounds stay unchanged when they cannot be computed
                        }
                    }
                    val selectionEndRegion =
                        activeSelectionState.j().b(activeSelectionState.K0) as u_2?
                    if (selectionEndRegion != null) {
                        try {
                            val info: m6.e_2? = activeSelectionState.M0
                            if (info != null) {
                                val rect = activeSelectionState.b(selectionEndRegion)
                                info.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // Bounds stay unchanged when they cannot be computed
                        }
                    }
                    // Called after both bound updates, whether or not either region was found.
                    activeSelectionState.x.invalidate()

                    val activeRegion = activeSelectionState.j().b(activeTextId) as u_2?
                    if (activeRegion != null) {
                        val renderer: t_2? = activeRegion.a
                        if (renderer != null) {
                            val layout: L_2? = renderer.c
                            if (layout != null) {
                                // Each non-null axis range is stored against the active text id,
                                // and o(layout) runs only when region, renderer and layout are all
                                // present.
                                if (horizontalRange != null) {
                                    activeSelectionState.O0.i(activeTextId, horizontalRange)
                                }
                                if (verticalRange != null) {
                                    activeSelectionState.P0.i(activeTextId, verticalRange)
                                }
                                activeSelectionState.o(layout)
                            }
                        }
                    }
                }

                // Recorded values are refreshed on every call, even with no movement, so the next
                // delta is measured from now.
                if (horizontalRange != null) {
                    scrollState.Z = horizontalRange.a_2.invoke() as Float?
                }
                if (verticalRange != null) {
                    scrollState.E0 = verticalRange.a_2.invoke() as Float?
                }
                Unit
            }

            13 -> {
                val context = firstArg as v6.d_2
                // invoke returns Unit right after execute; when the Runnable runs depends on the
                // executor returned by g().
                context.g().execute(
                    com.google.firebase.messaging.l(20, context, secondArg as m_2)
                )
                Unit
            }

            14 -> {
                // Kinds 13 to 15 use the executor from v6.d_2.g(); kinds 16 to 18 and the else
                // branch use x6.d_2.h().
                val context = firstArg as v6.d_2
                context.g().execute(
                    v6.b_2(
                        context,

                        secondArg as GetCredentialException,
                        1
                    )
                )
                Unit
            }

            15 -> {
                val context = firstArg as v6.d_2
                context.g().execute(
                    com.google.firebase.messaging.l(
                        22,
                        context,
                        secondArg as GetCredentialUnknownException
                    )
                )
                Unit
            }

            16 -> {
                val context = firstArg as x6.d_2
                context.h().execute(
                    com.google.firebase.messaging.l(
                        24,
                        context,

                        secondArg as m_2
                    )
                )
                Unit
            }

            17 -> {
                val context = firstArg as x6.d_2
                context.h().execute(
                    x6.b_2(
                        context,
                        secondArg as GetCredentialException,
                        1
                    )
                )
                Unit
            }

            18 -> {
                val context = firstArg as x6.d_2
                context.h().execute(
                    com.google.firebase.messaging.l(
                        26,
                        context,
                        secondArg as GetCredentialUnknownException
                    )
                )
                Unit
            }

            else -> {
                // Every kind not matched above, including negative values, lands here and casts to
                // x6.d_2 and GetCredentialUnsupportedException.
                val context = firstArg as x6.d_2
                context.h().execute(
                    com.google.firebase.messaging.l(
                        27,
                        context,
                        secondArg as GetCredentialUnsupportedException
                    )
                )
                Unit
            }
        }
    }
}
