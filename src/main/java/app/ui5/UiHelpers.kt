/*
 * Gathers Compose rendering functions and plain helpers as static members of a companion object.
 * Chat steps go through ChatItemRouter to RenderToolItem or RenderAnswerItem, which take their
 * icon from iconForItem and their label from getItemLabel, and draw text through RenderDiffText,
 * RenderPlainText and RenderMarkdownContent. MediaActionBar builds MediaActionButton calls that
 * delegate to IconActionButton. Each composable follows one protocol: cast the composer to t_2,
 * open a restart group with d0, fold change bits into dirty, skip or emit, then hand a restart
 * lambda to the scope from impl.s(). The other members are standalone helpers: index checks,
 * snackbar messages, flash lookup, credential error mapping, favicon addresses, glyph assembly and
 * file cleanup.
 */
package app.ui5

import C5.DefaultSheetColor
import D.CallbackRouter
import D.ComposeLambdaWrapper
import D.ScopeUpdateLambda
import app.effects.PermissionsResultHandler
import Db.H_2
import Fi.N0_2
import Fi.V_2
import Fi.r_2
import I7.i_2
import K3.A_2
import N4.s_2
import O4.a
import O4.k_2
import app.theme.ThemeKey
import Qc.W_2
import Qc.X_2
import Qc.Y
import Qc.a0_2
import Qc.b0_2
import Qc.c0_2
import Qc.d0_2
import Qc.e0_2
import Qc.f0_2
import Qc.g0_2
import Qc.j0_2
import R0.D4_2
import R0.K0_2
import R0.L0_2
import R0.M0_2
import R0.P0_2
import R0.R0_2
import R0.T4_2
import R0.U2_2
import R0.U4_2
import R0.X4_2
import R0.Y1_2
import R0.Y4_2
import R0.Z4_2
import R0.k3_2
import R0.m3_2
import Rc.P
import S3.B0_2
import S3.X0_2
import S3.b1_2
import S3.e1_2
import S3.s1_2
import S3.w0_2
import U4.F_2
import U4.G_2
import U4.Z_2
import U4.w_2
import X.i1_2
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.util.SparseArray
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import composelocals.AndroidCompositionLocals_androidKt
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import credentialsparsing.FrameworkClassParsingException
import androidx.glance.appwidget.protobuf.l0_2
import app.gesture.J0_2
import app.gesture.u0_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.n2_2
import com.google.android.gms.internal.play_billing.s0_2
import com.google.firebase.messaging.u_2
import grok_api.WebSearchResult
import j3.L_2
import java.io.File
import java.nio.BufferUnderflowException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.ui5.c_2
import app.ui5.g_2
import l5.h0_2
import m3.h_2
import o5.E0_2
import o5.q0
import ob.v_2
import app.flow.D0_2
import p4.j
import p4.l
import p4.m_2
import q4.H0_2
import q4.p0_2
import q4.r0_2
import t.C0_2
import app.lambdas2.P3_2
import app.lambdas2.P4_2
import app.lambdas2.Q3_2
import app.lambdas2.S3_2
import app.lambdas2.V3_2
import app.lambdas2.W3_2
import app.lambdas2.X2_2
import app.lambdas2.a5_2
import app.lambdas2.h4_2
import app.lambdas2.q4_2
import app.lambdas2.v2_2
import z4.i0_2
import z4.o_2
import z4.p_2
import z4.t_2
import z4.*
import app.lambdas2.*
import S3.*
import U4.*
import y5.*
import Xc.i
import Yc.b
import R0.b
import R0.c
import R0.d
import R0.g

abstract class UiHelpers {

    /**
     * Picks the payload field by runtime subtype: field b for Wd.c_2 and Wd.b_2, field c for Wd.a.
     * A receiver of any other type throws NoWhenBranchMatchedException, so a new subtype needs a
     * branch here. Unlike dataOrNull, this returns a value for all three subtypes.
     */
    fun getPayload(): Any? {
        val payload: Any?
        if (this is Wd.c_2) {
            payload = this.b
        } else if (this is Wd.b_2) {
            payload = this.b
        } else {
            if (this !is Wd.a) {
                throw NoWhenBranchMatchedException()
            }
            payload = this.c
        }
        return payload
    }

    /** The data of a loaded state, or null in any other state. */
    fun dataOrNull(): Any? = (this as? Wd.c_2)?.b

