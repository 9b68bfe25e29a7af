// Stands in for the renamed library members (coil, okio, navigation, Compose foundation and text) that SwitchedFunction0 calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package io.intercom.android.sdk.blocks

import android.graphics.ImageDecoder
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.compose.DialogNavigator
import app.decode.DecodeFlags
import app.decode.DecodeRequest
import app.imagesource.ImageSourceUtils
import coil3.decode.ImageSource
import coil3.request.Options
import kotlinx.coroutines.flow.MutableStateFlow
import okio.BufferedSource
import okio.ByteString
import okio.FileSystem
import java.nio.ByteBuffer

// coil-gif's animated image decoder (app.decode's request) and coil's ImageSource.

/** The decoder's image source. */
val DecodeRequest.a: ImageSource get() = source

/** The decoder's options. */
val DecodeRequest.b: Options get() = hint

/** Whether the decoder enforces the minimum frame delay (wraps a GIF before decoding). */
val DecodeRequest.c: Boolean get() = ownsSource

/** The platform decoder's source for [source]: the file, asset, content or resource itself, or else its bytes. */
fun DecodeRequest.a(source: ImageSource): ImageDecoder.Source =
    ImageSourceUtils.createSourceOrNull(source, hint, true)
        ?: ImageDecoder.createSource(ByteBuffer.wrap(source.source().readByteArray()))

/** The image's bytes as a buffered source (ImageSource.source). */
fun ImageSource.f0(): BufferedSource = source()

/** rangeEquals(offset, bytes) */
fun BufferedSource.n(offset: Long, bytes: ByteString): Boolean = rangeEquals(offset, bytes)

/** The "GIF87a" header. */
val DecodeFlags.a: ByteString get() = primaryHeader

/** The "GIF89a" header. */
val DecodeFlags.b: ByteString get() = alternateHeader

/** The options' file system. */
val Options.a_2: FileSystem get() = fileSystem

/** The file system that a re-wrapped source is read from: the options' own ([mask] is the compiled default-argument mask). */
object i0 {
    @JvmStatic
    fun a(fileSystem: FileSystem, mask: Int): FileSystem = fileSystem
}

// navigation's NavigatorState (its private lock and back stack) and DialogNavigator.

private fun NavigatorState.privateField(name: String): Any? =
    NavigatorState::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The back stack's lock (backStackLock). */
val NavigatorState.a: Any get() = privateField("backStackLock")!!

/** The writable back stack (_backStack). */
@Suppress("UNCHECKED_CAST")
val NavigatorState.b: MutableStateFlow<List<NavBackStackEntry>>
    get() = privateField("_backStack") as MutableStateFlow<List<NavBackStackEntry>>

/** Sets the flow's value to [newValue] (StateFlowImpl.updateState with no expected value). */
fun <T> MutableStateFlow<T>.k(expected: Any?, newValue: T): Boolean {
    value = newValue
    return true
}

/** popBackStack(popUpTo, savedState) */
fun DialogNavigator.e(popUpTo: NavBackStackEntry, savedState: Boolean) = popBackStack(popUpTo, savedState)

// Compose foundation's text selection.

/** Whether the text field has focus. */
val TextFieldSelectionState.d: Boolean get() = isFocused

/** The selection's two anchors (getSelection), or null without a selection. */
fun SelectionManager.i(): SelectionAnchors? = this.selection?.let { SelectionAnchors(it.start, it.end) }

/** The handle being dragged (getDraggingHandle), as the enum constant whose ordinal the caller maps. */
fun SelectionManager.h(): Enum<*>? = draggingHandle

/** A selection's start ([a_2]) and end ([b]) anchors (Selection.AnchorInfo, internal to foundation). */
class SelectionAnchors(@JvmField val a_2: Any, @JvmField val b: Any)

/** The selection, packed as TextRange packs it (start in the high, end in the low 32 bits). */
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** originalToTransformed(offset) */
fun OffsetMapping.D(offset: Int): Int = originalToTransformed(offset)

/** The text's characters. */
val AnnotatedString.Y: String get() = text

/** The laid-out paragraphs. */
val TextLayoutResult.b: MultiParagraph get() = multiParagraph

/** getLineLeft(line) */
fun TextLayoutResult.g(line: Int): Float = getLineLeft(line)

/** getLineRight(line) */
fun TextLayoutResult.h(line: Int): Float = getLineRight(line)

/** getLineForOffset(offset) */
fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)

/** getLineTop(line) */
fun MultiParagraph.f(line: Int): Float = getLineTop(line)

/** getLineBottom(line) */
fun MultiParagraph.b(line: Int): Float = getLineBottom(line)
