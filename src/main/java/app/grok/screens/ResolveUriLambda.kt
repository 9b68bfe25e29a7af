/*
 * Runs one of many small two-argument operations, chosen by caseIndex: navigation reducers that
 * build pages, slot or stack state from a state plus an event or children, savers for text and
 * state registries, serializer lookups for parameterized classes, settings toggles, and setters
 * that copy values onto style, layout and modifier objects. Most branches cast their untyped
 * arguments, so a caseIndex paired with the wrong argument types throws ClassCastException.
 * Branches that only mutate their first argument return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.grok.screens

import builtins.BuiltinSerializers
import child.ChildEntry
import com.google.android.gms.internal.measurement.N1_2
import counters.CounterHolder
import counterstate.CountersState
import holders.ValueHolder
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import layout.LayoutAlignment
import layout.LayoutSpec
import lookup.TypeArgumentClassifier
import modifiers.FramedModifier
import modifiers.InsetModifier
import modifiers.InsetValue
import modifiers.ModeModifier
import modifiers.ModifierMode
import modifiers.WeightValue
import modifiers.WidthValue
import modules.EmptyModule
import pages.Pages
import pages.PagesState
import savers.PackedOffset
import savers.Savers
import serializers.SerializerLookup
import settings.SettingsState
import slot.Slot
import slot.SlotEvent
import slot.SlotState
import stack.Stack
import stack.StackEvent
import stack.StackState
import stateholder.RegistryEntry
import stateholder.SaveScope
import stateholder.StateHolderRegistry
import style.StyleBase
import style.StyleLayer
import style.StyleOverride
import style.StyleScope
import text.EditableText
import units.Dimension
import units.Direction
import util.ListUtils

/**
 * Two-argument functions of several features merged into one class; [caseIndex] selects the one that runs.
 */
