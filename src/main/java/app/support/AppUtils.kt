/*
 * Holds static helpers of several kinds in one companion object: readers for size-prefixed Parcel
 * fields, argument and index checks that build exception messages, kotlinx.serialization
 * serializer and descriptor builders, a converter from widget elements to LayoutProto, and
 * composable UI for a conversation screen and its model selector. The parcel readers all go
 * through readSize and must be called right after a field header int has been read.
 * validateObjectHeader returns an end offset, and ensureAtEnd checks the final position against
 * such an offset. Each composable opens a restart group, folds the caller's change flags into a
 * dirty bitmask, then either skips or emits, and finally stores a restart block. The only shared
 * mutable state is the instant-app cache.
 */
package app.support

import alpha.Alphas
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import anim.Animate
import bars.DropdownContent
import bars.TopBarSlot
import base.Formats
import batches.Batch
import builtins.ArraySerializer
import builtins.Builtins
import builtins.Constructors
import builtins.KeyValueSerializer
import builtins.ListSerializer
import builtins.MapSerializer
import builtins.Platform
import builtins.PrimitiveDescriptor
import builtins.SetSerializer
import builtins.TripleSerializer
import buttons.IconButtonRestart
import buttons.NoOpBuilder
import coll.CollectionSizes
import coll.EmptyMapHolder
import colors.AppColors
import colors.ColorFactory
import colors.ColorLocals
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.n2_2
import com.google.android.gms.internal.play_billing.s0_2
import conversation.CircleButtonRestart
import conversation.CircleIconContent
import conversation.ContentRestart
import conversation.ConversationComponent
import conversation.ConversationPane
import conversation.EventDispatch
import conversation.ModeButtonRestart
import conversation.ModeEvent
import conversation.PromptRestart
import conversation.ReadyState
import conversation.StartEvent
import conversation.StatusButtonRestart
import conversation.StopEvent
import conversation.TopBarActions
import conversation.TopBarTitle
import decor.Clickables
import decor.Decorations
import descriptors.ClassDescriptor
import descriptors.DescriptorBuilder
import descriptors.Kinds
import descriptors.PrimitiveKind
import design.DesignKit
import dialogs.Dialogs
import dividers.Dividers
import draw.DrawModifiers
import elements.ContainerElement
import elements.Element
import elements.ImageElement
import enter.EnterExit
import flows.FlowUtils
import fontscale.FontScaleConverters
import foundation.Arrangements
import foundation.BoxScopeInstance
import foundation.Boxes
import foundation.Columns
import foundation.ContentPadding
import foundation.InsetsAccess
import foundation.InsetsValues
import foundation.IntrinsicSize
import foundation.LayoutLambdas
import foundation.Paddings
import foundation.Rows
import foundation.Sizes
import foundation.WindowInsetsHolder
import glance.BoxElement
import glance.ColumnElement
import glance.ContentScales
import glance.HeightModifier
import glance.HorizontalAlignments
import glance.RowElement
import glance.SpacerElement
import glance.VerticalAlignments
import glance.WidthModifier
import graphics.Colors
import groups.ButtonRestart
import groups.GroupOutlines
import handlers.ComponentHandler
import haze.HazeState
import haze.HazeTint
import headers.HeaderSink
import icons.IconAsset
import icons.Icons
import interaction.InteractionSource
import java.io.IOException
import java.util.Arrays
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KType
import labels.UpsellLabel
import lambda.BodyRestart
import lambda.ComposableLambda
import lambda.ComposableLambdas
import lambda.DropdownRestart
import lambda.ModeClick
import layout.Alignments
import layout.EmptyModifier
import layout.Modifier
import listing.ListRestart
import logging.LogLevel
import logging.LogSink
import logging.Loggers
import material.Buttons
import material.IconButtons
import material.ShapeLocals
import material.ShapeSet
import material.Texts
import menus.ActionsMenuRestart
import menus.IconContents
import menus.MenuContent
import menus.MenuToggle
import menus.ModelClickHandler
import models.ModelGroup
import modelselector.AllModels
import modelselector.ModelClick
import modelselector.ModelDropdownState
import modelselector.ModelItemRestart
import modelselector.ModelItemTrailing
import modelselector.ModelListEntry
import modelselector.ModelOption
import modelselector.ModelRowRestart
import modelselector.ModelSelectorContents
import modelselector.ModelSelectorUiState
import modelselector.PremiumUpsell
import modelselector.Separator
import modes.ModelMode
import modules.SerializerModule
import node.NodeSetters
import noop.EmptyAction
import permissionhost.PermissionHost
import permissions.PendingPermission
import permissions.PermissionPromptState
import picker.ImageOnly
import picker.PickerInput
import picker.VisualMedia
import platform.CompositionHost
import platform.KeyboardController
import platform.Locals
import platform.Tags
import pool.CompositionPool
import popup.PopupProperties
import prompts.Prompts
import proto.ContentScaleProto
import proto.HorizontalAlignmentProto
import proto.LayoutProto
import proto.LayoutSize
import proto.LayoutType
import proto.VerticalAlignmentProto
import registry.Registry
import registry.RegistryEntry
import restarts.SharedRestart
import results.Outcome
import rows.ModelRowContent
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.MutableValue
import runtime.RuntimeHelpers
import sections.SectionContent
import sections.SectionRestart
import selector.ModelSource
import sequences.TreeIterator
import shared.Kind
import sizes.Dimension
import sizes.Exact
import sizes.Expand
import sizes.Fill
import sizes.Wrap
import slots.BottomBarSlot
import state.ActiveState
import state.UiState
import styles.IconColors
import styles.OutlineStyle
import tags.Tag
import text.Strings
import text.TextIndent
import theme.ConversationScope
import theme.HazeTints
import theme.Palette
import theme.ThemeLocals
import theme.ThemeMode
import theming.AccentConfig
import theming.ContextColors
import theming.SystemAccent
import theming.ThemeSource
import transitions.Transition
import typography.TextElement
import ui.ModelsUiState
import ui.UiHelpers
import units.DensityImpl
import units.LinearFontScaleConverter
import upsell.UpsellClick
import upsell.UpsellRestart
import views.ViewTrees
import voice.ConnectionStatus
import voice.PermissionRequest
import voice.RationaleRequest
import voice.SettingsRequest
import voice.VoiceOverlay
import voice.VoiceState
import widgets.LayoutDefaults
import widgets.ModifierLookups
import widgets.RemoteViewsRoot
import widgets.SizeBox
import runtime.*

abstract class AppUtils {

    // @Throws exposes IOException as a checked exception to Java callers and to Java implementers
    // of this abstract method.
    @Throws(IOException::class)
    abstract fun write(data: ByteArray?, offset: Int, length: Int)

    abstract fun onFailure(error: Throwable?)

    abstract fun onResult(outcome: Outcome?)

