/*
 * Turns a zero-argument bound function reference into a switch on a case index set at
 * construction. invoke casts the bound receiver to the type that case expects and either runs an
 * action or returns a value. Cases 3 to 6, 9, 14 and 15 return their own result, and the rest fall
 * through to a final Unit. Case 10 settles focus states: starting from the active target, it gives
 * the active state or ActiveParent to pending targets on the ancestor path, then sets Inactive on
 * every element a scan of the pending set finds.
 */
package app.dispatch3

import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.activity.ComponentActivity
import app.child.ChildHolder
import app.grok.customize.CustomizeController
import app.history.HistoryRootComponent
import app.toggle.Toggle
import K9.c
import kotlin.jvm.internal.FunctionReferenceImpl
import G9.b
import G9.r
import scatterset.*

/**
 * Function reference adapter that dispatches to one of several callbacks by case index.
 */
class DispatchReference : FunctionReferenceImpl, () -> Any? {
    val caseIndex: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseIndex: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    // Callers that use the returned value must know which case they built, since most cases yield
    // Unit.
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> (receiver as DefaultSettingsStackComponent).onBack()
            1 -> (receiver as Function0<*>).invoke()
            2 -> (receiver as Function0<*>).invoke()
            3 -> return (receiver as K9.f_2).c()
            4 -> {
                val threadName = Thread.currentThread().name
                return bh.k_2.s1(threadName, "Firebase Background Thread #", false)
            }
            5 -> {
                val threadName = Thread.currentThread().name
                return bh.k_2.s1(threadName, "Firebase Blocking Thread #", false)
            }
            // Returns true whenever invoke runs off the main thread, because it negates the main
            // looper's isCurrentThread.
            6 -> return !Looper.getMainLooper().isCurrentThread
            7 -> (receiver as F2.H_2).h()
            8 -> (receiver as F2.H_2).h()
            9 -> return S4.F_2.G((receiver as K3.j0_2).W0)
            10 -> {
                val manager = receiver as S4.l
                val owner = manager.a
                val activeTarget = owner.g()
                val pendingNodes = manager.c
                val pendingTargets = manager.d
                // With no active target, only the sweep below runs and the ancestor walk is
                // skipped.
                if (activeTarget == null) {
                    // Every pending focus target becomes inactive.
                    val elements = pendingTargets.b
                    val metadata = pendingTargets.a_2
                    // Metadata is read as one Long per group of eight slots. lastGroup is size
                    // minus 2, so a 3-word array gives lastGroup 1, and an array shorter than 2
                    // words skips the scan entirely.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Groups for which this masked expression equals the constant are
                            // skipped without inspecting their slots.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // Count is 8 for every group before lastGroup and 7 on lastGroup
                                // itself. For example, with group 1 and lastGroup 1, (0).inv() is
                                // -1, and -1 ushr 31 is 1.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // Bytes are tested lowest first. A byte under 128 selects
                                    // element group*8+slot, which must be an S4.i_2.
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as S4.i_2).U0(S4.E_2.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                // Only the shorter final group ends the scan here; otherwise the
                                // group == lastGroup check below stops it.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                } else if (activeTarget.O0) {
                    // n1 runs on the active target only when pendingNodes.a returns true for it,
                    // and this happens before m1 reads its state.
                    if (pendingNodes.a(activeTarget)) {
                        activeTarget.n1()
                    }
                    val activeState = activeTarget.m1()
                    if (!activeTarget.x.O0) {
                        k5.a.c("visitAncestors called on an unattached node")
                    }
                    // Walks the ancestors: the nearest pending target gets the active state, the ones above become ActiveParent.
                    var node: N4.r_2? = activeTarget.x
                    var layoutNode: n5.L_2? = n5.l.h(activeTarget)
                    // Counts nodes carrying the 0x400 kind bit while climbing. A pending target
                    // met while the count is 0 or 1 gets activeState, and one met after a second
                    // counted node gets ActiveParent. For example, if the active target's node
                    // counts as 1 and a pending target sits on the third counted node, it gets
                    // ActiveParent. Only layout nodes whose aggregate bits include 0x1400 have
                    // their node chain walked; the climb then continues from the head node of
                    // whatever v() returns, until that is null.
                    var focusTargetCount = 0
                    while (layoutNode != null) {
                        if ((layoutNode.i1.f.E0 and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.Z
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is S4.i_2 && pendingTargets.a(node)) {
                                        if (focusTargetCount <= 1) {
                                            node.U0(activeState)
                                        } else {
                                            node.U0(S4.E_2.ActiveParent)
                                        }
                                        pendingTargets.l(node)
                                    }
                                }
                                node = node.F0
                            }
                        }
                        layoutNode = layoutNode.v()
                        node = layoutNode?.i1?.e
                    }
                    // Remaining pending focus targets become inactive.
                    val elements = pendingTargets.b
                    val metadata = pendingTargets.a_2
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as S4.i_2).U0(S4.E_2.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // d runs on the owner both when no active target remains and when its c node ends
                // up Inactive after the updates above.
                if (owner.g() == null || owner.c.m1() == S4.E_2.Inactive) {
                    owner.d()
                }
                pendingNodes.e()
                pendingTargets.e()
                manager.e = false
            }
            11 -> (receiver as ChildHolder).detach()
            12 -> (receiver as CustomizeController).close()
            13 -> (receiver as Toggle).toggle()
            14 -> {
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                // On API 30 and above the view first goes to l6.Z_2.c. A content-capture wrapper
                // is built only on API 29 and above, so older devices and views without a platform
                // session return null.
                if (sdkInt >= 30) {
                    l6.Z_2.c(view)
                }
                var session: r5.a? = null
                if (sdkInt >= 29) {
                    val platformSession: ContentCaptureSession? = H7.a.c(view)
                    if (platformSession != null) {
                        session = r5.a.g(platformSession, view)
                    }
                }
                return session
            }
            15 -> return (receiver as ComponentActivity).isChangingConfigurations
            16 -> {
                val holder = receiver as G9.h_2
                val current = holder.b
                // Both the holder's b and the object r returns may be null. b is set to null on
                // every path, so a second invoke does nothing.
                if (current != null) {
                    val callback = current.r()
                    if (callback != null) {
                        callback.b()
                    }
                }
                holder.b = null
            }
            else -> (receiver as HistoryRootComponent).close()
        }
        // Every index above 16 lands in the HistoryRootComponent close branch, so such a receiver
        // must be of that type.
        return Unit
    }
}