class ResolveUriLambda(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Any caseIndex outside 0 to 28, negatives included, falls through to the InsetModifier setter
     * in the else branch.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (caseIndex) {
            0 -> return Unit
            1 -> {
                // Keeps the selected index from the current state and passes the children list
                // through unchanged.
                val state = p0 as PagesState
                val children = p1 as List<*>
                return Pages(state.pages.selectedIndex, children)
            }
            2 -> {
                val state = p0 as SlotState
                val event = p1 as SlotEvent
                // Applies the event's transformer to the current configuration and wraps the
                // result in a fresh SlotState.
                return SlotState(event.transformer()(state.configuration))
            }
            3 -> {
                val children = p1 as List<*>
                // The safe cast gives an empty slot whenever the chosen element is null or is not
                // a ChildEntry.
                return Slot(ListUtils.elementOrNull(children) as? ChildEntry)
            }
            4 -> {
                val scope = p0 as SaveScope
                val value = p1 as EditableText
                // Both savers use the same scope, and the results are packed in order: the text
                // first, then the selection.
                return N1_2.V(arrayOf(
                    Savers.save(value.annotatedString, Savers.textSaver, scope),
                    Savers.save(PackedOffset(value.selection), Savers.offsetSaver, scope)
                ))
            }
            5 -> {
                val state = p0 as StackState
                val event = p1 as StackEvent
                return StackState(event.transformer.invoke(state.configurations) as List<*>)
            }
            6 -> {
                val children = p1 as List<*>
                return Stack(ListUtils.element(children) as ChildEntry, ListUtils.dropElements(1, children))
            }
            7 -> {
                val clazz = p0 as KClass<*>
                val types = p1 as List<*>
                // The non-null assertion throws if no serializers can be found for the type
                // arguments.
                val serializers = SerializerLookup.serializersFor(EmptyModule.INSTANCE, types, true)!!
                return SerializerLookup.parametrizedSerializerOrNull(clazz, serializers, TypeArgumentClassifier(0, types))
            }
            8 -> {
                val clazz = p0 as KClass<*>
                val types = p1 as List<*>
                val serializers = SerializerLookup.serializersFor(EmptyModule.INSTANCE, types, true)!!
                val serializer = SerializerLookup.parametrizedSerializerOrNull(clazz, serializers, TypeArgumentClassifier(1, types))
                // A missing serializer stays null rather than being wrapped.
                return serializer?.let { BuiltinSerializers.nullable(it) }
            }
            9 -> {
                val state = p0 as SettingsState
                val booleanValue = p1 as Boolean
                // Sets !booleanValue in one flag position. The trailing int is passed through as
                // is, and case 10 differs only in the flag position and that int.
                return SettingsState.copyWith(state, null, null, null, false, false, false, false, false, false, !booleanValue, false, false, 7167)
            }
            10 -> {
                val state = p0 as SettingsState
                val booleanValue = p1 as Boolean
                return SettingsState.copyWith(state, null, null, null, false, false, false, false, false, false, false, !booleanValue, false, 6143)
            }
            11 -> {
                // The first argument is ignored.
                return (p1 as ValueHolder).value.snapshot()
            }
            12 -> {
                // Walks the occupied slots of the open-addressed map and keeps each non-empty saved state
                val state = p1 as StateHolderRegistry
                // Writes into state.savedStates in place, so the map it returns is the registry's
                // own map.
                val entries = state.entries
                val keys = entries.keys
                val values = entries.values
                val extracted = state.savedStates
                val ctrl = entries.metadata
                var i = ctrl.size - 2
                if (i >= 0) {
                    var index = 0
                    while (true) {
                        var slot = ctrl[index]
                        // Skips any 8-byte control group for which this bitmask test equals the
                        // constant, and scans the rest byte by byte.
                        if (((slot.inv() shl 7) and slot and 0x8080808080808080uL.toLong()) != (-9187201950435737472L)) {
                            // Gives 8 slots for every group before the last and 7 for the last.
                            // For example, with 3 control words, i is 1, so group 0 scans 8 slots
                            // and group 1 scans 7.
                            val bucketCount = 8 - (((index - i).inv()) ushr 31)
                            var bit = 0
                            while (bit < bucketCount) {
                                val low = 0xff.toLong() and slot
                                // A control byte below 128, meaning its high bit is clear, is
                                // treated as an occupied slot.
                                if (low < 128L) {
                                    val slotIndex = (index shl 3) + bit
                                    val table = keys[slotIndex]
                                    val stats = (values[slotIndex] as RegistryEntry).save()
                                    // An empty save removes the key, so state saved earlier for
                                    // that entry does not linger.
                                    if (stats.isEmpty()) {
                                        extracted.remove(table)
                                    } else {
                                        extracted[table] = stats
                                    }
                                }
                                slot = slot shr 8
                                bit++
                            }
                            if (bucketCount != 8) break
                        }
                        if (index == i) break
                        index++
                    }
                }
                // Returns null instead of an empty map when nothing was saved.
                return if (extracted.isEmpty()) null else extracted
            }
            // The identity case returns the second argument untouched.
            13 -> return p1

            14 -> { (p0 as StyleScope).base = (p1 as StyleBase?); return Unit }
            15 -> { (p0 as StyleScope).layer = (p1 as StyleLayer?); return Unit }
            16 -> { (p0 as StyleScope).weight = (p1 as WeightValue).value; return Unit }
            // A null override clears overrideValue.
            17 -> { (p0 as StyleScope).overrideValue = (p1 as StyleOverride?)?.value; return Unit }
            18 -> { (p0 as StyleScope).scale = (p1 as Float?); return Unit }

            19 -> { (p0 as LayoutSpec).size = (p1 as Dimension).value; return Unit }
            20 -> { (p0 as LayoutSpec).alignment = (p1 as LayoutAlignment?); return Unit }
            21 -> {
                // Start-aligned offset: zero for left-to-right, the whole available size otherwise
                val size = p0 as Int
                val layoutDirection = p1 as Direction?
                return Math.round((1 + (if (layoutDirection != Direction.Ltr) -1.0F * -1 else -1.0F)) * (size / 2.0F))
            }
            22 -> {
                val state = p1 as CountersState
                val counters = state.counters
                // Packs the current values of the first and second counters, in that order.
                return N1_2.z0(arrayOf((counters.first as CounterHolder).currentValue(), (counters.second as CounterHolder).currentValue()))
            }
            23 -> { (p0 as ModeModifier).layer = (p1 as StyleLayer?); return Unit }
            24 -> { (p0 as ModeModifier).mode = (p1 as ModifierMode?); return Unit }
            25 -> { (p0 as FramedModifier).layer = (p1 as StyleLayer?); return Unit }
            // WidthValue and InsetValue are unwrapped to their inner value before being stored.
            26 -> { (p0 as FramedModifier).width = (p1 as WidthValue).value; return Unit }
            27 -> { (p0 as FramedModifier).inset = (p1 as InsetValue).value; return Unit }
            28 -> { (p0 as InsetModifier).layer = (p1 as StyleLayer?); return Unit }
            else -> {
                (p0 as InsetModifier).inset = (p1 as InsetValue).value; return Unit
            }
        }
    }
}
