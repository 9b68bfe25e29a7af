/*
 * Implements a one-argument function whose behaviour is fixed by an integer kind chosen at
 * construction, casting the stored target and captured values to whatever that branch needs. Many
 * branches read an index from the argument and pass the element at that index of a captured list
 * to a target callable. Others resolve nested classes, enum entries, annotation qualifiers and
 * type arguments through Kotlin reflection descriptors, build layered colour styles, clear a
 * tracked job, draw a feed node or handle key events. Branches that run only for their side
 * effects return Unit.
 */
package app.dispatch

import actions.SelectionHandler
import blend.BlendStyle
import app.widget.update.LambdaBranchFunction
import app.effects.BridgeInvoker
import colors.ColorValue
import colors.withAlpha
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.play_billing.s0_2
import content.IndexedContent
import app.brivevel.LambdaDispatcher
import drawing.CanvasDrawing
import enhancement.AnnotationSignatureParts
import enhancement.QualifiedType
import enums.EnumEntryIndex
import imagegen.ui.OnFeedItemClicked
import feed.FeedDrawParams
import feed.FeedModifiers
import feed.FeedNodeElement
import fields.FieldState
import focus.FocusMover
import focus.FocusMoverImpl
import keycodes.KeyCodes
import keyhandling.Composables
import keyinput.KeyInput
import keyinput.UiUtils
import lambdas.DispatchingLambda
import layers.ColorLayer
import app.grok.media.FeedEntry
import app.grok.media.FeedRow
import media.MediaContainer
import app.grok.media.MenuItem2
import video.option.MultiLambda
import scopes.ScopeFunction
import selection.SelectionController
import selection.VoiceController
import storage.LockedLazyValue
import styles.EdgeInsets
import styles.LayeredStyle
import tracking.JobTracker
import tracking.TrackedJob
import wrappers.ComposeLambdaWrapper
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.PossiblyExternalAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

/**
 * A [Function1] whose behaviour is chosen by [kind]; [target] and [captured] hold the values
 * the chosen branch works with.
 */
