// Stands in for the renamed library members that StoryFunctions' merged lambdas call (material3's pickers, sheet and pull-to-refresh state, intrinsic sizes, text styles and savers); declared in its package, where its calls see them.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST",
)
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.highlights

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion
import v4.P

/** A private field of a library class, read as the merged code reads it. */
private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

// IntrinsicMeasurable's four intrinsic sizes. Their calls don't tell them apart (each passes the Int it is
// given); the renamed names follow the library's member order (R8 named this build's members in the
// alphabetical order of the originals, as the Composer's renamed members show): maxIntrinsicHeight,
// maxIntrinsicWidth, minIntrinsicHeight, minIntrinsicWidth get b, r, x, V.

/** maxIntrinsicHeight(width). */
fun IntrinsicMeasurable.b(width: Int): Int = maxIntrinsicHeight(width)

/** maxIntrinsicWidth(height). */
fun IntrinsicMeasurable.r(height: Int): Int = maxIntrinsicWidth(height)

/** minIntrinsicHeight(width). */
fun IntrinsicMeasurable.x(width: Int): Int = minIntrinsicHeight(width)

/** minIntrinsicWidth(height). */
fun IntrinsicMeasurable.V(height: Int): Int = minIntrinsicWidth(height)

/** The date picker's selected date (UTC millis), or null. */
fun DatePickerState.b(): Long? = selectedDateMillis

/** The date picker's displayed month, as a state (material3 keeps it in a private one). */
val DatePickerState.e: State<P> get() = derivedStateOf { P(displayedMonthMillis) }

/** The date picker's year range. */
val DatePickerState.a: IntRange get() = yearRange

/** The date picker's display mode, raw (0 picker, 1 input). */
fun DatePickerState.a(): Int = displayMode.value

/** The time picker's hour, as its state (a field of material3's file-private TimePickerStateImpl). */
val TimePickerState.c: MutableIntState get() = privateField(javaClass, "hourState") as MutableIntState

/** The time picker's minute, as its state (a field of material3's file-private TimePickerStateImpl). */
val TimePickerState.d: MutableIntState get() = privateField(javaClass, "minuteState") as MutableIntState

/** Whether the time picker shows 24 hours. */
val TimePickerState.a: Boolean get() = is24hour

/** The sheet's anchored-draggable state. */
val SheetState.e: AnchoredDraggableState<SheetValue> get() = anchoredDraggableState

/** The anchored-draggable state's current value, as the state that holds it. */
val AnchoredDraggableState<*>.g: MutableState<Any?>
    get() = privateField(AnchoredDraggableState::class.java, "currentValue\$delegate") as MutableState<Any?>

/** The pull-to-refresh state's distance animation (the private field of material3's implementation). */
val PullToRefreshState.a: Animatable<Float, *>
    get() = privateField(PullToRefreshStateImpl::class.java, "anim") as Animatable<Float, *>

/** The animatable's current value. */
fun Animatable<*, *>.d(): Any? = value

/** The style's color, packed. */
fun TextStyle.c(): Long = color.value.toLong()

/** includeFontPadding. */
val PlatformParagraphStyle.a: Boolean get() = includeFontPadding

/** The emoji support match, raw (a value class's hash code is its Int). */
val PlatformParagraphStyle.b: Int get() = emojiSupportMatch.hashCode()

/** The emoji support match's raw value. */
val EmojiSupportMatch.a: Int get() = hashCode()

/** The line break's raw value. */
val LineBreak.a: Int get() = hashCode()

/** The text motion's linearity, raw. */
val TextMotion.a: Int get() = linearity.hashCode()

/** Whether the text motion positions glyphs at subpixels. */
val TextMotion.b: Boolean get() = subpixelTextPositioning