    companion object {
        // Application context whose instant-app answer sits in isInstantAppCached; isInstantApp
        // compares it by identity, not equals. As a @JvmField it is a plain static field, so code
        // that writes it directly does not take the lock that isInstantApp holds.
        @JvmField
        var cachedContext: Context? = null

        // Cached answer for cachedContext. Null means no answer yet, which includes the state
        // after a failed lookup, because isInstantApp clears it before each query.
        @JvmField
        var isInstantAppCached: Boolean? = null

        // Puts the raw IEEE 754 bits of first in the upper 32 bits and those of second in the
        // lower 32. The 0xffffffffL mask stops a negative second value from sign-extending over
        // the upper half. For example, packFloats(1f, 2f) gives 0x3F800000_40000000L.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // A field header keeps its size in the upper 16 bits unless they are all set; then the size follows.
        @JvmStatic
        fun readSize(parcel: Parcel, header: Int): Int {
            // 0xffff.inv() is -65536 as an Int, so the extended form is chosen only when the upper
            // half is exactly 0xFFFF. Otherwise shr keeps the sign, but toChar().code keeps only
            // 16 bits. Header 0x00080003 gives size 8, and 0x80000003 gives 32768 rather than a
            // negative number.
            if ((header and 0xffff.inv()) != -65536) {
                return (header shr 16).toChar().code
            }
            // In the extended form the next int in the parcel is the size, so the position ends 4
            // bytes further on than in the short form.
            return parcel.readInt()
        }

        // Looks up each tag's key with UiHelpers.findTag. An unknown key adds nothing rather than
        // failing. Tags are visited in the set's iteration order, and each attribute pair goes to
        // the sink in map order.
        @JvmStatic
        fun appendTagAttributes(sink: HeaderSink, set: Set<*>) {
            for (tag in set as Set<Tag>) {
                val entry = UiHelpers.findTag(tag.key)
                // Keys and values are cast to String, so a non-string attribute throws
                // ClassCastException partway through and leaves earlier pairs already appended.
                for (attribute in (if (entry != null) entry.attributes() else EmptyMapHolder.INSTANCE).entries) {
                    sink.append(attribute.key as String, attribute.value as String)
                }
            }
        }

        // Calls Kind.serializerOrNull with true as its third argument. A null answer becomes a
        // SerializationException whose message Platform builds from the type's KClass, so this
        // method never returns null.
        @JvmStatic
        fun serializerFor(module: SerializerModule, type: KType): KSerializer<*> {
            val serializer = Kind.serializerOrNull(module, type, true)
            if (serializer == null) {
                val kClass = Platform.kclassOf(type)
                throw SerializationException(Platform.notFoundMessage(kClass))
            }
            return serializer
        }

        // Registers entries one at a time in list order. The cast requires batch.entries to be an
        // ArrayList at runtime. If register throws, the loop stops and the entries before it stay
        // registered.
        @JvmStatic
        fun registerAll(registry: Registry, batch: Batch) {
            for (entry in batch.entries as ArrayList<RegistryEntry>) {
                registry.register(entry)
            }
        }

        // First tries Constructors.construct with the Java class and an empty serializer array.
        // Only when that gives null does it look the KClass up in Builtins.SERIALIZERS. Returns
        // null when neither source knows the class.
        @JvmStatic
        fun builtinSerializer(kClass: KClass<*>): KSerializer<*>? {
            val serializers = arrayOf<KSerializer<*>>()
            var serializer = Constructors.construct(kClass.java, Arrays.copyOf(serializers, 0))
            if (serializer == null) {
                val builtins = Builtins.SERIALIZERS
                serializer = Builtins.SERIALIZERS.get(kClass) as KSerializer<*>?
            }
            return serializer
        }

        // Compares exact runtime classes, so an instance of a subclass never matches an instance
        // of its parent. Both arguments must be non-null.
        @JvmStatic
        fun sameClass(first: Any, second: Any): Boolean {
            return first.javaClass == second.javaClass
        }

        // Resolves one serializer per type argument, in order, so result index i belongs to
        // typeArguments[i]; serializerForKClass relies on this order. With failOnMissing false,
        // the first unresolved argument makes the whole result null. With true, serializerFor
        // throws instead. An empty typeArguments gives an empty list in both modes.
        @JvmStatic
        fun serializersForTypeArguments(
            module: SerializerModule,
            typeArguments: List<KType>,
            failOnMissing: Boolean
        ): ArrayList<KSerializer<*>>? {
            val list: ArrayList<KSerializer<*>>
            if (!failOnMissing) {
                val types: Iterable<KType> = typeArguments
                list = ArrayList(CollectionSizes.collectionSizeOrDefault(types, 10))
                for (type in types) {
                    // Unlike serializerFor, this passes false as the third argument. The elvis
                    // returns null at once and drops any serializers already collected.
                    val serializer = Kind.serializerOrNull(module, type, false) ?: return null
                    list.add(serializer)
                }
                return list
            }
            // This strict branch never returns null; the nullable return type serves only the
            // lenient branch above.
            val types: Iterable<KType> = typeArguments
            list = ArrayList(CollectionSizes.collectionSizeOrDefault(types, 10))
            for (type in types) {
                list.add(serializerFor(module, type))
            }
            return list
        }

        // Builds the message but does not throw it; the caller does. A negative index is reported
        // first, without looking at size: (-1, -5, "index") gives "index (-1) must not be
        // negative". A negative size with a non-negative index throws IllegalArgumentException
        // here. (7, 5, "end index") gives "end index (7) must not be greater than size (5)".
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, description: String): String {
            if (index < 0) {
                return Formats.lenientFormat("%s (%s) must not be negative", description, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return Formats.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
        }

        // Moves past the field body without reading it. A header of size 12 at position 40 leaves
        // the parcel at 52. Nothing here checks the new position against dataSize.
        @JvmStatic
        fun skipUnknownField(parcel: Parcel, header: Int) {
            val size = readSize(parcel, header)
            parcel.setDataPosition(parcel.dataPosition() + size)
        }

        // Rejects blank names, runs builderAction on a fresh DescriptorBuilder, and then counts
        // the element names that builder collected to size the ClassDescriptor. Elements must
        // therefore be added inside builderAction; anything added to the builder later is not
        // counted in the element count. The kind is always Kinds.CLASS.
        @JvmStatic
        fun buildClassSerialDescriptor(
            serialName: String,
            descriptors: Array<SerialDescriptor>,
            builderAction: Function1<DescriptorBuilder, Unit>
        ): ClassDescriptor {
            if (Strings.isBlank(serialName)) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val builder = DescriptorBuilder(serialName)
            builderAction.invoke(builder)
            // The element count is read once, after builderAction has returned, and is passed
            // together with the same builder object.
            return ClassDescriptor(serialName, Kinds.CLASS, builder.elementNames.size, kotlin.collections.c_2.M0(descriptors), builder)
        }

        // From API 31 on, only Expand becomes EXPAND; every other value, null included, becomes
        // WRAP. Below API 31, Exact, Wrap, Fill and Expand each map to their own size, and
        // anything else, null included, throws IllegalStateException. For example, Fill gives FILL
        // on API 30 but WRAP on API 33.
        @JvmStatic
        fun toLayoutSizing(dimension: Dimension?): LayoutSize {
            val sdkInt = Build.VERSION.SDK_INT
            var size = LayoutSize.WRAP
            val expand = LayoutSize.EXPAND
            // This early return makes the older-platform mapping below unreachable on API 31 and
            // later.
            if (sdkInt >= 31) {
                return if (dimension is Expand) expand else size
            }
            val defaults = LayoutDefaults.INSTANCE
            if (dimension is Exact) {
                size = LayoutSize.EXACT
            } else if (dimension !is Wrap) {
                if (dimension is Fill) {
                    size = LayoutSize.FILL
                } else {
                    if (dimension !is Expand) {
                        throw IllegalStateException("After resolution, no other type should be present")
                    }
                    size = expand
                }
            }
            return size
        }

        // Builds a descriptor the same way as buildClassSerialDescriptor, for any kind except
        // Kinds.CLASS.
        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            kind: Kind,
            descriptors: Array<SerialDescriptor>,
            builder: Function1<DescriptorBuilder, Unit>
        ): ClassDescriptor {
            if (Strings.isBlank(serialName)) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            // Kinds.CLASS is refused by equality, so class descriptors must go through
            // buildClassSerialDescriptor. Blank names are checked before the kind.
            if (kind == Kinds.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = DescriptorBuilder(serialName)
            builder.invoke(descriptorBuilder)
            return ClassDescriptor(serialName, kind, descriptorBuilder.elementNames.size, kotlin.collections.c_2.M0(descriptors), descriptorBuilder)
        }

        // Compares the value through VerticalAlignments.equalsValue: 0 gives TOP, 1 gives
        // CENTER_VERTICALLY and 2 gives BOTTOM. Any other value reaches error, which throws
        // IllegalStateException with the name returned by VerticalAlignments.name.
        @JvmStatic
        fun verticalAlignmentOf(verticalAlignment: Int): VerticalAlignmentProto {
            val alignment: VerticalAlignmentProto
            if (VerticalAlignments.equalsValue(verticalAlignment, 0)) {
                alignment = VerticalAlignmentProto.TOP
            } else if (VerticalAlignments.equalsValue(verticalAlignment, 1)) {
                alignment = VerticalAlignmentProto.CENTER_VERTICALLY
            } else {
                if (!VerticalAlignments.equalsValue(verticalAlignment, 2)) {
                    error("unknown vertical alignment " + VerticalAlignments.name(verticalAlignment))
                }
                alignment = VerticalAlignmentProto.BOTTOM
            }
            return alignment
        }

        // Passes a NoOpBuilder(2) instance as the builder action, so the element count is whatever
        // that builder adds. Kinds.CLASS and blank names are still refused by
        // buildSerialDescriptor.
        @JvmStatic
        fun buildDefaultSerialDescriptor(serialName: String, kind: Kind, descriptors: Array<SerialDescriptor>): ClassDescriptor {
            return buildSerialDescriptor(serialName, kind, descriptors, NoOpBuilder(2))
        }

        // Same scheme as verticalAlignmentOf: 0 gives START, 1 gives CENTER_HORIZONTALLY, 2 gives
        // END, and any other value throws IllegalStateException.
        @JvmStatic
        fun horizontalAlignmentOf(horizontalAlignment: Int): HorizontalAlignmentProto {
            val alignment: HorizontalAlignmentProto
            if (HorizontalAlignments.equalsValue(horizontalAlignment, 0)) {
                alignment = HorizontalAlignmentProto.START
            } else if (HorizontalAlignments.equalsValue(horizontalAlignment, 1)) {
                alignment = HorizontalAlignmentProto.CENTER_HORIZONTALLY
            } else {
                if (!HorizontalAlignments.equalsValue(horizontalAlignment, 2)) {
                    error("unknown horizontal alignment " + HorizontalAlignments.name(horizontalAlignment))
                }
                alignment = HorizontalAlignmentProto.END
            }
            return alignment
        }

        // For every view that ViewTrees.descendants yields for view, calls disposeComposition on
        // the view of each CompositionHost in that view's pool. Pools come from viewCompositions,
        // which attaches a new empty pool to any visited view that had none, so the walk also tags
        // views that had no pool before.
        @JvmStatic
        fun disposeCompositions(view: View) {
            val iterator = ViewTrees.descendants(view).iterator()
            while (true) {
                // The iterator is cast to TreeIterator on every pass, so any other iterator type
                // throws ClassCastException on the first step.
                val treeIterator = iterator as TreeIterator
                if (!treeIterator.hasNext()) {
                    return
                }
                val listeners = viewCompositions(treeIterator.next() as View).listeners
                // Listeners are visited from the index returned by N1_2.s0 down to 0, and each one
                // is cast to CompositionHost.
                for (index in N1_2.s0(listeners) downTo 0) {
                    (listeners.get(index) as CompositionHost).view.disposeComposition()
                }
            }
        }

        // Reads the header int and its size, then checks the header's low 16 bits against a fixed
        // tag. The return value is an absolute end offset: the position just after the size, plus
        // the size. For example, size 40 read with the position at 8 gives end 48, which must not
        // pass dataSize.
        @JvmStatic
        fun validateObjectHeader(parcel: Parcel): Int {
            val readInt = parcel.readInt()
            val size = readSize(parcel, readInt)
            val dataPosition = parcel.dataPosition()
            // The size has already been read before this check, so on a mismatch the parcel has
            // moved past the header, and past the extra size int in the extended form.
            if (readInt.toChar() != '\u4f45') {
                throw SafeParcelReader.ParseException("Expected object header. Got 0x" + Integer.toHexString(readInt), parcel)
            }
            val end = size + dataPosition
            // end < dataPosition catches Int overflow when a huge size makes the sum wrap
            // negative. end > dataSize catches a size that runs past the parcel.
            if (end < dataPosition || end > parcel.dataSize()) {
                throw SafeParcelReader.ParseException("Size read is invalid start=$dataPosition end=$end", parcel)
            }
            return end
        }

        // Boxes value as a java.lang.Long so the message template's placeholder gets it. The
        // message is only formatted when condition is false.
        @JvmStatic
        fun checkArgument(value: Long, message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(Formats.lenientFormat(message, java.lang.Long.valueOf(value)))
            }
        }

        // The message is used as given, with no placeholders filled.
        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        // Compares a size that has already been read. The message shows it in decimal and in hex:
        // size 8 against 4 gives "Expected size 4 got 8 (0x8)".
        @JvmStatic
        fun checkSize(parcel: Parcel, size: Int, expected: Int) {
            if (size != expected) {
                throw SafeParcelReader.ParseException(
                    "Expected size $expected got $size (0x" + Integer.toHexString(size) + ")", parcel
                )
            }
        }

        // Valid element indexes run from 0 to size - 1, so index == size fails here, unlike in
        // checkPositionIndex. For index 5 and size 5 the message is "index (5) must be less than
        // size (5)".
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            // A negative index is reported as negative even when size is negative too. Only a
            // non-negative index with a negative size gives IllegalArgumentException instead of
            // IndexOutOfBoundsException.
            if (index >= 0) {
                if (size < 0) {
                    val sizeMessage = "negative size: $size"
                    throw IllegalArgumentException(sizeMessage)
                }
                message = Formats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = Formats.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        // Reads the size through readSize and throws ParseException unless it equals expected. The
        // fixed-width readers in this class call it with 4, or 8 for readLong.
        @JvmStatic
        fun readAndCheckSize(parcel: Parcel, header: Int, expected: Int) {
            val size = readSize(parcel, header)
            if (size != expected) {
                throw SafeParcelReader.ParseException(
                    "Expected size $expected got $size (0x" + Integer.toHexString(size) + ")", parcel
                )
            }
        }

        // Checks only indexes 0 until count, so count must not exceed elements.size or the array
        // access throws ArrayIndexOutOfBoundsException. The first null stops the scan, and its
        // index goes into the message.
        @JvmStatic
        fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
            for (index in 0 until count) {
                if (elements[index] == null) {
                    throw NullPointerException("at index $index")
                }
            }
        }

        // A null message gives a NullPointerException whose message is null.
        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // A position index may equal size, meaning the place after the last element. Index 5 with
        // size 5 passes, and 6 fails. The message comes from badPositionIndex with the description
        // "index".
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        // Valid when 0 <= start <= end <= size. The message names the first bound that is out of
        // 0..size, checking start before end. Only when both lie in range does it complain that
        // end is below start. For start 2, end 1 and size 5 it reads "end index (1) must not be
        // less than start index (2)".
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            Formats.lenientFormat(
                                "end index (%s) must not be less than start index (%s)",
                                Integer.valueOf(end),
                                Integer.valueOf(start)
                            )
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        // Like checkArgument, but throws IllegalStateException, and the message may be null.
        @JvmStatic
        fun checkState(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        // The nullable readers share a pattern: size from the header, the position after it saved,
        // null for size 0, one read, then a jump to the saved position plus size. The jump means
        // the declared size, not how much the read consumed, decides where the next field starts:
        // size 24 at position 100 always leaves the parcel at 124.
        @JvmStatic
        fun readBundle(parcel: Parcel, header: Int): Bundle? {
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) return null
            val bundle: Bundle? = parcel.readBundle()
            // Without this reset, a bundle that consumed fewer bytes than its declared size would
            // leave the next read inside this field's padding.
            parcel.setDataPosition(dataPosition + size)
            return bundle
        }

        // Same pattern as readBundle, using createByteArray. A field declared with size 0 returns
        // null without touching the parcel.
        @JvmStatic
        fun readByteArray(parcel: Parcel, header: Int): ByteArray? {
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) return null
            val bytes: ByteArray? = parcel.createByteArray()
            parcel.setDataPosition(dataPosition + size)
            return bytes
        }

        // The accent colour comes from SystemAccent only on API 31 and later; older versions pass
        // 0 to AccentConfig. ContextColors always gets 0 as its second argument.
        @JvmStatic
        fun createThemeSource(context: Context): ThemeSource {
            val colors = ContextColors(context, 0)
            val accent = if (Build.VERSION.SDK_INT >= 31) SystemAccent.INSTANCE.accentColor(context) else 0
            val config = AccentConfig(accent)
            return ThemeSource(colors, config)
        }

