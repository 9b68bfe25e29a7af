/*
 * Gathers unrelated static helpers in the companion and declares four abstract members for
 * subclasses. The helpers cover logging gated by the shared logLevel field, building, combining
 * and awaiting t_2 and cb.j objects, text-style and rounded-rect value helpers, a validated JSON
 * configuration builder, and composable functions. The composable functions that take a changed
 * mask, rememberFocusState aside, fold argument comparisons into dirty bits, replace the body with
 * composerImpl.U() when nothing changed, cache built objects in composer slots and store a restart
 * lambda on composerImpl.s(). Some helpers chain: whenAllSuccess uses whenAll and forResult, both
 * await helpers end in getTaskResult, and two buttons delegate to ActionButton.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package qb

import C5.DefaultSheetColor
import C5.FontMatcher
import C5.FontStyle

import D.ComposeUtilsKt

import Gb.StackUtils

import H3.i1_2

import H6.q
import H6.r_2

import J5.k_2
import J5.l
import J5.n_2
import J5.s_2

import L5.m_2

import M0.PagerContentLambda

import O3.Orientation

import P6.Z_2
import P6.d1_2

import S3.PaddingValues
import S3.SizeModifiers

import U4.Y

import Uh.U_2

import W.ConversationState
import W.x0_2

import Y3.SliderState
import Y3.A
import Y3.r
import Y3.v
import Y3.x
import Y3.y

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Looper
import android.util.Log
import android.widget.RemoteViews

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.glance.action.actionParametersOf

import app.gesture.R0_2

import cb.t_2
import cb.*
import T4.*

import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.n2_2
import com.google.android.gms.internal.play_billing.s0_2

import app.voice.J0_2

import java.util.AbstractList
import java.util.Arrays
import java.util.Collections
import java.util.RandomAccess
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kb.g0_2
import kb.h0_2

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty0

import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.KSerializer

import lh.CoroutineExtensions
import lh.v_2

import o.ComposerHelper
import o.S_2
import o.T_2
import o.w_2

import o5.ChatPreferences
import o5.CompositionLocals

import o9.j

import t9.C_2

import app.lambdas2.I3_2
import app.lambdas2.W3_2
import app.lambdas2.X2_2

import y5.D_2
import y5.E_2
import y5.P
import y5.Q_2

import z4.AnimatedFloatState
import z4.ComposePolicy
import z4.ComposeRuntime
import z4.Composer
import z4.ContextKey
import z4.MutableState
import z4.*
import S3.*
import H3.*
import U4.*
import J5.*

abstract class CommonUtils {

    // Every function below is @JvmStatic, so Java code calls them as static methods of
    // CommonUtils. The only mutable state in the companion is logLevel.
    companion object {
        @JvmField
        var logLevel = 5

        /**
         * Finds an installed content provider that answers the emoji-font intent action and turns
         * it into an r_2 config. The provider's authority, package name and signing certificates
         * go into an i6.d_2 request, which q wraps together with the context. Returns null when no
         * provider passes the filter below or when its package cannot be looked up, so callers
         * must handle both cases as one.
         */
        @JvmStatic
        fun createEmojiFontConfig(context: Context): r_2? {
            val packageManager = context.packageManager
            N1_2.c0(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            // Providers are scanned in the order the package manager returns them. Entries without
            // providerInfo are skipped, and the first one that passes the flag test ends the loop,
            // so later matches are never considered.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // only providers that come with the system image
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    providerInfo = info
                    break
                }
            }
            val fontRequest: i6.d_2?
            if (providerInfo != null) {
                fontRequest = try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures = packageManager.getPackageInfo(packageName, 64).signatures
                    // Each signature is converted with toByteArray and collected in one list. That
                    // list becomes the single element of the outer list handed to i6.d_2.
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures!!) {
                        certificates.add(signature.toByteArray())
                    }
                    val certificateLists = Collections.singletonList(certificates)
                    i6.d_2(authority, certificateLists, packageName, "emojicompat-emoji-font")
                } catch (e: PackageManager.NameNotFoundException) {
                    // The package can vanish between the provider query and this lookup. The
                    // NameNotFoundException is logged through Log.wtf under the emoji2 tag and
                    // becomes a null request instead of propagating.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                fontRequest = null
            }
            // A null request yields a null result, so the caller cannot tell the missing-provider
            // case from the lookup-failure case.
            return if (fontRequest != null) r_2(q(context, fontRequest)) else null
        }

        /**
         * Gated at level 3: with logLevel 5 the check 5 <= 3 fails and nothing is printed.
         * Lowering logLevel to 3 or less enables it.
         */
        @JvmStatic
        fun logDebug(tag: String, message: String) {
            if (isLoggable(3)) {
                Log.d(tag, message)
            }
        }

        /**
         * Level 6 is the highest gate in this class, so errors print for any logLevel up to 6 and
         * stop only when logLevel is set above 6.
         */
        @JvmStatic
        fun logError(tag: String, message: String) {
            if (isLoggable(6)) {
                Log.e(tag, message)
            }
        }

        /**
         * Same level-6 gate as the two-argument overload. The throwable is passed to Log.e so its
         * stack trace accompanies the message.
         */
        @JvmStatic
        fun logError(tag: String, message: String, throwable: Throwable) {
            if (isLoggable(6)) {
                Log.e(tag, message, throwable)
            }
        }

        /**
         * Creates a new t_2, passes the exception to its n method and returns it on the calling
         * thread; no executor is involved. forResult is the matching builder that uses o instead.
         */
        @JvmStatic
        fun forException(exception: Exception): t_2 {
            val task = t_2()
            task.n(exception)
            return task
        }

        /**
         * Translates the exact protocol names used by the Java TLS APIs into U_2 constants.
         * Matching is exact and case-sensitive: "TLSv1" gives TLS_1_0 and "TLSv1.3" gives TLS_1_3.
         * "tlsv1.2", or a name with extra whitespace, falls through and throws
         * IllegalArgumentException naming the input.
         */
        @JvmStatic
        fun tlsVersionForJavaName(javaName: String): U_2 {
            return when (javaName) {
                "TLSv1.1" -> U_2.TLS_1_1
                "TLSv1.2" -> U_2.TLS_1_2
                "TLSv1.3" -> U_2.TLS_1_3
                "TLSv1" -> U_2.TLS_1_0
                "SSLv3" -> U_2.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: " + javaName)
            }
        }

        /**
         * Counterpart of forException that passes result to the new t_2's o method. null is
         * accepted, and it is exactly what whenAll produces for a null or empty list.
         */
        @JvmStatic
        fun forResult(result: Any?): t_2 {
            val task = t_2()
            task.o(result)
            return task
        }

        /**
         * Uses the application context when there is one and the given context otherwise, so the
         * same named preferences file is opened whichever component calls this.
         */
        @JvmStatic
        fun getFirebaseMessagingPreferences(context: Context): SharedPreferences {
            val applicationContext = context.applicationContext
            return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
        }

        /**
         * The value looked up for LocalConfiguration is discarded; only the Context found under
         * LocalContext is used. Its resources resolve the id, and Resources.getString throws
         * Resources.NotFoundException for an id they do not contain. The cast to z4.t_2 fails for
         * a Composer of any other type.
         */
        @JvmStatic
        fun stringResource(composer: Composer, id: Int): String {
            val composerImpl = composer as z4.t_2
            composerImpl.k(LocalConfiguration)
            return (composerImpl.k(LocalContext) as Context).resources.getString(id)
        }

        /**
         * Configures a view stub inside a RemoteViews, makes it visible and returns the id set as
         * its inflated id. That id is either the caller's inflatedId or the next value of the
         * session counter g plus Z_2.i. Example: if g was 4 and inflatedId is null, the next value
         * 5 is checked against Z_2.j and the result is 5 + Z_2.i.
         */
        @JvmStatic
        fun inflateViewStub(views: RemoteViews, session: d1_2, viewStubId: Int, layoutId: Int, inflatedId: Int?): Int {
            // -1 is rejected before the counter is touched, so a bad stub id consumes no number.
            if (viewStubId == -1) {
                throw IllegalArgumentException("viewStubId must not be View.NO_ID")
            }
            val id: Int
            if (inflatedId != null) {
                id = inflatedId
            } else {
                // incrementAndGet runs before the bound check, so a call that throws still uses up
                // a value. The counter never goes back down, and once it reaches Z_2.j every later
                // call without inflatedId throws.
                val next = session.g.incrementAndGet()
                if (next >= Z_2.j) {
                    throw IllegalStateException("There are too many views")
                }
                id = next + Z_2.i
            }
            // A caller passing -1 as inflatedId skips setInflatedId and leaves the stub's own
            // inflated id in place, yet -1 is still what the method returns.
            if (id != -1) {
                views.setInt(viewStubId, "setInflatedId", id)
            }
            // A layout id of 0 leaves the layout resource already set on the stub.
            if (layoutId != 0) {
                views.setInt(viewStubId, "setLayoutResource", layoutId)
            }
            // RemoteViews applies its actions in the order they were added. Making the stub
            // visible last means the id and layout settings above are already in effect when it
            // inflates.
            views.setViewVisibility(viewStubId, 0)
            return id
        }

        /**
         * Treats rect.e as a long holding two 32-bit float patterns. Returns true only when both
         * halves are bit-identical and f, g and h hold exactly the same long. The comparison is on
         * raw bits, in the same layout roundRect writes, so 0.0f and -0.0f in the two halves count
         * as different.
         */
        @JvmStatic
        fun isUniformCornerRadius(rect: T4.d_2): Boolean {
            val radius = rect.e
            return radius ushr 32 == (0xffffffffL and radius) && radius == rect.f && radius == rect.g && radius == rect.h
        }

        /**
         * Merges two strings character by character, with the first string leading. first must be
         * as long as second or exactly one longer; otherwise IllegalArgumentException is thrown.
         * Example: "ace" and "bd" give "abcde", "ab" and "cd" give "acbd", and two empty strings
         * give an empty string. "a" with "bc" throws because the difference is -1.
         */
        @JvmStatic
        fun interleave(first: String, second: String): String {
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(first.length + second.length)
            for (index in 0 until first.length) {
                builder.append(first[index])
                // When first is one longer, its last character has no partner and is appended
                // alone.
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        /**
         * Runs the entries through actionParametersOf, reads them back as key-value pairs and
         * copies them into a LinkedHashMap in that iteration order, which is then wrapped in
         * O6.f_2. The map holds one entry per key that actionParametersOf kept, and zero entries
         * give an empty map.
         */
        @JvmStatic
        fun buildMap(vararg entries: O6.d_2): O6.f_2 {
            val pairs = ArrayList<Pair<Any?, Any?>>(entries.size)
            pairs.addAll(actionParametersOf(*entries).asMap().toList())
            val map = linkedMapOf(*pairs.toTypedArray())
            return O6.f_2(map)
        }

        /**
         * Produces a copy of style in which each unset span and paragraph field is replaced by a
         * concrete value. Packed long fields count as unset when the bits selected by 0xff00000000
         * are all zero; object fields count as unset when null. The span's platform style,
         * paragraph fields e and f, and style.c pass through unchanged. layoutDirection is the
         * only other input, and it decides two of the direction values.
         */
        @JvmStatic
        fun resolveDefaults(style: y5.Z_2, layoutDirection: m_2): y5.Z_2 {
            val spanStyle = style.a
            val color = spanStyle.a
            // A color equal to n_2.a is swapped for Q_2.d; any other value is kept as is.
            val foreground = if (color == n_2.a) Q_2.d else color
            val rawFontSize = spanStyle.b
            // Example: a raw size of 0 has none of the 0xff00000000 bits set and becomes Q_2.a. A
            // value with any of those bits set is kept whole.
            val fontSize = if ((rawFontSize and 0xff00000000L) == 0L) Q_2.a else rawFontSize
            val fontWeight = spanStyle.c ?: DefaultSheetColor.H0
            // A missing style and a missing synthesis fall back to the integer codes 0 and 65535
            // before being wrapped, so both wrappers are built even when the span had no value.
            val fontStyle = FontMatcher(spanStyle.d?.a ?: 0)
            val fontSynthesis = FontStyle(spanStyle.e?.a ?: 65535)
            val fontFamily = spanStyle.f ?: C5.q.x
            val featureSettings = spanStyle.g ?: ""
            var letterSpacing = spanStyle.h
            // Letter spacing uses the same high-bit test as the font size, with Q_2.b as its
            // replacement.
            if ((letterSpacing and 0xff00000000L) == 0L) {
                letterSpacing = Q_2.b
            }
            // A missing shift becomes 0.0f, and a NaN shift is also flattened to 0.0f before J5.a
            // wraps it, so NaN never reaches the resolved span through this field.
            val shift = spanStyle.i?.a ?: 0.0f
            val baselineShift = J5.a(if (!shift.isNaN()) shift else 0.0f)
            val geometricTransform = spanStyle.j ?: J5.p_2.c
            val localeList = spanStyle.k ?: F5.c_2.a.k()
            val rawBackground = spanStyle.l
            // Background is tested against the exact value 16 rather than the bit test above; only
            // that value is replaced, by Q_2.c.
            val background = if (rawBackground == 16L) Q_2.c else rawBackground
            val decoration = spanStyle.m ?: l.b
            val shadow = spanStyle.n ?: Y.d
            val drawStyle = spanStyle.p ?: W4.h_2.a
            val platformStyle = spanStyle.o_3
            val resolvedSpan = P(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
                letterSpacing, baselineShift, geometricTransform, localeList, background, decoration, shadow,
                platformStyle, drawStyle)
            val paragraph = style.b
            // A text alignment matching 0 under k_2.a is replaced by 5; every other alignment is
            // kept.
            val textAlign = if (k_2.a(paragraph.a_2, 0)) 5 else paragraph.a_2
            val direction = paragraph.b
            val textDirection: Int
            // Directions 3 and 0 depend on the layout direction: 3 resolves to 4 or 5, and 0
            // resolves to 1 or 2, for ordinal 0 or 1. Example: direction 0 with a layout direction
            // of ordinal 1 becomes 2. Any other direction is kept, and an ordinal above 1 throws
            // NoWhenBranchMatchedException.
            if (J5.m_2.a(direction, 3)) {
                textDirection = when (layoutDirection.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (J5.m_2.a(direction, 0)) {
                textDirection = when (layoutDirection.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                textDirection = direction
            }
            val rawLineHeight = paragraph.c
            // Line height reuses the 0xff00000000 test with E_2.a as the fallback. A line break of
            // 0 becomes J5.e_2.b, and hyphens matching 0 become 1.
            val lineHeight = if ((rawLineHeight and 0xff00000000L) == 0L) E_2.a else rawLineHeight
            val textIndent = paragraph.d ?: J5.q.c
            val rawLineBreak = paragraph.g
            val lineBreak = if (rawLineBreak == 0) J5.e_2.b else rawLineBreak
            val rawHyphens = paragraph.h
            val hyphens = if (J5.d_2.a(rawHyphens, 0)) 1 else rawHyphens
            val textMotion = paragraph.i ?: s_2.c
            // Paragraph values are passed to D_2 in its own argument order, with e and f copied
            // unchecked. The span and paragraph are then combined with style.c into a new y5.Z_2;
            // nothing is written back to the input style here.
            val resolvedParagraph = D_2(textAlign, textDirection, lineHeight, textIndent, paragraph.e, paragraph.f,
                lineBreak, hyphens, textMotion)
            return y5.Z_2(resolvedSpan, resolvedParagraph, style.c)
        }

        /**
         * Wraps count in B9.p_2, pairs it with onComplete in B9.n_2 and passes the pair to method
         * a of navigation.Y. Y is cast to the type imported as j, so a Y of another type fails
         * with ClassCastException before anything is submitted.
         */
        @JvmStatic
        fun submitNavigation(navigation: tc.c_2, count: Int, onComplete: Function2<*, *, *>) {
            val command = B9.p_2(count)
            val request = B9.n_2(command, onComplete)
            (navigation.Y as j).a(request)
        }

        /**
         * A level passes when it is at least logLevel. Example: with logLevel 5, levels 5 and 6
         * pass and levels 2 and 3 do not. Setting logLevel to 7 blocks every log helper in this
         * class.
         */
        @JvmStatic
        fun isLoggable(level: Int): Boolean {
            return logLevel <= level
        }

        /**
         * Only the bit with value 4 in mask is read. When it is set, predictiveBackParams is
         * ignored and C_2.x is used. Example: mask 4 or 6 selects C_2.x, while mask 0 or 3 keeps
         * the caller's function. The first argument of the returned t9.q is always true, and
         * source reaches it wrapped in G5.d_2 with the fixed 2.
         */
        @JvmStatic
        fun backAnimation(source: t9.G_2, predictiveBackParams: Function1<*, *>, mask: Int): t9.q {
            var params: Function1<*, *> = predictiveBackParams
            if ((mask and 4) != 0) {
                params = C_2.x
            }
            return t9.q(true, params, G5.d_2(source, 2))
        }

        /**
         * Runs block right away on the calling thread with coroutine as its continuation, then
         * settles coroutine from the outcome. The return value is either COROUTINE_SUSPENDED,
         * meaning the result arrives later through coroutine, or the final state unwrapped by
         * CoroutineExtensions.t. A failed final state is thrown instead of returned, except in the
         * timeout case described inside.
         */
        @JvmStatic
        fun startUndispatched(coroutine: qh.s_2, alwaysRethrow: Boolean, receiver: qh.s_2, block: Function2<*, *, *>): Any? {
            var result: Any?
            try {
                // There are two ways to start. A block that is not a BaseContinuationImpl goes
                // through the standard library's startCoroutineUninterceptedOrReturn. A block that
                // is one is invoked directly as a two-argument function with receiver and
                // coroutine.
                result = if (block !is BaseContinuationImpl) {
                    (block as suspend qh.s_2.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, coroutine)
                } else {
                    (block as Function2<Any?, Any?, Any?>).invoke(receiver, coroutine)
                }
            } catch (e: DispatchException) {
                // A DispatchException is unwrapped: its cause is recorded on coroutine through a0
                // as a v_2 and then thrown to the caller, so this failure bypasses the state
                // handling below.
                val cause = e.x
                coroutine.a0(v_2(cause, false))
                throw cause
            } catch (e: Throwable) {
                // Any other throwable is not thrown here. It becomes a v_2 result and goes through
                // b0 like a normal value.
                result = v_2(e, false)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // b0 turns the result into the coroutine's state. If b0 returns the
            // CoroutineExtensions.e marker, the coroutine is not finished yet, and the caller also
            // sees COROUTINE_SUSPENDED.
            val state = coroutine.b0(result)
            if (state === CoroutineExtensions.e) {
                return COROUTINE_SUSPENDED
            }
            // t0 is called only after a final state exists and before that state is thrown or
            // returned.
            coroutine.t0()
            if (state is v_2) {
                // With alwaysRethrow true, every failed state is thrown. With it false, only the
                // timeout case checked next escapes that rule.
                if (!alwaysRethrow) {
                    val exception = state.a
                    // a timeout raised by this coroutine itself returns the block's result
                    if (exception is TimeoutCancellationException && exception.x === coroutine) {
                        // Even in the timeout case, a block that itself failed throws its own
                        // exception rather than returning.
                        if (result is v_2) {
                            throw result.a
                        }
                        return result
                    }
                }
                throw state.a
            }
            // States that are not failures pass through CoroutineExtensions.t before being
            // returned.
            return CoroutineExtensions.t(state)
        }

        /**
         * The RandomAccess marker alone picks the wrapper: an ArrayList source gets g0_2 and a
         * LinkedList source gets h0_2. Both receive the source list and transform as given, and
         * nothing is copied here.
         */
        @JvmStatic
        fun transformedList(list: List<*>, transform: jb.e_2): AbstractList<*> {
            return if (list is RandomAccess) g0_2(list, transform) else h0_2(list, transform)
        }

        /**
         * Level 2 is the lowest gate in this class, so verbose output appears only when logLevel
         * is 2 or lower.
         */
        @JvmStatic
        fun logVerbose(tag: String, message: String) {
            if (isLoggable(2)) {
                Log.v(tag, message)
            }
        }

        /**
         * Level 5 equals the starting logLevel, so warnings print by default and stop once
         * logLevel is raised to 6 or more.
         */
        @JvmStatic
        fun logWarning(tag: String, message: String) {
            if (isLoggable(5)) {
                Log.w(tag, message)
            }
        }

        /**
         * Combines several cb.j objects into one new t_2, around which the shared cb.n_2 listener
         * is built. A null or empty list returns forResult(null) at once. The size given to cb.n_2
         * counts list entries, so a task listed twice is registered twice and counted twice.
         */
        @JvmStatic
        fun whenAll(tasks: List<*>?): t_2 {
            if (tasks != null && !tasks.isEmpty()) {
                // All elements are checked before any listener is attached. A null anywhere throws
                // NullPointerException without touching the other tasks, and an element that is
                // not a cb.j fails the cast with ClassCastException.
                for (task in tasks) {
                    if ((task as cb.j?) == null) {
                        throw NullPointerException("null tasks are not accepted")
                    }
                }
                val result = t_2()
                val listener = cb.n_2(tasks.size, result)
                for (task in tasks as List<cb.j>) {
                    // The same listener goes to e, d and a of each task, all on executor cb.l.b,
                    // and registration follows list order.
                    val executor = cb.l.b
                    task.e(executor, listener)
                    task.d(executor, listener)
                    task.a(executor, listener)
                }
                return result
            }
            return forResult(null)
        }

        /**
         * Hosts dialog inside X2_2.a in the Expanded style, with onDismiss as the first argument
         * and a content lambda built from dialog, onAction and onConfirm. dirty gives each of the
         * four parameters a 3-bit slot, starting at bit 1 for dialog. A slot is 4 when
         * composerImpl.g or i returns true for that argument and 2 otherwise, unless the caller
         * already filled it in changed.
         */
        @JvmStatic
        fun ExpandedDialogContent(dialog: w_2, onDismiss: Function0<*>, onAction: Function1<*, *>, onConfirm: Function0<*>,
                                  composer: Composer, changed: Int) {
            val composerImpl = composer as z4.t_2
            composerImpl.d0(-1895443848)
            var dirty: Int
            // onDismiss uses slot mask 0x30, onAction 0x180 and onConfirm 0xc00. When a group is
            // already nonzero in changed, the caller's value is kept and no comparison runs.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(dialog)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onDismiss)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onConfirm)) 2048 else 1024)
            }
            // The skip test requires all four slots to hold 2 and bit 0 to be clear. Example: 2 |
            // 16 | 128 | 1024 = 1170 matches. If onAction compared as changed, its slot holds 256,
            // bit 7 is clear and the body runs. Even on a match, composerImpl.D() must also return
            // true.
            if ((dirty and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.U()
            } else {
                // (dirty shr 3) and 0xe moves onDismiss's slot from 0x70 down to 0xe. That is the
                // first slot of X2_2.a, where onDismiss is also the first argument.
                X2_2.a(onDismiss, null, ob.w_2.S(W3_2.Expanded, composerImpl, 390), 0.0f, false, null, 0L, 0L, 0.0f, 0L,
                    null, null, null, H4.l.c(-81336230, A.t_2(dialog, onAction, onConfirm, 13), composerImpl),
                    composerImpl, (dirty shr 3) and 0xe, 3072, 8186)
            }
            // Whichever branch ran, when composerImpl.s() returns an object, its field d is set to
            // a C.b_2 built from the same arguments and the original changed, not dirty.
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = C.b_2(dialog, onDismiss, onAction, onConfirm, changed, 27)
            }
        }

        /**
         * Unlike whenAll, zero tasks yield forResult of an empty list rather than null. Otherwise
         * the t_2 from whenAll is chained through f, with executor cb.l.a and an Ai.a built on the
         * list, which keeps the argument order.
         */
        @JvmStatic
        fun whenAllSuccess(vararg tasks: cb.j): t_2 {
            if (tasks.size == 0) {
                return forResult(Collections.emptyList<Any>())
            }
            val list: List<cb.j> = Arrays.asList(*tasks)
            val executor = cb.l.a
            val result: t_2
            if (!list.isEmpty()) {
                result = whenAll(list).f(executor, Ai.a(list))
            } else {
                result = forResult(Collections.emptyList<Any>())
            }
            return result
        }

        /**
         * Lays out the home navigation stack. It observes component.Q0 and component.S0, keeps two
         * Sd.g_2 holders alive across passes, runs an effect keyed on the current stack entry and
         * expanded, and hands the stack to G1_2.a with a transition and an onBack callback. Only
         * the first four arguments take part in the skip test.
         */
        @JvmStatic
        fun HomeStack(scope: Pd.t_2, component: M0.j, contentPadding: PaddingValues, homeState: df.q, modifier: N4.s_2?,
                      composer: Composer, changed: Int) {
            val composerImpl = composer as z4.t_2
            composerImpl.d0(-435118487)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // The component slot uses g when bit 0x40 of changed is clear and i when it is
                // set, so the caller's bits also decide which comparison runs.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.g(component) else composerImpl.i(component)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(contentPadding)) 256 else 128)
            }
            // 0x6000 is always OR-ed in for the modifier slot. It supplies the 0x2000 bit the skip
            // test wants, so modifier never forces the body to run. Example: with all four
            // compared arguments unchanged, 2|16|128|1024|0x6000 masked with 0x2493 gives 9362.
            val flags = (if ((changed and 0xc00) == 0) dirty or (if (composerImpl.g(homeState)) 2048 else 1024) else dirty) or 0x6000
            val resolvedModifier: N4.s_2?
            if ((flags and 0x2493) == 9362 && composerImpl.D()) {
                composerImpl.U()
                resolvedModifier = modifier
            } else {
                // In this branch the layout starts from N4.p_2.x, and that value, not the modifier
                // argument, is what the restart lambda below receives.
                val defaultModifier = N4.p_2.x
                val stack = n2_2.v0(component.Q0, composerImpl, 0)
                val pagerState = z4.k_2.f(component.S0, null, composerImpl, 0, 1)
                val expanded = Pd.D_2.a(composerImpl)
                val activity = composerImpl.k(G2.l.a) as Activity
                composerImpl.b0(1849434622)
                // Each holder is created only when its slot still holds the z4.o_2.a marker, and
                // neither has any other input. The same two Sd.g_2 objects are therefore reused on
                // every later pass.
                var firstSlot = composerImpl.O()
                val empty = z4.o_2.a
                if (firstSlot === empty) {
                    firstSlot = Sd.g_2()
                    composerImpl.m0(firstSlot)
                }
                val firstHolder = firstSlot as Sd.g_2
                var secondSlot = ComposeUtilsKt.e(1849434622, composerImpl, false)
                if (secondSlot === empty) {
                    secondSlot = Sd.g_2()
                    composerImpl.m0(secondSlot)
                }
                val secondHolder = secondSlot as Sd.g_2
                composerImpl.q(false)
                val animationsEnabled = (composerImpl.k(F.a.a) as F.b_2).a
                val stackKey = StackUtils.D(stack.value as B9.a)
                composerImpl.b0(-1224400529)
                // `or` evaluates every comparison on each pass, unlike `||`, which would stop at
                // the first true one. Any change among activity, stack, either holder or expanded
                // rebuilds the effect object.
                val invalid = composerImpl.i(activity) or composerImpl.g(stack) or composerImpl.i(firstHolder) or
                    composerImpl.i(secondHolder) or composerImpl.h(expanded)
                var effect = composerImpl.O()
                if (invalid || effect === empty) {
                    effect = M0.m_2(activity, firstHolder, secondHolder, expanded, stack, null)
                    composerImpl.m0(effect)
                }
                val effectBlock = effect as Function2<*, *, *>
                composerImpl.q(false)
                // The effect is keyed on StackUtils.D of the current stack entry and on expanded,
                // both passed to ComposeRuntime.e together with the cached block.
                ComposeRuntime.e(stackKey, expanded, effectBlock, composerImpl)
                val stackValue = stack.value as B9.a
                // The transition depends on the .a flag of pagerState's PagerContentLambda value.
                // true selects u9.g_2 with I3.f_2.i(300, ...); false selects u9.h_2.a.
                val transition: u9.i_2 = if ((pagerState.value as PagerContentLambda).a) {
                    u9.g_2(I3.f_2.i(300, 0, null, 6))
                } else {
                    u9.h_2.a
                }
                val fillModifier = SizeModifiers.c(defaultModifier, 1.0f)
                composerImpl.b0(5004770)
                // This is the same rule as the slot check: 32 in the component slot means changed.
                // Otherwise, when bit 0x40 is set, i(component) is asked. A true result rebuilds
                // the onBack callback from component.
                val componentChanged = (flags and 0x70) == 32 || ((flags and 0x40) != 0 && composerImpl.i(component))
                var onBack = composerImpl.O()
                if (componentChanged || onBack === empty) {
                    onBack = M0.c_2(component, 1)
                    composerImpl.m0(onBack)
                }
                val onBackFunction = onBack as Function1<*, *>
                composerImpl.q(false)
                // The flag value passed to G1_2.a is the literal 1597440; nothing from dirty or
                // flags is forwarded to it.
                G1_2.a(stackValue, onBackFunction, fillModifier, transition,
                    H4.l.c(-1939778265, M0.n_2(animationsEnabled, 0), composerImpl), null,
                    H4.l.c(753570588, M0.q(firstHolder, secondHolder, scope, homeState, contentPadding), composerImpl),
                    composerImpl, 1597440, 32)
                resolvedModifier = defaultModifier
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = H4.f_2(scope, component, contentPadding, homeState, resolvedModifier, changed, 2)
            }
        }

        /**
         * Reads the outcome of a finished task. When j() is true, h() is returned. Otherwise the
         * task must be a t_2: its d flag gives CancellationException, and any other outcome gives
         * ExecutionException wrapping g(). A task that is not a t_2 and has j() false fails the
         * cast with ClassCastException.
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getTaskResult(task: cb.j): Any? {
            if (task.j()) {
                return task.h()
            }
            if ((task as t_2).d) {
                throw CancellationException("Task is already canceled")
            }
            throw ExecutionException(task.g())
        }

        /**
         * Builds the home scaffold and keeps three effects in step with component state. One is
         * keyed on whether an attachment child exists, one on the url from the child's loaded
         * content, and one on whether the conversation state reports h. The visible tree is a
         * full-size node holding an I3_2.a call and a za.a.b call that receives hasChild.
         */
        @JvmStatic
        fun HomeScaffold(scope: Pd.t_2, component: M0.j, modifier: N4.s_2, composer: Composer, changed: Int) {
            val composerImpl = composer as z4.t_2
            composerImpl.d0(1530705878)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.g(component) else composerImpl.i(component)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.D()) {
                composerImpl.U()
            } else {
                val homeState = df.e_2.g(composerImpl)
                val conversation = component.m()
                // The .value of the component.P0 observation is read as C9.a. Its a field is the
                // attachment, whose b field is cast to s0.h_2 as the child, so child is null
                // whenever there is no attachment.
                val attachment = (n2_2.v0(component.P0, composerImpl, 0).value as C9.a).a
                val child: s0.h_2? = if (attachment != null) attachment.b as s0.h_2 else null
                val hasChild = child != null
                val keyboard = composerImpl.k(CompositionLocals.p) as ChatPreferences
                composerImpl.b0(-1746271574)
                // The keyboard effect is rebuilt when hasChild, the ChatPreferences local or
                // conversation changes. ComposeRuntime.f is keyed on hasChild alone.
                val invalid = composerImpl.h(hasChild) or composerImpl.g(keyboard) or composerImpl.i(conversation)
                var keyboardEffect = composerImpl.O()
                val empty = z4.o_2.a
                if (invalid || keyboardEffect === empty) {
                    keyboardEffect = M0.r_2(hasChild, keyboard, conversation, null)
                    composerImpl.m0(keyboardEffect)
                }
                val keyboardBlock = keyboardEffect as Function2<*, *, *>
                composerImpl.q(false)
                ComposeRuntime.f(hasChild, keyboardBlock, composerImpl)
                // A child without state, or whose observed value is not a Wd.g_2, leaves url null.
                val childState = child?.state
                composerImpl.b0(2129567846)
                val childStateValue = if (childState == null) null else z4.k_2.f(childState, null, composerImpl, 0, 1)
                composerImpl.q(false)
                val childValue = childStateValue?.value as Wd.h_2?
                val loaded = childValue as? Wd.g_2
                val content = loaded?.a as s0.g_2?
                val url: r0.u_2? = content?.b()
                composerImpl.b0(-1633490746)
                // The url effect is rebuilt when url or conversation changes and is keyed on url,
                // so a null url counts as a key of its own.
                val urlChanged = composerImpl.i(url) or composerImpl.i(conversation)
                var urlEffect = composerImpl.O()
                if (urlChanged || urlEffect === empty) {
                    urlEffect = M0.s_2(url, conversation, null)
                    composerImpl.m0(urlEffect)
                }
                val urlBlock = urlEffect as Function2<*, *, *>
                composerImpl.q(false)
                ComposeRuntime.f(url, urlBlock, composerImpl)
                val conversationState = conversation?.state
                composerImpl.b0(2129581254)
                val conversationStateValue = if (conversationState == null) null else z4.k_2.f(conversationState, null, composerImpl, 0, 1)
                composerImpl.q(false)
                // isActive is false when there is no conversation, no state or no value, and true
                // only when the ConversationState's h field is true.
                val isActive = (conversationStateValue?.value as ConversationState?)?.h == true
                composerImpl.b0(-1746271574)
                val statesChanged = composerImpl.h(isActive) or composerImpl.h(hasChild)
                // The rebuild check for the active effect combines the component slot rule with
                // isActive and hasChild; the `or` forms make every comparison run.
                val activeChanged = ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composerImpl.i(component))) or statesChanged
                var activeEffect = composerImpl.O()
                if (activeChanged || activeEffect === empty) {
                    activeEffect = M0.t_2(isActive, hasChild, component, null)
                    composerImpl.m0(activeEffect)
                }
                val activeBlock = activeEffect as Function2<*, *, *>
                composerImpl.q(false)
                ComposeRuntime.f(isActive, activeBlock, composerImpl)
                val fillModifier = SizeModifiers.c(modifier, 1.0f)
                val measurePolicy = S3.w_2.d(N4.c_2.a, false)
                // Emits one layout node. f0 opens it, composerImpl.S picks between l(constructor)
                // and p0(), and the five z4.k_2 calls store the measure policy, locals, key hash
                // and modifier in that fixed order. The q(true) at the end of this branch closes
                // the node.
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = B9.i_2.P(fillModifier, composerImpl)
                val constructor = n5.h_2.b
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.p0()
                }
                z4.k_2.v(measurePolicy, n5.h_2.f, composerImpl)
                z4.k_2.v(localMap, n5.h_2.e, composerImpl)
                z4.k_2.l(composerImpl, compositeKeyHash, n5.h_2.g)
                z4.k_2.s(composerImpl, n5.h_2.h)
                z4.k_2.v(materialized, n5.h_2.d, composerImpl)
                I3_2.a(SizeModifiers.c(N4.p_2.x, 1.0f), H4.l.c(791293900, K1.c_2(2, component, homeState), composerImpl),
                    null, null, null, 0, 0L, 0L, null,
                    H4.l.c(-382450719, Le.c_2(scope, component, homeState, 1), composerImpl), composerImpl, 805306422, 508)
                za.a.b(hasChild, null, H4.l.c(1409824298, K1.d_2(child, conversation, homeState, 1), composerImpl),
                    composerImpl, 384, 2)
                composerImpl.q(true)
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = H4.e_2(scope, component, modifier, changed, 3)
            }
        }

        /**
         * Crossfades the top bar, keyed on the pair of the current stack entry key and the d flag
         * of the conversation's inset value. A change in either part produces a new key. With no
         * conversation, no state or a null value, imeVisible stays false.
         */
        @JvmStatic
        fun TopBarCrossfade(component: M0.j, homeState: df.q, modifier: N4.s_2, composer: Composer, changed: Int) {
            val composerImpl = composer as z4.t_2
            composerImpl.d0(-1435306625)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.g(component) else composerImpl.i(component)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(homeState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.D()) {
                composerImpl.U()
            } else {
                var imeVisible = false
                val stack = n2_2.v0(component.Q0, composerImpl, 0)
                val conversation = component.m()
                var insetsValue: AnimatedFloatState? = null
                val insets: j2.i_2? = conversation?.e()
                val insetsState = insets?.B()?.state
                composerImpl.b0(-645154289)
                if (insetsState != null) {
                    insetsValue = z4.k_2.f(insetsState, null, composerImpl, 0, 1)
                }
                composerImpl.q(false)
                if (insetsValue != null) {
                    val value = insetsValue.value as J0_2?
                    if (value != null) {
                        imeVisible = value.d
                    }
                }
                val stackKey = StackUtils.D(stack.value as B9.a)
                // ((dirty shr 3) and 0x70) moves modifier's slot from 0x380 to 0x70, the second
                // slot of o9.o_2.e, where modifier is the second argument. 0x6c00 is a fixed value
                // for the rest.
                o9.o_2.e(Pair(stackKey, imeVisible), modifier, null, "GrokHomeTopbarCrossfade",
                    H4.l.c(235677144, M0.v_2(0, component, homeState), composerImpl), composerImpl,
                    ((dirty shr 3) and 0x70) or 0x6c00, 4)
            }
            // H4.e_2 also serves HomeScaffold, which passes 3 as the last argument instead of 4.
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = H4.e_2(component, homeState, modifier, changed, 4)
            }
        }

        /**
         * Shows one animated section when either edit flag is true, entering and leaving with the
         * two cached offset functions. The content lambda receives editImageVisible and both
         * dismiss callbacks. Example: editVisible false with editImageVisible true still makes the
         * section visible.
         */
        @JvmStatic
        fun EditDialogs(editVisible: Boolean, editImageVisible: Boolean, onEditDismissed: Function0<*>,
                        onEditImageDismissed: Function0<*>, modifier: N4.s_2?, composer: Composer, changed: Int) {
            val composerImpl = composer as z4.t_2
            composerImpl.d0(1836337327)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.h(editVisible)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(editImageVisible)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onEditDismissed)) 256 else 128)
            }
            // As in HomeStack, 0x6000 is always set for the modifier slot, so only the first four
            // arguments decide skipping.
            val flags = (if ((changed and 0xc00) == 0) dirty or (if (composerImpl.i(onEditImageDismissed)) 2048 else 1024) else dirty) or 0x6000
            val resolvedModifier: N4.s_2?
            if ((flags and 0x2493) == 9362 && composerImpl.D()) {
                composerImpl.U()
                resolvedModifier = modifier
            } else {
                val defaultModifier = N4.p_2.x
                val visible = editVisible || editImageVisible
                composerImpl.b0(1849434622)
                // The enter and exit offset functions are two separate a0.m_2(4) objects, each
                // built once and reused on later passes. They are combined with the H3.i0_2.f and
                // g results on every pass.
                var enterOffset = composerImpl.O()
                val empty = z4.o_2.a
                if (enterOffset === empty) {
                    enterOffset = a0.m_2(4)
                    composerImpl.m0(enterOffset)
                }
                val enterOffsetFunction = enterOffset as Function1<*, *>
                composerImpl.q(false)
                val enter = H3.i0_2.p(enterOffsetFunction, 1).a(H3.i0_2.f(null, 0.0f, 3))
                composerImpl.b0(1849434622)
                var exitOffset = composerImpl.O()
                if (exitOffset === empty) {
                    exitOffset = a0.m_2(4)
                    composerImpl.m0(exitOffset)
                }
                val exitOffsetFunction = exitOffset as Function1<*, *>
                composerImpl.q(false)
                // (flags shr 9) and 0x70 takes bits 13-15, the modifier slot, which always holds
                // 0x6000. Shifted, it gives 0x30 in the second slot of n2_2.d, matching
                // defaultModifier as its second argument.
                n2_2.d(visible, defaultModifier, enter, H3.i0_2.s(exitOffsetFunction, 1).a(H3.i0_2.g(null, 3)), null,
                    H4.l.c(-970691881, a0.H_2(editImageVisible, onEditImageDismissed, onEditDismissed), composerImpl),
                    composerImpl, ((flags shr 9) and 0x70) or 0x30d80, 16)
                resolvedModifier = defaultModifier
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = app.chat3.F_2(editVisible, editImageVisible, onEditDismissed, onEditImageDismissed,
                    resolvedModifier, changed)
            }
        }

        /**
         * Shows component's state-driven scaffold and, when the state holds a dialog, the expanded
         * dialog on top of it. Bit 2 of defaults means the caller left modifier out; the slot is
         * then marked 0x30, and N4.p_2.x is substituted when the body runs.
         */
        @JvmStatic
        fun ComponentScaffold(component: ComposerHelper, modifier: N4.s_2?, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as z4.t_2
            composerImpl.d0(-1782884194)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.g(component) else composerImpl.i(component)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
            }
            // The skip test for the two parameters requires 0x13 to equal 18: component's slot
            // holds 2, bit 4 is set and bit 0 is clear. Example: component unchanged (2) and
            // modifier defaulted (0x30) give 0x32, and 0x32 and 0x13 is 18.
            if ((dirty and 0x13) == 18 && composerImpl.D()) {
                composerImpl.U()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = N4.p_2.x
                }
                // state.value is read later as o.K_2, and its d field decides whether the dialog
                // part runs.
                val state = z4.k_2.f(component.state, null, composerImpl, 0, 1)
                val padding = S3.U_2(0, 0, 0, 0)
                I3_2.a(S3.w0_2.m(S3.w0_2.n(S3.w0_2.y(resolvedModifier))),
                    H4.l.c(724257626, T_2(state, component, 0), composerImpl),
                    H4.l.c(959935801, T_2(state, component, 1), composerImpl), null, null, 0, 0L, 0L, padding,
                    H4.l.c(-1146062033, S_2(component, state), composerImpl), composerImpl, 805306800, 248)
                // componentFlags keeps component's slot. A value of 4 there means changed, which
                // is the first condition for rebuilding each of the three dialog callbacks below.
                val componentFlags = dirty and 0xe
                o9.o_2.i(component, composerImpl, componentFlags)
                // With no dialog, nothing after this point is emitted, and the three callback
                // slots are not read on that pass.
                val dialog = (state.value as o.K_2).d
                if (dialog != null) {
                    composerImpl.b0(5004770)
                    val dismissChanged = componentFlags == 4 || ((dirty and 8) != 0 && composerImpl.i(component))
                    var onDismiss = composerImpl.O()
                    val empty = z4.o_2.a
                    if (dismissChanged || onDismiss === empty) {
                        // The three callbacks are built from component only: b2.c_2 with 12 for
                        // dismiss, R0_2 for the action, and b2.c_2 with 13 for confirm. Each is
                        // cast to KFunction and then to a function type, so these builders must
                        // return objects of both kinds.
                        onDismiss = b2.c_2(component, 12)
                        composerImpl.m0(onDismiss)
                    }
                    val dismissFunction = onDismiss as KFunction<*>
                    composerImpl.q(false)
                    val onDismissFunction = dismissFunction as Function0<*>
                    composerImpl.b0(5004770)
                    val actionChanged = componentFlags == 4 || ((dirty and 8) != 0 && composerImpl.i(component))
                    var onAction = composerImpl.O()
                    if (actionChanged || onAction === empty) {
                        onAction = R0_2(component)
                        composerImpl.m0(onAction)
                    }
                    val actionFunction = onAction as KFunction<*>
                    composerImpl.q(false)
                    val onActionFunction = actionFunction as Function1<*, *>
                    composerImpl.b0(5004770)
                    val confirmChanged = componentFlags == 4 || ((dirty and 8) != 0 && composerImpl.i(component))
                    var onConfirm = composerImpl.O()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = b2.c_2(component, 13)
                        composerImpl.m0(onConfirm)
                    }
                    val confirmFunction = onConfirm as KFunction<*>
                    composerImpl.q(false)
                    // changed 0 makes ExpandedDialogContent compare all four arguments itself.
                    ExpandedDialogContent(dialog, onDismissFunction, onActionFunction, confirmFunction as Function0<*>, composerImpl, 0)
                }
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = U3.m_2(component, resolvedModifier, changed, defaults)
            }
        }

        /**
         * Observes the stack and, when component has a conversation, shows its observed state
         * through H3.o_2.b, keyed on the current stack entry key.
         */
        @JvmStatic
        fun ConversationContent(component: M0.j, composer: Composer, changed: Int) {
            val composerImpl = composer as z4.t_2
            composerImpl.d0(-1947011285)
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.g(component) else composerImpl.i(component)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composerImpl.D()) {
                composerImpl.U()
            } else {
                val stack = n2_2.v0(component.Q0, composerImpl, 0)
                val conversation = component.m()
                // Returning here skips the registration at the end of the function, so each pass
                // registers exactly one restart lambda: M0.l with tag 2 on this path and tag 3 at
                // the end.
                if (conversation == null) {
                    val recomposeScope = composerImpl.s()
                    if (recomposeScope != null) {
                        recomposeScope.d = M0.l(component, changed, 2)
                    }
                    return
                }
                val conversationState = z4.k_2.f(conversation.p(), null, composerImpl, 0, 1)
                H3.o_2.b(StackUtils.D(stack.value as B9.a), null, null, null, null, null,
                    H4.l.c(-167399148, M0.x_2(conversationState), composerImpl), composerImpl, 1572864, 62)
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = M0.l(component, changed, 3)
            }
        }

        /**
         * Builds the conversation top bar. The theme comes from the Ud.b_2.a local when present;
         * otherwise the Ud.b_2.b factory produces it from the Pd.D_2.a local, or from s0_2.E when
         * that local is null. The bar modifier depends on standalone: za.a.b0 when true, and
         * za.a.l0 with homeState when false.
         */
        @JvmStatic
        fun ConversationTopBar(component: M0.j, homeState: df.q, standalone: Boolean, modifier: N4.s_2?,
                               composer: Composer, changed: Int) {
            val composerImpl = composer as z4.t_2
            composerImpl.d0(-362093168)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.g(component) else composerImpl.i(component)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(homeState)) 32 else 16)
            }
            // Modifier is never compared. 0xc00 is always OR-ed in and supplies the 0x400 bit the
            // skip test needs, so only component, homeState and standalone decide skipping.
            val flags = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(standalone)) 256 else 128) else dirty) or 0xc00
            val resolvedModifier: N4.s_2?
            if ((flags and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.U()
                resolvedModifier = modifier
            } else {
                resolvedModifier = N4.p_2.x
                val stack = n2_2.v0(component.Q0, composerImpl, 0)
                var theme = composerImpl.k(Ud.b_2.a) as Ud.a?
                if (theme == null) {
                    val themeFactory = composerImpl.k(Ud.b_2.b) as Ud.c_2
                    val colorScheme = composerImpl.k(Pd.D_2.a) as app.theme.ThemeKey?
                    theme = themeFactory.a(colorScheme ?: s0_2.E(composerImpl), composerImpl)
                }
                val contentColor = theme.h
                val transparent = U4.w_2.j_2
                composerImpl.b0(-79080380)
                val tagged = o5.K_2.n(resolvedModifier, "conversation_top_bar")
                val barModifier: N4.s_2
                if (standalone) {
                    composerImpl.b0(-353799553)
                    barModifier = za.a.b0(tagged, composerImpl)
                    composerImpl.q(false)
                } else {
                    composerImpl.b0(-353734887)
                    barModifier = za.a.l0(tagged, homeState, null, composerImpl, 2)
                    composerImpl.q(false)
                }
                composerImpl.q(false)
                // The transparent U4.w_2.j_2 and the theme's h are passed as the two colors, along
                // with three content lambdas built from component; the first also captures the
                // stack.
                D9.f_2.k(barModifier, H4.l.c(-576096305, K1.c_2(3, component, stack), composerImpl),
                    H4.l.c(-1725552904, M0.A_2(component, 0), composerImpl), transparent, 0L, contentColor, true, false,
                    null, H4.l.c(786627877, M0.B_2(component, 0), composerImpl), composerImpl, 14159280, 6, 784)
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = Le.a(component, homeState, standalone, resolvedModifier, changed)
            }
        }

        /**
         * Forwards the conversation's events. The flag is the a field of a loaded e0.h_2 value and
         * null for any other value. The callback is a function reference bound to conversation's
         * onEvent. Without a conversation the function registers its restart lambda early with tag
         * 0; otherwise it registers with tag 1 at the end.
         */
        @JvmStatic
        fun ConversationEvents(component: M0.j, composer: Composer, changed: Int) {
            val composerImpl = composer as z4.t_2
            composerImpl.d0(671321316)
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.g(component) else composerImpl.i(component)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composerImpl.D()) {
                composerImpl.U()
            } else {
                val conversation = component.m()
                if (conversation == null) {
                    val recomposeScope = composerImpl.s()
                    if (recomposeScope != null) {
                        recomposeScope.d = M0.l(component, changed, 0)
                    }
                    return
                }
                val value = z4.k_2.f(conversation.p(), null, composerImpl, 0, 1).value as e0.j?
                val loaded = value as? e0.h_2
                val flag: Boolean? = if (loaded != null) loaded.a else null
                composerImpl.b0(5004770)
                val conversationChanged = composerImpl.i(conversation)
                var onEvent = composerImpl.O()
                // The onEvent reference is rebuilt only when conversation changes, so the cached
                // reference stays bound to the current conversation.
                if (conversationChanged || onEvent === z4.o_2.a) {
                    val reference = A9.k_2(1, conversation, x0_2::class.java, "onEvent",
                        "onEvent(Lai/x/grok/conversation/GrokConversationComponent\$GrokConversationEvent;)V", 0, 5)
                    composerImpl.m0(reference)
                    onEvent = reference
                }
                val eventFunction = onEvent as KFunction<*>
                composerImpl.q(false)
                za.a.q(flag, eventFunction as Function1<*, *>, null, 0L, composerImpl, 0, 12)
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = M0.l(component, changed, 1)
            }
        }

        /**
         * Generic button: resolves default arguments, derives a border, semantics and colors, and
         * hands everything to n2_2.o with a content lambda. defaults has one bit per defaultable
         * parameter: 2 modifier, 4 colors, 8 sizes, 0x10 shape, 0x20 contentPadding, 0x40 enabled,
         * 0x80 contentDescription and 0x100 textDecoration. onClick and content have no default
         * bit.
         */
        @JvmStatic
        fun ActionButton(onClick: Function0<*>, modifier: N4.s_2?, colors: o9.o_2?, sizes: Pe.s_2?, shape: U4.Z_2?,
                         contentPadding: PaddingValues?, enabled: Boolean, contentDescription: String?,
                         textDecoration: l?, content: H4.k_2, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as z4.t_2
            composerImpl.d0(-459495078)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
            }
            val colorsDefault = defaults and 4
            if (colorsDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(colors)) 256 else 128)
            }
            var resolvedSizes = sizes
            // For sizes, shape, padding and decoration, a set default bit skips the comparison and
            // writes the lower value (1024, 8192, 65536 or 33554432). The branches below then
            // clear these slots once the default is resolved.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.g(sizes)) 2048 else 1024)
            }
            var resolvedShape = shape
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.g(shape)) 16384 else 8192)
            }
            var resolvedPadding = contentPadding
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.g(contentPadding)) 131072 else 65536)
            }
            val enabledDefault = defaults and 0x40
            var resolvedEnabled = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(enabled)) 1048576 else 524288)
            }
            val descriptionDefault = defaults and 0x80
            var resolvedDescription = contentDescription
            if (descriptionDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.g(contentDescription)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if ((defaults and 0x100) == 0 && composerImpl.g(textDecoration)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 536870912 else 268435456)
            }
            val resolvedModifier: N4.s_2?
            val resolvedColors: o9.o_2?
            val resolvedDecoration: l?
            if ((dirty and 0x12492493) == 306783378 && composerImpl.D()) {
                composerImpl.U()
                resolvedModifier = modifier
                resolvedColors = colors
                resolvedDecoration = textDecoration
            } else {
                composerImpl.W()
                val defaultModifier = N4.p_2.x
                // When bit 0 of changed is set and composerImpl.B() is false, the caller's values
                // are kept as given, even for defaulted parameters. Only the dirty slots of sizes,
                // shape, padding and decoration are cleared.
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.U()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    resolvedColors = colors
                    resolvedDecoration = textDecoration
                    dirty = if ((defaults and 0x100) != 0) dirty and 0xf1ffffff.toInt() else dirty
                    resolvedModifier = modifier
                } else {
                    // Otherwise each set default bit replaces its argument: N4.p_2.x, Pe.i_2.b, a
                    // new Pe.n_2, b4.f_2.a, enabled true and a null description.
                    resolvedModifier = if (modifierDefault != 0) defaultModifier else modifier
                    resolvedColors = if (colorsDefault != 0) Pe.i_2.b else colors
                    if ((defaults and 8) != 0) {
                        resolvedSizes = Pe.n_2()
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        resolvedShape = b4.f_2.a
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        // Padding is resolved after sizes because its default is resolvedSizes.a.
                        // With both defaults set, the padding comes from the new Pe.n_2.
                        resolvedPadding = resolvedSizes!!.a
                        dirty = dirty and 0x70000.inv()
                    }
                    if (enabledDefault != 0) {
                        resolvedEnabled = true
                    }
                    if (descriptionDefault != 0) {
                        resolvedDescription = null
                    }
                    if ((defaults and 0x100) != 0) {
                        // The default decoration depends on the resolved colors: Pe.j.b gives l.c,
                        // and anything else gives l.b.
                        resolvedDecoration = if (resolvedColors == Pe.j.b) l.c else l.b
                        dirty = dirty and 0xf1ffffff.toInt()
                    } else {
                        resolvedDecoration = textDecoration
                    }
                }
                composerImpl.r()
                composerImpl.b0(806877274)
                val colorFlags = (dirty shr 6) and 0xe
                val border: K3.I_2?
                if (!U4.w_2.c(resolvedColors!!.C(composerImpl), U4.w_2.k)) {
                    val borderWidth = Pd.a.a
                    border = K3.g0_2.a(resolvedColors.C(composerImpl), borderWidth)
                } else {
                    border = null
                }
                composerImpl.q(false)
                val fillWidth = resolvedSizes!!.a()
                val sizeModifier = resolvedSizes.d
                // When sizes.a() is true, the size modifier is followed by a full-width modifier.
                // Either way the result is appended to resolvedModifier with x0, so the caller's
                // modifier comes first in the chain.
                val combined = resolvedModifier!!.x0(if (fillWidth) sizeModifier.x0(SizeModifiers.d(defaultModifier, 1.0f)) else sizeModifier)
                composerImpl.b0(5004770)
                // The semantics function depends only on the description. It is rebuilt when the
                // description slot equals 8388608. A defaulted description leaves the slot at
                // 0xc00000, which never matches, so it is built once.
                val descriptionChanged = (dirty and 0x1c00000) == 8388608
                var semantics = composerImpl.O()
                if (descriptionChanged || semantics === z4.o_2.a) {
                    semantics = K3.u0_2(resolvedDescription, 2)
                    composerImpl.m0(semantics)
                }
                val semanticsFunction = semantics as Function1<*, *>
                composerImpl.q(false)
                val semanticModifier = v5.r_2.b(combined, false, semanticsFunction)
                // stateFlags moves enabled's slot from 0x380000 down to 0xe and colors' slot from
                // 0x380 down to 0x70 for the u and y calls.
                val stateFlags = ((dirty shr 18) and 0xe) or ((dirty shr 3) and 0x70)
                val containerColor = i1_2.b(resolvedColors.u(resolvedEnabled, composerImpl, stateFlags), null, null, composerImpl, 0, 14)
                val contentColor = i1_2.b(resolvedColors.y(resolvedEnabled, composerImpl, stateFlags), null, null, composerImpl, 0, 14)
                // colorFlags carries colors' slot (0x380 shifted down 6 to 0xe), and (dirty shr
                // 15) and 0x70 carries enabled's slot. This matches resolvedColors and
                // resolvedEnabled as the first two arguments of n2_2.o.
                n2_2.o(resolvedColors, resolvedEnabled,
                    H4.l.c(-2024268737, Pe.x_2(onClick, semanticModifier, resolvedEnabled, resolvedShape, border,
                        containerColor, contentColor, resolvedPadding, resolvedSizes, resolvedDecoration, content, 1), composerImpl),
                    composerImpl, colorFlags or 0x180 or ((dirty shr 15) and 0x70))
            }
            // The restart lambda gets the resolved values, not the raw ones, together with the
            // original changed and defaults.
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = Pe.u_2(onClick, resolvedModifier, resolvedColors, resolvedSizes, resolvedShape,
                    resolvedPadding, resolvedEnabled, resolvedDescription, resolvedDecoration, content, changed, defaults)
            }
        }

        /**
         * Button with an optional icon and label, built on ActionButton. It resolves its own
         * defaults and then calls ActionButton with defaults 0, so ActionButton resolves nothing
         * itself. defaults bits: 1 modifier, 2 label, 4 colors, 8 sizes, 0x20 icon, 0x40
         * description, 0x80 decoration, 0x100 enabled and 0x200 iconTint. onClick's slot is in
         * changed1.
         */
        @JvmStatic
        fun LabeledActionButton(modifier: N4.s_2?, label: String?, colors: o9.o_2?, sizes: Pe.s_2?, shape: U4.Z_2?,
                                icon: le.b_2?, contentDescription: String?, textDecoration: l?, enabled: Boolean,
                                iconTint: U4.w_2?, onClick: Function0<*>, composer: Composer, changed: Int,
                                changed1: Int, defaults: Int) {
            val composerImpl = composer as z4.t_2
            composerImpl.d0(-851011819)
            val modifierDefault = defaults and 1
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val labelDefault = defaults and 2
            var resolvedLabel = label
            if (labelDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(label)) 32 else 16)
            }
            val colorsDefault = defaults and 4
            var resolvedColors = colors
            if (colorsDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(colors)) 256 else 128)
            }
            var resolvedSizes = sizes
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.g(sizes)) 2048 else 1024)
            }
            // The shape slot is never compared; 0x2000 is always written. Outside the skip and
            // restore paths, resolvedShape becomes b4.f_2.a whatever shape was passed.
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 &&
                    (if ((0x40000 and changed) == 0) composerImpl.g(icon) else composerImpl.i(icon))) 131072 else 65536)
            }
            val descriptionDefault = defaults and 0x40
            if (descriptionDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.g(contentDescription)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.g(textDecoration)) 8388608 else 4194304)
            }
            val enabledDefault = defaults and 0x100
            var resolvedEnabled = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.h(enabled)) 67108864 else 33554432)
            }
            val tintDefault = defaults and 0x200
            if (tintDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.g(iconTint)) 536870912 else 268435456)
            }
            val dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composerImpl.i(onClick)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val resolvedModifier: N4.s_2?
            val resolvedShape: U4.Z_2?
            val resolvedIcon: le.b_2?
            val resolvedDecoration: l?
            val resolvedDescription: String?
            val resolvedTint: U4.w_2?
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.D()) {
                composerImpl.U()
                resolvedModifier = modifier
                resolvedShape = shape
                resolvedIcon = icon
                resolvedDecoration = textDecoration
                resolvedDescription = contentDescription
                resolvedTint = iconTint
            } else {
                composerImpl.W()
                val noIcon = le.a.a
                var flags: Int
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.U()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    // Shape's slot is always cleared in flags. With the icon default, the wider
                    // mask 0x7e000 also clears the icon slot; both lines start again from dirty,
                    // so the second replaces the first.
                    flags = dirty and 0xe000.inv()
                    if ((defaults and 0x20) != 0) {
                        flags = dirty and 0x7e000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        // 0xfe3fffff clears the decoration slot, 0x1c00000, when decoration was
                        // defaulted; the default path below applies the same mask.
                        flags = flags and 0xfe3fffff.toInt()
                    }
                    resolvedModifier = modifier
                    resolvedShape = shape
                    resolvedDescription = contentDescription
                    resolvedDecoration = textDecoration
                    resolvedTint = iconTint
                    resolvedIcon = icon
                } else {
                    resolvedModifier = if (modifierDefault != 0) N4.p_2.x else modifier
                    if (labelDefault != 0) {
                        resolvedLabel = null
                    }
                    if (colorsDefault != 0) {
                        resolvedColors = Pe.i_2.b
                    }
                    if ((defaults and 8) != 0) {
                        resolvedSizes = Pe.n_2()
                        dirty = dirty and 0x1c00.inv()
                    }
                    val defaultShape = b4.f_2.a
                    flags = dirty and 0xe000.inv()
                    if ((defaults and 0x20) != 0) {
                        flags = dirty and 0x7e000.inv()
                        resolvedIcon = noIcon
                    } else {
                        resolvedIcon = icon
                    }
                    resolvedDescription = if (descriptionDefault != 0) null else contentDescription
                    if ((defaults and 0x80) != 0) {
                        resolvedDecoration = if (resolvedColors == Pe.j.b) l.c else l.b
                        flags = flags and 0xfe3fffff.toInt()
                    } else {
                        resolvedDecoration = textDecoration
                    }
                    if (enabledDefault != 0) {
                        resolvedEnabled = true
                    }
                    resolvedTint = if (tintDefault != 0) null else iconTint
                    resolvedShape = defaultShape
                }
                composerImpl.r()
                // A null label and an empty label are treated the same, as no label, and the
                // padding then comes from sizes.b instead of sizes.a. Example: label "" uses b,
                // and label "Send" uses a.
                val labelEmpty = resolvedLabel == null || resolvedLabel.length == 0
                val hasLabel = !labelEmpty
                // An icon counts as present whenever it is not le.a.a, which is also the value the
                // icon default resolves to.
                val hasIcon = resolvedIcon != noIcon
                val padding = if (!labelEmpty) resolvedSizes!!.a else resolvedSizes!!.b
                val content = H4.l.c(-540673810, Pe.v_2(hasIcon, hasLabel, resolvedSizes, resolvedIcon, resolvedTint, resolvedLabel), composerImpl)
                val shifted = flags shl 3
                // Flags are remapped to ActionButton's slot order. onClick comes from dirty1
                // (0xe), modifier moves up 3 from 0xe to 0x70, and colors and sizes keep their
                // positions. Description moves from 0x380000 to 0x1c00000, decoration from
                // 0x1c00000 to 0xe000000, and enabled down 6 from 0xe000000 to 0x380000. Content
                // is fixed at 0x30000000. Shape and padding get 0, so ActionButton compares them
                // itself.
                ActionButton(onClick, resolvedModifier, resolvedColors, resolvedSizes, resolvedShape, padding,
                    resolvedEnabled, resolvedDescription, resolvedDecoration, content, composerImpl,
                    ((flags shr 6) and 0x380000) or
                        ((dirty1 and 0xe) or 0x30000000 or (shifted and 0x70) or (flags and 0x380) or (flags and 0x1c00)) or
                        (0x1c00000 and shifted) or (0xe000000 and shifted), 0)
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = Pe.t_2(resolvedModifier, resolvedLabel, resolvedColors, resolvedSizes, resolvedShape,
                    resolvedIcon, resolvedDescription, resolvedDecoration, resolvedEnabled, resolvedTint, onClick,
                    changed, changed1, defaults)
            }
        }

        /**
         * Builds an Ih.n_2 starting from the settings of Ih.c_2.d, lets builderAction change them,
         * then validates them and packs them into Ih.h_2. Builder letters do not follow
         * configuration letters (b comes from f, c from b, o from d), and Ih.h_2 takes them in yet
         * another order. A new option must therefore be wired in all three places.
         */
        @JvmStatic
        fun buildJsonOptions(builderAction: Function1<Ih.f_2, *>): Ih.n_2 {
            val from = Ih.c_2.d
            val builder = Ih.f_2()
            val configuration = from.a_2
            builder.a = configuration.a
            builder.b = configuration.f
            builder.c = configuration.b
            builder.d = configuration.c
            var prettyPrint = configuration.e
            builder.e = prettyPrint
            var prettyPrintIndent = configuration.g
            builder.f = prettyPrintIndent
            builder.g = configuration.h
            var classDiscriminator = configuration.j
            builder.h = classDiscriminator
            var classDiscriminatorMode = configuration.p
            builder.i = classDiscriminatorMode
            builder.j = configuration.l
            builder.k = configuration.m
            builder.l = configuration.n
            builder.m = configuration.o
            builder.n = configuration.k
            builder.o = configuration.d
            var useArrayPolymorphism = configuration.i
            builder.p = useArrayPolymorphism
            builder.q = from.b
            builderAction.invoke(builder)
            // Only the five values re-read here are validated; the other builder fields go into
            // the configuration as the action left them.
            prettyPrint = builder.e
            prettyPrintIndent = builder.f
            classDiscriminator = builder.h
            classDiscriminatorMode = builder.i
            useArrayPolymorphism = builder.p
            // Array polymorphism is accepted only while the discriminator is still "type" and the
            // mode is still Ih.a.POLYMORPHIC; changing either along with it throws.
            if (useArrayPolymorphism) {
                if (classDiscriminator != "type") {
                    throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
                }
                if (classDiscriminatorMode != Ih.a.POLYMORPHIC) {
                    throw IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.")
                }
            }
            // Without pretty printing, the indent must stay exactly four spaces. With it, a custom
            // indent may contain only space, tab, carriage return and newline. Example:
            // prettyPrint true with "\t" passes and "--" throws; prettyPrint false with "\t"
            // throws.
            if (!prettyPrint) {
                if (prettyPrintIndent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (prettyPrintIndent != "    ") {
                for (index in 0 until prettyPrintIndent.length) {
                    val symbol = prettyPrintIndent[index]
                    if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                        val message = "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + prettyPrintIndent
                        throw IllegalArgumentException(message)
                    }
                }
            }
            // module comes from from.b unless the action replaced builder.q.
            val jsonConfiguration = Ih.h_2(builder.a, builder.c, builder.d, builder.o, builder.e, builder.b, builder.f,
                builder.g, builder.p, builder.h, builder.n, builder.j, builder.k, builder.l, builder.m, builder.i)
            val module = builder.q
            val json = Ih.n_2(jsonConfiguration, module)
            if (module != Kh.a.a) {
                Ih.a.NONE
                emptySet<Any?>().iterator()
            }
            return json
        }

        /**
         * Builds the home header: a box padded 56 at the bottom, holding an animated section
         * driven by visible and a row with a logo title and two more animated sections. The action
         * section is shown only when visible is true and Xf.g_2.s1 accepts screen against the five
         * listed screens. The last section follows visible alone.
         */
        @JvmStatic
        fun HomeHeader(screen: s2.V_2?, visible: Boolean, modifier: N4.s_2, composer: Composer, changed: Int) {
            val composerImpl = composer as z4.t_2
            composerImpl.d0(1391762176)
            var dirty: Int
            if ((changed and 6) == 0) {
                // screen is compared by ordinal through e, with -1 standing for null, so null and
                // any real screen always compare as different values.
                dirty = (if (composerImpl.e(screen?.ordinal ?: -1)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(visible)) 32 else 16)
            }
            val flags = if ((changed and 0x180) == 0) dirty or (if (composerImpl.g(modifier)) 256 else 128) else dirty
            if ((flags and 0x93) == 146 && composerImpl.D()) {
                composerImpl.U()
            } else {
                val paddedModifier = S3.w0_2.x(modifier, 0.0f, 0.0f, 0.0f, 56.0f, 7)
                val boxPolicy = S3.w_2.d(N4.c_2.a, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = B9.i_2.P(paddedModifier, composerImpl)
                val constructor = n5.h_2.b
                composerImpl.f0()
                // Two nested nodes are opened, here and again for the row below, which is why the
                // branch ends with two q(true) calls.
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.p0()
                }
                val setMeasurePolicy = n5.h_2.f
                z4.k_2.v(boxPolicy, setMeasurePolicy, composerImpl)
                val setLocalMap = n5.h_2.e
                z4.k_2.v(localMap, setLocalMap, composerImpl)
                val setCompositeKeyHash = n5.h_2.g
                z4.k_2.l(composerImpl, compositeKeyHash, setCompositeKeyHash)
                val applyNode = n5.h_2.h
                z4.k_2.s(composerImpl, applyNode)
                val setModifier = n5.h_2.d
                z4.k_2.v(materialized, setModifier, composerImpl)
                val boxScope = S3.B_2.a
                // ((flags shr 3) and 0xe) moves visible's slot from 0x70 to 0xe, the first slot of
                // n2_2.d, where visible is the first argument.
                n2_2.d(visible, null, H3.i0_2.f(null, 0.0f, 3), H3.i0_2.g(null, 3), null, o.c_2.d, composerImpl,
                    ((flags shr 3) and 0xe) or 0x30d80, 18)
                val centerVertically = N4.c_2.n
                val defaultModifier = N4.p_2.x
                val rowModifier = SizeModifiers.c(boxScope.a(defaultModifier, N4.c_2.b), 1.0f)
                val rowPolicy = S3.F_2.a(S3.p_2.c, centerVertically, composerImpl, 48)
                val rowKeyHash = composerImpl.T.hashCode()
                val rowLocalMap = composerImpl.m()
                val rowMaterialized = B9.i_2.P(rowModifier, composerImpl)
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.p0()
                }
                z4.k_2.v(rowPolicy, setMeasurePolicy, composerImpl)
                z4.k_2.v(rowLocalMap, setLocalMap, composerImpl)
                o.G_2.s(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyNode)
                z4.k_2.v(rowMaterialized, setModifier, composerImpl)
                n2_2.x(composerImpl, 0)
                val logo = g2.d_2.P0
                val horizontalPadding = 16.0f
                val titleModifier = S3.w0_2.v(defaultModifier, horizontalPadding, 0.0f, 2)
                // The theme lookup matches ConversationTopBar: the local first, then the factory
                // with the color-scheme local or s0_2.E.
                var theme = composerImpl.k(Ud.b_2.a) as Ud.a?
                if (theme == null) {
                    val themeFactory = composerImpl.k(Ud.b_2.b) as Ud.c_2
                    val colorScheme = composerImpl.k(Pd.D_2.a) as app.theme.ThemeKey?
                    theme = themeFactory.a(colorScheme ?: s0_2.E(composerImpl), composerImpl)
                }
                N1_2.J(logo, "Grok", titleModifier, theme.c_3, false, composerImpl, 432, 16)
                n2_2.x(composerImpl, 0)
                n2_2.u(composerImpl, 0)
                // visible false short-circuits before Xf.g_2.s1 is called, so the list of five
                // screens is built only when visible is true.
                val showActions = visible && Xf.g_2.s1(N1_2.z0(arrayOf(s2.V_2.Attachment, s2.V_2.RateLimit,
                    s2.V_2.VoiceMode, s2.V_2.AnonSettings, s2.V_2.Logout)) as Iterable<*>, screen)
                val actionsEnter = H3.i0_2.f(null, 0.0f, 3)
                val actionsExit = H3.i0_2.g(null, 3)
                n2_2.e(showActions, H3.P.b(S3.w0_2.v(defaultModifier, horizontalPadding, 0.0f, 2), null, 3), actionsEnter,
                    actionsExit, null, o.c_2.e, composerImpl, 1600518, 16)
                val menuEnter = H3.i0_2.f(null, 0.0f, 3)
                val menuExit = H3.i0_2.g(null, 3)
                n2_2.e(visible, H3.P.b(S3.w0_2.v(defaultModifier, horizontalPadding, 0.0f, 2), null, 3), menuEnter,
                    menuExit, null, H4.l.c(-736626091, M0.A_2(screen, 3), composerImpl), composerImpl,
                    0x186c06 or (flags and 0x70), 16)
                composerImpl.q(true)
                composerImpl.q(true)
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = Ne.t_2(screen, visible, modifier, changed, 2)
            }
        }

        /**
         * Pager layout. It caches page-count functions, an item provider property, a coroutine
         * scope, a measure policy, semantics state, and fling and bring-into-view objects in
         * composer slots, each rebuilt when its checked inputs change, and then emits one layout
         * through W3.q.c. The skip decision goes through composerImpl.R, which gets bit 0 of flags
         * and whether any slot in flags or flags1 differs from its unchanged value.
         */
        @JvmStatic
        fun PagerLayout(modifier: N4.s_2, state: SliderState, contentPadding: PaddingValues, reverseLayout: Boolean,
                        orientation: Orientation, flingBehavior: P3.j, userScrollEnabled: Boolean,
                        overscrollEffect: K3.R0_2, beyondViewportPageCount: Int, pageSpacing: Float, pageSize: Y3.j,
                        nestedScrollConnection: g5.a, key: Function1<*, *>, horizontalAlignment: N4.d_2,
                        verticalAlignment: N4.i_2, snapPosition: P3.q, pageContent: Function4<*, *, *, *, *>,
                        composer: Composer, changed: Int, changed1: Int) {
            val composerImpl = composer as z4.t_2
            composerImpl.d0(-572816025)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.e(orientation.ordinal)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.g(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.h(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.g(overscrollEffect)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.e(beyondViewportPageCount)) 67108864 else 33554432)
            }
            val flags = if ((changed and 0x30000000) == 0) dirty or (if (composerImpl.d(pageSpacing)) 536870912 else 268435456) else dirty
            var flags1: Int
            if ((changed1 and 6) == 0) {
                flags1 = changed1 or (if (composerImpl.g(pageSize)) 4 else 2)
            } else {
                flags1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                flags1 = flags1 or (if (composerImpl.i(nestedScrollConnection)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                flags1 = flags1 or (if (composerImpl.i(key)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                flags1 = flags1 or (if (composerImpl.g(horizontalAlignment)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                flags1 = flags1 or (if (composerImpl.g(verticalAlignment)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                flags1 = flags1 or (if (composerImpl.g(snapPosition)) 131072 else 65536)
            }
            if ((changed1 and 0x180000) == 0) {
                flags1 = flags1 or (if (composerImpl.i(pageContent)) 1048576 else 524288)
            }
            if (composerImpl.R(flags and 1, (flags and 0x12492493) != 306783378 || (0x92493 and flags1) != 599186)) {
                // A negative beyondViewportPageCount is reported to R3.a.a, with the value in the
                // message; nothing here clamps it.
                if (beyondViewportPageCount < 0) {
                    R3.a.a("beyondViewportPageCount should be greater than or equal to 0, you selected " + beyondViewportPageCount)
                }
                val stateFlags = flags and 0x70
                var pageCountSlot = composerImpl.O()
                val empty = z4.o_2.a
                // stateFlags == 32 means state's slot reported a change. Both page-count functions
                // are then rebuilt from state, with 0 and 1 as their second argument.
                if (stateFlags == 32 || pageCountSlot === empty) {
                    pageCountSlot = Y3.c_2(state, 0)
                    composerImpl.m0(pageCountSlot)
                }
                val pageCount = pageCountSlot as Function0<*>
                val shifted = flags shr 3
                val stateBits = shifted and 0xe
                val shifted1 = flags1 shr 15
                val providerFlags = stateBits or (shifted1 and 0x70) or (flags1 and 0x380)
                val latestContent = z4.k_2.u(pageContent, composerImpl)
                val latestKey = z4.k_2.u(key, composerImpl)
                // This test shape recurs below. For a slot value v: 4 means changed and is true at
                // once. 2 means unchanged, since 2 xor 6 = 4 is not above 4. 0 means the caller
                // gave nothing, and since 0 xor 6 = 6 is above 4, the composer is asked. Here it
                // tests state's slot, and the g results for latest content, key and page count are
                // OR-ed in.
                val providerChanged = ((((providerFlags and 0xe) xor 6) > 4 && composerImpl.g(state)) || (providerFlags and 6) == 4) or
                    composerImpl.g(latestContent) or composerImpl.g(latestKey) or composerImpl.g(pageCount)
                var providerSlot = composerImpl.O()
                if (providerChanged || providerSlot === empty) {
                    val policy = ComposePolicy.c
                    // The provider chain is two derived objects made with ComposePolicy.c: the
                    // first from the latest content, key and page count, the second from that plus
                    // state. The slot stores a property reference to the second one's value
                    // getter.
                    val intervalContent = z4.k_2.i(H4.b_2(latestContent, latestKey, pageCount, 3), policy)
                    val itemProvider = z4.k_2.i(A9.i_2(13, intervalContent, state), policy)
                    providerSlot = U3.p_2(0, 1, AnimatedFloatState::class.java, itemProvider, "value", "getValue()Ljava/lang/Object;")
                    composerImpl.m0(providerSlot)
                }
                val itemProviderProperty = providerSlot as KProperty0<*>
                var scopeSlot = composerImpl.O()
                if (scopeSlot === empty) {
                    // The coroutine scope is created once from EmptyCoroutineContext and never
                    // rebuilt, so it lasts as long as this slot.
                    scopeSlot = ComposeRuntime.i(EmptyCoroutineContext, composerImpl)
                    composerImpl.m0(scopeSlot)
                }
                val coroutineScope = scopeSlot as lh.G_2
                var secondCountSlot = composerImpl.O()
                if (stateFlags == 32 || secondCountSlot === empty) {
                    secondCountSlot = Y3.c_2(state, 1)
                    composerImpl.m0(secondCountSlot)
                }
                val pageCountProvider = secondCountSlot as Function0<*>
                val shifted9 = flags shr 9
                val shifted15 = flags1 shl 15
                // measureFlags repacks both masks into one. state, contentPadding, reverseLayout
                // and orientation keep their bits (0xfff0). beyondViewportPageCount moves from
                // 0xe000000 down 9 to 0x70000, and pageSpacing from 0x70000000 down 9 to 0x380000.
                // pageSize moves from flags1 0xe up 21 to 0x1c00000, horizontalAlignment from
                // 0x1c00 up 15 to 0xe000000, and verticalAlignment from 0xe000 up 15 to
                // 0x70000000.
                val measureFlags = (flags and 0xfff0) or (shifted9 and 0x70000) or (shifted9 and 0x380000) or
                    ((flags1 shl 21) and 0x1c00000) or (0xe000000 and shifted15) or (shifted15 and 0x70000000)
                val measureChanged =
                    ((((measureFlags and 0x70) xor 0x30) > 32 && composerImpl.g(state)) || (measureFlags and 0x30) == 32) or
                    ((((measureFlags and 0x380) xor 0x180) > 256 && composerImpl.g(contentPadding)) || (measureFlags and 0x180) == 256) or
                    ((((measureFlags and 0x1c00) xor 0xc00) > 2048 && composerImpl.h(reverseLayout)) || (measureFlags and 0xc00) == 2048) or
                    ((((0xe000 and measureFlags) xor 0x6000) > 16384 && composerImpl.e(orientation.ordinal)) || (measureFlags and 0x6000) == 16384) or
                    ((((0xe000000 and measureFlags) xor 0x6000000) > 67108864 && composerImpl.g(horizontalAlignment)) || (measureFlags and 0x6000000) == 67108864) or
                    ((((0x70000000 and measureFlags) xor 0x30000000) > 536870912 && composerImpl.g(verticalAlignment)) || (measureFlags and 0x30000000) == 536870912) or
                    ((((0x380000 and measureFlags) xor 0x180000) > 1048576 && composerImpl.d(pageSpacing)) || (measureFlags and 0x180000) == 1048576) or
                    ((((0x1c00000 and measureFlags) xor 0xc00000) > 8388608 && composerImpl.g(pageSize)) || (measureFlags and 0xc00000) == 8388608)
                // snapPosition's slot sits at flags1 0x70000, which shifted1 moves down 15 into
                // its low slot. Any measure change also forces a rebuild.
                val snapChanged = ((((shifted1 and 0xe) xor 6) > 4 && composerImpl.g(snapPosition)) || (shifted1 and 6) == 4) or
                    measureChanged or composerImpl.g(pageCountProvider)
                val beyondChanged: Boolean
                // beyondChanged applies the same slot test to beyondViewportPageCount at 0x70000,
                // written in negated form. It is false only when the slot is not 4 and the
                // composer is either not asked or reports no change.
                if ((((measureFlags and 0x70000) xor 0x30000) <= 131072 || !composerImpl.e(beyondViewportPageCount)) &&
                    (measureFlags and 0x30000) != 131072) {
                    beyondChanged = false
                } else {
                    beyondChanged = true
                }
                val policyChanged = snapChanged or beyondChanged or composerImpl.g(coroutineScope)
                var measureSlot = composerImpl.O()
                if (policyChanged || measureSlot === empty) {
                    // The policy is rebuilt on any change checked above or when the coroutine
                    // scope object differs.
                    measureSlot = Y3.x_2(state, orientation, contentPadding, reverseLayout, pageSpacing, pageSize,
                        itemProviderProperty, pageCountProvider, verticalAlignment, horizontalAlignment,
                        beyondViewportPageCount, snapPosition, coroutineScope)
                    composerImpl.m0(measureSlot)
                }
                val measurePolicy = measureSlot as W3.U_2
                val isVertical = orientation == Orientation.Vertical
                // The semantics state depends on state and on whether orientation is Vertical, so
                // switching between the two orientations rebuilds it.
                val semanticsChanged = ((((stateBits xor 6) > 4) && composerImpl.g(state)) || (shifted and 6) == 4) or composerImpl.h(isVertical)
                var semanticsSlot = composerImpl.O()
                if (semanticsChanged || semanticsSlot === empty) {
                    semanticsSlot = Y3.g_2(state, isVertical)
                    composerImpl.m0(semanticsSlot)
                }
                val semanticState = semanticsSlot as W3.k0_2
                // The fling wrapper is rebuilt when flingBehavior's slot at 0x70000 equals 131072
                // or when state changed; the composer is never asked about flingBehavior here.
                val flingChanged = ((flags and 0x70000) == 131072) or (stateFlags == 32)
                var flingSlot = composerImpl.O()
                if (flingChanged || flingSlot === empty) {
                    flingSlot = Y3.P(flingBehavior, state)
                    composerImpl.m0(flingSlot)
                }
                val pagerFling = flingSlot as Y3.P
                // bringIntoViewSpec comes from the O3.e_2.a local, so a different provided spec
                // also rebuilds its wrapper.
                val bringIntoViewSpec = composerImpl.k(O3.e_2.a) as O3.c_2
                val specChanged = (stateFlags == 32) or composerImpl.g(bringIntoViewSpec)
                var specSlot = composerImpl.O()
                if (specChanged || specSlot === empty) {
                    specSlot = Y3.l(state, bringIntoViewSpec)
                    composerImpl.m0(specSlot)
                }
                val pagerSpec = specSlot as Y3.l
                val defaultModifier = N4.p_2.x
                val beyondBoundsModifier: N4.s_2
                // With user scrolling enabled, a bounds modifier is built from state and
                // beyondViewportPageCount; that parameter's slot (0xe000000) is shifted down 21
                // into 0x70 of boundsFlags. When scrolling is disabled, the plain modifier is
                // used, and the group is still opened and closed under its own key.
                if (userScrollEnabled) {
                    composerImpl.b0(-853822717)
                    val boundsFlags = stateBits or ((flags shr 21) and 0x70)
                    val stateChanged = (((boundsFlags and 0xe) xor 6) > 4 && composerImpl.g(state)) || (boundsFlags and 6) == 4
                    val boundsChanged = ((((boundsFlags and 0x70) xor 0x30) > 32 && composerImpl.e(beyondViewportPageCount)) ||
                        (boundsFlags and 0x30) == 32) or stateChanged
                    var boundsSlot = composerImpl.O()
                    if (boundsChanged || boundsSlot === empty) {
                        boundsSlot = Y3.k_2(state, beyondViewportPageCount)
                        composerImpl.m0(boundsSlot)
                    }
                    beyondBoundsModifier = W3.q.o(boundsSlot as Y3.k_2, state.x, reverseLayout, orientation)
                    composerImpl.q(false)
                } else {
                    composerImpl.b0(-853392933)
                    composerImpl.q(false)
                    beyondBoundsModifier = defaultModifier
                }
                // The chain is built in this order: the caller's modifier, then state.A, then
                // state.y, then the semantics wrapper. The scroll semantics and bounds modifiers
                // are appended after that, and the nested-scroll and h5.I_2 layers wrap the whole
                // chain.
                val semanticsModifier = W3.q.p(modifier.x0(state.A).x0(state.y), itemProviderProperty, semanticState,
                    orientation, userScrollEnabled, reverseLayout)
                val scrollModifier = if (userScrollEnabled) {
                    semanticsModifier.x0(v5.r_2.b(defaultModifier, false, Y3.q(orientation == Orientation.Vertical, state, coroutineScope)))
                } else {
                    semanticsModifier.x0(defaultModifier)
                }
                W3.q.c(itemProviderProperty,
                    g5.f_2.b(K3.A_2.m(scrollModifier.x0(beyondBoundsModifier), state, orientation, overscrollEffect,
                        userScrollEnabled, reverseLayout, pagerFling, state.r, pagerSpec)
                        .x0(h5.I_2.b(defaultModifier, state, K3.u_2(state, 1))), nestedScrollConnection, null),
                    state.v, measurePolicy, composerImpl, 0)
            } else {
                composerImpl.U()
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = Y3.d_2(modifier, state, contentPadding, reverseLayout, orientation, flingBehavior,
                    userScrollEnabled, overscrollEffect, beyondViewportPageCount, pageSpacing, pageSize,
                    nestedScrollConnection, key, horizontalAlignment, verticalAlignment, snapPosition, pageContent,
                    changed, changed1)
            }
        }

        /**
         * Provides focusState through local around content. The focus content is the fixed
         * h4.i_2.a, yet it still takes a slot and is compared with i on each pass. A MutableState
         * holder starting at null is created once with ComposePolicy.b and handed to the provided
         * content lambda.
         */
        @JvmStatic
        fun ProvideFocusScope(modifier: N4.s_2, local: ContextKey, content: H4.k_2, composer: Composer, changed: Int) {
            val focusContent = h4.i_2.a
            val composerImpl = composer as z4.t_2
            composerImpl.d0(-714464401)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(local)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(focusContent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 2048 else 1024)
            }
            if (composerImpl.R(dirty and 1, (dirty and 0x493) != 1170)) {
                var holder = composerImpl.O()
                if (holder === z4.o_2.a) {
                    val policy = ComposePolicy.b
                    val mutableState = z4.s0_2(null, policy)
                    composerImpl.m0(mutableState)
                    holder = mutableState
                }
                val focusedState = holder as MutableState
                // (dirty shr 6) and 0xe moves focusContent's slot from 0x380 to the first slot of
                // rememberFocusState.
                val focusState = rememberFocusState(focusContent, composerImpl, (dirty shr 6) and 0xe)
                z4.k_2.a(local.a(focusState), H4.l.c(274270255, gd.c_2(modifier, focusedState, content, focusState), composerImpl),
                    composerImpl, 56)
            } else {
                composerImpl.U()
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = U1.w_2(modifier, local, content, changed, 18)
            }
        }

        /**
         * Builds a rect with the same corner value on all four corners. radius holds two float bit
         * patterns, high half first; they are split and packed back in the same layout. Example:
         * equal halves give a rect that isUniformCornerRadius accepts. Unequal halves still give
         * four identical corners, but they fail that check's comparison of the halves.
         */
        @JvmStatic
        fun roundRect(left: Float, top: Float, right: Float, bottom: Float, radius: Long): T4.d_2 {
            val radiusX = Float.fromBits((radius shr 32).toInt())
            val radiusY = Float.fromBits((radius and 0xffffffffL).toInt())
            val packed = (radiusX.toRawBits().toLong() shl 32) or (0xffffffffL and radiusY.toRawBits().toLong())
            return T4.d_2(left, top, right, bottom, packed, packed, packed, packed)
        }

        /**
         * Builds a status list: a box with N4.c_2.e alignment around a list using 16 spacing. The
         * list's content padding is contentPadding combined by B9.i_2.S with 16 on every side. The
         * item lambda is rebuilt when state or any of the five callbacks changes.
         */
        @JvmStatic
        fun StatusList(state: o.K_2, contentPadding: PaddingValues, modifier: N4.s_2, onPrimary: Function0<*>,
                       onSecondary: Function0<*>, onDismiss: Function0<*>, onItemClick: Function1<*, *>,
                       itemContent: Function2<*, *, *>, composer: Composer, changed: Int) {
            val composerImpl = composer as z4.t_2
            composerImpl.d0(-823383956)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(contentPadding)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onPrimary)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(onSecondary)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onDismiss)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onItemClick)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.i(itemContent)) 8388608 else 4194304)
            }
            if ((dirty and 0x492493) == 4793490 && composerImpl.D()) {
                composerImpl.U()
            } else {
                val empty = z4.o_2.a
                val boxPolicy = S3.w_2.d(N4.c_2.e, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = B9.i_2.P(modifier, composerImpl)
                val constructor = n5.h_2.b
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.p0()
                }
                z4.k_2.v(boxPolicy, n5.h_2.f, composerImpl)
                z4.k_2.v(localMap, n5.h_2.e, composerImpl)
                z4.k_2.l(composerImpl, compositeKeyHash, n5.h_2.g)
                z4.k_2.s(composerImpl, n5.h_2.h)
                z4.k_2.v(materialized, n5.h_2.d, composerImpl)
                val defaultModifier = N4.p_2.x
                val spacing = 16.0f
                val listModifier = S3.w0_2.v(defaultModifier, spacing, 0.0f, 2)
                val arrangement = S3.p_2.g(spacing)
                val alignment = N4.c_2.n
                val padding = B9.i_2.S(contentPadding, S3.Q0_2(spacing, spacing, spacing, spacing), composerImpl)
                composerImpl.b0(-1224400529)
                // contentPadding and modifier are left out of this check, and the item lambda does
                // not capture them. state is tested with i directly, while the five callbacks are
                // tested for their changed slot value (2048, 16384, 131072, 1048576, 8388608).
                val invalid = ((dirty and 0x1c00000) == 8388608) or (composerImpl.i(state) or ((dirty and 0x1c00) == 2048) or
                    ((0xe000 and dirty) == 16384) or ((0x70000 and dirty) == 131072) or ((0x380000 and dirty) == 1048576))
                var listContent = composerImpl.O()
                if (invalid || listContent === empty) {
                    val items = S3.y(state, onPrimary, onSecondary, onDismiss, onItemClick, itemContent, 1)
                    composerImpl.m0(items)
                    listContent = items
                }
                val listContentFunction = listContent as Function1<*, *>
                composerImpl.q(false)
                B9.i_2.f(listModifier, null, padding, false, arrangement, alignment, null, false, null,
                    listContentFunction, composerImpl, 221190, 458)
                composerImpl.q(true)
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = o.O_2(state, contentPadding, modifier, onPrimary, onSecondary, onDismiss, onItemClick,
                    itemContent, changed)
            }
        }

        /**
         * Button that shows icon and label, delegating to ActionButton with a new Pe.p_2 sizes
         * object on every pass. defaults bits 0x10 and 0x20 substitute Pe.e_2.b for colors and
         * false for selected.
         */
        @JvmStatic
        fun IconActionButton(icon: le.b_2, label: String, onClick: Function0<*>, modifier: N4.s_2, colors: o9.o_2?,
                             selected: Boolean, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as z4.t_2
            composerImpl.d0(860681195)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.g(icon) else composerImpl.i(icon)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 2048 else 1024)
            }
            val colorsDefault = defaults and 0x10
            var resolvedColors = colors
            if (colorsDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(colors)) 16384 else 8192)
            }
            val selectedDefault = defaults and 0x20
            var resolvedSelected = selected
            if (selectedDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(selected)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && composerImpl.D()) {
                composerImpl.U()
            } else {
                if (colorsDefault != 0) {
                    resolvedColors = Pe.e_2.b
                }
                if (selectedDefault != 0) {
                    resolvedSelected = false
                }
                val sizes = Pe.p_2()
                val content = H4.l.c(1775491186, M0.u_2(resolvedSelected, icon, label), composerImpl)
                val shifted = dirty shr 6
                // defaults 496 is 0x1f0, so ActionButton resolves shape, padding, enabled,
                // description and decoration itself. The false passed for enabled therefore
                // becomes true, the null shape becomes b4.f_2.a, and the null padding becomes
                // sizes.a of the Pe.p_2 passed here. dirty shr 6 moves onClick (0x380), modifier
                // (0x1c00) and colors (0xe000) into ActionButton's first three slots.
                ActionButton(onClick, modifier, resolvedColors, sizes, null, null, false, null, null, content, composerImpl,
                    (shifted and 0xe) or 0x30000000 or (shifted and 0x70) or (shifted and 0x380), 496)
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = o.P(icon, label, onClick, modifier, resolvedColors, resolvedSelected, changed, defaults)
            }
        }

        /**
         * Blocks the calling thread until task completes and returns its result through
         * getTaskResult. It calls sa.B_2.g with a main-thread message and rejects a Looper thread
         * with the name in the check, then returns at once if i() is already true. Otherwise a
         * cb.m_2 is registered through e, d and a on cb.l.b and awaited, and an interrupt surfaces
         * as InterruptedException.
         */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun awaitTask(task: cb.j): Any? {
            sa.B_2.g("Must not be called on the main application thread")
            val looper = Looper.myLooper()
            if (looper != null && looper.thread.name == "GoogleApiHandler") {
                throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
            }
            sa.B_2.i(task, "Task must not be null")
            if (task.i()) {
                return getTaskResult(task)
            }
            val latch = cb.m_2(0)
            val executor = cb.l.b
            task.e(executor, latch)
            task.d(executor, latch)
            task.a(executor, latch)
            // await has no time limit, so a task that never calls back on any of the three
            // registrations keeps this thread blocked.
            latch.await()
            return getTaskResult(task)
        }

        /**
         * Same checks and registration as awaitTask, plus a null check on unit, but the wait lasts
         * at most timeout in unit. When it expires, TimeoutException is thrown and only the
         * waiting stops; task keeps its listener and is not cancelled here.
         */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitTaskWithTimeout(task: t_2, timeout: Long, unit: TimeUnit): Any? {
            sa.B_2.g("Must not be called on the main application thread")
            val looper = Looper.myLooper()
            if (looper != null && looper.thread.name == "GoogleApiHandler") {
                throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
            }
            sa.B_2.i(task, "Task must not be null")
            sa.B_2.i(unit, "TimeUnit must not be null")
            if (task.i()) {
                return getTaskResult(task)
            }
            val latch = cb.m_2(0)
            val executor = cb.l.b
            task.e(executor, latch)
            task.d(executor, latch)
            task.a(executor, latch)
            if (!latch.await(timeout, unit)) {
                throw TimeoutException("Timed out waiting for Task")
            }
            return getTaskResult(task)
        }

        /**
         * Keeps one j4.d_2 per content. It is rebuilt when content's slot holds 4, or when the
         * slot holds 0 and the composer reports a change. A callback A9.f_2(focusState, 28) is
         * cached per focusState object and passed with it to ComposeRuntime.b, so a new focusState
         * also gets a new callback.
         */
        @JvmStatic
        fun rememberFocusState(content: H4.k_2, composer: Composer, changed: Int): j4.d_2 {
            val contentChanged = (((changed and 0xe) xor 6) > 4 && (composer as z4.t_2).g(content)) || (changed and 6) == 4
            val composerImpl = composer as z4.t_2
            var stateSlot = composerImpl.O()
            val empty = z4.o_2.a
            if (contentChanged || stateSlot === empty) {
                stateSlot = j4.d_2(content)
                composerImpl.m0(stateSlot)
            }
            val focusState = stateSlot as j4.d_2
            val stateChanged = composerImpl.g(focusState)
            var disposeSlot = composerImpl.O()
            if (stateChanged || disposeSlot === empty) {
                disposeSlot = A9.f_2(focusState, 28)
                composerImpl.m0(disposeSlot)
            }
            ComposeRuntime.b(focusState, disposeSlot as Function1<*, *>, composerImpl)
            return focusState
        }

        /**
         * Binary search over an ascending LongArray. A hit returns its index, and a miss returns
         * -(insertionPoint + 1). Example: [10, 20, 30] with key 25 ends with low 2 and returns -3,
         * and an empty array returns -1. With duplicates, any one matching index may be returned,
         * and an unsorted array gives no meaningful answer.
         */
        @JvmStatic
        fun binarySearch(values: LongArray, key: Long): Int {
            var high = values.size - 1
            var low = 0
            while (low <= high) {
                // ushr 1 halves the sum as unsigned, so the midpoint stays correct even if low +
                // high overflows Int.
                val middle = (low + high) ushr 1
                val middleValue = values[middle]
                if (key > middleValue) {
                    low = middle + 1
                    continue
                }
                if (key >= middleValue) {
                    return middle
                }
                high = middle - 1
            }
            return -(low + 1)
        }

        /**
         * Creates a t_2, hands executor a Ya.o_2 wrapping it with callable, and returns the t_2
         * without waiting. Anything execute itself throws, such as RejectedExecutionException,
         * reaches the caller, and the t_2 is not returned.
         */
        @JvmStatic
        fun submitTask(executor: Executor, callable: Callable<*>): t_2 {
            sa.B_2.i(executor, "Executor must not be null")
            val task = t_2()
            executor.execute(Ya.o_2(task, callable))
            return task
        }

        /**
         * Builds a child stack through N1_2.h0 under key, which is passed through unchanged. The
         * saver and restorer both come from serializer, as B9.b_2 with 4 and with 5. The restorer
         * falls back to initialStack, and backEnabled is wrapped in B9.f_2.
         */
        @JvmStatic
        fun childStack(context: o9.d_2, navigation: D9.c_2, serializer: KSerializer<*>, initialStack: Function0<*>,
                       key: String, backEnabled: Boolean, childFactory: Function2<*, *, *>): F9.a {
            val saver = B9.b_2(serializer, 4)
            val restorer = B9.b_2(serializer, 5)
            return N1_2.h0(context, navigation, key, C9.b_2(1, initialStack), A9.f_2(saver, 6),
                A9.h_2(3, restorer, initialStack), A9.e_2(5), A9.e_2(6), B9.e_2(2), B9.f_2(backEnabled, 2), childFactory)
        }

        /**
         * Bit 0x10 of mask forces backEnabled to false regardless of the argument.
         * initialConfiguration is wrapped by D9.b_2 as the initial-stack function, and every call
         * uses the fixed key "DefaultChildStack". Example: mask 0x10 with backEnabled true still
         * passes false.
         */
        @JvmStatic
        fun defaultChildStack(context: o9.d_2, navigation: D9.c_2, serializer: KSerializer<*>, initialConfiguration: Any,
                              backEnabled: Boolean, childFactory: Function2<*, *, *>, mask: Int): F9.a {
            val resolvedBackEnabled = if ((mask and 0x10) != 0) false else backEnabled
            return childStack(context, navigation, serializer, D9.b_2(initialConfiguration, 0), "DefaultChildStack",
                resolvedBackEnabled, childFactory)
        }

        /**
         * All four edges are inclusive, with a and c bounding x and b and d bounding y. Example:
         * for a=0, b=0, c=10, d=10, the point (10, 10) is inside and (10.1, 5) is not. A NaN
         * coordinate makes its comparisons false, so the result is false.
         */
        @JvmStatic
        fun containsPoint(rect: T4.c_2, x: Float, y: Float): Boolean {
            val left = rect.a
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }
    }

    // InvalidProtocolBufferException is the only checked exception declared for implementations.
    // offset and length are not range-checked anywhere in this class.
    @Throws(InvalidProtocolBufferException::class)
    abstract fun decode(bytes: ByteArray, offset: Int, length: Int): String

    // Nothing in the companion calls encode, decode, provide or build; their rules come only from
    // the subclasses.
    abstract fun encode(text: String, out: ByteArray, offset: Int, length: Int): Int

    abstract fun provide(): Any?

    abstract fun build(block: Function1<*, *>): Ec.a
}
