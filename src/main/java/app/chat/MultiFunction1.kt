/*
 * Chooses a single-argument body by kind, numbered 0 to 28, with target cast to what that body
 * needs and arg to its input. Some bodies are UI callbacks that act on an id carried by a
 * LogStringFormatter: they open a chat, select a feed entry or start a history task. Others return
 * a stack list with a settings component appended, create a preset state flow once and keep it in
 * the component's store, or reset a pending operation. The rest work with reflection types, for
 * example refining intersection types, filtering Java methods or building type parameter
 * descriptors. Bodies that only act return Unit, and any unlisted kind returns target cast to
 * TaskOverlayConfig.
 */
package app.chat

import H9.d_2
import app.conversation.ConversationComponent
import app.dispatch3.BriveVelComponent
import app.dispatch3.DebugSettingsComponent
import app.dispatch3.DefaultSettingsStackComponent
import app.dispatch3.LicensesComponent
import app.dispatch3.RecentlyDeletedComponent
import app.dispatch3.SharedLinksComponent
import app.dispatch3.UserProfileComponent
import app.grok.customize.PresetComponent
import app.grok.media.GrokMediaPost
import app.grok.media.MediaPosts
import app.grok.media.PostCollection
import app.grok.preset.PresetState
import app.history.HistoryConversationTask
import app.history.HistoryViewModel
import app.holder.ValueHolder
import app.state.ChatScreenState
import app.ui.ConversationInfo
import app.ui.FeedEntryData
import app.ui.LogStringFormatter
import app.work.PendingOperation
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.ClassDeclaredMemberIndex
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoTypeTableUtilKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.util.TypeRegistry
import kotlin.reflect.jvm.internal.impl.utils.SmartSet
import lh.K_2
import nh.w_2
import app.flow.B_2
import app.flow.S0_2
import taskoverlay.ArgsKey
import taskoverlay.DiagnosticLevel
import taskoverlay.TaskOverlayComponent
import taskoverlay.TaskOverlayConfig
import z4.i0_2
import z4.*

