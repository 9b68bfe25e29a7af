/*
 * Runs one of many small bodies behind a single Function0, chosen by the integer variant, over two
 * captured values: outer is usually a handler or owner object, and inner is the argument handed to
 * it. Variants 0 to 21 each have their own body and any other value falls into the last branch.
 * Some bodies forward an event, or a value built from it, to a one-argument callback and return
 * its Unit. The others work on Kotlin reflection descriptors: Java resolver contexts, deserialized
 * types and enum entries, type refinement, matching a function or constructor by JVM signature,
 * and building type alias constructors. There is no shared state beyond the three constructor
 * fields, so each call of invoke stands alone, and the file-level Suppress lets the code reach
 * members that Kotlin visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lambdas

import collections.CollectionUtils
import collections.ListUtils
import events.ItemEvent
import app.factories.RecentlyDeletedEntry
import app.factories.entry
import app.factories.SourceFileWrapper
import feed.LogStringFormatter
import formatting.MapFormatter
import highlights.ChangeEvent
import highlights.HighlightsFollowUpSuggestion
import imagegen.ui.ValueVisitor
import items.ItemKeyHolder
import items.ResultListener
import app.grok.media.FeedRow
import app.grok.media.MainMedia
import media.MediaContainer
import app.grok.media.ParameterWrapper
import rendering.ToStringFunction
import results.ResultEvent
import state.StateBox
import taskoverlay.ArgsKey
import taskoverlay.DiagnosticLevel
import taskoverlay.TaskOverlayComponent
import app.tasks.ui.ResultHandler
import text.StringMatcher
import text.StringSlices
import app.voice.AnswerAttachments
import app.voice.ErrorEvent
import app.voice.Voice
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kreflect.d
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kreflect.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kreflect.Name
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kreflect.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kreflect.*

/**
 * Runs one of several lambda bodies, chosen by [variant], over the two captured values.
 */