    companion object {
        @JvmField
        @Volatile
        var sharedInstance: c_2? = null

        @JvmStatic
        suspend fun showStatusSnackbar(status: D4_2, context: Context, snackbarHost: h4_2, onAction: Function0<*>) {
            if (status !is D4_2) {
                throw NoWhenBranchMatchedException()
            }
            showStateSnackbar(status.a, snackbarHost, context, onAction)
        }

        @JvmStatic
        suspend fun showStateSnackbar(state: Z4_2, snackbarHost: h4_2, context: Context, onAction: Function0<*>) {
            // Only the X4_2 state gets an action button, so this flag decides both the message and
            // which half of the method runs.
            val isLimited = state is X4_2
            val message: String
            if (isLimited) {
                // With no range the fixed string is used; otherwise the phrase helper fills its
                // start_time and end_time placeholders from range.a and range.b before formatting.
                val range = (state as X4_2).a
                if (range == null) {
                    message = context.getString(2131821197)
                } else {
                    val phrase = yd.e_2.c(context, 2131821198)
                    phrase.e("start_time", range.a)
                    phrase.e("end_time", range.b)
                    message = phrase.b().toString()
                }
            } else if (state is T4_2) {
                message = context.getString(2131821196)
            } else if (state is Y4_2) {
                message = context.getString(2131821199)
            } else {
                // Any state outside the four handled subtypes throws, so adding a Z4_2 subtype
                // needs a new branch here.
                if (state !is U4_2) {
                    throw NoWhenBranchMatchedException()
                }
                message = context.getString(2131821195)
            }
            // States other than X4_2 show the message alone and return once showSnackbar finishes;
            // onAction is never called for them.
            if (!isLimited) {
                // Runs showSnackbar directly on the caller's continuation, so this function
                // suspends until the snackbar call completes.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    suspend { snackbarHost.showSnackbar(message) }.startCoroutineUninterceptedOrReturn(continuation)
                }
                return
            }
            // The action label uses the same string resource as the button in UpgradeBanner.
            val actionLabel = context.getString(2131821880)
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                suspend { snackbarHost.showSnackbar(message, actionLabel) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            // onAction runs only when the result is ActionPerformed; any other result returns
            // without calling it. The cast assumes showSnackbar yields a q4_2.
            if (result as q4_2 == q4_2.ActionPerformed) {
                onAction.invoke()
            }
        }

        @JvmStatic
        fun isFlashAvailable(cameraInfo: H_2): Boolean {
            var flashAvailable: Boolean?
            try {
                val key = CameraCharacteristics.FLASH_INFO_AVAILABLE
                // The nullable cast keeps a missing key as null instead of failing, so that case
                // can be reported separately below.
                flashAvailable = (cameraInfo.Y as W2.a).a(key) as Boolean?
            } catch (e: BufferUnderflowException) {
                if (Y2.b_2.a.d(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
                    di.d_2.V(
                        "FlashAvailability", String.format(
                            "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                            Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                        )
                    )
                } else {
                    di.d_2.Z(
                        "FlashAvailability", String.format(
                            "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                            Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                        ), e
                    )
                }
                flashAvailable = false
            }
            // Null here means the read succeeded but the key was absent; the exception path has
            // already set false and skips this message.
            if (flashAvailable == null) {
                di.d_2.m0("FlashAvailability", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.")
            }
            return flashAvailable ?: false
        }

        @JvmStatic
        fun shouldShowBadge(entry: H0_2, isPortrait: Boolean): Boolean {
            val coordinates = entry.d?.c() ?: return false
            val layout = p0_2.c(coordinates)
            return p0_2.a(entry.m(isPortrait), layout)
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float =
            io.ably.lib.http.a.c(stop, start, fraction, start)

        @JvmStatic
        fun contentModifier(key: Long, source: j, state: r0_2): s_2 {
            val measure = m_2(key, source, state)
            val graphics = J8.g_2(key, source, state)
            val combined = l(graphics, measure)
            return h5.H_2(graphics, measure, null, combined, 4)
        }

        @JvmStatic
        fun multiplyAlpha(color: Long, alpha: Float): Long =
            if (!alpha.isNaN() && !(alpha >= 1.0f)) w_2.b(color, w_2.d(color) * alpha) else color

        @JvmStatic
        fun onAutofillFill(autofill: u_2, values: SparseArray<AutofillValue>) {
            if ((autofill.Y as k_2).a.isEmpty()) return
            val size = values.size()
            for (index in 0 until size) {
                val viewId = values.keyAt(index)
                val value = values.get(viewId)
                if (value.isText) {
                    value.textValue.toString()
                    if ((autofill.Y as k_2).a.get(viewId) != null) {
                        throw ClassCastException()
                    }
                } else {
                    if (value.isDate) {
                        throw NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for date")
                    }
                    if (value.isList) {
                        throw NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for list")
                    }
                    if (value.isToggle) {
                        throw NotImplementedError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle")
                    }
                }
            }
        }

        @JvmStatic
        fun onProvideAutofillStructure(autofill: u_2, structure: ViewStructure) {
            if ((autofill.Y as k_2).a.isEmpty()) return
            val tree = autofill.Y as k_2
            val childIndex = structure.addChildCount(tree.a.size)
            val iterator = tree.a.entries.iterator()
            if (!iterator.hasNext()) return
            val entry = iterator.next()
            val id = (entry.key as Number).toInt()
            if (entry.value != null) {
                throw ClassCastException()
            }
            val child = structure.newChild(childIndex)
            child.setAutofillId(autofill.E0 as AutofillId, id)
            child.setId(id, (autofill.x as o5.w_2).context.packageName, null, null)
            child.setAutofillType(1)
            throw NullPointerException()
        }

        @JvmStatic
        fun rememberBottomSheetState(composer: p_2): V3_2 {
            val impl = composer as t_2
            impl.b0(-858465094)
            val sheetState: V3_2
            if (impl.k(E0_2.a) as Boolean) {
                impl.b0(1996779826)
                val initialValue = W3_2.Expanded
                impl.b0(1849434622)
                var cachedConfirm = impl.O()
                val empty = o_2.a
                // impl.O() returns the stored value or the o_2.a marker. Only on the marker is a
                // new callback built and stored with m0, so s1_2(9) is created once for this slot.
                if (cachedConfirm === empty) {
                    cachedConfirm = s1_2(9)
                    impl.m0(cachedConfirm)
                }
                val confirmValueChange = cachedConfirm as Function1<*, *>
                impl.q(false)
                impl.b0(634849347)
                val positionalDistance = 56f
                val velocityDistance = 125f
                val density = impl.k(q0.h) as L5.c_2
                impl.b0(-1633490746)
                // Using or instead of || makes both change checks run every time. The positional
                // lambda is rebuilt only when the density or the distance changes, and it differs
                // from the velocity one only in the last argument to Te.a, 0 versus 1.
                val positionalChanged = impl.g(density) or impl.d(positionalDistance)
                var cachedPositional = impl.O()
                if (positionalChanged || cachedPositional === empty) {
                    cachedPositional = Te.a(density, positionalDistance, 0)
                    impl.m0(cachedPositional)
                }
                val positionalThreshold = cachedPositional as Function0<*>
                impl.q(false)
                impl.b0(-1633490746)
                val velocityChanged = impl.g(density) or impl.d(velocityDistance)
                var cachedVelocity = impl.O()
                if (velocityChanged || cachedVelocity === empty) {
                    cachedVelocity = Te.a(density, velocityDistance, 1)
                    impl.m0(cachedVelocity)
                }
                val velocityThreshold = cachedVelocity as Function0<*>
                impl.q(false)
                val inputs = arrayOf<Any?>(true, confirmValueChange, true)
                val saverFactory = t0.m_2(6)
                // The saver comes from a template state built with the same thresholds and
                // callback. The init factory is rebuilt only when either threshold lambda changes,
                // and K4.m_2.d receives inputs, saver and init together.
                val template = S3_2(true, positionalThreshold, velocityThreshold, confirmValueChange, true)
                val saver = K4.l(template, saverFactory)
                impl.b0(-1224400529)
                val thresholdsChanged = impl.g(positionalThreshold) or impl.g(velocityThreshold)
                var cachedInit = impl.O()
                if (thresholdsChanged || cachedInit === empty) {
                    val factory = Te.b_2(true, positionalThreshold, velocityThreshold, initialValue, confirmValueChange, true, 0)
                    impl.m0(factory)
                    cachedInit = factory
                }
                val init = cachedInit as Function0<*>
                impl.q(false)
                sheetState = K4.m_2.d(inputs, saver, init, impl, 0) as V3_2
                impl.q(false)
                impl.q(false)
            } else {
                impl.b0(1996993757)
                // Fallback path: no thresholds or callbacks are built, and the group holds only
                // the X2_2.f call.
                sheetState = X2_2.f(6, 2, impl, true)
                impl.q(false)
            }
            impl.q(false)
            return sheetState
        }

        /** The sheet state above, under the name the archive sheet calls. */
        @JvmStatic
        fun rememberSheetState(composer: p_2): V3_2 = rememberBottomSheetState(composer)

        /** Recursively deletes cached Mixpanel image files below [file]. */
        @JvmStatic
        fun deleteCachedImages(file: File) {
            // Children are handled before the entry itself, so a matching directory whose entries
            // all matched is already empty when its own delete runs. Each recursive call has its
            // own try, so a failure on one entry does not stop its siblings; a null from listFiles
            // skips the descent.
            try {
                if (file.isDirectory) {
                    val files = file.listFiles()
                    if (files != null) {
                        for (child in files) {
                            deleteCachedImages(child)
                        }
                    }
                }
                // Only names containing one of the two markers are removed. Other files and
                // directories stay, though their matching descendants are still deleted.
                if (file.name.contains("MixpanelAPI.Images.") || file.name.contains("MP_IMG_")) {
                    file.delete()
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun withBorder(modifier: s_2, elevation: Float, shape: Z_2, ambientColor: Long, spotColor: Long, defaults: Int): s_2 {
            val clip = if ((defaults and 4) != 0) L5.f_2.a(elevation, 0f) > 0 else false
            val ambient = if ((defaults and 8) != 0) G_2.a else ambientColor
            val spot = if ((defaults and 0x10) != 0) G_2.a else spotColor
            return if (L5.f_2.a(elevation, 0f) <= 0 && !clip) modifier
            else modifier.x0(R4.s_2(elevation, shape, clip, ambient, spot))
        }

        @JvmStatic
        fun buildMediaSource(mediaItems: List<*>, mediaExecutor: g_2, cache: c_2): Q5.l {
            val uris = ArrayList<Any?>()
            val iterator = mediaItems.iterator()
            while (iterator.hasNext()) {
                uris.add(h_2.e((iterator.next() as L_2).c()))
            }
            val source = m3.k_2(ArrayList(uris), false, v_2.u())
            val loaded = Ua.c_2.z(androidx.media3.exoplayer.analytics.v_2(source, 5000L, cache))
            return Ua.c_2.z(i_2(loaded, mediaExecutor, mediaItems))
        }

        @JvmStatic
        fun toStrokeCap(lineCap: Int): Paint.Cap =
            if (F_2.t(lineCap, 0)) Paint.Cap.BUTT
            else if (F_2.t(lineCap, 1)) Paint.Cap.ROUND
            else if (F_2.t(lineCap, 2)) Paint.Cap.SQUARE
            else Paint.Cap.BUTT

        /**
         * Converts a stroke join value to the corresponding native Android
         * [android.graphics.Paint.Join].
         */
        @JvmStatic
        fun toStrokeJoin(lineJoin: Int): Paint.Join =
            if (F_2.u(lineJoin, 0)) Paint.Join.MITER
            else if (F_2.u(lineJoin, 1)) Paint.Join.ROUND
            else if (F_2.u(lineJoin, 2)) Paint.Join.BEVEL
            else Paint.Join.MITER

        @JvmStatic
        fun <E> List<E>.toArrayList(): ArrayList<E> {
            if (this is ArrayList<*>) {
                return this as ArrayList<E>
            }
            return ArrayList(this)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException(c.b_2.h(size, "negative size: "))
                }
                message = v_2.Z("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = v_2.Z("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size)
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) badPositionIndex(
                        start,
                        size,
                        "start index"
                    )
                    else if (end < 0 || end > size) badPositionIndex(end, size, "end index")
                    else v_2.Z("end index (%s) must not be less than start index (%s)", end, start)
                )
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            return if (index < 0) {
                v_2.Z("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException(c.b_2.h(size, "negative size: "))
            } else {
                v_2.Z("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        // Shows the code of a code-execution step, or the JSON of a tool-use step.
        @JvmStatic
        fun RenderMarkdownContent(scope: P, item: j0_2, composer: p_2, changed: Int) {
            val impl = composer as t_2
            impl.d0(-1921601261)
            // Each parameter owns a bit field of changed (0x6 for the first, 0x30 for the second,
            // and so on). When the caller left a field at zero the value is compared here: 4 or 32
            // marks it changed, 2 or 16 unchanged. The same encoding holds in every composable
            // below.
            var dirty = if ((changed and 6) == 0) (if (impl.g(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.i(item)) 32 else 16)
            }
            // The mask 0x13 keeps bit 0 and the low bit of both fields. 18 means both fields read
            // unchanged and bit 0 is clear; for example, changed 0 with equal scope and item gives
            // 2 | 16 = 18. Only then, and when impl.D() holds, is the body skipped.
            if ((dirty and 0x13) == 18 && impl.D()) {
                impl.U()
            } else {
                // Every item other than X_2 and d0_2 renders nothing, and so does a null text.
                val isCode = item is X_2
                if (isCode || item is d0_2) {
                    val text: String? = if (isCode) (item as X_2).a else if (item is d0_2) item.b else null
                    if (text != null) {
                        // X_2 supplies its own language in field b; d0_2 is always shown as json.
                        val language: String? = if (isCode) (item as X_2).b else if (item is d0_2) "json" else null
                        val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
                        impl.b0(5004770)
                        // The handler from D.i_2 is rebuilt only when the Context instance
                        // changes. It goes to the renderer with the scope's field alone (dirty and
                        // 0xe).
                        val contextChanged = impl.i(context)
                        var cachedHandler = impl.O()
                        if (contextChanged || cachedHandler === o_2.a) {
                            cachedHandler = D.i_2(context, 2)
                            impl.m0(cachedHandler)
                        }
                        val handler = cachedHandler as Function1<*, *>
                        impl.q(false)
                        k3.d_2.d(scope, text, handler, null, language, impl, dirty and 0xe, 4)
                    }
                }
            }
            // impl.s() returns the scope of this group, or null. Storing a lambda with the same
            // arguments in its field d lets the function run again with them; every composable
            // below ends this way.
            val updateScope = impl.s()
            if (updateScope != null) {
                updateScope.d = A.m_2(scope, item, changed, 4)
            }
        }

        // Splits the text into the part shared with the previous value (up to its last space) and the newly added rest.
        @JvmStatic
        fun RenderDiffText(scope: P, text: String, composer: p_2, changed: Int) {
            val impl = composer as t_2
            impl.d0(-1246118065)
            var dirty = if ((changed and 6) == 0) (if (impl.g(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(text)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && impl.D()) {
                impl.U()
            } else {
                // Ki.h_2.y0 supplies a pair whose field a is the current text and field b the
                // earlier text, null the first time. The text's bits are shifted down to the first
                // field for that call.
                val diff = Ki.h_2.y0(text, impl, (dirty shr 3) and 0xe).value as Xe.n_2
                val afterText = diff.a as String
                var beforeText = diff.b as String?
                var commonPart = ""
                if (beforeText == null) {
                    beforeText = ""
                }
                val split: Pair<String, String>
                // Three cases: unchanged text is all common, an empty earlier text makes
                // everything new, and otherwise the common prefix is measured character by
                // character with case-sensitive comparison.
                if (beforeText == afterText) {
                    split = Pair(afterText, "")
                } else if (beforeText.length == 0) {
                    split = Pair("", afterText)
                } else {
                    val minLength = Math.min(beforeText.length, afterText.length)
                    var prefixLength = 0
                    while (prefixLength < minLength && beforeText[prefixLength].equals(afterText[prefixLength], false)) {
                        prefixLength++
                    }
                    val lastIndex = prefixLength - 1
                    val prefix = beforeText.subSequence(
                        0,
                        if (bh.k_2.x1(lastIndex, beforeText) || bh.k_2.x1(lastIndex, afterText)) prefixLength - 1 else prefixLength
                    ).toString()
                    var lastSpace = bh.k_2.E1(prefix, ' ', 0, 6)
                    // With no space found, commonPart stays empty and the whole new text is
                    // treated as added.
                    if (lastSpace >= 0) {
                        lastSpace++
                        commonPart = prefix.substring(0, lastSpace)
                    }
                    val addedPart = bh.k_2.H1(afterText, commonPart)
                    split = Pair(commonPart, addedPart)
                }
                val common = split.first
                val added = split.second
                impl.b0(776423420)
                // Empty parts are not rendered, so unchanged text emits only the plain part.
                if (common.length > 0) {
                    RenderPlainText(scope, common, impl, dirty and 0xe)
                }
                impl.q(false)
                if (added.length > 0) {
                    impl.b0(1849434622)
                    // The transition spec from A.d_2(21) is cached once for this slot. The added
                    // part is animated by H3.o_2.b with content built from D.p_2(scope, 1).
                    var cachedSpec = impl.O()
                    if (cachedSpec === o_2.a) {
                        cachedSpec = A.d_2(21)
                        impl.m0(cachedSpec)
                    }
                    val transitionSpec = cachedSpec as Function1<*, *>
                    impl.q(false)
                    H3.o_2.b(added, null, transitionSpec, null, null, null, H4.l.c(-1026353589, D.p_2(scope, 1), impl), impl, 1573248, 58)
                }
            }
            val updateScope = impl.s()
            if (updateScope != null) {
                updateScope.d = ComposeLambdaWrapper(scope, text, changed, 0)
            }
        }

        @JvmStatic
        fun RenderToolItem(scope: P, item: j0_2, modifier: s_2, isExpanded: Boolean, composer: p_2, changed: Int) {
            val impl = composer as t_2
            impl.d0(7946098)
            var dirty = if ((changed and 6) == 0) (if (impl.g(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.i(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.g(modifier)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (impl.h(isExpanded)) 2048 else 1024) else dirty
            // 0x493 and 1170 extend the check to four fields: bits 2, 16, 128 and 1024 all set
            // means scope, item, modifier and isExpanded are unchanged, with bit 0 clear.
            if ((dirtyAll and 0x493) == 1170 && impl.D()) {
                impl.U()
            } else {
                val icon = iconForItem(item)
                val label = getItemLabel(item, impl)
                val verticalAlignment = N4.c_2.k
                val arrangement = S3.p_2.h(6f, N4.c_2.m)
                val rowModifier = w0_2.x(w0_2.q(e1_2.d(modifier, 1.0f), -2f, 0.0f, 2), 0.0f, 4f, 0.0f, 0.0f, 13)
                val measurePolicy = X0_2.a(arrangement, verticalAlignment, impl, 54)
                val compositeKey = impl.T.hashCode()
                val locals = impl.m()
                val materialized = B9.i_2.P(rowModifier, impl)
                val constructor = n5.h_2.b
                impl.f0()
                // impl.S selects between creating the node with the constructor and reusing the
                // existing one with p0; the setters below run in both cases.
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.p0()
                }
                z4.k_2.v(measurePolicy, n5.h_2.f, impl)
                z4.k_2.v(locals, n5.h_2.e, impl)
                z4.k_2.l(impl, compositeKey, n5.h_2.g)
                z4.k_2.s(impl, n5.h_2.h)
                z4.k_2.v(materialized, n5.h_2.d, impl)
                N1_2.J(icon, null, e1_2.l(N4.p_2.x, U.a.a), 0L, false, impl, 432, 24)
                // The text style is the current a5_2.a local copied with DefaultSheetColor.J0. The
                // label and expansion flag reach the content through the D.B_2 lambda.
                a5_2.a(
                    y5.Z_2.b(impl.k(a5_2.a) as y5.Z_2, 0L, 0L, DefaultSheetColor.J0, null, 0L, null, null, 0, 0L, null, null, 0, 16777211),
                    H4.l.c(-1252169539, D.B_2(scope, isExpanded, label, 0), impl), impl, 48
                )
                // Closes the row node before the markdown content, so that content is a sibling
                // after the row rather than inside it.
                impl.q(true)
                // dirtyAll and 0x7e forwards the scope and item fields as they are, since both
                // functions hold those two parameters in the same positions.
                RenderMarkdownContent(scope, item, impl, dirtyAll and 0x7e)
            }
            val updateScope = impl.s()
            if (updateScope != null) {
                updateScope.d = B0.m_2(scope, item, modifier, isExpanded, changed)
            }
        }

        @JvmStatic
        fun HandleEffects(
            effects: D0_2,
            onUpgradeClick: Function0<*>,
            onActivityResult: Function0<*>,
            onItemResult: Function1<*, *>,
            composer: p_2,
            changed: Int
        ) {
            val impl = composer as t_2
            impl.d0(-214893931)
            var dirty = if ((changed and 6) == 0) (if (impl.i(effects)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.i(onUpgradeClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.i(onActivityResult)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (impl.i(onItemResult)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x493) == 1170 && impl.D()) {
                impl.U()
            } else {
                val empty = o_2.a
                val snackbarHost = impl.k(Pd.w_2.a) as h4_2
                val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
                // z4.k_2.u wraps each callback in a State, which the cast handed to
                // PermissionsResultHandler relies on, so the lambdas below hold the State rather
                // than the callback.
                val currentUpgrade = z4.k_2.u(onUpgradeClick, impl)
                val currentActivityResult = z4.k_2.u(onActivityResult, impl)
                val currentItemResult = z4.k_2.u(onItemResult, impl)
                impl.b0(1849434622)
                // The pending-request state is created once with null and shared between the
                // second launcher's handler and the collector.
                var cachedPending = impl.O()
                if (cachedPending === empty) {
                    cachedPending = z4.k_2.n(null)
                    impl.m0(cachedPending)
                }
                val pendingRequest = cachedPending as i0_2
                impl.q(false)
                val firstContract = J2.c_2(2)
                impl.b0(5004770)
                val firstChanged = impl.g(currentActivityResult)
                var cachedFirst = impl.O()
                if (firstChanged || cachedFirst === empty) {
                    cachedFirst = A.s_2(currentActivityResult, 26)
                    impl.m0(cachedFirst)
                }
                val firstCallback = cachedFirst as Function1<*, *>
                impl.q(false)
                val firstLauncher = D9.f_2.J(firstContract, firstCallback, impl, 0)
                val secondContract = J2.c_2(2)
                impl.b0(-1633490746)
                val secondChanged = impl.g(currentItemResult)
                var cachedSecond = impl.O()
                if (secondChanged || cachedSecond === empty) {
                    // The casts give PermissionsResultHandler the typed views it expects. They
                    // hold only while the state carries a FeedbackSheetState or null and the
                    // callback accepts Any.
                    cachedSecond = PermissionsResultHandler(pendingRequest as androidx.compose.runtime.MutableState<app.grok.media.FeedbackSheetState?>, currentItemResult as androidx.compose.runtime.State<(Any) -> Unit>, 1)
                    impl.m0(cachedSecond)
                }
                val secondCallback = cachedSecond as Function1<*, *>
                impl.q(false)
                val secondLauncher = D9.f_2.J(secondContract, secondCallback, impl, 0)
                impl.b0(-1224400529)
                // The collector is rebuilt when any captured input changes; or keeps every check
                // running.
                val effectChanged = impl.i(effects) or impl.i(context) or impl.g(snackbarHost) or impl.g(currentUpgrade) or
                    impl.i(firstLauncher) or impl.i(secondLauncher)
                var cachedEffect = impl.O()
                if (effectChanged || cachedEffect === empty) {
                    val collector = u1.a(effects, context, snackbarHost, firstLauncher, secondLauncher, currentUpgrade, pendingRequest, null)
                    impl.m0(collector)
                    cachedEffect = collector
                }
                val effectBlock = cachedEffect as Function2<*, *, *>
                impl.q(false)
                // z4.O_2.f receives Unit as its key together with the cached collector block.
                z4.O_2.f(Unit, effectBlock, impl)
            }
            val updateScope = impl.s()
            if (updateScope != null) {
                updateScope.d = p1.a(effects as Any, onUpgradeClick, onActivityResult as Any, onItemResult as Any, changed, 6)
            }
        }

        // Icon button that shows a progress indicator over itself while loading.
        @JvmStatic
        fun IconActionButton(
            icon: le.b_2,
            contentDescription: String,
            onClick: Function0<*>,
            style: n1.g_2,
            modifier: s_2,
            shape: Pe.s_2?,
            enabled: Boolean,
            isLoading: Boolean,
            tint: w_2?,
            composer: p_2,
            changed: Int,
            defaults: Int
        ) {
            var impl = composer as t_2
            impl.d0(265680396)
            // For icon, bit 8 of changed selects impl.i instead of impl.g for the comparison; the
            // other fields always use the call shown.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.g(icon) else impl.i(icon)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.i(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.e(style.ordinal)) 2048 else 1024)
            }
            // defaults marks parameters the caller left out: 0x10 modifier, 0x20 shape, 0x40
            // enabled, 0x80 loading, 0x100 tint. A defaulted parameter's field is set to both
            // bits, such as 0x6000, instead of being compared.
            val modifierDefault = defaults and 0x10
            if (modifierDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.g(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && impl.g(shape)) 131072 else 65536)
            }
            val enabledDefault = defaults and 0x40
            if (enabledDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.h(enabled)) 1048576 else 524288)
            }
            val loadingDefault = defaults and 0x80
            if (loadingDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (impl.h(isLoading)) 8388608 else 4194304)
            }
            val tintDefault = defaults and 0x100
            var currentTint = tint
            if (tintDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (impl.g(tint)) 67108864 else 33554432)
            }
            var isEnabled = enabled
            var loading = isLoading
            val currentShape: Pe.s_2?
            val currentModifier: s_2
            // All nine fields must read unchanged (0x2492492) for the body to be skipped. In that
            // case the passed values are kept for the restart lambda.
            if ((dirty and 0x2492493) == 38347922 && impl.D()) {
                impl.U()
                currentShape = shape
                currentModifier = modifier
            } else {
                impl.W()
                // Defaults are resolved between W and r. When bit 0 of changed is set and impl.B()
                // is false, the passed values are kept; otherwise each defaulted parameter gets
                // its fallback: N4.p_2.x, Pe.m_2(), enabled true, not loading and no tint.
                if ((changed and 1) != 0 && !impl.B()) {
                    impl.U()
                    if ((defaults and 0x20) != 0) {
                        // A defaulted shape has its field cleared, so no change state is passed on
                        // for it.
                        dirty = dirty and 0x70000.inv()
                    }
                    currentShape = shape
                    currentModifier = modifier
                } else {
                    currentModifier = if (modifierDefault != 0) N4.p_2.x else modifier
                    if ((defaults and 0x20) != 0) {
                        currentShape = Pe.m_2()
                        dirty = dirty and 0x70000.inv()
                    } else {
                        currentShape = shape
                    }
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    if (loadingDefault != 0) {
                        loading = false
                    }
                    if (tintDefault != 0) {
                        currentTint = null
                    }
                }
                impl.r()
                val measurePolicy: h0_2 = S3.w_2.d(N4.c_2.a, false)
                val compositeKey = impl.T.hashCode()
                val locals = impl.m()
                val materialized = B9.i_2.P(currentModifier, impl)
                val constructor = n5.h_2.b
                impl.f0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.p0()
                }
                z4.k_2.v(measurePolicy, n5.h_2.f, impl)
                z4.k_2.v(locals, n5.h_2.e, impl)
                z4.k_2.l(impl, compositeKey, n5.h_2.g)
                z4.k_2.s(impl, n5.h_2.h)
                z4.k_2.v(materialized, n5.h_2.d, impl)
                val boxScope = S3.B_2.a
                val colors = f5.c_2.b0(style, impl)
                val shiftedRight = dirty shr 6
                val shiftedLeft = dirty shl 15
                // The callee's change words are rebuilt from dirty. Shape moves from field 5 to 3
                // (shr 6, mask 0x1c00); icon moves from 0 to 5 and contentDescription from 1 to 6
                // (shl 15). Tint moves from 8 to 9 (shl 3), and onClick from field 2 to the first
                // field of the second word (shr 6, mask 0xe). 0x30 marks the null second argument
                // as static. The button is enabled only when enabled and not loading.
                qb.CommonUtils.LabeledActionButton(
                    null, null, colors, currentShape, null, icon, contentDescription, null, isEnabled && !loading, currentTint, onClick, impl,
                    (shiftedRight and 0x1c00) or 0x30 or (0x70000 and shiftedLeft) or (shiftedLeft and 0x380000) or ((dirty shl 3) and 0x70000000),
                    shiftedRight and 0xe, 145
                )
                impl.b0(-1906295941)
                // While loading, a progress indicator with stroke width 2 is drawn over the
                // button, placed through boxScope.b() and colored with palette.b.
                if (loading) {
                    val indicatorBase = boxScope.b()
                    val strokeWidth = 2f
                    val indicatorModifier = w0_2.t(indicatorBase, strokeWidth)
                    // The palette comes from the Ud.b_2.a local. When that is null it is built by
                    // the factory local from the theme local, or from s0_2.E when no theme is set;
                    // the other composables repeat this lookup.
                    var palette = impl.k(Ud.b_2.a) as Ud.a?
                    if (palette == null) {
                        val factory = impl.k(Ud.b_2.b) as Ud.c_2
                        val theme = impl.k(Pd.D_2.a) as ThemeKey?
                        palette = factory.a(if (theme == null) s0_2.E(impl) else theme, impl)
                    }
                    d3.c_2.e(strokeWidth, 384, 0, palette.b, indicatorModifier, impl)
                }
                impl.q(false)
                // q(false) closes the loading group and q(true) closes the box node.
                impl.q(true)
            }
            val updateScope = impl.s()
            if (updateScope != null) {
                updateScope.d = n1.s_2(icon, contentDescription, onClick, style, currentModifier, currentShape, isEnabled, loading, currentTint, changed, defaults)
            }
        }

        @JvmStatic
        fun UpgradeBanner(changed: Int, modifier: s_2, onUpgradeClick: Function0<*>, composer: p_2) {
            val impl = composer as t_2
            impl.d0(909798067)
            var dirty = if ((changed and 6) == 0) (if (impl.i(onUpgradeClick)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && impl.D()) {
                impl.U()
            } else {
                val background = A_2.d(modifier, w_2.b(w_2.b, 0.8f), (impl.k(Q3_2.a_2) as P3_2).d)
                val horizontalPadding = 20f
                val rowModifier = w0_2.x(background, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
                val rowPolicy = X0_2.a(S3.p_2.g(8f), N4.c_2.k, impl, 54)
                val rowKey = impl.T.hashCode()
                val rowLocals = impl.m()
                val rowMaterialized = B9.i_2.P(rowModifier, impl)
                val constructor = n5.h_2.b
                impl.f0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.p0()
                }
                val setMeasurePolicy = n5.h_2.f
                z4.k_2.v(rowPolicy, setMeasurePolicy, impl)
                val setLocals = n5.h_2.e
                z4.k_2.v(rowLocals, setLocals, impl)
                val setCompositeKey = n5.h_2.g
                z4.k_2.l(impl, rowKey, setCompositeKey)
                val onAttach = n5.h_2.h
                z4.k_2.s(impl, onAttach)
                val setModifier = n5.h_2.d
                z4.k_2.v(rowMaterialized, setModifier, impl)
                if (!(1.0f > 0.0)) {
                    T3.a.a("invalid weight; must be greater than zero")
                }
                // The column's modifier starts from a B0_2 element built from 1 and true, then
                // adds padding with w0_2.x.
                val columnModifier = w0_2.x(B0_2(1.0f.coerceAtMost(Float.MAX_VALUE), true), 0.0f, 16f, 0.0f, 12f, 5)
                val columnPolicy = S3.F_2.a(S3.p_2.g(4f), N4.c_2.m, impl, 6)
                val columnKey = impl.T.hashCode()
                val columnLocals = impl.m()
                val columnMaterialized = B9.i_2.P(columnModifier, impl)
                impl.f0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.p0()
                }
                z4.k_2.v(columnPolicy, setMeasurePolicy, impl)
                z4.k_2.v(columnLocals, setLocals, impl)
                o.G_2.s(columnKey, impl, setCompositeKey, impl, onAttach)
                z4.k_2.v(columnMaterialized, setModifier, impl)
                a5_2.d(
                    G1_2.b0(impl, 2131820955), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, impl, 0, 0, 262142
                )
                val subtitle = G1_2.b0(impl, 2131820956)
                var palette = impl.k(Ud.b_2.a) as Ud.a?
                if (palette == null) {
                    val factory = impl.k(Ud.b_2.b) as Ud.c_2
                    val theme = impl.k(Pd.D_2.a) as ThemeKey?
                    palette = factory.a(if (theme == null) s0_2.E(impl) else theme, impl)
                }
                a5_2.d(
                    subtitle, null, palette.d, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0,
                    262138
                )
                // The first q(true) closes the column node; the second one, after the button,
                // closes the row.
                impl.q(true)
                // Only onUpgradeClick's field (dirty and 0xe) is passed to the button.
                qb.CommonUtils.LabeledActionButton(
                    null, G1_2.b0(impl, 2131821880), null, Pe.o_2(), null, null, null, null, false, null, onUpgradeClick,
                    impl, 0, dirty and 0xe, 1013
                )
                impl.q(true)
            }
            val updateScope = impl.s()
            if (updateScope != null) {
                updateScope.d = D.b_2(onUpgradeClick, modifier, changed, 10)
            }
        }

        @JvmStatic
        fun TextFieldContainer(interactionSource: Q3.l, composer: p_2, changed: Int) {
            val impl = composer as t_2
            impl.d0(1861566004)
            val dirty = if ((changed and 6) == 0) (if (impl.g(interactionSource)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && impl.D()) {
                impl.U()
            } else {
                P4_2.a.a(
                    true, false, interactionSource, w0_2.v(N4.p_2.x, 4f, 0.0f, 2), B1.a.b(impl),
                    (impl.k(Q3_2.a_2) as P3_2).e, P4_2.e, P4_2.d, impl, ((dirty shl 6) and 0x380) or 0x6000c36
                )
            }
            val updateScope = impl.s()
            if (updateScope != null) {
                updateScope.d = v2_2(interactionSource, changed, 1)
            }
        }

        @JvmStatic
        fun RenderAnswerItem(scope: P, item: j0_2, modifier: s_2, composer: p_2, changed: Int) {
            val impl = composer as t_2
            impl.d0(-1350239136)
            var dirty = if ((changed and 6) == 0) (if (impl.g(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.i(item)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (impl.g(modifier)) 256 else 128) else dirty
            // Three fields: 0x93 and 146 require bits 2, 16 and 128, with bit 0 clear.
            if ((dirtyAll and 0x93) == 146 && impl.D()) {
                impl.U()
            } else {
                val icon = iconForItem(item)
                val label = getItemLabel(item, impl)
                val verticalAlignment = N4.c_2.k
                val arrangement = S3.p_2.h(6f, N4.c_2.m)
                val rowModifier = e1_2.d(modifier, 1.0f)
                val measurePolicy = X0_2.a(arrangement, verticalAlignment, impl, 54)
                val compositeKey = impl.T.hashCode()
                val locals = impl.m()
                val materialized = B9.i_2.P(rowModifier, impl)
                val constructor = n5.h_2.b
                impl.f0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.p0()
                }
                z4.k_2.v(measurePolicy, n5.h_2.f, impl)
                z4.k_2.v(locals, n5.h_2.e, impl)
                z4.k_2.l(impl, compositeKey, n5.h_2.g)
                z4.k_2.s(impl, n5.h_2.h)
                z4.k_2.v(materialized, n5.h_2.d, impl)
                var palette = impl.k(Ud.b_2.a) as Ud.a?
                if (palette == null) {
                    val factory = impl.k(Ud.b_2.b) as Ud.c_2
                    val theme = impl.k(Pd.D_2.a) as ThemeKey?
                    palette = factory.a(if (theme == null) s0_2.E(impl) else theme, impl)
                }
                val tint = palette.d
                N1_2.J(icon, null, e1_2.l(N4.p_2.x, U.a.a), tint, false, impl, 432, 16)
                if (item is W_2) {
                    impl.b0(-879987632)
                    RenderDiffText(scope, label, impl, dirtyAll and 0xe)
                    impl.q(false)
                } else {
                    impl.b0(-879928174)
                    RenderPlainText(scope, label, impl, dirtyAll and 0xe)
                    impl.q(false)
                }
                impl.q(true)
            }
            val updateScope = impl.s()
            if (updateScope != null) {
                updateScope.d = B0.l(scope, item, modifier, changed, 4)
            }
        }

        @JvmStatic
        fun LibraryLicenseText(library: Xc.i_2, colors: Yc.b_2, modifier: s_2, composer: p_2, changed: Int) {
            val impl = composer as t_2
            impl.d0(-2085809231)
            var dirty = if ((changed and 6) == 0) (if (impl.i(library)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(colors)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.g(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.D()) {
                impl.U()
            } else {
                impl.b0(5004770)
                val libraryChanged = impl.g(library)
                var cachedText = impl.O()
                if (libraryChanged || cachedText === o_2.a) {
                    val transform = ah.e_2(22)
                    var html: String? = Xf.g_2.F1(library.i, "<br /><br /><br /><br />", null, null, transform, 30)
                    if (html!!.length <= 0) {
                        html = null
                    }
                    cachedText = if (html != null) y5.t_2.d(html) else null
                    impl.m0(cachedText)
                }
                val text = cachedText as y5.h_2?
                impl.q(false)
                if (text != null) {
                    a5_2.c(
                        text, modifier, colors.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, impl,
                        (dirty shr 3) and 0x70, 0
                    )
                }
            }
            val updateScope = impl.s()
            if (updateScope != null) {
                updateScope.d = U1.w_2(library, colors, modifier, changed, 4)
            }
        }

        @JvmStatic
        fun RenderPlainText(scope: P, text: String, composer: p_2, changed: Int) {
            val impl = composer as t_2
            impl.d0(-11528376)
            var dirty = if ((changed and 6) == 0) (if (impl.g(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(text)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && impl.D()) {
                impl.U()
            } else {
                Ua.c_2.g(
                    scope, text, null, Tc.d_2.a(Tc.d_2.k, false, 0, 0, 0.0, false, 1022), null, null, null, impl,
                    (dirty and 0x7e) or 0x1000, 58
                )
            }
            val updateScope = impl.s()
            if (updateScope != null) {
                updateScope.d = ComposeLambdaWrapper(scope, text, changed, 1)
            }
        }

        @JvmStatic
        fun MediaActionButton(
            action: R0_2,
            onActionClicked: Function1<*, *>,
            enabled: Boolean,
            modifier: s_2?,
            isLoading: Boolean,
            tint: w_2?,
            composer: p_2,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as t_2
            impl.d0(-833242218)
            var dirty = if ((changed and 6) == 0) (if (impl.i(action)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.i(onActionClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(enabled)) 256 else 128)
            }
            // 0x6c00 sets fields 3 and 4 (modifier and isLoading) to the static value, so they
            // never make the body run again; a defaulted tint sets field 5 the same way.
            var dirtyAll = dirty or 0x6c00
            val tintDefault = defaults and 0x20
            var currentTint = tint
            if (tintDefault != 0) {
                dirtyAll = 0x36c00 or dirty
            } else if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (impl.g(tint)) 131072 else 65536)
            }
            var loading = isLoading
            val currentModifier: s_2?
            if ((0x12493 and dirtyAll) == 74898 && impl.D()) {
                impl.U()
                currentModifier = modifier
            } else {
                currentModifier = N4.p_2.x
                if (tintDefault != 0) {
                    currentTint = null
                }
                val spec = l0_2.Y(action)
                val label = G1_2.b0(impl, spec.c)
                val style = n1.g_2.OnBackground
                impl.b0(-1633490746)
                // The click lambda is rebuilt when the callback's field reads changed (32) or
                // action differs from the stored one.
                val clickChanged = ((dirtyAll and 0x70) == 32) or impl.i(action)
                var cachedClick = impl.O()
                if (clickChanged || cachedClick === o_2.a) {
                    cachedClick = n1.j(onActionClicked, action, 1)
                    impl.m0(cachedClick)
                }
                val onClick = cachedClick as Function0<*>
                impl.q(false)
                val shiftedLeft = dirtyAll shl 9
                val icon = spec.b
                loading = false
                // Fields move to IconActionButton's positions: modifier 3 to 4 (shl 3, 0xe000),
                // enabled 2 to 6 (shl 12), isLoading 4 to 7 and tint 5 to 8 (shl 9). 0xc00 marks
                // the style as static, and defaults 32 asks for the default shape.
                IconActionButton(
                    icon, label, onClick, style, currentModifier, null, enabled, false, currentTint, impl,
                    ((dirtyAll shl 3) and 0xe000) or 0xc00 or ((dirtyAll shl 12) and 0x380000) or (0x1c00000 and shiftedLeft) or (shiftedLeft and 0xe000000),
                    32
                )
            }
            val updateScope = impl.s()
            if (updateScope != null) {
                updateScope.d = n1.t_2(action, onActionClicked, enabled, currentModifier, loading, currentTint, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun MediaActionBar(
            mainMedia: k3_2,
            imagineFeatureConfig: Y1_2,
            videoState: n1.w_2,
            onActionClicked: Function1<*, *>,
            videoLength: Int,
            onVideoLengthSelected: Function1<*, *>,
            modifier: s_2,
            composer: p_2,
            changed: Int
        ) {
            val impl = composer as t_2
            impl.d0(-2072189169)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.g(mainMedia) else impl.i(mainMedia)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) impl.g(imagineFeatureConfig) else impl.i(imagineFeatureConfig)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) impl.g(videoState) else impl.i(videoState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.i(onActionClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.e(videoLength)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.i(onVideoLengthSelected)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.g(modifier)) 1048576 else 524288)
            }
            if ((0x92493 and dirty) == 599186 && impl.D()) {
                impl.U()
            } else {
                val isPending = mainMedia.d is U2_2
                val actionsEnabled = !isPending
                val rowModifier = e1_2.d(modifier, 1.0f)
                val measurePolicy = X0_2.a(S3.p_2.a, N4.c_2.j, impl, 0)
                val compositeKey = impl.T.hashCode()
                val locals = impl.m()
                val materialized = B9.i_2.P(rowModifier, impl)
                val constructor = n5.h_2.b
                impl.f0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.p0()
                }
                z4.k_2.v(measurePolicy, n5.h_2.f, impl)
                z4.k_2.v(locals, n5.h_2.e, impl)
                z4.k_2.l(impl, compositeKey, n5.h_2.g)
                z4.k_2.s(impl, n5.h_2.h)
                z4.k_2.v(materialized, n5.h_2.d, impl)
                val rowScope = b1_2.a_2
                val isSaved = mainMedia.b
                // A saved item shows P0_2 tinted with Pd.B_2.C; an unsaved one shows L0_2.
                // defaults 24 lacks bit 0x20, so the tint given here is used, while 56 on the
                // other two buttons selects the default tint.
                val saveAction: R0_2 = if (isSaved) P0_2.a else L0_2.a
                val savedColor = Pd.B_2.C
                val savedTint = w_2(savedColor)
                val callbackBits = (dirty shr 6) and 0x70
                MediaActionButton(saveAction, onActionClicked, actionsEnabled, null, false, if (isSaved) savedTint else null, impl, callbackBits, 24)
                n2_2.y(impl, 0)
                MediaActionButton(K0_2.a, onActionClicked, actionsEnabled, null, false, null, impl, callbackBits, 56)
                n2_2.y(impl, 0)
                MediaActionButton(M0_2(null), onActionClicked, actionsEnabled, null, false, null, impl, 8 or callbackBits, 56)
                // w0_2.d receives a modifier built by rowScope.a from N4.p_2.x, 1 and true, placed
                // between the buttons and the options block.
                w0_2.d(rowScope.a(N4.p_2.x, 1.0f, true), impl)
                val media = mainMedia.c.c()
                val showVideoOptions: Boolean
                // Video options are shown only for media that is not pending and whose kind
                // mainMedia.g is not IMAGE.
                if (!isPending) {
                    showVideoOptions = mainMedia.g != m3_2.IMAGE
                } else {
                    showVideoOptions = false
                }
                n2_2.c(
                    rowScope, showVideoOptions, null, null, null, null,
                    H4.l.c(-1312621997, n1.u_2(imagineFeatureConfig, media, onActionClicked, videoState, videoLength, onVideoLengthSelected), impl),
                    impl, 1572870
                )
                impl.q(true)
            }
            val updateScope = impl.s()
            if (updateScope != null) {
                updateScope.d = D0.e_2(mainMedia, imagineFeatureConfig, videoState, onActionClicked, videoLength, onVideoLengthSelected, modifier, changed)
            }
        }

        @JvmStatic
        fun P.ChatItemRouter(
            item: j0_2,
            modifier: s_2,
            isExpanded: Boolean,
            variant: CallbackRouter?,
            composer: p_2,
            changed: Int
        ) {
            val impl = composer as t_2
            impl.d0(1022599084)
            var dirty = if ((changed and 6) == 0) (if (impl.g(this)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.i(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.g(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.h(isExpanded)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.e(if (variant == null) -1 else variant.ordinal)) 16384 else 8192)
            }
            // 0x2493 and 9362 require all five fields unchanged, with bit 0 clear.
            if ((dirty and 0x2493) == 9362 && impl.D()) {
                impl.U()
            } else {
                val ordinal = variant!!.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw D.A_2.x(-829784063, impl, false)
                    }
                    impl.b0(-829782508)
                    RenderAnswerItem(this, item, modifier, impl, dirty and 0x3fe)
                    impl.q(false)
                } else {
                    impl.b0(-829780101)
                    RenderToolItem(this, item, modifier, isExpanded, impl, dirty and 0x1ffe)
                    impl.q(false)
                }
            }
            val updateScope = impl.s()
            if (updateScope != null) {
                updateScope.d = ScopeUpdateLambda(this, item, modifier, isExpanded, variant, changed, 0)
            }
        }

        @JvmStatic
        fun coerceNaNOr(value: Float, fallback: A7.f_2): Float =
            if (value.isNaN()) (fallback.invoke() as Number).toFloat() else value

        // Looks up the contacts of both sides, using the alias in place of an address that matches the own one.
        @JvmStatic
        fun resolveContactInfo(conversation: i1_2, settings: t.b1_2): C0_2 {
            val owner = conversation.b
            // bh.i_2.k1 with true compares each address with settings.d. When it matches and
            // settings.e is set, that alias is looked up in the contacts instead of the address.
            val ownerMatches = bh.i_2.k1(owner.a, settings.d, true)
            val alias = settings.e
            val ownerAddress = if (ownerMatches && alias != null) alias else owner.a
            val contacts = settings.c_3
            val ownerContact = K.d_2.a(contacts, ownerAddress)
            val participant = conversation.c_3
            val participantMatches = bh.i_2.k1(participant.a, settings.d, true)
            val participantAddress = participant.a
            val participantContact = K.d_2.a(contacts, if (!participantMatches || alias == null) participantAddress else alias)
            var participantName: String? = null
            val ownerContactId = if (ownerContact != null) ownerContact.c_3 else null
            val participantContactId = if (participantContact != null) participantContact.c_3 else null
            val ownerName: String?
            if (ownerContact != null) {
                // A contact's name is field e, or field a when e is null. A side with no contact
                // gets a null id and a null name.
                var name = ownerContact.e
                if (name == null) {
                    name = ownerContact.a
                }
                ownerName = name
            } else {
                ownerName = null
            }
            if (participantContact != null) {
                val name = participantContact.e
                participantName = if (name == null) participantContact.a else name
            }
            return Ki.h_2.F0(conversation, ownerContactId, participantContactId, ownerName, participantName)
        }

        @JvmStatic
        fun scaleTextUnit(style: df.t_2, elevation: Float): df.t_2 {
            val brush = style.c_3
            if (brush != null) return style
            val factor = (if (elevation.isNaN()) df.f_2.a else elevation) / 72 + 1
            val color = style.a
            val scaled = w_2.b(color, (w_2.d(color) * factor).coerceAtMost(1.0f))
            return df.t_2(scaled, style.b, brush)
        }

        @JvmStatic
        fun smoothStepProgress(start: Float, stop: Float, edgeStart: Float, edgeEnd: Float, value: Float): Float =
            lerp(
                start,
                stop,
                Math.max(0.0f, Math.min(1.0f, if (edgeStart == edgeEnd) 0.0f else (value - edgeStart) / (edgeEnd - edgeStart)))
            )

        // Grows a delimiter glyph until it spans the width, assembling it from its extension parts when needed.
        @JvmStatic
        fun layoutTextLines(text: String, box: Fi.B0_2, width: Float): Fi.h_2 {
            val font = box.d
            val style = box.c
            var piece = font.d(style, text)
            val metrics = piece.c
            var advance = metrics.c
            var offset = metrics.b
            var extent: Float
            // Steps to larger variants while the piece is narrower than width and font.q reports
            // another variant. extent is the current piece's offset plus its advance.
            while (true) {
                extent = offset + advance
                if (!(extent < width) || !font.q(piece)) {
                    break
                }
                piece = font.k(piece, style)
                val nextMetrics = piece.c
                advance = nextMetrics.c
                offset = nextMetrics.b
            }
            // A variant that reaches width is used alone. So is the last variant when the font has
            // no extension entry for its character.
            if (extent >= width) {
                return Fi.l(piece)
            }
            val fontIndex = piece.d
            val fontInfo = r_2.j[fontIndex]
            val charMap = fontInfo.j
            val extensions = fontInfo.i
            val ch = piece.a
            // The character goes through charMap first when the font has one. A non-null entry in
            // the extension table means the glyph can be assembled from parts.
            if ((if (charMap == null) extensions[ch.code] else extensions[(charMap.get(ch) as Char).code]) != null) {
                val layout = N0_2()
                val scale = r_2.m(style)
                val partInfo = r_2.j[fontIndex]
                val partMap = partInfo.j
                val partTable = partInfo.i
                // The part table holds four codes in fixed order: start, spanning part, repeated
                // center, end. A code of -1 marks a part this glyph lacks.
                val ellipsisChars: IntArray = if (partMap == null) {
                    partTable[ch.code]
                } else {
                    partTable[(partMap.get(ch) as Char).code]
                }
                val nodes = arrayOfNulls<Fi.j>(ellipsisChars.size)
                for (index in ellipsisChars.indices) {
                    val code = ellipsisChars[index]
                    if (code == -1) {
                        nodes[index] = null
                    } else {
                        val partChar = code.toChar()
                        val glyphInfo = r_2.j[fontIndex]
                        val glyphMap = glyphInfo.j
                        val boundsTable = glyphInfo.g
                        val bounds: FloatArray = if (glyphMap == null) {
                            boundsTable[partChar.code]
                        } else {
                            boundsTable[(glyphMap.get(partChar) as Char).code]
                        }
                        // Each part takes its bounds from the font's table, scaled by the style's
                        // scale, and keeps the size from piece.b.
                        val quad = V_2(bounds[0], bounds[1], bounds[2], bounds[3], scale * 1.0f, scale)
                        nodes[index] = Fi.j(partChar, piece.b, fontIndex, quad)
                    }
                }
                val start = nodes[0]
                val spanning = nodes[1]
                val center = nodes[2]
                val end = nodes[3]
                if (start != null) {
                    layout.b(Fi.l(start))
                }
                val hasSpanning = spanning != null
                if (spanning != null) {
                    layout.b(Fi.l(spanning))
                }
                if (end != null) {
                    layout.b(Fi.l(end))
                }
                // center is used without a null check, so every assembled glyph needs that part.
                val centerLine = Fi.l(center)
                // Center copies are added until e + f exceeds width, so the result ends a little
                // wider than width. With start and end but no spanning part, copies go in at index
                // 1: [start, end], then [start, c, end], then [start, c, c, end]. With a spanning
                // part, each round also adds a copy before the end, which keeps that part in the
                // middle: [start, c, spanning, c, end]. With only an end, copies go in at index 0;
                // otherwise they are appended.
                while (layout.e + layout.f <= width) {
                    if (start != null && end != null) {
                        layout.a(1, centerLine)
                        if (hasSpanning) {
                            layout.a(layout.i.size - 1, centerLine)
                        }
                        continue
                    }
                    if (end != null) {
                        layout.a(0, centerLine)
                        continue
                    }
                    layout.b(centerLine)
                }
                return layout
            }
            return Fi.l(piece)
        }

        @JvmStatic
        fun toCredentialException(type: String, message: String?): GetCredentialException {
            return try {
                // The prototype is built on every call, even for types that end in the custom
                // exception, and is passed with each mapped error.
                val prototype = GetPublicKeyCredentialDomException(r6.a(26), null)
                val exception = when (type) {
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                        k9.a.v(r6.a(0), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                        k9.a.v(r6.a(1), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_DATA_CLONE_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                        k9.a.v(r6.a(3), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                        k9.a.v(r6.a(4), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                        k9.a.v(r6.a(10), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_NAMESPACE_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                        k9.a.v(r6.a(12), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                        k9.a.v(r6.a(14), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_NOT_FOUND_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                        k9.a.v(r6.a(16), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                        k9.a.v(r6.a(17), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_OPERATION_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_OPT_OUT_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_READ_ONLY_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                        k9.a.v(r6.a(22), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_SYNTAX_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                        k9.a.v(r6.a(24), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                        k9.a.v(r6.a(26), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_VERSION_ERROR"), message, prototype)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                        k9.a.v(r6.a("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR"), message, prototype)
                    else -> throw FrameworkClassParsingException()
                }
                exception as GetCredentialException
            } catch (e: FrameworkClassParsingException) {
                // The fallback keeps the caller's type string, so an unknown error type still
                // reaches the caller rather than being lost.
                GetCredentialCustomException(type, message)
            }
        }

        @JvmStatic
        suspend fun sendSessionEvent(session: h5.z_2, event: J0_2) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                lh.H_2.d(c4.C0_2(session, event, null), continuation)
            }
        }

        @JvmStatic
        fun s_2.withScrollTracking(composer: p_2): s_2 {
            val impl = composer as t_2
            var cachedConnection = o.G_2.h(impl, 1050300200, 1849434622)
            val empty = o_2.a
            if (cachedConnection === empty) {
                cachedConnection = S4.z_2()
                impl.m0(cachedConnection)
            }
            val scrollConnection = cachedConnection as S4.z_2
            impl.q(false)
            impl.b0(5004770)
            var cachedEffect = impl.O()
            if (cachedEffect === empty) {
                cachedEffect = Pd.h_2(scrollConnection, null)
                impl.m0(cachedEffect)
            }
            val effectBlock = cachedEffect as Function2<*, *, *>
            impl.q(false)
            z4.O_2.f(Unit, effectBlock, impl)
            val result = S4.d_2.a(this, scrollConnection)
            impl.q(false)
            return result
        }

        @JvmStatic
        fun WebSearchResult.faviconUrl(): String {
            if (!bh.k_2.C1(favicon)) {
                return favicon
            }
            val pageUrl = url
            var parsed: Uh.z_2? = null
            try {
                val builder = Uh.y()
                builder.d(null, pageUrl)
                parsed = builder.a()
            } catch (e: IllegalArgumentException) {
            }
            if (parsed != null) {
                val host = parsed.d
                if (host != null) {
                    return o.G_2.j(
                        "https://t3.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=https://",
                        host, "&size=256"
                    )
                }
            }
            return ""
        }

        @JvmStatic
        fun getFaviconUrl(result: WebSearchResult): String = result.faviconUrl()

        @JvmStatic
        fun iconForItem(item: j0_2): le.b_2 {
            val isDiff = item is a0_2
            var icon = g2.d_2.Q
            if (!isDiff) {
                val searchIcon = g2.d_2.j_2
                if (item is b0_2 || item is e0_2 || item is Qc.Z_2 || item is Y || item is c0_2 ||
                    item is g0_2 || item is Qc.h0_2 || item is Qc.i0_2 || item is f0_2
                ) {
                    icon = searchIcon
                } else if (item is d0_2) {
                    icon = g2.d_2.c0
                } else if (item is X_2) {
                    icon = g2.d_2.S
                } else if (item !is W_2) {
                    throw NoWhenBranchMatchedException()
                }
            }
            return icon
        }

        @JvmStatic
        fun pageTextSegmentIterator(): o5.d_2 {
            if (o5.d_2.e == null) {
                val iterator = o5.d_2()
                Rect()
                o5.d_2.e = iterator
            }
            return o5.d_2.e as o5.d_2
        }

        @JvmStatic
        fun getItemLabel(item: j0_2, composer: p_2): String {
            val impl = composer as t_2
            impl.b0(-1173933863)
            val label: String
            if (item is W_2) {
                impl.b0(1255117019)
                impl.q(false)
                // Uri.parse of a string without scheme and host has a null authority, so such an
                // address gets "Browse Page"; so does a null result from D.A_2.i.
                val authority = Uri.parse(item.a).authority
                label = if (authority != null) {
                    D.A_2.i("Browsing [", authority, "](", authority, ")") ?: "Browse Page"
                } else {
                    "Browse Page"
                }
            } else if (item is X_2) {
                impl.b0(705732885)
                impl.q(false)
                label = "Executing Code:"
            } else if (item is f0_2) {
                impl.b0(1425965690)
                impl.q(false)
                label = "Searching for " + item.a
            } else if (item is a0_2) {
                label = o.G_2.l(impl, 1425967866, 2131821183, impl, false)
            } else if (item is b0_2) {
                label = o.G_2.l(impl, 1425970809, 2131821181, impl, false)
            } else if (item is e0_2) {
                label = o.G_2.l(impl, 1425973812, 2131821186, impl, false)
            } else if (item is Qc.Z_2) {
                label = o.G_2.l(impl, 1425976660, 2131821180, impl, false)
            } else if (item is Y) {
                label = o.G_2.l(impl, 1425979475, 2131821179, impl, false)
            } else if (item is c0_2) {
                label = o.G_2.l(impl, 1425982259, 2131821185, impl, false)
            } else if (item is d0_2) {
                impl.b0(1425984821)
                impl.q(false)
                label = "Using " + item.a
            } else if (item is g0_2) {
                impl.b0(1425986695)
                impl.q(false)
                label = "Searching \ud835\udd4f for " + item.a
            } else if (item is Qc.h0_2) {
                impl.b0(1425989159)
                impl.q(false)
                label = "Searching \ud835\udd4f for " + item.a_2
            } else {
                if (item !is Qc.i0_2) {
                    throw D.A_2.x(1425960568, impl, false)
                }
                impl.b0(1425991500)
                impl.q(false)
                label = "Searching \ud835\udd4f for user " + item.a
            }
            // Closes the outer group opened at the top; each branch has already closed its own
            // nested group by this point.
            impl.q(false)
            return label
        }
    }
}