/** One-argument function whose body is chosen by [kind]; [target] is the captured value. */
class MultiFunction1(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        28 -> {
            val id = (arg as LogStringFormatter).id
            val overlay = target as TaskOverlayComponent
            // The OPEN_CHAT event is sent before the selection callback runs, and the callback
            // receives a new LogStringFormatter built from the same id.
            overlay.events.send(DiagnosticLevel.OPEN_CHAT, ArgsKey(1))
            @Suppress("UNCHECKED_CAST")
            (overlay.callbacks.onConversationSelected as (Any?) -> Any?).invoke(LogStringFormatter(id))
            Unit
        }
        27 -> (target as TypeRegistry).b.getAndIncrement()
        26 -> {
            val queue = target as PendingOperation
            // Both fields are reset inside one block on queue.lock, so other code that locks on it
            // sees either both old values or both reset.
            synchronized(queue.lock) {
                queue.current = queue.initial
                queue.job = null
            }
            Unit
        }
        25 -> {
            val id = (arg as LogStringFormatter).id
            val chat = target as ConversationComponent
            val newChatId = (chat.viewModel().state.flow.value as ChatScreenState).conversationId
            // Example: when the screen already shows conversation "a", passing "a" does nothing
            // and passing "b" opens "b"; when no conversation id is set, any id opens.
            if (newChatId == null || id != newChatId) {
                chat.openConversation(id, false)
            }
            Unit
        }
        24 -> {
            val typeRegistry = arg as KotlinTypeRefiner
            val self = target as IntersectionTypeConstructor
            val types: Iterable<KotlinType> = self.b
            // The list is sized to the collection's size when one is known, and to 10 otherwise.
            val refinedTypes = ArrayList<KotlinType>(if (types is Collection<*>) types.size else 10)
            // Any component at all makes a new constructor, even if no type was refined
            var changed = false
            for (kotlinTypeAlias in types) {
                refinedTypes.add(kotlinTypeAlias.M0(typeRegistry))
                changed = true
            }
            // Only an empty set of types leaves changed false, and in that case self is kept as it
            // is.
            val newTypes = if (!changed) {
                self
            } else {
                val alternative = self.a
                val refined = IntersectionTypeConstructor(IntersectionTypeConstructor(refinedTypes).b)
                // The alternative is refined with the same refiner, and a null alternative stays
                // null.
                refined.a = alternative?.M0(typeRegistry)
                refined
            }
            newTypes.f()
        }
        23 -> {
            val proto = arg as ProtoBuf.Type
            val self = target as TypeDeserializer
            ProtoTypeTableUtilKt.i(proto, self.a.d)
        }
        22 -> SourceElement.r0
        21 -> {
            (target as w_2).n(null)
            Unit
        }
        20 -> {
            val image = arg as GrokMediaPost
            @Suppress("UNCHECKED_CAST")
            val imageMap = target as Map<Any?, PostCollection?>
            // An imagePostId with no entry in the map passes null as the collection.
            MediaPosts.copyWith(
                image,
                imageMap[image.imagePostId],
                true,
                null,
                4
            )
        }
        19 -> {
            target as KotlinType
        }
        18 -> {
            val moduleDescriptor = arg as ModuleDescriptor
            val type = target as PrimitiveType
            moduleDescriptor.o().q(type)
        }
        17 -> {
            @Suppress("UNCHECKED_CAST")
            (target as SmartSet<Any?>).add((arg ?: throw NullPointerException()))
            Unit
        }
        16 -> {
            val callable = arg as CallableMemberDescriptor
            val key = target as DeclarationDescriptor
            // The comparison is by reference (===), not by equals.
            callable.f_3() === key
        }
        15 -> {
            val callable = arg as CallableMemberDescriptor
            val self = target as ValueParameterDescriptor
            (callable.j()[self.index] as ValueParameterDescriptor).type
        }
        14 -> {
            val fb = arg as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
            fb.b("java/util/" + "Spliterator", PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b)
            Unit
        }
        13 -> {
            target as Unit
        }
        12 -> {
            val initialState = arg
            val cc = (target as PresetComponent).componentContext
            val vmStore = cc.i()
            // The state flow is kept across re-creation under this key
            var instance = vmStore.b("internalState")
            // Only the first call seeds the flow, with initialState or, when that is null,
            // PresetState(null, null); later calls return the stored flow and ignore arg.
            if (instance == null) {
                val mutableFlow = B_2.c(
                    if (initialState == null) PresetState(null, null) else initialState
                )
                instance = d_2(mutableFlow)
                vmStore.c("internalState", instance)
            }
            (instance as d_2).a as S0_2<*>
        }
        11 -> {
            val state = arg as ConversationInfo
            @Suppress("UNCHECKED_CAST")
            (target as i0_2).value = state
            Unit
        }
        10 -> {
            val kotlinTypeRefiner = arg as KotlinTypeRefiner
            val descriptor = target as LazyJavaClassDescriptor
            val context = descriptor.L0
            val documented = descriptor.K0 != null
            val nullableOuter = descriptor.S0
            val innerClassNames = descriptor.J0
            LazyJavaClassMemberScope(context, descriptor, innerClassNames, documented, nullableOuter)
        }
        9 -> {
            val pair = arg as JavaMethod
            val predicate = target as ClassDeclaredMemberIndex
            var result = false
            // A method counts only when predicate.b accepts it and it is not one of the trivial
            // interface methods.
            if (predicate.b.invoke(pair) as Boolean) {
                // toString, hashCode and equals(Object) declared in an interface are left out
                val isTrivial = if (pair.m().a_2.isInterface()) {
                    // Example: an interface's equals(Object) and a parameterless toString are
                    // dropped, while equals(String), toString(int) or any method of a class are
                    // kept.
                    when (pair.getName().e()) {
                        "toString" -> pair.j().isEmpty()
                        "hashCode" -> pair.j().isEmpty()
                        "equals" -> pair.j().singleOrNull()
                            ?.type
                            ?.let {
                                it is JavaClassifierType && it.f()
                                    .let { classifier ->
                                        classifier is JavaClass &&
                                            classifier.d()?.let { fq -> fq.a.a == "java.lang.Object" } == true
                                    }
                            } == true
                        else -> false
                    }
                } else {
                    false
                }
                if (!isTrivial) {
                    result = true
                }
            }
            result
        }
        8 -> {
            val mediaId = (arg as LogStringFormatter).id
            // The HistoryViewModel comes from the ValueHolder in the settings stack's coroutine
            // scope, and it is handed to K_2.p together with its repository and a
            // HistoryConversationTask for this id.
            val coordinator = ((target as DefaultSettingsStackComponent).coroutineScope.instance as ValueHolder).value as HistoryViewModel
            K_2.p(coordinator.repository, null, null, HistoryConversationTask(coordinator, mediaId, null), 3)
            Unit
        }
        // Cases 7 to 2 push the configuration unless it is already on top of the stack
        7 -> {
            val queue = arg as List<*>
            // last() throws on an empty list, and only the top is compared, so a component lower
            // in the stack is appended again; for example, [A, B] plus B stays [A, B], while [A,
            // B] plus A becomes [A, B, A].
            val top = queue.last()
            val component = target as UserProfileComponent
            if (top != component) queue + component else queue
        }
        6 -> {
            val queue = arg as List<*>
            val top = queue.last()
            val component = target as SharedLinksComponent
            if (top != component) queue + component else queue
        }
        5 -> {
            val queue = arg as List<*>
            val top = queue.last()
            val component = target as RecentlyDeletedComponent
            if (top != component) queue + component else queue
        }
        4 -> {
            val queue = arg as List<*>
            val top = queue.last()
            val component = target as LicensesComponent
            if (top != component) queue + component else queue
        }
        3 -> {
            val queue = arg as List<*>
            val top = queue.last()
            val component = target as DebugSettingsComponent
            if (top != component) queue + component else queue
        }
        2 -> {
            val queue = arg as List<*>
            val top = queue.last()
            val component = target as BriveVelComponent
            if (top != component) queue + component else queue
        }
        1 -> (target as LazyJavaTypeParameterResolver).let {
            val tp = arg as JavaTypeParameter
            // A type parameter missing from it.d returns null from the lambda, so no descriptor is
            // built.
            val tpIdx = it.d.get(tp) as Int?
                ?: return@let null
            // The descriptor's index is offset by it.c; for example, c = 2 and a map index of 1
            // give index 3.
            LazyJavaTypeParameterDescriptor(
                ContextKt.b(
                    LazyJavaResolverContext(
                        it.a.a,
                        it,
                        it.a.c,
                    ),
                    it.b.getAnnotations(),
                ),
                tp,
                it.c + tpIdx,
                it.b,
            )
        }
        0 -> {
            val id = (arg as LogStringFormatter).id
            val listener = target as FeedListener
            // The same id fills both of the first two FeedEntryData fields.
            listener.onEntrySelected.invoke(
                FeedEntryData(id, id, null),
            )
            Unit
        }
        else -> target as TaskOverlayConfig
    }
}