class DispatchingLambda(
    @JvmField val variant: Int,
    @JvmField val outer: Any?,
    @JvmField val inner: Any?,
) : Function0<Any?> {

    // Each branch casts outer and inner to the types it expects, so a variant paired with the
    // wrong values fails with ClassCastException. Casts to a function type such as (ItemEvent) ->
    // Unit check only the function arity, because generics are erased; a callback built for
    // another argument type fails only once it is invoked.
    override operator fun invoke(): Any? {
        val o = outer
        val i = inner
        return when (variant) {
            0 -> {
                val context = o as LazyJavaResolverContext
                val components = context.a
                val annotations = i as Annotations
                val qualifiersLazy = context.c as Lazy<*>
                // Reading value from the Lazy forces it on first use; the cast allows a null
                // result, which is passed on as is.
                val defaultQualifiers = qualifiersLazy.value as JavaTypeQualifiersByElementType?
                components.q.b(defaultQualifiers, annotations)
            }
            1 -> {
                val v = o as (ValueVisitor) -> Unit
                // The callback never gets the MediaContainer itself, only a new ValueVisitor built
                // around its node.
                val p = ValueVisitor((i as MediaContainer).node)
                v.invoke(p)
            }
            2 -> {
                val h = o as (ItemEvent) -> Unit
                h.invoke(i as ItemEvent)
            }
            3 -> {
                val h = o as (SourceFileWrapper) -> Unit
                // The entry's data is wrapped in a new SourceFileWrapper before the callback sees
                // it.
                val data = (i as RecentlyDeletedEntry).entry.data
                h.invoke(SourceFileWrapper(data))
            }
            4 -> {
                val h = o as TypeDeserializer
                val context = h.a
                // The deserialized type is handed on together with context.b of the
                // TypeDeserializer's own context.
                context.a.e.c(i as ProtoBuf.Type, context.b)
            }
            5 -> {
                val h = o as DeserializedClassDescriptor
                // The result is copied into a List, whatever Iterable the call returns.
                ListUtils.toList(h.N0.a.e.e(h.Y0, i as ProtoBuf.EnumEntry) as Iterable<*>)
            }
            6 -> {
                val h = o as (ResultEvent) -> Unit
                h.invoke(i as ResultEvent)
            }
            7 -> {
                val h = o as KotlinTypeRefiner
                // Calling Z produces the marker on demand, so the refiner gets the computed type
                // rather than the lazy wrapper.
                val marker = (i as LazyWrappedType).Z.invoke() as KotlinTypeMarker
                h.f(marker)
            }
            8 -> {
                val h = o as NewCapturedTypeConstructor
                @Suppress("UNCHECKED_CAST")
                val types = (h.e as Lazy<*>).value as List<UnwrappedType>? ?: emptyList()
                // The size is used only as the initial capacity, so it changes allocation but
                // never the contents of the result.
                val size = CollectionUtils.collectionSizeOrDefault(types, 10)
                val refined = ArrayList<Any?>(size)
                val iterator = types.iterator()
                while (iterator.hasNext()) {
                    // Each type is refined with the same refiner, in list order, so refined[k]
                    // matches types[k]; a null lazy value has already become an empty list, which
                    // gives an empty result.
                    refined.add(iterator.next().P0(i as KotlinTypeRefiner))
                }
                refined
            }
            9 -> {
                val handler = o as ResultHandler
                val result = i as ItemKeyHolder
                val text = result.text
                // With no text the branch returns Unit and never reads handler.host, so the
                // overlay is neither reported to nor called back.
                if (text != null) {
                    // The host's value must be a StateBox whose content is a TaskOverlayComponent,
                    // or the casts throw.
                    val l = (handler.host.value as StateBox).content as TaskOverlayComponent
                    // The diagnostic report comes before the onResult callback, so it is made even
                    // if the callback throws.
                    l.diagnostics.report(DiagnosticLevel.DEFAULT, ArgsKey(1))
                    (l.callbacks.onResult as (LogStringFormatter) -> Unit).invoke(LogStringFormatter(text))
                    Unit
                } else {
                    Unit
                }
            }
            10 -> {
                val h = o as (ResultListener) -> Unit
                h.invoke(i as ResultListener)
            }
            11 -> {
                val h = o as (Voice) -> Unit
                h.invoke(i as Voice)
            }
            12 -> {
                val h = o as (AnswerAttachments) -> Unit
                h.invoke(i as AnswerAttachments)
            }
            13 -> {
                val h = o as (ErrorEvent) -> Unit
                h.invoke(i as ErrorEvent)
            }
            14 -> {
                // Finds the single function or constructor of the owner whose JVM signature matches.
                val outerKf = o as KFunctionImpl
                // The owner, the wanted name in inner, and the expected JVM signature in I0
                // together decide which member is returned.
                val owner = outerKf.H0
                val name = i as String
                val signature = outerKf.I0
                // "<init>" is the JVM name for constructors, so it goes to the constructor branch
                // below; any other name is looked up among the owner's functions.
                if (!name.equals("<init>")) {
                    val functions = owner.x(Name.i(name))
                    val selected = ArrayList<Any?>()
                    for (function in functions) {
                        // Every candidate with that name is mapped to its JVM signature string and
                        // compared for exact equality with the expected one.
                        val sig = RuntimeTypeMapper.c(function as FunctionDescriptor).a()
                        if (sig == signature) {
                            selected.add(function)
                        }
                    }
                    // No match and several matches are both errors: the lookup succeeds only when
                    // exactly one candidate matches.
                    if (selected.size != 1) {
                        val t = ListUtils.joinToString(functions, "\n", null, null, ToStringFunction.DEFAULT, 30)
                        // The message lists every candidate with that name, not just the matching
                        // ones, one per line; with no candidates at all the joined text is empty,
                        // so the message ends in "no members found".
                        val body = if (t.length == 0) " no members found" else "\n$t"
                        throw KotlinReflectionInternalError(
                            "Function '" + name + "' (JVM signature: " + signature + ") not resolved in " + owner + ':' + body
                        )
                    }
                    ListUtils.single(selected) as FunctionDescriptor
                } else {
                    // The owner's constructors are copied into a list first, because they are
                    // walked once to match and again to build the error message.
                    val constructors = ListUtils.toList(owner.t() as Iterable<*>) as Collection<*>
                    val selected = ArrayList<Any?>()
                    for (c in constructors) {
                        val constructor = c as ConstructorDescriptor
                        val sig: String
                        // Constructors for which y() holds and whose containing declaration passes
                        // d() get their JVM signature rebuilt below; all others use the mapped
                        // signature unchanged.
                        if (constructor.y()) {
                            if (constructor.getContainingDeclaration().d()) {
                                val jvmSignature = RuntimeTypeMapper.c(constructor).a()
                                // The mapped signature must both start with "constructor-impl" and
                                // end with ")V"; if either check fails, the loop stops with
                                // IllegalArgumentException instead of skipping the constructor.
                                if (!StringMatcher.startsWith(jvmSignature, "constructor-impl", false) || !StringMatcher.endsWith(jvmSignature, ")V", false)) {
                                    throw IllegalArgumentException("Invalid signature of $constructor: $jvmSignature".toString())
                                }
                                // Cutting at the last "V" keeps the name and parameter list:
                                // "constructor-impl(I)V" leaves "constructor-impl(I)".
                                val prefix = StringSlices.substringBeforeLast(jvmSignature, "V")
                                // The return part is then whatever kreflect.toJvmDescriptor yields
                                // for the containing class, so the rebuilt signature ends in that
                                // descriptor and not in void.
                                sig = prefix + kreflect.toJvmDescriptor(constructor.getContainingDeclaration())
                            } else {
                                sig = RuntimeTypeMapper.c(constructor).a()
                            }
                        } else {
                            sig = RuntimeTypeMapper.c(constructor).a()
                        }
                        // Only exact string equality counts, so the expected signature must be
                        // spelled the same way as the rebuilt one.
                        if (sig == signature) {
                            selected.add(c)
                        }
                    }
                    // Same rule as for functions: anything but exactly one match throws, and the
                    // message lists all constructors.
                    if (selected.size != 1) {
                        val t = ListUtils.joinToString(constructors, "\n", null, null, ToStringFunction.DEFAULT, 30)
                        val body = if (t.length == 0) " no members found" else "\n$t"
                        throw KotlinReflectionInternalError(
                            "Function '" + name + "' (JVM signature: " + signature + ") not resolved in " + owner + ':' + body
                        )
                    }
                    // The matched constructor is returned as a FunctionDescriptor, so the caller
                    // handles functions and constructors alike.
                    ListUtils.single(selected) as FunctionDescriptor
                }
            }
            15 -> {
                val annotationType = o as Class<*>
                val valueMap = i as Map<*, *>
                val index = StringBuilder()
                // The text is built as '@', then the annotation's canonical name, then the map
                // entries between parentheses and separated by ", ".
                index.append('@')
                index.append(annotationType.getCanonicalName())
                // How each entry is written is left to MapFormatter.DEFAULT; the parentheses are
                // added even when the map is empty.
                ListUtils.joinTo(valueMap.entries, index, ", ", "(", ")", MapFormatter.DEFAULT, 48)
                index.toString()
            }
            16 -> {
                val h = o as (ParameterWrapper) -> Unit
                // The row is read as a MediaContainer, and only its node goes into the new
                // ParameterWrapper.
                val node = ((i as FeedRow) as MediaContainer).node
                h.invoke(ParameterWrapper(node))
            }
            17 -> {
                val h = o as (String) -> Unit
                // Only the suggestion's label string reaches the callback.
                h.invoke((i as HighlightsFollowUpSuggestion).label)
            }
            18 -> {
                val descriptor = o as LazyJavaClassDescriptor
                val classDescriptor = i as ClassDescriptor
                // This builds a fresh resolver context from the same components, with an empty
                // resolver cache, and the same qualifiers and outer values. The new class
                // descriptor then gets a context of its own rather than the original instance.
                val context = descriptor.L0
                // Every component except the resolver cache is carried over one to one, so class
                // finding, deserialization and the other services stay shared with the original
                // context.
                val components = context.a
                val javaClassFinder = components.b
                val deserializedDescriptorResolver = components.d
                @Suppress("UNCHECKED_CAST")
                val newContext = LazyJavaResolverContext(
                    JavaResolverComponents(
                        components.a,
                        javaClassFinder,
                        components.c,
                        deserializedDescriptorResolver,
                        components.e,
                        components.f,
                        JavaResolverCache.EMPTY,
                        components.h,
                        components.i,
                        components.j,
                        components.k,
                        components.l,
                        components.m,
                        components.n,
                        components.o,
                        components.p,
                        components.q,
                        components.r,
                        components.s,
                        components.t,
                        components.u,
                        components.v,
                        components.w,
                        components.x,
                    ),
                    context.b,
                    context.c as Lazy<JavaTypeQualifiersByElementType?>,
                )
                // The new descriptor keeps the original's containing declaration and J0, but takes
                // its context from newContext and the ClassDescriptor from inner.
                LazyJavaClassDescriptor(
                    newContext,
                    descriptor.getContainingDeclaration(),
                    descriptor.J0,
                    classDescriptor
                )
            }
            19 -> {
                val h = o as (ChangeEvent) -> Unit
                h.invoke(i as ChangeEvent)
            }
            20 -> {
                // Builds a type alias constructor; null when the alias has no class to substitute into.
                val aliasConstructor = o as TypeAliasConstructorDescriptorImpl
                val storageManager = aliasConstructor.f1
                val originalConstructor = i as ClassConstructorDescriptor
                val annotations = originalConstructor.getAnnotations()
                val kind = originalConstructor.getKind()
                val typeAlias = aliasConstructor.g1
                val source = typeAlias.getSource()
                // The descriptor is built before the substitutor check, and it is dropped if that
                // check fails.
                var constructorDescriptor: FunctionDescriptorImpl? = TypeAliasConstructorDescriptorImpl(
                    storageManager,
                    aliasConstructor.g1,
                    originalConstructor,
                    aliasConstructor,
                    annotations,
                    kind,
                    source
                )
                // A null s() on the alias means there is nothing to substitute into, so no
                // substitutor is made and the branch returns null.
                val makeSubstitutor = if (typeAlias.s() == null) null else TypeSubstitutor.d(typeAlias.T())
                if (makeSubstitutor == null) {
                    constructorDescriptor = null
                } else {
                    var extensionReceiverParameter: ReceiverParameterDescriptor? = null
                    // The receiver is optional: with none, the extension receiver passed on stays
                    // null.
                    val receiverParameter = originalConstructor.c0()
                    if (receiverParameter != null) {
                        extensionReceiverParameter = receiverParameter.b(makeSubstitutor)
                    }
                    val contextReceiverParameters = originalConstructor.getContextReceiverParameters()
                    val substitutedReceivers = ArrayList<ReceiverParameterDescriptor?>(
                        CollectionUtils.collectionSizeOrDefault(contextReceiverParameters, 10)
                    )
                    // Each context receiver goes through the same substitutor, and the order is
                    // kept.
                    for (contextReceiver: ReceiverParameterDescriptor in contextReceiverParameters) {
                        substitutedReceivers.add(contextReceiver.b(makeSubstitutor))
                    }
                    val typeParameters = typeAlias.u()
                    val valueParameters = aliasConstructor.j()
                    // H0 must already be set on the alias constructor; a null value here throws
                    // NullPointerException.
                    val declaredType = aliasConstructor.H0!!
                    // Modality is always FINAL, and visibility comes from the type alias, not from
                    // the original constructor.
                    val modality = Modality.FINAL
                    val visibility = typeAlias.getVisibility()
                    constructorDescriptor.M0(
                        null,
                        extensionReceiverParameter,
                        substitutedReceivers,
                        typeParameters,
                        valueParameters,
                        declaredType,
                        modality,
                        visibility
                    )
                }
                // The result is either the initialized descriptor or null, as chosen by the
                // substitutor check above.
                constructorDescriptor
            }
            21 -> {
                val h = o as (String) -> Unit
                val mediaId = (i as MainMedia).mediaId
                // A MainMedia without a mediaId throws NullPointerException before the callback is
                // called.
                h.invoke(mediaId!!)
            }
            else -> {
                // Every variant outside 0 to 21, negative values included, runs this branch.
                val context = o as LazyJavaResolverContext
                val javaClass = (i as JavaAnnotationDescriptor).a
                // The Java class is read from the annotation's field a, and its default type is
                // returned through the resolver context.
                context.a.o.E0.j(javaClass).getDefaultType()
            }
        }
    }
}