class SwitchingFunction1(
    val kind: Int,
    val target: Any?,
    val captured: Any?,
) : Function1<Any?, Any?> {

    // Builds the type-refinement function (kind 18) for a type constructor and its arguments.
    constructor(
        typeConstructor: TypeConstructor,
        arguments: List<*>,
        attributes: TypeAttributes,
        nullable: Boolean,
    ) : this(18, typeConstructor, arguments)

    /**
     * Every branch casts its inputs without checking them, so a kind given inputs of other types
     * fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Builds two nested layered styles from one colour. The outer one puts a layer at 20%
        // alpha with 8 padding on each side around an inner style. The inner style pairs a
        // full-strength layer with the captured layer and uses 5 padding.
        0 -> {
            val w = (p1 as ColorValue).value
            val stop0      = D1_2.t(ColorValue.withAlpha(w, 0.20f))
            val brushStyle = target as BlendStyle
            val gradStart  = ColorLayer(stop0, brushStyle)
            val stop1      = D1_2.t(w)
            val glowColor  = ColorLayer(stop1, brushStyle)
            val glowPad    = EdgeInsets(5f, 5f, 5f, 5f)
            val glowBrush  = LayeredStyle(glowColor, captured as ColorLayer, glowPad)
            val mainPad    = EdgeInsets(8f, 8f, 8f, 8f)
            LayeredStyle(gradStart, glowBrush, mainPad)
        }

        // The argument is an index into the captured list, and the element there goes to the
        // target, so an index outside the list throws IndexOutOfBoundsException. Kinds 11, 12, 14,
        // 19, 20 and 28 follow the same shape, and so does the default branch.
        1 -> (target as ListItemFunction).invoke(
            (captured as List<*>)[(p1 as Number).toInt()]
        )

        // Resolves a nested class by name, trying three sources in order. Names listed by r()
        // yield a Java class found through the class finder. Names listed by s() yield a class
        // produced by ctx.a.x. Otherwise a field from t() becomes a synthetic enum entry
        // descriptor. Each path returns null when nothing is found.
        2 -> {
            val name = p1 as Name
            val m = LazyJavaClassMemberScope.v
            (target as LazyJavaClassMemberScope).let { scope ->
                val ctx = captured as LazyJavaResolverContext
                when {
                    scope.r().contains(name) -> {
                        // The child class id is derived from the owning class's id with d(name);
                        // the !! throws if the owning class has no id.
                        val classId = DescriptorUtilsKt.f(scope.n)!!.d(name)
                        val jClass = ctx.a.b.a(JavaClassFinder.Request(classId, scope.o, 2))
                        if (jClass != null) LazyJavaClassDescriptor(ctx, scope.n, jClass, null)
                        else null
                    }
                    scope.s().contains(name) -> {
                        // The generator appends into the list being built. A single result is
                        // returned, no result gives null, and two or more throw
                        // IllegalStateException.
                        buildList<ClassDescriptor> { ctx.a.x.a(scope.n, name, this, ctx) }
                            .let { classes ->
                                when (classes.size) {
                                    1 -> classes.single()
                                    0 -> null
                                    else -> error("Multiple classes with same name are generated: $classes")
                                }
                            }
                    }
                    else -> {
                        val f = scope.t().get(name)
                        if (f != null) {
                            val storageManager = ctx.a.a
                            // Wraps ScopeFunction(scope, 2) in a LockedLazyValue tied to the
                            // storage manager and hands it to the entry descriptor as its
                            // member-name source.
                            val enumMemberNames = LockedLazyValue(storageManager, ScopeFunction(scope, 2))
                            EnumEntrySyntheticClassDescriptor.J0(
                                ctx.a.a, scope.n,
                                name, enumMemberNames,
                                LazyJavaAnnotationsKt.a(ctx, f),
                                ctx.a.j.a(f)
                            )
                        } else null
                    }
                }
            }
        }

        // Returns the target function alone when its name matches. Otherwise it returns the
        // scope's results for the name, with O's entries ahead of N's even though N is called
        // first.
        3 -> {
            val name = p1 as Name
            if ((target as SimpleFunctionDescriptor).name == name)
                listOf(target)
            else
                (captured as LazyJavaClassMemberScope).let {
                    val list = it.N(name)
                    it.O(name) + list
                }
        }

        // Wraps the captured feed entry in a click event, hands it to the target callback and
        // drops the callback's result.
        4 -> {
            (target as Function1<Any?, Any?>).invoke(
                OnFeedItemClicked(captured as FeedEntry)
            )
            Unit
        }

        // Passes both the index and the element at that index to the target; kind 7 runs the same
        // code.
        5 -> (target as IndexedContent).invoke(
            (p1 as Number).toInt(),
            (captured as ArrayList<*>)[(p1).toInt()]
        )

        // Calls the two-argument target with the container's content first and the argument, a
        // menu item, second; the result is dropped.
        6 -> {
            (target as Function2<Any?, Any?, Any?>).invoke(
                (captured as MediaContainer).content,
                p1 as MenuItem2
            )
            Unit
        }

        7 -> (target as IndexedContent).invoke(
            (p1 as Number).toInt(),
            (captured as ArrayList<*>)[(p1).toInt()]
        )

        // Decides whether an annotation applies to the qualified type. It accepts
        // possibly-external annotations whose b() is set, and lazy Java annotations that have h
        // set or occur while the applicability type is type parameter bounds. For a type that
        // passes KotlinBuiltIns.F, it also accepts annotations the qualifier resolver takes.
        8 -> {
            val qualifiedType = captured as QualifiedType
            val annotation = p1 as AnnotationDescriptor
            (target as AnnotationSignatureParts).let { ctx ->
                when {
                    annotation is PossiblyExternalAnnotationDescriptor && annotation.b() -> true
                    annotation is LazyJavaAnnotationDescriptor && run {
                        // prepare() runs before h and the applicability type are read, and only
                        // when the annotation is a lazy Java one, because && skips the block
                        // otherwise.
                        ctx.prepare()
                        annotation.h ||
                            ctx.applicabilityType == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS
                    } -> true
                    qualifiedType.type != null &&
                        KotlinBuiltIns.F(qualifiedType.type as KotlinType) &&
                        ctx.qualifierResolver().accepts(annotation) -> true
                    else -> false
                }
            }
        }

        // Looks up the qualifiers for a type position. The target's map wins when it is present
        // and has an entry for the index. Otherwise the captured array is used, and an index
        // outside it, such as 3 for a 3-element array or any negative index, gets
        // JavaTypeQualifiers.f.
        9 -> (p1 as Number).toInt().let { idx ->
            (target as TypeEnhancementInfo?)
                ?.a?.get(idx)
                ?: run {
                    val qualifiers = captured as Array<JavaTypeQualifiers>
                    if (idx >= 0 && idx < qualifiers.size) qualifiers[idx]
                    else JavaTypeQualifiers.f
                }
        }

        // Expands a qualified type into one qualified type per type argument, each tagged with the
        // matching type parameter. Returns null for a null type, when o() holds and ctx.G accepts
        // the type, or when ctx.t finds no type constructor.
        10 -> {
            val data = p1 as QualifiedType
            val sigParts = target as AbstractSignatureParts
            val ctx = captured as TypeSystemContext
            val type = data.type
            if ((sigParts.o() && type != null && ctx.G(type)) || type == null) {
                null
            } else {
                ctx.t(type)?.let { typeConstructor ->
                    // Pairs each type parameter with its argument, as far as both lists go.
                    ctx.b0(typeConstructor).zip(ctx.R(type)) { param, arg ->
                        val argType = ctx.o0(arg)
                        // An argument for which ctx.o0 gives no type keeps the outer qualifiers
                        // unchanged. For any other argument, the outer qualifiers are combined
                        // with those computed from the argument type.
                        if (argType == null) {
                            QualifiedType(null, data.qualifiers, param)
                        } else {
                            QualifiedType(
                                argType,
                                sigParts.c().b(data.qualifiers, sigParts.d(argType)),
                                param
                            )
                        }
                    }
                }
            }
        }

        11 -> (target as ListItemFunction).invoke(
            (captured as List<*>)[(p1 as Number).toInt()]
        )

        12 -> (target as LambdaDispatcher).invoke(
            (captured as List<*>)[(p1 as Number).toInt()]
        )

        // Clears the owner's active job only while it is still the captured job, with the check
        // and the write done under the owner's lock. A job set after this one stays in place.
        13 -> (target as JobTracker).let { owner ->
            synchronized(owner.lock) {
                if (owner.activeJob.value == captured as TrackedJob)
                    owner.activeJob.value = null
            }
            Unit
        }

        14 -> (target as LambdaDispatcher).invoke(
            (captured as List<*>)[(p1 as Number).toInt()]
        )

        // Hands the captured descriptor first and the argument descriptor second to the strategy's
        // c, dropping the result.
        15 -> (target as NonReportingOverrideStrategy).let { strategy ->
            strategy.c(captured as CallableMemberDescriptor, p1 as CallableMemberDescriptor)
            Unit
        }

        // Builds a synthetic enum entry descriptor for a name found in the entry index, or returns
        // null when the name has no entry.
        16 -> (p1 as Name).let { enumEntryName ->
            val entries = target as EnumEntryIndex
            val entryProto = entries.entriesByName[enumEntryName]
            if (entryProto == null) null
            else {
                val caller = captured as DeserializedClassDescriptor
                // Annotations come from a DeserializedAnnotations built with DispatchingLambda
                // kind 5 over the class and the entry's proto. The source element is
                // SourceElement.r0.
                EnumEntrySyntheticClassDescriptor.J0(
                    caller.N0.a.a, caller, enumEntryName, entries.enumMemberNames,
                    DeserializedAnnotations(
                        caller.N0.a.a,
                        DispatchingLambda(5, caller, entryProto)
                    ),
                    SourceElement.r0
                )
            }
        }

        // Passes the index and the element at that index to the target; kinds 25 and 27 run the
        // same code.
        17 -> (p1 as Number).toInt().let { idx ->
            (target as LambdaBranchFunction).invoke(
                idx,
                (captured as List<*>)[idx]
            )
        }

        // Builds the type from the stored constructor and arguments for the given refiner. It
        // returns null if the factory gives null, and otherwise the expanded type of the result.
        18 -> (p1 as KotlinTypeRefiner).let { refiner ->
            KotlinTypeFactory.c(
                target as TypeConstructor,
                refiner,
                captured as List<*>
            )?.expandedType
        }

        19 -> (target as ComposeLambdaWrapper).invoke(
            (captured as List<*>)[(p1 as Number).toInt()]
        )

        20 -> (target as ComposeLambdaWrapper).invoke(
            (captured as List<*>)[(p1 as Number).toInt()]
        )

        // Only a back key while the controller's mode is Selection clears the field's selection
        // and returns true. Every other key or mode returns false and leaves the field alone.
        21 -> (p1 as KeyInput).event.let { keyEvent ->
            if ((target as SelectionController).mode() == VoiceController.Selection &&
                Composables.isBackKeyEvent(keyEvent)
            ) {
                (captured as FieldState).select(null)
                true
            } else {
                false
            }
        }

        // D-pad keys move focus; the center key activates the selection handler.
        22 -> (p1 as KeyInput).event.let { keyEvent ->
            val device = keyEvent.device
            // A key is considered only when its device exists and supports source 513, and the
            // device is physical or the event reports source 33554433. The action type must also
            // pass s0_2.B with 2, and the source must not be 257. Any other event, including one
            // with no device, returns false.
            if (device != null && device.supportsSource(513) &&
                (!device.isVirtual || keyEvent.source == 33554433) &&
                s0_2.B(UiUtils.getKeyActionType(keyEvent), 2) &&
                keyEvent.source != 257
            ) {
                val mover = target as FocusMover
                when {
                    // Each matched direction key returns the result of moveFocus. Key codes 19,
                    // 20, 21 and 22 map to direction codes 5, 6, 3 and 4 in that order.
                    KeyCodes.matchesKeyCode(19, keyEvent) ->
                        (mover as FocusMoverImpl).moveFocus(5, true)
                    KeyCodes.matchesKeyCode(20, keyEvent) ->
                        (mover as FocusMoverImpl).moveFocus(6, true)
                    KeyCodes.matchesKeyCode(21, keyEvent) ->
                        (mover as FocusMoverImpl).moveFocus(3, true)
                    KeyCodes.matchesKeyCode(22, keyEvent) ->
                        (mover as FocusMoverImpl).moveFocus(4, true)
                    // This key returns true whether or not the controller has a handler to
                    // activate.
                    KeyCodes.matchesKeyCode(23, keyEvent) -> {
                        (captured as SelectionController).handler?.let { (it as SelectionHandler).activate() }
                        true
                    }
                    else -> false
                }
            } else {
                false
            }
        }

        // Draws the captured element's node with the target's draw parameters, passing 0L, the
        // canvas size and the node's overlay; nothing is returned.
        23 -> (p1 as CanvasDrawing).let { drawing ->
            val node = (captured as FeedNodeElement).node
            FeedModifiers.drawNode(
                drawing,
                target as FeedDrawParams,
                node,
                0L,
                drawing.size(),
                node.overlay
            )
            Unit
        }

        // Same index-and-element shape as kind 5, but the call goes to a bridge invoker.
        24 -> (target as BridgeInvoker).invoke(
            (p1 as Number).toInt(),
            (captured as List<*>)[(p1).toInt()]
        )

        25 -> (p1 as Number).toInt().let { idx ->
            (target as LambdaBranchFunction).invoke(
                idx,
                (captured as List<*>)[idx]
            )
        }

        // Casts the captured row to MediaContainer to read its content, then passes the content
        // and the menu item to the bridge invoker and drops the result.
        26 -> {
            (target as BridgeInvoker).invoke(
                (captured as FeedRow as MediaContainer).content,
                p1 as MenuItem2
            )
            Unit
        }

        27 -> (p1 as Number).toInt().let { idx ->
            (target as LambdaBranchFunction).invoke(
                idx,
                (captured as List<*>)[idx]
            )
        }

        // Kind 28 and every kind outside 0 to 28 share this list-element call, so a kind of 29 or
        // -1 behaves exactly like 28.
        28 -> (target as MultiLambda).invoke(
            (captured as List<*>)[(p1 as Number).toInt()]
        )

        else -> (target as MultiLambda).invoke(
            (captured as List<*>)[(p1 as Number).toInt()]
        )
    }
}