        // Converts an element tree to LayoutProto depth-first. The element's type, size, click and
        // alignment fields are set first, and then each child of a ContainerElement is converted
        // recursively and added in order. The type checks run top to bottom, so an element
        // matching several gets the first match. An element matching none, with SizeBox checked
        // last, throws IllegalArgumentException naming its class.
        @JvmStatic
        fun toGlanceProto(element: Element): LayoutProto {
            val builder = LayoutProto.newBuilder()
            val type: LayoutType
            if (element is BoxElement) {
                type = LayoutType.BOX
            } else if (element is RowElement) {
                // Rows and columns become their RADIO_ variants when N1_2.x0 returns true for
                // their childModifier.
                type = if (N1_2.x0(element.childModifier)) LayoutType.RADIO_ROW else LayoutType.ROW
            } else if (element is ColumnElement) {
                type = if (N1_2.x0(element.childModifier)) LayoutType.RADIO_COLUMN else LayoutType.COLUMN
            } else if (element is TextElement) {
                type = LayoutType.TEXT
            } else if (element is SpacerElement) {
                type = LayoutType.SPACER
            } else if (element is ImageElement) {
                type = LayoutType.IMAGE
            } else if (element is RemoteViewsRoot) {
                type = LayoutType.REMOTE_VIEWS_ROOT
            } else {
                if (element !is SizeBox) {
                    throw IllegalArgumentException("Unknown element type " + element.javaClass.canonicalName)
                }
                type = LayoutType.SIZE_BOX
            }
            // builder.d() is called before every setter that writes through builder.Y, and the
            // same pairing repeats for each field set below.
            builder.d()
            LayoutProto.setType(builder.Y as LayoutProto, type)
            // Width and height fall back to Wrap when the element has no matching modifier, then
            // go through toLayoutSizing. On API 31 and later an Exact width is therefore stored as
            // WRAP.
            val width = element.modifiers.find(null, ModifierLookups.WIDTH) as WidthModifier?
            val wrap: Dimension = Wrap.INSTANCE
            val widthSize = toLayoutSizing(if (width != null) width.width else wrap)
            builder.d()
            LayoutProto.setWidth(builder.Y as LayoutProto, widthSize)
            val height = element.modifiers.find(null, ModifierLookups.HEIGHT) as HeightModifier?
            val heightSize = toLayoutSizing(if (height != null) height.height else wrap)
            builder.d()
            LayoutProto.setHeight(builder.Y as LayoutProto, heightSize)
            // Clickable records only whether a CLICK modifier exists. hasAction is set only when
            // an ACTION modifier is found and is otherwise left unset.
            val click = element.modifiers.find(null, ModifierLookups.CLICK)
            val noValue = false
            val clickable = click != null
            builder.d()
            LayoutProto.setClickable(builder.Y as LayoutProto, clickable)
            if (element.modifiers.find(null, ModifierLookups.ACTION) != null) {
                builder.d()
                LayoutProto.setHasAction(builder.Y as LayoutProto)
            }
            if (element is ImageElement) {
                val contentScale = element.contentScale
                val scale: ContentScaleProto
                // Content scale 1 maps to FIT, 0 to CROP and 2 to FILL_BOUNDS. Any other value
                // throws IllegalStateException through error.
                if (ContentScales.matches(contentScale, 1)) {
                    scale = ContentScaleProto.FIT
                } else if (ContentScales.matches(contentScale, 0)) {
                    scale = ContentScaleProto.CROP
                } else {
                    if (!ContentScales.matches(contentScale, 2)) {
                        error("Unknown content scale " + ContentScales.name(element.contentScale))
                    }
                    scale = ContentScaleProto.FILL_BOUNDS
                }
                builder.d()
                LayoutProto.setImageScale(builder.Y as LayoutProto, scale)
                // hasImageAlpha is the negation of G1_2.J(element). The colour filter and provider
                // flags record only whether those values are present.
                val hasAlpha = !G1_2.J(element)
                builder.d()
                LayoutProto.setHasImageAlpha(builder.Y as LayoutProto, hasAlpha)
                val hasColorFilter = element.colorFilterParams != null
                builder.d()
                LayoutProto.setHasColorFilter(builder.Y as LayoutProto, hasColorFilter)
                val hasProvider = if (element.provider != null) true else noValue
                builder.d()
                LayoutProto.setHasProvider(builder.Y as LayoutProto, hasProvider)
            } else if (element is ColumnElement) {
                val horizontal = horizontalAlignmentOf(element.horizontalAlignment)
                builder.d()
                LayoutProto.setHorizontalAlignment(builder.Y as LayoutProto, horizontal)
            } else if (element is RowElement) {
                val vertical = verticalAlignmentOf(element.verticalAlignment)
                builder.d()
                LayoutProto.setVerticalAlignment(builder.Y as LayoutProto, vertical)
            } else if (element is BoxElement) {
                val horizontal = horizontalAlignmentOf(element.contentAlignment.horizontal)
                builder.d()
                LayoutProto.setHorizontalAlignment(builder.Y as LayoutProto, horizontal)
                val vertical = verticalAlignmentOf(element.contentAlignment.vertical)
                builder.d()
                LayoutProto.setVerticalAlignment(builder.Y as LayoutProto, vertical)
            }
            if (element is ContainerElement) {
                val children = element.children
                val list = ArrayList<LayoutProto>(CollectionSizes.collectionSizeOrDefault(children, 10))
                // children is cast to ArrayList<Element>, so any other list type throws
                // ClassCastException. A child of an unknown type makes the whole conversion throw.
                for (child in children as ArrayList<Element>) {
                    list.add(toGlanceProto(child))
                }
                builder.d()
                LayoutProto.addAllChildren(builder.Y as LayoutProto, list)
            }
            return builder.b() as LayoutProto
        }

