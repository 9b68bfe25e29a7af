/*
 * Implements several callback interfaces in one class, with kind choosing the branch in apply_2
 * and k while every other method behaves the same for all kinds. b traces a closed rectangle into
 * a Path, c adds one straight segment chosen by a corner enum, and d creates a detached
 * SurfaceTexture sized from the request and hands its Surface back to that request.
 */
package io.intercom.android.sdk.activities

import android.graphics.Path
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View

import cb.i_2
import cb.j

import d3.e0_2
import d3.q0

import io.intercom.android.sdk.overlay.OverlayPresenter

import kotlin.NoWhenBranchMatchedException

import l6.s_2
import l6.x0_2

import livekit.org.webrtc.EglThread

import ob.v_2

import qb.b_2

import app.lambdas2.o5_2

import wd.d_2
import wd.f_2
import wd.n_2

import z4.W0_2
import z4.h_2
import z4.*

// Shared callback implementation; kind selects the behaviour where it differs.
class ViewPathHelper(val kind: Int) : s_2, R2.a, W0_2,
EglThread.ReleaseMonitor, e0_2, i_2, f_2, n_2, h_2
{
    // Discards its argument and fixes kind at 16, so apply_2 returns the fixed x3.h_2.b and k goes
    // to OverlayPresenter.
    constructor(ignored: o5_2) : this(16)

    override fun a(): Boolean {
        return false
    }

    // Only kind 2 acts as an identity function; every other kind ignores the input.
    override fun apply_2(input: Any?): Any? {
        if (kind == 2) {
            return input
        }
        return x3.h_2.b
    }

    override fun b(
        action: I3.W0_2, path: Path, left: Float, top: Float, right: Float, bottom: Float
    )
    {
        // Traces the corners in order (left,top), (right,top), (right,bottom), (left,bottom);
        // close() then adds the final edge back to the start.
        path.moveTo(left, top)
        path.lineTo(right, top)
        path.lineTo(right, bottom)
        path.lineTo(left, bottom)
        path.close()
    }

    override fun c(
        path: Path, corner: d_2, left: Float, top: Float, right: Float, bottom: Float
    ) {
        // Ordinals 0 and 2 both end at (left,bottom) and 1 and 3 at (right,top); any ordinal above
        // 3 throws.
        when (corner.ordinal) {
            0 -> path.lineTo(left, bottom)
            1 -> path.lineTo(right, top)
            2 -> path.lineTo(left, bottom)
            3 -> path.lineTo(right, top)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun cancel() {
    }

    override fun d(request: q0) {
        val texture = SurfaceTexture(0)
        texture.setDefaultBufferSize(request.b.width, request.b.height)
        // SurfaceTexture(0) attaches to the current GL context, so detaching here leaves the
        // texture free to be attached to another context.
        texture.detachFromGLContext()
        val surface = Surface(texture)
        request.a(surface, v_2.u(), n3.d_2(0, surface, texture))
    }

    override fun k(
        view: View, incomingInsets: x0_2
    ): x0_2 {
        // Only kind 0 uses the carousel insets handler.
        if (kind == 0) return IntercomCarouselActivity.g(view, incomingInsets)
        return OverlayPresenter.e(view, incomingInsets)
    }

    override fun onRelease(thread: EglThread?): Boolean {
        return EglThread.a(thread)
    }

    override fun then(result: Any?): j? {
        return b_2.I(null)
    }

}