        // createFromParcel reads from the current position. However much it consumes, the position
        // is then set to the field end.
        @JvmStatic
        fun <T> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? {
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) return null
            val parcelable = creator.createFromParcel(parcel)
            parcel.setDataPosition(dataPosition + size)
            return parcelable
        }

        // Same pattern as readBundle, using readString. A field of size 0 gives null rather than
        // an empty string.
        @JvmStatic
        fun readString(parcel: Parcel, header: Int): String? {
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) return null
            val value: String? = parcel.readString()
            parcel.setDataPosition(dataPosition + size)
            return value
        }

        // Same pattern as readBundle, using createStringArrayList.
        @JvmStatic
        fun readStringList(parcel: Parcel, header: Int): ArrayList<String>? {
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) return null
            val list = parcel.createStringArrayList()
            parcel.setDataPosition(dataPosition + size)
            return list
        }

        // Each element is built with creator through createTypedArray, followed by the same jump
        // to the field end as in readBundle.
        @JvmStatic
        fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) return null
            val array = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataPosition + size)
            return array
        }

        // Same as readTypedArray, but produces an ArrayList through createTypedArrayList.
        @JvmStatic
        fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) return null
            val list = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(dataPosition + size)
            return list
        }

        // Row for the all-models entry. The bits in 6 hold onClick's state and the bits in 0x30
        // hold the modifier's. The modifier pair is forced to 0x30, and the row always gets
        // EmptyModifier. When onClick is reported the same (2), masking with 0x13 gives 2 | 16 =
        // 18, and a skipping composer skips the body. ModelRow gets defaults 16, which is its
        // subtitle-default bit, so no subtitle is shown.
        @JvmStatic
        fun AllModelsItem(changed: Int, modifier: Modifier?, onClick: Function0<*>, composer: Composer) {
            var currentModifier = modifier
            val impl = composer as ComposerImpl
            impl.startRestartGroup(325312169)
            // Unless the caller has already settled onClick's bits, changedInstance picks 4 when
            // the instance differs or 2 when it is the same.
            val dirty = (if ((changed and 6) == 0) (if (impl.changedInstance(onClick)) 4 else 2) or changed else changed) or 0x30
            if ((dirty and 0x13) == 18 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                currentModifier = EmptyModifier.INSTANCE
                val title = G1_2.b0(impl, 2131820596)
                val icon = Icons.allModels
                val trailing = ModelSelectorContents.allModelsTrailing
                // Shifting left by 3 moves onClick's bits from 0xe to 0x70, ModelRow's onClick
                // position, and moves the modifier's bits from 0x70 to 0x380.
                val shifted = dirty shl 3
                ModelRow(title, onClick, currentModifier, icon, null, trailing, true, false, impl,
                    (shifted and 0x70) or 0xdb0000 or (shifted and 0x380), 16)
            }
            // A restart block is stored only when endRestartGroup returns a scope. It holds
            // onClick, the modifier that was used and the original changed value.
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ButtonRestart(onClick, currentModifier, changed, 7)
            }
        }

        // Returns true exactly when CameraManager lists at least one camera id. A
        // CameraAccessException or AssertionError gives false after the error is logged.
        @JvmStatic
        fun isCameraAvailable(context: Context): Boolean {
            var available = false
            try {
                val cameraManager = context.getSystemService("camera") as CameraManager
                val cameraIdList: Array<String> = cameraManager.cameraIdList
                if (cameraIdList.size == 0) {
                    available = true
                }
                // available is true only for an empty id list, and xor with true inverts it: 0 ids
                // give false, and 2 ids give true.
                available = available xor true
            } catch (e: CameraAccessException) {
                // Only sinks whose minLevel is at or below Info get the message. They are
                // collected first and then each called with null for its first two arguments.
                val sinks: Iterable<*> = Loggers.REGISTRY.values
                val list = ArrayList<Any?>()
                for (sink in sinks) {
                    if ((sink as LogSink).minLevel().compareTo(LogLevel.Info) <= 0) {
                        list.add(sink)
                    }
                }
                val message = "Camera not available: $e"
                for (sink in list as ArrayList<LogSink>) {
                    sink.log(null, null, message)
                }
            } catch (e: AssertionError) {
                val sinks: Iterable<*> = Loggers.REGISTRY.values
                val list = ArrayList<Any?>()
                for (sink in sinks) {
                    if ((sink as LogSink).minLevel().compareTo(LogLevel.Info) <= 0) {
                        list.add(sink)
                    }
                }
                val message = "Camera not available: $e"
                for (sink in list as ArrayList<LogSink>) {
                    sink.log(null, null, message)
                }
            }
            return available
        }

        // Shows content inside n2_2.d with fade-in and fade-out specs, keyed to visible. When
        // visible, modifier and content are all reported the same, dirty and 0x93 equals 2 + 16 +
        // 128 = 146, and a skipping composer skips the body.
        @JvmStatic
        fun AnimatedSection(visible: Boolean, modifier: Modifier?, content: ComposableLambda?, composer: Composer, changed: Int, defaults: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1025169511)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedBoolean(visible)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // The bit 2 of defaults marks modifier as defaulted. Its slot is then forced to 0x30
            // so it never counts as changed, and EmptyModifier replaces it in the body.
            val modifierDefault = defaults and 2
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                currentModifier = modifier
            } else if ((changed and 0x30) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            } else {
                currentModifier = modifier
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 256 else 128)
            }
            // The default is applied only on this path. A skipped call keeps the modifier the
            // caller passed, and that modifier goes into the restart block.
            if ((dirty and 0x93) == 146 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE
                }
                // visible's bits (0xe) and the modifier's bits (0x70) pass through to the same
                // positions. content is wrapped in SectionContent inside a remembered composable
                // lambda.
                n2_2.d(visible, currentModifier, EnterExit.fadeInSpec(null, 0.0f, 3), EnterExit.fadeOutSpec(null, 3), null,
                    ComposableLambdas.remember(-1774781327, SectionContent(content, 0), impl), impl,
                    (dirty and 0xe) or 0x30d80 or (dirty and 0x70), 16)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = SectionRestart(visible, currentModifier, content, changed, defaults)
            }
        }

        // Creates LayoutLambdas(21) once, stores it as the remembered value and reuses it on later
        // compositions, then applies it through DrawModifiers.graphicsLayer.
        // ComposeOutlines.startAndRemember takes two group keys, and two endGroup(false) calls
        // follow, one before and one after the modifier is built.
        @JvmStatic
        fun applyLayerBlock(modifier: Modifier, composer: Composer): Modifier {
            val impl = composer as ComposerImpl
            var remembered = ComposeOutlines.startAndRemember(impl, 1948184749, 1849434622)
            if (remembered === ComposerConstants.EMPTY) {
                remembered = LayoutLambdas(21)
                impl.updateRememberedValue(remembered)
            }
            val block = remembered as Function1<*, *>
            impl.endGroup(false)
            val result = DrawModifiers.graphicsLayer(modifier, block)
            impl.endGroup(false)
            return result
        }

        // One of four icon buttons (close, share, back, menu) with the same structure; only
        // onClick is tracked, in the bits of 6. dirty and 3 equals 2 when onClick is the same and
        // the force bit 1 is clear, and a skipping composer then skips.
        @JvmStatic
        fun CloseButton(onClick: Function0<*>?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(367997381)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // With changed 0 and an unchanged onClick, dirty is 2 and the body is skipped. With an
            // unchanged onClick but changed carrying the force bit, dirty and 3 is 3 and the
            // button is emitted again.
            if ((dirty and 3) == 2 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                // The left shift by 3 moves onClick's bits into clickableItem's second position,
                // 0x70, and 6 fills the first position for the constant icon contents.
                Buttons.clickableItem(IconContents.close, onClick, null, null, null, false, null, null, null, impl,
                    ((dirty shl 3) and 0x70) or 6, 508)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                // The integer passed to IconButtonRestart differs per button: 3 for share, 4 for
                // back, 5 for close and 6 for menu.
                restartScope.block = IconButtonRestart(changed, 5, onClick)
            }
        }

        // Chooses by ThemeMode ordinal: 0 gives light, 1 gives dark and 2 gives blackAndWhite; any
        // other ordinal throws NoWhenBranchMatchedException. When ThemeLocals.LOCAL_MODE provides
        // no mode, the ordinal of s0_2.E(impl) is used.
        @JvmStatic
        fun pickColorByTheme(light: Long, dark: Long, blackAndWhite: Long, composer: Composer): Long {
            val local = ThemeLocals.LOCAL_MODE
            val impl = composer as ComposerImpl
            val mode = impl.consume(local) as ThemeMode?
            val ordinal = (if (mode == null) s0_2.E(impl) else mode).ordinal
            var color = light
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    color = blackAndWhite
                } else {
                    color = dark
                }
            }
            return color
        }

        // Wraps ModelRow for one model option. It remembers a ModelClickHandler built from
        // enabled, onClick and onUpsellClick and uses it as the row's click. The subtitle is
        // passed only when it is non-null and not blank. The trailing lambda is built from
        // multipleModels and selected. The modifier slot is forced to 0x180000, and the row always
        // gets EmptyModifier.
        @JvmStatic
        fun ModelItem(
            title: String, subtitle: String?, modelMode: ModelMode, selected: Boolean, enabled: Boolean,
            onClick: Function0<*>, modifier: Modifier?, onUpsellClick: Function0<*>?, multipleModels: Boolean,
            composer: Composer, changed: Int
        ) {
            val shownSubtitle = subtitle
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-117449776)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInt(modelMode.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedBoolean(selected)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedBoolean(enabled)) 16384 else 8192)
            }
            // onClick's state lands in 0x30000, and 0x180000 is forced for the modifier.
            // onUpsellClick and multipleModels fill the two highest positions, 0xc00000 and
            // 0x6000000.
            var dirty1 = (if ((changed and 0x30000) == 0) dirty or (if (impl.changedInstance(onClick)) 131072 else 65536) else dirty) or 0x180000
            if ((0xc00000 and changed) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(onUpsellClick)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty1 = dirty1 or (if (impl.changedBoolean(multipleModels)) 67108864 else 33554432)
            }
            val currentModifier: Modifier?
            if ((0x2492493 and dirty1) == 38347922 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val emptyModifier = EmptyModifier.INSTANCE
                val empty = ComposerConstants.EMPTY
                impl.startReplaceGroup(-1746271574)
                // The click handler is rebuilt when enabled (0xe000 equal to 16384), onClick
                // (0x70000 equal to 131072) or onUpsellClick (0x1c00000 equal to 8388608) is
                // reported different, or when nothing is remembered yet.
                val invalid = (if ((0xe000 and dirty1) == 16384) 1 else 0) or (if ((0x70000 and dirty1) == 131072) 1 else 0) or
                    (if ((dirty1 and 0x1c00000) != 8388608) 0 else 1)
                var remembered = impl.rememberedValue()
                if (invalid != 0 || remembered === empty) {
                    remembered = ModelClickHandler(enabled, onClick, onUpsellClick, 1)
                    impl.updateRememberedValue(remembered)
                }
                val clickHandler = remembered as Function0<*>
                impl.endGroup(false)
                // The flags are repacked into ModelRow's parameter order. title stays in 0xe. The
                // modifier's bits move right by 12, from 0x380000 into 0x380. enabled moves left
                // by 6, from 0xe000 into 0x380000. selected moves left by 12, from 0x1c00 into
                // 0x1c00000. The trailing position gets the fixed 0x30000.
                ModelRow(title, clickHandler, emptyModifier, Kind.iconFor(modelMode),
                    if (subtitle != null && !Strings.isBlank(subtitle)) shownSubtitle else null,
                    ComposableLambdas.remember(-2018656778, ModelItemTrailing(multipleModels, selected), impl), enabled, selected, impl,
                    (dirty1 and 0xe) or 0x30000 or ((dirty1 shr 12) and 0x380) or ((dirty1 shl 6) and 0x380000) or ((dirty1 shl 12) and 0x1c00000), 0)
                currentModifier = emptyModifier
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ModelItemRestart(title, subtitle, modelMode, selected, enabled, onClick, currentModifier,
                    onUpsellClick, multipleModels, changed)
            }
        }

        // Any difference from end fails, whether fields were read past it or left unread before
        // it.
        @JvmStatic
        fun ensureAtEnd(parcel: Parcel, end: Int) {
            if (parcel.dataPosition() != end) {
                throw SafeParcelReader.ParseException("Overread allowed size end=$end", parcel)
            }
        }

        // Uses the display density and the configuration font scale. When
        // FontScaleConverters.forScale returns null for that scale, a LinearFontScaleConverter
        // built from the same scale is used.
        @JvmStatic
        fun createDensity(context: Context): DensityImpl {
            val fontScale = context.resources.configuration.fontScale
            return DensityImpl(context.resources.displayMetrics.density, fontScale,
                FontScaleConverters.forScale(fontScale) ?: LinearFontScaleConverter(fontScale))
        }

        // A null class gives null without any call.
        @JvmStatic
        fun classNameOf(kClass: KClass<*>?): String? {
            return if (kClass != null) kClass.o() else null
        }

        // Same structure as CloseButton, with the share icon contents.
        @JvmStatic
        fun ShareButton(onClick: Function0<*>?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(788433141)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                Buttons.clickableItem(IconContents.share, onClick, null, null, null, false, null, null, null, impl,
                    ((dirty shl 3) and 0x70) or 6, 508)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = IconButtonRestart(changed, 3, onClick)
            }
        }

        // Unpacks the two floats stored as in packFloats, halves each and packs them again: (4f,
        // 10f) becomes (2f, 5f). The mask on the low word keeps a negative second value from
        // sign-extending into the first.
        @JvmStatic
        fun halfSize(packed: Long): Long {
            val first = java.lang.Float.intBitsToFloat((packed shr 32).toInt()) / 2.0f
            val second = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt()) / 2.0f
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // Icon button padded 8 on all sides that calls onClick. The modifier's position, 6, is
        // forced, so the passed modifier never counts as changed, and EmptyModifier is used.
        // onClick is tracked in 0x30, and 0x13 against 18 decides skipping.
        @JvmStatic
        fun ModelOptionsButton(changed: Int, modifier: Modifier?, onClick: Function0<*>?, composer: Composer) {
            var currentModifier = modifier
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-251677298)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                currentModifier = EmptyModifier.INSTANCE
                val padded = Paddings.padAll(currentModifier, 8f)
                Buttons.clickableItem(ModelSelectorContents.optionsIcon, onClick, padded, null, ModelSelectorContents.optionsTrailing,
                    false, null, null, null, impl, (dirty and 0x70) or 0x6006, 488)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ButtonRestart(currentModifier, onClick, changed, 9)
            }
        }

        // When the view has no parent, falls back to a ViewParent stored as a tag under a fixed
        // resource id. A tag of any other type gives null.
        @JvmStatic
        fun resolveParent(view: View): ViewParent? {
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            val tag = view.getTag(2131362957)
            return if (tag is ViewParent) tag else null
        }

        // Same structure as CloseButton, with the back icon contents.
        @JvmStatic
        fun BackButton(onClick: Function0<*>?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1537561605)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                Buttons.clickableItem(IconContents.back, onClick, null, null, null, false, null, null, null, impl,
                    ((dirty shl 3) and 0x70) or 6, 508)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = IconButtonRestart(changed, 4, onClick)
            }
        }

        // Creates one CompositionPool per view on first use and keeps it in the view's tags under
        // a fixed id, so later calls for that view return the same pool. A tag of another type
        // under that id throws ClassCastException.
        @JvmStatic
        fun viewCompositions(view: View): CompositionPool {
            var tag = view.getTag(2131362808) as CompositionPool?
            if (tag == null) {
                tag = CompositionPool()
                view.setTag(2131362808, tag)
            }
            return tag
        }

        // Lays out the conversation screen with DesignKit.scaffold: a top bar slot, a bottom bar
        // slot and a content pane, each a remembered composable lambda. isActive from the
        // collected voice state is passed as well. Kind.ComponentEffects runs before the scaffold,
        // and PermissionPrompt is emitted after it as a following sibling.
        @JvmStatic
        fun ConversationContent(
            conversationScope: ConversationScope, component: ConversationComponent, hazeState: HazeState?,
            contentPadding: ContentPadding, showTopBar: Boolean, modifier: Modifier?, composer: Composer, changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-321501461)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(conversationScope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // When changed has 0x40 set, the component is compared by identity with
                // changedInstance; otherwise it is compared with changed.
                dirty = dirty or (if (if ((changed and 0x40) == 0) impl.changed(component) else impl.changedInstance(component)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(hazeState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedBoolean(showTopBar)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 131072 else 65536)
            }
            // 0x12493 covers the force bit and six positions. 74898 means every one is reported
            // the same.
            if ((0x12493 and dirty) == 74898 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val voiceState = FlowUtils.collect(component.session().controller().state, impl)
                Kind.ComponentEffects(component, impl, (dirty shr 3) and 0xe)
                val isActive = (voiceState.value as VoiceState).isActive
                // ((dirty shr 15) and 0xe) moves the modifier's bits from 0x70000 into the first
                // position, matching scaffold's first argument.
                DesignKit.scaffold(modifier, ComposableLambdas.remember(-14224517, TopBarSlot(showTopBar, hazeState, component), impl),
                    ComposableLambdas.remember(1149356668, BottomBarSlot(7, component, hazeState), impl), null, null, 0, isActive,
                    null, null, null, false, false, null,
                    ComposableLambdas.remember(564699505, ConversationPane(contentPadding, conversationScope, hazeState, component), impl),
                    impl, ((dirty shr 15) and 0xe) or 0x1b0, 3072, 8120)
                // PermissionPrompt gets 0 as changed, so it always compares the host itself.
                PermissionPrompt(component.session().permissionHost, impl, 0)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ContentRestart(conversationScope, component, hazeState, contentPadding, showTopBar, modifier, changed)
            }
        }

        // Reads InsetsAccess.current twice and combines primaryInsets from the first result with
        // secondaryInsets from the second.
        @JvmStatic
        fun systemInsets(composer: Composer?): InsetsValues {
            val viewMap = WindowInsetsHolder.VIEW_MAP
            val holder = InsetsAccess.current(composer)
            val holder1 = InsetsAccess.current(composer)
            return InsetsValues(holder.primaryInsets, holder1.secondaryInsets)
        }

        // Emits one box node with three children in order: the model dropdown, the voice overlay
        // and the model picker. In a box, later children draw over earlier ones. The modifier
        // position is forced to 0x6000, and EmptyModifier is used.
        @JvmStatic
        fun ConversationBody(
            conversationScope: ConversationScope, hazeState: HazeState?, listState: MutableValue?,
            component: ConversationComponent, modifier: Modifier?, composer: Composer, changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(862330869)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(conversationScope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(hazeState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(listState)) 256 else 128)
            }
            // The component is compared with changedInstance when changed has 0x1000 set, and with
            // changed otherwise.
            val dirty1 = (if ((changed and 0xc00) == 0) dirty or
                (if (if ((changed and 0x1000) == 0) impl.changed(component) else impl.changedInstance(component)) 2048 else 1024) else dirty) or 0x6000
            val currentModifier: Modifier?
            if ((dirty1 and 0x2493) == 9362 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val emptyModifier = EmptyModifier.INSTANCE
                val policy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentCompositionLocalMap()
                val materialized = Kind.materialize(emptyModifier, impl)
                val factory = NodeSetters.nodeFactory
                // Node emission sequence: startReusableNode, then createNode while inserting or
                // useNode when reusing, then the measure policy, local map, key hash, density
                // initializer and modifier are written in that order, and endGroup(true) closes
                // the node. Every layout node in this class is built with the same sequence.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.updateValue(policy, NodeSetters.setMeasurePolicy, impl)
                RuntimeHelpers.updateValue(localMap, NodeSetters.setLocalMap, impl)
                RuntimeHelpers.updateKeyHash(impl, keyHash, NodeSetters.setKeyHash)
                RuntimeHelpers.applyInitializer(impl, NodeSetters.setDensity)
                RuntimeHelpers.updateValue(materialized, NodeSetters.setModifier, impl)
                val dropdownState = RuntimeHelpers.collectAsState(component.modelSelectorState(), null, impl, 0, 1).value as ModelDropdownState
                impl.startReplaceGroup(5004770)
                val componentBits = dirty1 and 0x1c00
                // The onGrokModelEvent reference is rebuilt when the component's bits equal 2048
                // (reported different), or, with 0x1000 set, when changedInstance sees a new
                // instance.
                val invalid = if (componentBits != 2048 && ((dirty1 and 0x1000) == 0 || !impl.changedInstance(component))) 0 else 1
                var remembered = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (invalid != 0 || remembered === empty) {
                    val reference = component::onGrokModelEvent
                    impl.updateRememberedValue(reference)
                    remembered = reference
                }
                val eventFunction = remembered as KFunction<*>
                impl.endGroup(false)
                val fillModifier = Sizes.fillMaxSize(emptyModifier, 1.0f)
                val onEvent = eventFunction as Function1<*, *>
                // The haze state's bits in 0x70 pass unchanged to both the dropdown and the
                // overlay, and 0x180 marks their third argument as fixed.
                val childChanged = (dirty1 and 0x70) or 0x180
                ModelSelectorDropdown(dropdownState, hazeState, fillModifier, onEvent, impl, childChanged)
                VoiceOverlay.Overlay(component.session(), hazeState, Sizes.fillMaxSize(emptyModifier, 1.0f), impl, childChanged)
                val models = component.models()
                val enterTransition = n2_2.U()
                val exitTransition = FlowUtils.defaultTransition()
                val transition = Transition(1, enterTransition, exitTransition)
                impl.startReplaceGroup(5004770)
                val invalid1 = if (componentBits != 2048 && ((dirty1 and 0x1000) == 0 || !impl.changedInstance(component))) 0 else 1
                var remembered1 = impl.rememberedValue()
                if (invalid1 != 0 || remembered1 === empty) {
                    remembered1 = ComponentHandler(component, 1)
                    impl.updateRememberedValue(remembered1)
                }
                val keySelector = remembered1 as Function1<*, *>
                impl.endGroup(false)
                // The spec combines a Transition built from n2_2.U and FlowUtils.defaultTransition
                // with a ComponentHandler key selector, which is rebuilt under the same rule as
                // the event reference.
                val spec = ModelSource.keyed(transition, keySelector, 2)
                UiHelpers.ModelPicker(models, Sizes.fillMaxSize(emptyModifier, 1.0f), spec,
                    com.google.firebase.messaging.u_2(component, listState, hazeState, conversationScope), impl, 48)
                impl.endGroup(true)
                currentModifier = emptyModifier
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = BodyRestart(conversationScope, hazeState, listState, component, currentModifier, changed)
            }
        }

        // Returns null when no activity on the device handles the PICK_IMAGES action. The match
        // flags are passed as a fixed numeric value.
        @JvmStatic
        fun resolvePhotoPicker(context: Context): ResolveInfo? {
            return context.packageManager
                .resolveActivity(Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112)
        }

        // Top bar for the conversation. It collects the UI state, the voice state and the
        // component state; derives isPrivate, isReady and the voice connection from them; and
        // draws the bar over one of two backgrounds chosen by whether voice is active.
        @JvmStatic
        fun ConversationTopBar(changed: Int, modifier: Modifier?, component: ConversationComponent, hazeState: HazeState?, composer: Composer) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(898802319)
            val dirty: Int
            if ((changed and 6) == 0) {
                // The bits in 6 track hazeState and those in 0x30 track the component. 0x180 is
                // forced for the modifier, which the body replaces with EmptyModifier.
                dirty = changed or (if (impl.changed(hazeState)) 4 else 2)
            } else {
                dirty = changed
            }
            val currentModifier: Modifier?
            if ((((if ((changed and 0x30) == 0) dirty or
                    (if (if ((changed and 0x40) == 0) impl.changed(component) else impl.changedInstance(component)) 32 else 16) else dirty) or 0x180)
                    and 0x93) == 146 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val emptyModifier = EmptyModifier.INSTANCE
                val uiStream = component.uiState()
                val noPrivacy: Boolean? = null
                val uiState = RuntimeHelpers.collectAsState(uiStream, null, impl, 0, 1)
                val voiceState = RuntimeHelpers.collectAsState(component.session().controller().state, null, impl, 0, 1)
                val componentState = RuntimeHelpers.collectAsState(component.state, null, impl, 0, 1)
                val isActive = (voiceState.value as VoiceState).isActive
                val connection = (voiceState.value as VoiceState).connection
                val value = uiState.value as UiState?
                val activeState: ActiveState?
                if (value is ActiveState) {
                    activeState = value
                } else {
                    activeState = null
                }
                // isPrivate is null unless the current UI state is an ActiveState, which lets the
                // title and actions tell an unknown state from a false one.
                val isPrivate = if (activeState != null) java.lang.Boolean.valueOf(activeState.isPrivate) else noPrivacy
                val isReady = (n2_2.v0(component.models(), impl, 0).value as ModelsUiState).current.phase is ReadyState
                impl.startReplaceGroup(460629396)
                val tagged = Tags.testTag(emptyModifier, "conversation_top_bar")
                val background: Modifier
                // While voice is active, the tagged modifier gets the graphics-layer block.
                // Otherwise it gets a haze background whose tint follows the connection, which
                // requires hazeState to be non-null.
                if (isActive) {
                    impl.startReplaceGroup(760719378)
                    background = applyLayerBlock(tagged, impl)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(760784571)
                    background = hazeBackground(tagged, hazeState!!, connection, impl, 0)
                    impl.endGroup(false)
                }
                impl.endGroup(false)
                val padded = Paddings.padSystemBars(background)
                val policy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0)
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentCompositionLocalMap()
                val materialized = Kind.materialize(padded, impl)
                val factory = NodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.updateValue(policy, NodeSetters.setMeasurePolicy, impl)
                RuntimeHelpers.updateValue(localMap, NodeSetters.setLocalMap, impl)
                RuntimeHelpers.updateKeyHash(impl, keyHash, NodeSetters.setKeyHash)
                RuntimeHelpers.applyInitializer(impl, NodeSetters.setDensity)
                RuntimeHelpers.updateValue(materialized, NodeSetters.setModifier, impl)
                impl.startReplaceGroup(-1908381955)
                val contentColor: Long
                // The content colour is Palette.overlay while voice is active. Otherwise it is the
                // theme content colour, looked up the same way as every theme colour in this
                // class: LOCAL_COLORS if provided, else LOCAL_FACTORY creates colours for
                // LOCAL_MODE, or for s0_2.E(impl) when no mode is provided.
                if (isActive) {
                    contentColor = Palette.overlay
                } else {
                    var colors = impl.consume(ColorLocals.LOCAL_COLORS) as AppColors?
                    if (colors == null) {
                        val factoryColors = impl.consume(ColorLocals.LOCAL_FACTORY) as ColorFactory
                        val mode = impl.consume(ThemeLocals.LOCAL_MODE) as ThemeMode?
                        colors = factoryColors.create(if (mode == null) s0_2.E(impl) else mode, impl)
                    }
                    contentColor = colors.content
                }
                impl.endGroup(false)
                // The top bar colour is looked up again on its own, outside the replace group
                // keyed -1908381955, so it does not depend on isActive.
                var colors = impl.consume(ColorLocals.LOCAL_COLORS) as AppColors?
                if (colors == null) {
                    val factoryColors = impl.consume(ColorLocals.LOCAL_FACTORY) as ColorFactory
                    val mode = impl.consume(ThemeLocals.LOCAL_MODE) as ThemeMode?
                    colors = factoryColors.create(if (mode == null) s0_2.E(impl) else mode, impl)
                }
                val topBarColor = colors.topBar
                val transparent = Colors.TRANSPARENT
                // The title and actions lambdas get contentColor and isPrivate. The colour
                // argument before 0L is transparent, and topBarColor is passed separately.
                UiHelpers.TopBar(null, null,
                    ComposableLambdas.remember(-146162751, TopBarTitle(component, isReady, isPrivate, contentColor, componentState, voiceState), impl),
                    transparent, 0L, topBarColor, true, false, null,
                    ComposableLambdas.remember(-1257124242, TopBarActions(isPrivate, component, contentColor), impl), impl, 14159232, 6, 787)
                impl.endGroup(true)
                currentModifier = emptyModifier
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = SharedRestart(hazeState, component, currentModifier, changed, 1)
            }
        }

        @JvmStatic
        fun mimeTypeOf(input: PickerInput): String? {
            val mimeType: String?
            if (input is ImageOnly) {
                mimeType = "image/*"
            } else {
                if (input !is VisualMedia) {
                    throw NoWhenBranchMatchedException()
                }
                mimeType = null
            }
            return mimeType
        }

        // Circular button that starts or stops a mode. The stop icon is shown, and StopEvent sent,
        // only when the mode is supported, enabled, not busy and isActive is exactly true; the
        // icon uses its highlighted variant when isHighlighted is set. In every other case, a null
        // isActive included, the default icon and StartEvent are used.
        @JvmStatic
        fun ModeActionButton(
            onEvent: Function1<*, *>, isEnabled: Boolean, isHighlighted: Boolean, isSupported: Boolean, isActive: Boolean?,
            modifier: Modifier?, color: Long, isBusy: Boolean, composer: Composer, changed: Int, defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1703797929)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedInstance(onEvent)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedBoolean(isEnabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedBoolean(isHighlighted)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedBoolean(isSupported)) 2048 else 1024)
            }
            // The modifier's position is forced to 0x30000. color counts as changed only when its
            // default flag 0x40 in defaults is clear.
            var dirty1 = (if ((changed and 0x6000) == 0) dirty or (if (impl.changed(isActive)) 16384 else 8192) else dirty) or 0x30000
            if ((0x180000 and changed) == 0) {
                dirty1 = dirty1 or (if ((defaults and 0x40) == 0 && impl.changedLong(color)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty1 = dirty1 or (if (impl.changedBoolean(isBusy)) 8388608 else 4194304)
            }
            var currentModifier: Modifier?
            var currentColor = color
            if ((0x492493 and dirty1) == 4793490 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                // Defaults block: when changed has its lowest bit set and the defaults are still
                // valid, the previous values are kept and color's bits are cleared from dirty.
                // Otherwise the modifier becomes EmptyModifier, and a defaulted color is replaced
                // by the theme content colour.
                impl.startDefaults()
                if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
                    impl.skipToGroupEnd()
                    if ((defaults and 0x40) != 0) {
                        dirty1 = dirty1 and 0x380000.inv()
                    }
                    currentModifier = modifier
                } else {
                    currentModifier = EmptyModifier.INSTANCE
                    if ((defaults and 0x40) != 0) {
                        var colors = impl.consume(ColorLocals.LOCAL_COLORS) as AppColors?
                        if (colors == null) {
                            val factory = impl.consume(ColorLocals.LOCAL_FACTORY) as ColorFactory
                            val mode = impl.consume(ThemeLocals.LOCAL_MODE) as ThemeMode?
                            colors = factory.create(if (mode == null) s0_2.E(impl) else mode, impl)
                        }
                        currentColor = colors.content
                        dirty1 = dirty1 and 0x380000.inv()
                    }
                }
                impl.endDefaults()
                val keyboard = impl.consume(Locals.KEYBOARD) as KeyboardController?
                val pair: Pair<*, *>
                // isActive == true makes null act like false, so an unknown state always offers
                // StartEvent.
                if (isSupported && isEnabled && !isBusy && isActive == true) {
                    pair = Pair(if (isHighlighted) DesignKit.activeSelected else DesignKit.active, StopEvent.INSTANCE)
                } else {
                    pair = Pair(Icons.defaultMode, StartEvent.INSTANCE)
                }
                val icon = pair.first as IconAsset
                val event = pair.second as ModeEvent
                val label = G1_2.b0(impl, 2131822071)
                impl.startReplaceGroup(-1746271574)
                // ModeClick is rebuilt when onEvent is reported different (0xe equal to 4), when
                // the chosen event instance changes, or when the keyboard controller changes. The
                // keyboard comes from Locals.KEYBOARD and may be null.
                val invalid = ((dirty1 and 0xe) == 4) or impl.changedInstance(event) or impl.changed(keyboard)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === ComposerConstants.EMPTY) {
                    remembered = ModeClick(onEvent, event, keyboard, 2)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                impl.endGroup(false)
                // color's bits move right by 9, from 0x380000 into 0x1c00, and the modifier's bits
                // move right by 3, from 0x70000 into 0xe000; these are CircleIconButton's fourth
                // and fifth positions.
                CircleIconButton(icon, label, onClick, currentColor, currentModifier, impl,
                    ((dirty1 shr 9) and 0x1c00) or ((dirty1 shr 3) and 0xe000))
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ModeButtonRestart(onEvent, isEnabled, isHighlighted, isSupported, isActive, currentModifier,
                    currentColor, isBusy, changed, defaults)
            }
        }

        // Returns modifier with a haze background whose tint alpha follows the connection status.
        // The tint colour is the theme hazeTint at the animated alpha, and it is passed to G1_2.I
        // together with HazeTints.defaultTint and hazeState.
        @JvmStatic
        fun hazeBackground(modifier: Modifier, hazeState: HazeState, status: ConnectionStatus?, composer: Composer, changed: Int): Modifier {
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(-295096984)
            // When changed contains 2, status is ignored and the ordinal of Disconnected is used;
            // otherwise status must be non-null. Ordinal 1 targets 0.4, ordinal 3 targets 0.6 and
            // any other ordinal 0.75, and Animate.floatAsState animates toward that value.
            val ordinal = (if ((changed and 2) != 0) ConnectionStatus.Disconnected else status!!).ordinal
            val alpha = Animate.floatAsState(if (ordinal != 1) (if (ordinal != 3) 0.75f else 0.6f) else 0.4f, null, null, impl, 0, 30)
            val tint = HazeTints.defaultTint(impl)
            val defaultTint = HazeTint.DEFAULT
            var colors = impl.consume(ColorLocals.LOCAL_COLORS) as AppColors?
            if (colors == null) {
                val factory = impl.consume(ColorLocals.LOCAL_FACTORY) as ColorFactory
                val mode = impl.consume(ThemeLocals.LOCAL_MODE) as ThemeMode?
                colors = factory.create(if (mode == null) s0_2.E(impl) else mode, impl)
            }
            // Only the alpha of hazeTint is replaced. Its colour channels come from the theme
            // unchanged.
            val tintColor = Colors.copyAlpha(colors.hazeTint, (alpha.value as Number).toFloat())
            val result = G1_2.I(modifier, hazeState, tint, HazeTint(tintColor), 0.0f, false, 0.0f, null, 120)
            impl.endGroup(false)
            return result
        }

        // Full-width row with items spaced 8 apart and centred vertically. It shows the icon,
        // scaled to 0.9 and padded 8 inside a bordered background, followed by the text. The
        // icon's bits use changedInstance when changed has 8 set.
        @JvmStatic
        fun IconLabelRow(icon: IconAsset?, text: String, modifier: Modifier?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(667820016)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) impl.changed(icon) else impl.changedInstance(icon)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(text)) 32 else 16)
            }
            val dirty1 = if ((changed and 0x180) == 0) dirty or (if (impl.changed(modifier)) 256 else 128) else dirty
            if ((dirty1 and 0x93) == 146 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val filled = Sizes.fillMaxWidth(modifier, 1.0f)
                val vertical = Alignments.centerVertically
                val spacing = 8f
                val policy = Rows.rowMeasurePolicy(Arrangements.spacedBy(spacing), vertical, impl, 54)
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentCompositionLocalMap()
                val materialized = Kind.materialize(filled, impl)
                val factory = NodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.updateValue(policy, NodeSetters.setMeasurePolicy, impl)
                RuntimeHelpers.updateValue(localMap, NodeSetters.setLocalMap, impl)
                RuntimeHelpers.updateKeyHash(impl, keyHash, NodeSetters.setKeyHash)
                RuntimeHelpers.applyInitializer(impl, NodeSetters.setDensity)
                RuntimeHelpers.updateValue(materialized, NodeSetters.setModifier, impl)
                val iconTint = Kind.colors(impl).onSurface
                // pickColorByTheme gets surface for light and surfaceVariant for both dark and
                // blackAndWhite, so only the light theme gets a different icon background.
                val bordered = Decorations.border(Paddings.padAxes(EmptyModifier.INSTANCE, 0.0f, spacing, 1), 1f,
                    Kind.colors(impl).outline, Kind.shapes(impl).large)
                val blackAndWhite = Kind.colors(impl).surfaceVariant
                val dark = Kind.colors(impl).surfaceVariant
                N1_2.J(icon, "", Paddings.padAll(DrawModifiers.scale(0.9f, 0.9f,
                    Decorations.background(bordered, pickColorByTheme(Kind.colors(impl).surface, dark, blackAndWhite, impl), Kind.shapes(impl).large)),
                    spacing), iconTint, false, impl, 0x30 or (dirty1 and 0xe), 16)
                Texts.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                    (dirty1 shr 3) and 0xe, 0, 262142)
                impl.endGroup(true)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = SharedRestart(icon, text, modifier, changed, 3)
            }
        }

        // Tests only bit 0x2 of the event flags; other flag bits have no effect.
        @JvmStatic
        fun isFromSoftKeyboard(event: KeyEvent): Boolean {
            return (event.flags and 2) == 2
        }

        // Column that lists the group's entries in order. Each entry type gets its own replace
        // group key, so an entry that changes type at a position does not reuse another type's
        // slots. Any entry that is not a ModelOption, Separator, AllModels or PremiumUpsell throws
        // through GroupOutlines.unexpectedBranch.
        @JvmStatic
        fun ModelList(
            group: ModelGroup?, onModelClicked: Function1<*, *>, onPremiumUpsellClick: Function1<*, *>,
            onAllModelsClicked: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(13440945)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) impl.changed(group) else impl.changedInstance(group)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onModelClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onPremiumUpsellClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onAllModelsClicked)) 2048 else 1024)
            }
            val dirty1 = if ((changed and 0x6000) == 0) dirty or (if (impl.changed(modifier)) 16384 else 8192) else dirty
            if ((dirty1 and 0x2493) == 9362 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val policy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0)
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentCompositionLocalMap()
                val materialized = Kind.materialize(modifier, impl)
                val factory = NodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.updateValue(policy, NodeSetters.setMeasurePolicy, impl)
                RuntimeHelpers.updateValue(localMap, NodeSetters.setLocalMap, impl)
                RuntimeHelpers.updateKeyHash(impl, keyHash, NodeSetters.setKeyHash)
                RuntimeHelpers.applyInitializer(impl, NodeSetters.setDensity)
                RuntimeHelpers.updateValue(materialized, NodeSetters.setModifier, impl)
                impl.startReplaceGroup(-1370697906)
                // group must be non-null whenever the body runs, or the non-null assertion throws.
                // entries is cast to a List.
                val entries = group!!.entries
                for (entry in entries as List<ModelListEntry>) {
                    if (entry is ModelOption) {
                        impl.startReplaceGroup(1813598251)
                        val option = entry
                        val title = option.title
                        val options = ArrayList<Any?>()
                        // multipleModels counts the ModelOption entries in the whole list for each
                        // option. For [option, separator, option] the count is 2, so both options
                        // get true; a list with a single option gives false.
                        for (candidate in entries) {
                            if (candidate is ModelOption) {
                                options.add(candidate)
                            }
                        }
                        val multipleModels = options.size > 1
                        impl.startReplaceGroup(-1633490746)
                        // Each remembered click is rebuilt when its callback is reported different
                        // (0x70 equal to 32, or 0x380 equal to 256) or when the entry instance
                        // changes, so a new entry object always gets a new closure.
                        val clickInvalid = ((dirty1 and 0x70) == 32) or impl.changedInstance(entry)
                        var remembered = impl.rememberedValue()
                        val empty = ComposerConstants.EMPTY
                        if (clickInvalid || remembered === empty) {
                            remembered = ModelClick(onModelClicked, entry, 0)
                            impl.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.endGroup(false)
                        impl.startReplaceGroup(-1633490746)
                        val upsellInvalid = ((dirty1 and 0x380) == 256) or impl.changedInstance(entry)
                        var remembered1 = impl.rememberedValue()
                        if (upsellInvalid || remembered1 === empty) {
                            remembered1 = ModelClick(onPremiumUpsellClick, entry, 1)
                            impl.updateRememberedValue(remembered1)
                        }
                        val onUpsellClick = remembered1 as Function0<*>
                        impl.endGroup(false)
                        ModelItem(title, option.subtitle, option.mode, option.selected, option.enabled, onClick, null, onUpsellClick,
                            multipleModels, impl, 0)
                        impl.endGroup(false)
                    } else if (entry == Separator.INSTANCE) {
                        impl.startReplaceGroup(1859637946)
                        var colors = impl.consume(ColorLocals.LOCAL_COLORS) as AppColors?
                        if (colors == null) {
                            val factoryColors = impl.consume(ColorLocals.LOCAL_FACTORY) as ColorFactory
                            var mode = impl.consume(ThemeLocals.LOCAL_MODE) as ThemeMode?
                            if (mode == null) {
                                mode = s0_2.E(impl)
                            }
                            colors = factoryColors.create(mode, impl)
                        }
                        // The divider uses the theme divider colour at 20 percent alpha. The theme
                        // lookup falls back to s0_2.E(impl) when no mode is provided.
                        Dividers.divider(0.0f, 0, 3, Colors.copyAlpha(colors.divider, 0.2f), null, impl)
                        impl.endGroup(false)
                    } else if (entry == AllModels.INSTANCE) {
                        impl.startReplaceGroup(1859643505)
                        // (dirty1 shr 9) and 0xe moves onAllModelsClicked's bits from 0x1c00 into
                        // the first position, where AllModelsItem tracks onClick. The upsell
                        // callback moves by 6 from 0x380 in the same way.
                        AllModelsItem((dirty1 shr 9) and 0xe, null, onAllModelsClicked, impl)
                        impl.endGroup(false)
                    } else {
                        if (entry != PremiumUpsell.INSTANCE) {
                            throw GroupOutlines.unexpectedBranch(1859616803, impl, false)
                        }
                        impl.startReplaceGroup(1859646921)
                        PremiumUpsellItem((dirty1 shr 6) and 0xe, null, onPremiumUpsellClick, impl)
                        impl.endGroup(false)
                    }
                }
                impl.endGroup(false)
                impl.endGroup(true)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ListRestart(group, onModelClicked, onPremiumUpsellClick, onAllModelsClicked, modifier, changed, 13, 0.toByte())
            }
        }

        // Synchronized on the companion. Caches the answer for one application context, compared
        // by identity. A call with a different application context queries the PackageManager
        // again and replaces both cached fields.
        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val cached = cachedContext
            if (cached != null) {
                val cachedResult = isInstantAppCached
                if (cachedResult != null && cached === applicationContext) {
                    return cachedResult
                }
            }
            // The cached result is cleared before the query. If the query throws, no stale answer
            // remains, and the next call retries because isInstantAppCached is null.
            isInstantAppCached = null
            val result = applicationContext.packageManager.isInstantApp
            isInstantAppCached = result
            cachedContext = applicationContext
            return result
        }

        // Passes state.list to ModelList. The modifier position is forced to 0x6000, and
        // EmptyModifier is used.
        @JvmStatic
        fun ModelSelector(
            state: ModelSelectorUiState, onModelClicked: Function1<*, *>, onPremiumUpsellClick: Function1<*, *>,
            onAllModelsClicked: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1494854448)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) impl.changed(state) else impl.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onModelClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onPremiumUpsellClick)) 256 else 128)
            }
            val dirty1 = (if ((changed and 0xc00) == 0) dirty or (if (impl.changedInstance(onAllModelsClicked)) 2048 else 1024) else dirty) or 0x6000
            val currentModifier: Modifier?
            if ((dirty1 and 0x2493) == 9362 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val emptyModifier = EmptyModifier.INSTANCE
                // dirty1 and 0xfff0 keeps the three callbacks' bits and the forced modifier bits,
                // but drops the first position and the force bit. ModelList gets state.list rather
                // than state, so it compares the list itself.
                ModelList(state.list, onModelClicked, onPremiumUpsellClick, onAllModelsClicked, emptyModifier, impl, dirty1 and 0xfff0)
                currentModifier = emptyModifier
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ListRestart(state, onModelClicked, onPremiumUpsellClick, onAllModelsClicked, currentModifier, changed, 12, 0.toByte())
            }
        }

        // For layoutId 7 the key is "appWidgetLayout-7". A negative id keeps its minus sign.
        @JvmStatic
        fun layoutKey(layoutId: Int): String {
            return "appWidgetLayout-$layoutId"
        }

        // Places a 10-unit anchor box at the centre of a full-width box, padded 4 on one side and
        // by the system bars, and attaches the dropdown menu to that anchor. The expanded state
        // comes from state.isExpanded(), and the menu content lambda gets state and onEvent.
        @JvmStatic
        fun ModelSelectorDropdown(
            state: ModelDropdownState, hazeState: HazeState?, modifier: Modifier?, onEvent: Function1<*, *>,
            composer: Composer, changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1599638290)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) impl.changed(state) else impl.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(hazeState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onEvent)) 2048 else 1024)
            }
            // 0x493 covers the force bit and four positions. 1170 means every one is reported the
            // same.
            if ((dirty and 0x493) == 1170 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val maxWidth = 288f
                val center = Alignments.center
                val outer = Paddings.padSystemBars(Paddings.padSides(Sizes.fillMaxWidth(modifier, 1.0f), 4f, 0.0f, 0.0f, 0.0f, 14))
                val topStart = Alignments.topStart
                val policy = Boxes.boxMeasurePolicy(topStart, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentCompositionLocalMap()
                val materialized = Kind.materialize(outer, impl)
                val factory = NodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.updateValue(policy, setMeasurePolicy, impl)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeHelpers.updateValue(localMap, setLocalMap, impl)
                val boxedKeyHash: Int = keyHash
                val setKeyHash = NodeSetters.setKeyHash
                RuntimeHelpers.updateKeyHash(impl, boxedKeyHash, setKeyHash)
                val setDensity = NodeSetters.setDensity
                RuntimeHelpers.applyInitializer(impl, setDensity)
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.updateValue(materialized, setModifier, impl)
                val boxScope = BoxScopeInstance.INSTANCE
                val emptyModifier = EmptyModifier.INSTANCE
                val anchor = boxScope.align(Sizes.size(emptyModifier, 10f), center)
                val anchorPolicy = Boxes.boxMeasurePolicy(topStart, false)
                val anchorKeyHash = impl.compoundKeyHash.hashCode()
                val anchorLocalMap = impl.currentCompositionLocalMap()
                val anchorMaterialized = Kind.materialize(anchor, impl)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.updateValue(anchorPolicy, setMeasurePolicy, impl)
                RuntimeHelpers.updateValue(anchorLocalMap, setLocalMap, impl)
                // ComposeOutlines.setKeyHashAndInit handles the key hash and density steps that
                // the outer box performs with two separate calls.
                ComposeOutlines.setKeyHashAndInit(anchorKeyHash, impl, setKeyHash, impl, setDensity)
                RuntimeHelpers.updateValue(anchorMaterialized, setModifier, impl)
                val expanded = state.isExpanded()
                val shape = Kind.shapes(impl).large
                val transparent = Colors.TRANSPARENT
                val properties = PopupProperties(false, 14)
                val elevation = 0f
                impl.startReplaceGroup(1849434622)
                val remembered = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // A remembered value is reused as the interaction source. When nothing is
                // remembered, ComposeOutlines.rememberInteraction provides it.
                val interactionSource = (if (remembered === empty) ComposeOutlines.rememberInteraction(impl) else remembered) as InteractionSource
                impl.endGroup(false)
                impl.startReplaceGroup(5004770)
                val eventBits = dirty and 0x1c00
                // Both dispatchers, EventDispatch 4 for the click and 5 for dismiss, are rebuilt
                // only when onEvent's bits equal 2048, meaning it was reported different.
                val invalid = if (eventBits == 2048) 1 else 0
                var remembered1 = impl.rememberedValue()
                if (invalid != 0 || remembered1 === empty) {
                    remembered1 = EventDispatch(onEvent, 4)
                    impl.updateRememberedValue(remembered1)
                }
                val onClick = remembered1 as Function0<*>
                impl.endGroup(false)
                // The menu modifier is clickable with that interaction source, centred, clipped to
                // the large shape, bordered 1 in the outline colour, passed with hazeState through
                // G1_2.H, and capped at 288 wide.
                val menuModifier = Sizes.maxWidth(G1_2.H(Decorations.border(DrawModifiers.clip(boxScope.align(
                    Clickables.clickable(emptyModifier, interactionSource, null, false, null, null, onClick, 28), center),
                    Kind.shapes(impl).large), 1f, Kind.colors(impl).outline, Kind.shapes(impl).large), hazeState, impl), maxWidth)
                impl.startReplaceGroup(5004770)
                val invalid1 = if (eventBits == 2048) 1 else 0
                var remembered2 = impl.rememberedValue()
                if (invalid1 != 0 || remembered2 === empty) {
                    remembered2 = EventDispatch(onEvent, 5)
                    impl.updateRememberedValue(remembered2)
                }
                val onDismiss = remembered2 as Function0<*>
                impl.endGroup(false)
                Buttons.dropdownMenu(expanded, onDismiss, menuModifier, 0L, null, properties, shape, transparent, elevation, elevation, null,
                    ComposableLambdas.remember(1554060317, DropdownContent(5, state, onEvent), impl), impl, 918749184, 48, 1048)
                // The first endGroup(true) closes the anchor node and the second closes the outer
                // box.
                impl.endGroup(true)
                impl.endGroup(true)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = DropdownRestart(state, hazeState, modifier, onEvent, changed, 2)
            }
        }

        // Chooses one of three visuals by isEnabled. true gives the enabled icon button, which
        // sends EventDispatch 0. false gives a labelled text button, padded 6 on one side, which
        // sends EventDispatch 1. null gives an unknown-state icon, which sends EventDispatch 2.
        // When defaults contains 8, the colour defaults to the theme content colour.
        @JvmStatic
        fun StatusActionButton(isEnabled: Boolean?, onEvent: Function1<*, *>, modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-919473388)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(isEnabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // The modifier's position is forced to 0x180. color counts as changed only when its
            // default flag 8 is clear.
            var dirty1 = (if ((changed and 0x30) == 0) dirty or (if (impl.changedInstance(onEvent)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty1 = dirty1 or (if ((defaults and 8) == 0 && impl.changedLong(color)) 2048 else 1024)
            }
            var currentModifier: Modifier?
            var currentColor = color
            if ((dirty1 and 0x493) == 1170 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                impl.startDefaults()
                if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
                    impl.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty1 = dirty1 and 0x1c00.inv()
                    }
                    currentModifier = modifier
                } else {
                    currentModifier = EmptyModifier.INSTANCE
                    if ((defaults and 8) != 0) {
                        var colors = impl.consume(ColorLocals.LOCAL_COLORS) as AppColors?
                        if (colors == null) {
                            val factory = impl.consume(ColorLocals.LOCAL_FACTORY) as ColorFactory
                            val mode = impl.consume(ThemeLocals.LOCAL_MODE) as ThemeMode?
                            colors = factory.create(if (mode == null) s0_2.E(impl) else mode, impl)
                        }
                        currentColor = colors.content
                        dirty1 = dirty1 and 0x1c00.inv()
                    }
                }
                impl.endDefaults()
                val empty = ComposerConstants.EMPTY
                // All three branches rebuild their dispatcher only when onEvent's bits equal 32,
                // meaning it was reported different.
                if (isEnabled != null) {
                    impl.startReplaceGroup(1269962090)
                    if (isEnabled) {
                        impl.startReplaceGroup(1269977621)
                        val icon = DesignKit.enabledIcon
                        impl.startReplaceGroup(5004770)
                        val invalid = if ((dirty1 and 0x70) == 32) 1 else 0
                        var remembered = impl.rememberedValue()
                        if (invalid != 0 || remembered === empty) {
                            remembered = EventDispatch(onEvent, 0)
                            impl.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.endGroup(false)
                        CircleIconButton(icon, null, onClick, currentColor, currentModifier, impl,
                            (dirty1 and 0x1c00) or 0x30 or ((dirty1 shl 6) and 0xe000))
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceGroup(1270262697)
                        val label = G1_2.b0(impl, 2131821115)
                        val style = OutlineStyle()
                        val padded = Paddings.padSides(currentModifier, 6f, 0.0f, 0.0f, 0.0f, 14)
                        impl.startReplaceGroup(5004770)
                        val invalid = if ((dirty1 and 0x70) == 32) 1 else 0
                        var remembered = impl.rememberedValue()
                        if (invalid != 0 || remembered === empty) {
                            remembered = EventDispatch(onEvent, 1)
                            impl.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.endGroup(false)
                        ModelSource.TextActionButton(padded, label, null, style, null, null, null, null, false, null, onClick, impl, 0, 0, 1012)
                        impl.endGroup(false)
                    }
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(1270564792)
                    val icon = Icons.unknownState
                    impl.startReplaceGroup(5004770)
                    val invalid = if ((dirty1 and 0x70) == 32) 1 else 0
                    var remembered = impl.rememberedValue()
                    if (invalid != 0 || remembered === empty) {
                        remembered = EventDispatch(onEvent, 2)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.endGroup(false)
                    CircleIconButton(icon, null, onClick, currentColor, currentModifier, impl,
                        (dirty1 and 0x1c00) or 0x30 or ((dirty1 shl 6) and 0xe000))
                    impl.endGroup(false)
                }
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = StatusButtonRestart(isEnabled, onEvent, currentModifier, currentColor, changed, defaults, 0)
            }
        }

        // Icon button whose content is a remembered CircleIconContent lambda built from icon,
        // label and color. Five positions are tracked, and 0x2493 against 9362 checks that all
        // five are the same.
        @JvmStatic
        fun CircleIconButton(icon: IconAsset?, label: String?, onClick: Function0<*>?, color: Long, modifier: Modifier?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-738816250)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) impl.changed(icon) else impl.changedInstance(icon)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedLong(color)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                // onClick's bits move right by 6, from 0x380 into 0xe, and the modifier's bits
                // move right by 9, from 0xe000 into 0x70, for iconButton's flag argument.
                IconButtons.iconButton(((dirty shr 6) and 0xe) or 0x180000 or ((dirty shr 9) and 0x70), 60, modifier, null, null, onClick,
                    ComposableLambdas.remember(-80005724, CircleIconContent(icon, label, color), impl), null, impl, false)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = CircleButtonRestart(icon, label, onClick, color, modifier, changed)
            }
        }

        // Picks a serializer for collection, map, pair, triple and array classes from the already
        // resolved type-argument serializers, by position. Lists and sets use index 0, maps and
        // key-value pairs use 0 and 1, and Triple uses 0 to 2. typeSerializers must hold that many
        // entries, or get throws IndexOutOfBoundsException. Other classes fall back to
        // Constructors.construct, which may return null.
        @JvmStatic
        fun serializerForKClass(
            kClass: KClass<*>,
            typeSerializers: ArrayList<KSerializer<*>>,
            elementClassifierIfArray: Function0<*>
        ): KSerializer<*>? {
            var serializer: KSerializer<*>?
            if (kClass != Collection::class && kClass != List::class && kClass != MutableList::class
                && kClass != ArrayList::class) {
                if (kClass == HashSet::class) {
                    // HashSet and HashMap use variant 0 of SetSerializer and MapSerializer, while
                    // Set, MutableSet, LinkedHashSet, Map, MutableMap and LinkedHashMap use
                    // variant 1. KeyValueSerializer uses 0 for Map.Entry and 1 for Pair.
                    serializer = SetSerializer(typeSerializers.get(0), 0)
                } else if (kClass != Set::class && kClass != MutableSet::class
                    && kClass != LinkedHashSet::class) {
                    if (kClass == HashMap::class) {
                        serializer = MapSerializer(typeSerializers.get(0), typeSerializers.get(1), 0)
                    } else if (kClass != Map::class && kClass != MutableMap::class
                        && kClass != LinkedHashMap::class) {
                        if (kClass == Map.Entry::class) {
                            val keySerializer = typeSerializers.get(0)
                            val valueSerializer = typeSerializers.get(1)
                            serializer = KeyValueSerializer(keySerializer, valueSerializer, 0)
                        } else if (kClass == Pair::class) {
                            val keySerializer = typeSerializers.get(0)
                            val valueSerializer = typeSerializers.get(1)
                            serializer = KeyValueSerializer(keySerializer, valueSerializer, 1)
                        } else if (kClass == Triple::class) {
                            val aSerializer = typeSerializers.get(0)
                            val bSerializer = typeSerializers.get(1)
                            val cSerializer = typeSerializers.get(2)
                            serializer = TripleSerializer(aSerializer, bSerializer, cSerializer)
                        } else if (kClass.java.isArray) {
                            // elementClassifierIfArray is invoked only for array classes, and its
                            // result is cast to KClass.
                            val classifier = elementClassifierIfArray.invoke()
                            val elementClass = classifier as KClass<Any>
                            val elementSerializer = typeSerializers.get(0)
                            serializer = ArraySerializer(elementClass, elementSerializer)
                        } else {
                            serializer = null
                        }
                    } else {
                        serializer = MapSerializer(typeSerializers.get(0), typeSerializers.get(1), 1)
                    }
                } else {
                    serializer = SetSerializer(typeSerializers.get(0), 1)
                }
            } else {
                serializer = ListSerializer(typeSerializers.get(0))
            }
            // Only classes matched by none of the branches reach here. They get copies of all type
            // serializers as the construct arguments.
            if (serializer == null) {
                val serializers = typeSerializers.toTypedArray()
                val args = Arrays.copyOf(serializers, serializers.size)
                serializer = Constructors.construct(kClass.java, Arrays.copyOf(args, args.size))
            }
            return serializer
        }

        // Menu icon button with a dropdown of four actions. It remembers a selection state that
        // starts at null and an expanded flag that starts at false. MenuToggle 0 is the open
        // handler and MenuToggle 1 the dismiss handler. Both are remembered once and never
        // rebuilt, because they capture only those remembered states.
        @JvmStatic
        fun ActionsMenu(
            hazeState: HazeState, modifier: Modifier?, enabled: Boolean, onFirstAction: Function0<*>?, onSecondAction: Function0<*>?,
            onThirdAction: Function0<*>?, onFourthAction: Function0<*>?, composer: Composer, changed: Int
        ) {
            var currentEnabled = enabled
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1392876814)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(hazeState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var dirty1 = (if ((changed and 0x30) == 0) dirty or (if (impl.changed(modifier)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(onFirstAction)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(onSecondAction)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(onThirdAction)) 131072 else 65536)
            }
            // 0x92493 covers the force bit and seven positions, with enabled's forced to 0x180.
            // 599186 means every one is reported the same.
            if (((if ((0x180000 and changed) == 0) dirty1 or (if (impl.changedInstance(onFourthAction)) 1048576 else 524288) else dirty1)
                    and 0x92493) == 599186 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val empty = ComposerConstants.EMPTY
                impl.startReplaceGroup(1849434622)
                var remembered = impl.rememberedValue()
                if (remembered === empty) {
                    remembered = RuntimeHelpers.mutableStateOf(null)
                    impl.updateRememberedValue(remembered)
                }
                val selection = remembered as MutableValue
                var remembered1 = GroupOutlines.endThenRemember(1849434622, impl, false)
                if (remembered1 === empty) {
                    remembered1 = RuntimeHelpers.mutableStateOf(false)
                    impl.updateRememberedValue(remembered1)
                }
                val expanded = remembered1 as MutableValue
                impl.endGroup(false)
                val policy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentCompositionLocalMap()
                val materialized = Kind.materialize(modifier, impl)
                val factory = NodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.updateValue(policy, NodeSetters.setMeasurePolicy, impl)
                RuntimeHelpers.updateValue(localMap, NodeSetters.setLocalMap, impl)
                RuntimeHelpers.updateKeyHash(impl, keyHash, NodeSetters.setKeyHash)
                RuntimeHelpers.applyInitializer(impl, NodeSetters.setDensity)
                RuntimeHelpers.updateValue(materialized, NodeSetters.setModifier, impl)
                val icon = DesignKit.menuIcon
                val iconColors = IconColors.INSTANCE
                val tint = iconColors.iconTint(impl)
                val emptyModifier = EmptyModifier.INSTANCE
                val buttonBackground = DrawModifiers.clip(Decorations.background(emptyModifier, iconColors.containerColor(impl),
                    Kind.shapes(impl).large), Kind.shapes(impl).large)
                // The icon is clickable only while the menu is closed, and it is drawn rotated 25
                // degrees while the menu is open.
                val canOpen = !(expanded.value as Boolean)
                val label = G1_2.b0(impl, 2131821030)
                impl.startReplaceGroup(-1633490746)
                var remembered2 = impl.rememberedValue()
                if (remembered2 === empty) {
                    remembered2 = MenuToggle(selection, expanded, 0)
                    impl.updateRememberedValue(remembered2)
                }
                val onOpen = remembered2 as Function0<*>
                impl.endGroup(false)
                val iconModifier = DrawModifiers.rotate(Sizes.size(Paddings.padAll(Clickables.clickableSimple(buttonBackground, canOpen, label,
                    null, onOpen, 12), 8f), 20f), if ((expanded.value as Boolean)) 25.0f else 0.0f)
                N1_2.J(icon, G1_2.b0(impl, 2131821030), iconModifier, tint, false, impl, 0, 16)
                val isExpanded = expanded.value as Boolean
                val properties = PopupProperties(false, 14)
                val shape = Kind.shapes(impl).large
                val transparent = Colors.TRANSPARENT
                val elevation = 0f
                // The menu is padded 4 on one side, at least 200 wide, clipped and bordered 0.1 in
                // the outline colour, passed with hazeState through G1_2.H, and given an
                // IntrinsicSize.Max height.
                val menuModifier = Paddings.intrinsicHeight(G1_2.H(Decorations.border(DrawModifiers.clip(Sizes.widthIn(
                    Paddings.padSides(emptyModifier, 0.0f, 0.0f, 0.0f, 4f, 7), 200f, 0.0f, 2), Kind.shapes(impl).large), 0.1f,
                    Kind.colors(impl).outline, Kind.shapes(impl).large), hazeState, impl), IntrinsicSize.Max)
                impl.startReplaceGroup(-1633490746)
                var remembered3 = impl.rememberedValue()
                val expandedState: MutableValue
                if (remembered3 === empty) {
                    expandedState = expanded
                    remembered3 = MenuToggle(selection, expandedState, 1)
                    impl.updateRememberedValue(remembered3)
                } else {
                    expandedState = expanded
                }
                val onDismiss = remembered3 as Function0<*>
                impl.endGroup(false)
                Buttons.dropdownMenu(isExpanded, onDismiss, menuModifier, 0L, null, properties, shape, transparent, elevation, elevation, null,
                    ComposableLambdas.remember(-741971033, MenuContent(onFirstAction, onSecondAction, onThirdAction, onFourthAction, expandedState), impl),
                    impl, 918749232, 48, 1048)
                impl.endGroup(true)
                currentEnabled = false
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ActionsMenuRestart(hazeState, modifier, currentEnabled, onFirstAction, onSecondAction, onThirdAction,
                    onFourthAction, changed)
            }
        }

        // Requires a 4-byte field and treats any non-zero int as true: 2 reads as true, and 0 as
        // false.
        @JvmStatic
        fun readBoolean(parcel: Parcel, header: Int): Boolean {
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt() != 0
        }

        // Writes value into state.value; code that reads this state sees the new value on its next
        // read.
        @JvmStatic
        fun setFlag(state: MutableValue, value: Boolean) {
            state.value = value
        }

        // Reads a 4-byte field and keeps only the low 8 bits: 300 becomes 44, and 255 becomes -1.
        @JvmStatic
        fun readByte(parcel: Parcel, header: Int): Byte {
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt().toByte()
        }

        // Icon button padded 8 on all sides. The modifier and onClick positions are forced (0x36),
        // so masking with 0x13 gives 18 unless the force bit is set, and a skipping composer then
        // skips.
        @JvmStatic
        fun ModelInfoButton(changed: Int, modifier: Modifier?, onClick: Function0<*>?, composer: Composer) {
            var currentModifier = modifier
            var currentOnClick = onClick
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1089379906)
            val dirty = changed or 0x36
            if ((dirty and 0x13) == 18 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                currentModifier = EmptyModifier.INSTANCE
                impl.startReplaceGroup(1849434622)
                var remembered = impl.rememberedValue()
                if (remembered === ComposerConstants.EMPTY) {
                    remembered = EmptyAction(24)
                    impl.updateRememberedValue(remembered)
                }
                currentOnClick = remembered as Function0<*>
                impl.endGroup(false)
                val padded = Paddings.padAll(currentModifier, 8f)
                Buttons.clickableItem(ModelSelectorContents.infoIcon, currentOnClick, padded, null, ModelSelectorContents.infoTrailing,
                    false, null, null, null, impl, (dirty and 0x70) or 0x6006, 488)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ButtonRestart(currentModifier, currentOnClick, changed, 8)
            }
        }

        // The field must be exactly 4 bytes; otherwise ParseException is thrown before anything is
        // read.
        @JvmStatic
        fun readFloat(parcel: Parcel, header: Int): Float {
            readAndCheckSize(parcel, header, 4)
            return parcel.readFloat()
        }

        // Clickable row for a model. Its content comes from ModelRowContent, built from icon,
        // title, subtitle and selected, and it takes an optional trailing lambda. The row is
        // padded symmetrically by 8 and 4, and its alpha comes from Alphas.forEnabled(enabled).
        // 0x492493 against 4793490 decides skipping.
        @JvmStatic
        fun ModelRow(
            title: String, onClick: Function0<*>, modifier: Modifier?, icon: IconAsset?, subtitle: String?,
            trailing: Function2<*, *, *>?, enabled: Boolean, selected: Boolean, composer: Composer, changed: Int, defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1171653410)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (if ((changed and 0x1000) == 0) impl.changed(icon) else impl.changedInstance(icon)) 2048 else 1024)
            }
            // When defaults contains 0x10, subtitle is treated as defaulted: its position is
            // forced to 0x6000, and the body shows no subtitle. AllModelsItem relies on this by
            // passing 16.
            val subtitleDefault = defaults and 0x10
            var shownSubtitle: String?
            if (subtitleDefault != 0) {
                dirty = dirty or 0x6000
                shownSubtitle = subtitle
            } else if ((changed and 0x6000) == 0) {
                shownSubtitle = subtitle
                dirty = dirty or (if (impl.changed(subtitle)) 16384 else 8192)
            } else {
                shownSubtitle = subtitle
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(trailing)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.changedBoolean(enabled)) 1048576 else 524288)
            }
            val dirty1 = if ((0xc00000 and changed) == 0) dirty or (if (impl.changedBoolean(selected)) 8388608 else 4194304) else dirty
            if ((0x492493 and dirty1) == 4793490 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                if (subtitleDefault != 0) {
                    shownSubtitle = null
                }
                val rowModifier: Modifier
                // A selected row is clipped to the medium shape with a surfaceVariant background
                // at 25 percent alpha. Other rows are only clipped, to the small shape from
                // ShapeLocals.
                if (selected) {
                    impl.startReplaceGroup(474124500)
                    rowModifier = DrawModifiers.alpha(Decorations.background(DrawModifiers.clip(Paddings.padSymmetric(8f, 4f, modifier),
                        Kind.shapes(impl).medium), Colors.copyAlpha(Kind.colors(impl).surfaceVariant, 0.25f), Kind.shapes(impl).medium),
                        Alphas.forEnabled(enabled))
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(474428548)
                    rowModifier = DrawModifiers.alpha(DrawModifiers.clip(Paddings.padSymmetric(8f, 4f, modifier),
                        (impl.consume(ShapeLocals.LOCAL) as ShapeSet).small), Alphas.forEnabled(enabled))
                    impl.endGroup(false)
                }
                // onClick's bits stay in 0x70, the content position gets a fixed 6, and trailing's
                // bits move right by 3, from 0x70000 into 0xe000.
                Buttons.clickableItem(ComposableLambdas.remember(-1111856978, ModelRowContent(1, icon, title, shownSubtitle, selected), impl),
                    onClick, rowModifier, null, trailing, false, null, null, null, impl,
                    (dirty1 and 0x70) or 6 or ((dirty1 shr 3) and 0xe000), 488)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ModelRowRestart(title, onClick, modifier, icon, shownSubtitle, trailing, enabled, selected, changed, defaults)
            }
        }

        // Size 0 means the value is absent and returns null without reading. Any other size must
        // be exactly 4.
        @JvmStatic
        fun readFloatObject(parcel: Parcel, header: Int): Float? {
            val size = readSize(parcel, header)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 4)
            return parcel.readFloat()
        }

        // Collects the host's pending permission state and shows nothing while it is null. A
        // RationaleRequest shows the rationale dialog for its permission. A SettingsRequest shows
        // the settings prompt. Any other request type throws through
        // GroupOutlines.unexpectedBranch. host must be non-null whenever the body runs.
        @JvmStatic
        fun PermissionPrompt(host: PermissionHost?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-385628359)
            if (((if ((changed and 6) == 0) (if (impl.changedInstance(host)) 4 else 2) or changed else changed) and 3) == 2
                    && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val value = RuntimeHelpers.collectAsState(host!!.pending(), null, impl, 0, 1).value as PermissionPromptState?
                if (value != null) {
                    val pending = value as PendingPermission
                    val request = pending.request() as PermissionRequest
                    if (request is RationaleRequest) {
                        impl.startReplaceGroup(235604809)
                        Dialogs.rationale(request.permission, pending.onConfirm(), pending.onDismiss(), null, impl, 0)
                        impl.endGroup(false)
                    } else {
                        if (request !is SettingsRequest) {
                            throw GroupOutlines.unexpectedBranch(2085807828, impl, false)
                        }
                        impl.startReplaceGroup(235940384)
                        val onConfirm = pending.onConfirm()
                        val onDismiss = pending.onDismiss()
                        val isPermanent = request.isPermanent()
                        val message: String
                        // isPermanent chooses between two string resources for the settings
                        // message, each read inside its own group key.
                        if (isPermanent) {
                            message = ComposeOutlines.groupString(impl, 2085828673, 2131821230, impl, false)
                        } else {
                            if (isPermanent) {
                                throw GroupOutlines.unexpectedBranch(2085826757, impl, false)
                            }
                            message = ComposeOutlines.groupString(impl, 2085832439, 2131821229, impl, false)
                        }
                        Prompts.settingsPrompt(onConfirm, onDismiss, null, message, impl, 0)
                        impl.endGroup(false)
                    }
                }
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = PromptRestart(host, changed, 0)
            }
        }

        // A zero-size field gives null. Otherwise the binder is read with readStrongBinder,
        // followed by the usual jump to the field end.
        @JvmStatic
        fun readIBinder(parcel: Parcel, header: Int): IBinder? {
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) return null
            val binder = parcel.readStrongBinder()
            parcel.setDataPosition(dataPosition + size)
            return binder
        }

        // Same structure as CloseButton, with the menu icon contents.
        @JvmStatic
        fun MenuButton(onClick: Function0<*>?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1464020703)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                Buttons.clickableItem(IconContents.menu, onClick, null, null, null, false, null, null, null, impl,
                    ((dirty shl 3) and 0x70) or 6, 508)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = IconButtonRestart(changed, 6, onClick)
            }
        }

        // The field must be exactly 4 bytes and is read as a signed int.
        @JvmStatic
        fun readInt(parcel: Parcel, header: Int): Int {
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt()
        }

        // Clickable item whose label lambda and click both wrap onPremiumUpsellClick. The click is
        // rebuilt when that callback is reported different (0xe equal to 4). The modifier position
        // is forced to 0x30 and EmptyModifier is used; shifting left by 3 moves it into
        // clickableItem's 0x380 position.
        @JvmStatic
        fun PremiumUpsellItem(changed: Int, modifier: Modifier?, onPremiumUpsellClick: Function1<*, *>, composer: Composer) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-645371580)
            val dirty = (if ((changed and 6) == 0) (if (impl.changedInstance(onPremiumUpsellClick)) 4 else 2) or changed else changed) or 0x30
            val currentModifier: Modifier?
            if ((dirty and 0x13) == 18 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                currentModifier = EmptyModifier.INSTANCE
                val label = ComposableLambdas.remember(2035497236, UpsellLabel(onPremiumUpsellClick, 2), impl)
                impl.startReplaceGroup(5004770)
                val invalid = if ((dirty and 0xe) == 4) 1 else 0
                var remembered = impl.rememberedValue()
                if (invalid != 0 || remembered === ComposerConstants.EMPTY) {
                    remembered = UpsellClick(onPremiumUpsellClick, 12)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                impl.endGroup(false)
                Buttons.clickableItem(label, onClick, currentModifier, null, null, false, null, null, null, impl,
                    ((dirty shl 3) and 0x380) or 6, 504)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = UpsellRestart(onPremiumUpsellClick, currentModifier, changed)
            }
        }

        // Size 0 means the value is absent and returns null without reading. Any other size must
        // be exactly 4, or checkSize throws ParseException.
        @JvmStatic
        fun readIntObject(parcel: Parcel, header: Int): Int? {
            val size = readSize(parcel, header)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 4)
            return parcel.readInt()
        }

        // Rejects blank names, and any name equal to the descriptor name of a serializer in
        // Builtins.SERIALIZERS, compared with descriptor.a(). The error message names the clashing
        // serializer's class and is passed through TextIndent.trim. Every call scans all builtin
        // serializers.
        @JvmStatic
        fun primitiveDescriptor(serialName: String, kind: PrimitiveKind?): PrimitiveDescriptor {
            if (Strings.isBlank(serialName)) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val iterator = Builtins.SERIALIZERS.values.iterator()
            while (iterator.hasNext()) {
                val serializer = iterator.next() as KSerializer<*>
                if (serialName == serializer.descriptor.a()) {
                    val builder = StringBuilder("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ")
                        .append(serialName).append(" there already exists ")
                    val message = TextIndent.trim(builder.append(serializer::class.p())
                        .append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                        .toString())
                    throw IllegalArgumentException(message)
                }
            }
            return PrimitiveDescriptor(serialName, kind)
        }

        // The only fixed-width reader here that expects 8 bytes, so a 4-byte field fails the size
        // check.
        @JvmStatic
        fun readLong(parcel: Parcel, header: Int): Long {
            readAndCheckSize(parcel, header, 8)
            return parcel.readLong()
        }
    }
}
