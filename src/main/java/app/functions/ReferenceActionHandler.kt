/*
 * Turns one function-reference class into thirty handlers, chosen by the kind stored at
 * construction. The bound receiver is the target object and the single argument is its input. Most
 * kinds cast both, forward to one method and return Unit, while kinds 0, 1, 16, 17 and 20 return
 * the called method's result. Kind 7 reduces actions for the recently-deleted screen, and kinds 24
 * onward edit an image-edit component's state flow. The constructors supply reflection metadata:
 * the full one takes it explicitly, the two-argument one derives it from kind, and the preparator
 * one fixes kind 20.
 */
package app.functions

import app.analytics.track
import app.camera.BooleanSink
import app.chat.CreateMediaPostRequestCall
import app.chat.SearchSuggestion
import app.chat.imagine.LogStringFormatter
import app.chatmodel.ConversationEventMarker
import app.chatmodel.ConversationModel
import app.conversation.ConversationEvent
import app.conversation.ConversationRouter
import app.coroutines.launchSafely
import app.brivevel.applyIndex
import app.factories.ActionCallbackRequested
import app.factories.CacheDataSourceFactory
import app.factories.DeleteConfirmationShown
import app.factories.DialogDismissed
import app.factories.DialogHidden
import app.factories.FetchItemLambda
import app.factories.LoadPagesLambda
import app.factories.MenuDismissed
import app.factories.MenuSheetHidden
import app.factories.RecentlyDeletedAction
import app.factories.RecentlyDeletedData
import app.factories.RecentlyDeletedItemSelected
import app.factories.RecentlyDeletedPresenter
import app.factories.RecentlyDeletedStateLoaded
import app.factories.RefreshLambda
import app.factories.RestoreRequested
import app.factories.SourceFileWrapper
import analytics.AnalyticsEvent
import app.grok.customize.GrokCustomizationController
import app.grok.customize.GrokCustomizationPresetId
import app.grok.userprofile.ScrollController
import app.grok.userprofile.UserProfileController
import app.imagefeed.ImageFeedComponent
import app.imagefeed.MediaLibraryComponent
import imagegen.ui.FeedEvent
import app.imagegen.ImageFeedEvent
import app.imageedit.model.EditAction
import app.imageedit.model.ImageEditActionDateRange
import app.imageedit.model.ImageEditActionDay
import app.imageedit.model.ImageEditActionPair
import app.imageedit.model.ImageEditActionRange
import app.imageedit.model.ImageEditActionSingle
import app.imageedit.model.ResultListener
import app.imageedit.ui.ImageEditAction
import app.imageedit.ui.ImageEditComponent
import app.lambdas.IndexLambda
import app.media.TaskListState
import app.selection.ListSelectionHost
import app.settings.AutoGenerateVideoToggle
import app.settings.FeedAutoPlayToggle
import app.settings.GrokCustomizationComponent
import app.time.currentDate
import app.time.currentTime
import app.ui.UiEvent
import app.usecases.GetAllForTypeUseCase
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Function1 lets an instance be passed wherever a one-argument callback is expected, and
 * FunctionReferenceImpl holds the bound receiver that invoke reads.
 */
class ReferenceActionHandler : FunctionReferenceImpl, Function1<Any?, Any?> {

    /**
     * Never reassigned after construction, so an instance always takes the same invoke branch.
     */
    @JvmField
    val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Kind 18 gets the suggestion-click owner, name and signature. Every other kind gets the
     * getValueClassPropertyType ones on DeserializedClassDescriptor, as used by kind 17. Arity is
     * always 1 and flags 0.
     */
    constructor(receiver: Any?, kind: Int) : super(
        1,
        receiver,
        if (kind == 18) CreateMediaPostRequestCall::class.java else DeserializedClassDescriptor::class.java,
        if (kind == 18) "onSearchSuggestionClicked" else "getValueClassPropertyType",
        if (kind == 18) {
            "onSearchSuggestionClicked(Lai/x/grok/chat/searchsuggestions/GrokSearchSuggestionsComponent\$SearchSuggestion;)V"
        } else {
            "getValueClassPropertyType(Lorg/jetbrains/kotlin/name/Name;)Lorg/jetbrains/kotlin/types/SimpleType;"
        },
        0,
    ) {
        this.kind = kind
    }

    /**
     * Binds prepareType on the given preparator and forces kind 20, so invoke takes the
     * prepareType branch.
     */
    constructor(preparator: KotlinTypePreparator) : super(
        1,
        preparator,
        KotlinTypePreparator::class.java,
        "prepareType",
        "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lorg/jetbrains/kotlin/types/UnwrappedType;",
        0,
    ) {
        this.kind = 20
    }

    /**
     * A receiver or argument of the wrong type throws ClassCastException. Kinds above 28 all reach
     * the final else branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 and 1 repeat the N/O split of MemberNameResolver but take the scope from the
        // bound receiver.
        0 -> (receiver as LazyJavaClassMemberScope).N(p1 as Name)
        1 -> (receiver as LazyJavaClassMemberScope).O(p1 as Name)
        // The explicit Unit makes the branch result Unit whatever the forwarded method returns.
        2 -> {
            (receiver as MediaLibraryComponent).handle(p1 as FeedEvent)

            Unit
        }
        3 -> {
            (receiver as ImageFeedComponent).onEvent(p1 as ImageFeedEvent)

            Unit
        }
        4 -> {
            (receiver as GrokCustomizationController).onEnabledChanged(p1 as Boolean)

            Unit
        }
        5 -> {
            (receiver as GrokCustomizationController).onPresetSelected(p1 as GrokCustomizationPresetId)

            Unit
        }
        6 -> {
            (receiver as GrokCustomizationController).onTextChanged(p1 as String)

            Unit
        }
        7 -> {
            // Data-carrying actions are matched by type and object actions by equality, checked in
            // the order written.
            val action = p1 as RecentlyDeletedAction
            val presenter = receiver as RecentlyDeletedPresenter

            when {
                // Opens the menu sheet for that item's id without touching the store.
                action is SourceFileWrapper ->

                    presenter.state.update {

                        it.copy(menuSheetState = RecentlyDeletedStateLoaded(action.id))
                    }

                // Leaves state unchanged and navigates back through the presenter callbacks.
                action == ActionCallbackRequested -> presenter.callbacks.onBack()
                else -> (presenter.store).let { store ->

                    when {
                        // Hides the menu first, then asks the store to delete the item, passing a
                        // RefreshLambda bound to the store and the same id.
                        action is CacheDataSourceFactory -> {

                            presenter.state.update { it.copy(menuSheetState = MenuSheetHidden) }

                            store.deleteItem(action.id, RefreshLambda(store, action.id, null))
                        }

                        // Two separate updates, so a collector may briefly see the menu hidden
                        // before the confirmation dialog appears.
                        action is RecentlyDeletedItemSelected -> {

                            presenter.state.update { it.copy(menuSheetState = MenuSheetHidden) }

                            presenter.state.update {

                                it.copy(deleteConfirmationDialogState = DeleteConfirmationShown(action.id))
                            }
                        }

                        action == MenuDismissed -> presenter.state.update {

                            it.copy(menuSheetState = MenuSheetHidden)
                        }

                        // Hides the confirmation dialog, then calls deleteItem with a
                        // FetchItemLambda bound to the same id.
                        action is RestoreRequested -> {

                            presenter.state.update {

                                it.copy(deleteConfirmationDialogState = DialogHidden)
                            }

                            store.deleteItem(action.id, FetchItemLambda(store, action.id, null))
                        }

                        action == DialogDismissed ->

                            presenter.state.update {

                                it.copy(deleteConfirmationDialogState = DialogHidden)
                            }

                        else -> {

                            // Every remaining action counts as a request for more items. The safe
                            // cast gives null whenever the store state is anything other than
                            // RecentlyDeletedData.
                            val storeState = store.state.value as? RecentlyDeletedData

                            // Only load the next page when a cursor exists and no load is running
                            val couldLoadMore =

                                storeState != null && storeState.cursor != null && !store.loading

                            // A page load is launched only with a non-null cursor and loading
                            // false. A null cursor, or a load in flight, skips the launch
                            // entirely.
                            if (couldLoadMore) {
                                // The !! cannot fail because couldLoadMore already required
                                // non-null. The lambda receives the snapshot read above, not any
                                // later state.
                                store.scope.launch(block = LoadPagesLambda(store, storeState!!, null))
                            }
                        }
                    }
                }
            }

            Unit
        }
        // Kinds 8 and 9 launch the toggle work through launchSafely on the component scope, so
        // invoke returns before the setting is applied.
        8 -> {
            val enabled = p1 as Boolean
            val component = receiver as GrokCustomizationComponent

            component.scope.launchSafely(block = AutoGenerateVideoToggle(component, enabled, null))

            Unit
        }
        9 -> {
            val enabled = p1 as Boolean
            val component = receiver as GrokCustomizationComponent

            component.scope.launchSafely(block = FeedAutoPlayToggle(component, enabled, null))

            Unit
        }
        // Any Number is converted to Float, so Int and Double values both reach onValueChanged. A
        // non-Number throws.
        10 -> {
            (receiver as BooleanSink).onValueChanged((p1 as Number).toFloat())

            Unit
        }
        11 -> {
            // Unwraps the id and rewraps it in a new LogStringFormatter, so the callback gets a
            // fresh wrapper holding the same value.
            val conversationId = (p1 as LogStringFormatter).value
            val conversationRouter = receiver as ConversationRouter

            conversationRouter.callbacks.openConversation(LogStringFormatter(conversationId))

            Unit
        }
        // Hands the event's inner value, not the wrapper, to handleEvent.
        12 -> {
            (receiver as ConversationRouter).handleEvent((p1 as ConversationEvent).value)

            Unit
        }
        13 -> {
            (receiver as UserProfileController).handleScroll(p1 as ScrollController)

            Unit
        }
        // Same call as kind 13. Kinds 21 and 22 likewise share one call.
        14 -> {
            (receiver as UserProfileController).handleScroll(p1 as ScrollController)

            Unit
        }
        15 -> {
            // Any Number is truncated toward zero. For example, 2.7 becomes index 2, which goes to
            // applyIndex with the host's items and an IndexLambda of kind 0.
            val index = (p1 as Number).toInt()
            val itemState = receiver as ListSelectionHost

            applyIndex(itemState.items, index, IndexLambda(0))

            Unit
        }
        // Ignores the receiver and calls the loader with the string, returning its result.
        16 -> BuiltInsResourceLoader.a(p1 as String)
        // Returns the property type for the given name instead of Unit.
        17 -> (receiver as DeserializedClassDescriptor).getValueClassPropertyType(p1 as Name)
        18 -> {
            val suggestion = p1 as SearchSuggestion
            val component = receiver as CreateMediaPostRequestCall
            // Locale.ROOT keeps lowercasing independent of device locale rules such as the Turkish
            // dotless i. For example, a type named WEB is tracked as web, and tracking happens
            // before the click callback.
            val type = suggestion.type.name.lowercase(Locale.ROOT)

            component.analytics.track(AnalyticsEvent.CHAT_SUGGESTION_TAPPED, "type" to type)
            component.callbacks.onSuggestionClicked(suggestion.query, suggestion.type)

            Unit
        }
        19 -> {
            (receiver as GetAllForTypeUseCase).onUiEvent(p1 as UiEvent)

            Unit
        }
        // Returns the prepared type produced by the bound preparator.
        20 -> (receiver as KotlinTypePreparator).prepareType(p1 as KotlinTypeMarker)
        21 -> {
            (receiver as ConversationModel).dispatch(p1 as ConversationEventMarker)

            Unit
        }
        22 -> {
            (receiver as ConversationModel).dispatch(p1 as ConversationEventMarker)

            Unit
        }
        23 -> {
            (receiver as TaskListState).onResult(p1 as ResultListener)

            Unit
        }

        // Kinds 24 to 27 each replace one field through StateFlow.update, which reruns the copy if
        // a concurrent update wins the compare-and-set.
        24 -> {
            val title = p1 as String
            val component = receiver as ImageEditComponent

            component.state
                .update { it.copy(title = title) }

            Unit
        }

        25 -> {
            val action = p1 as ImageEditAction
            val component = receiver as ImageEditComponent

            component.state.update {
                // The clock is read inside update, so a retried update samples the time again.
                val clock = component.clock
                // Maps the ordinal to a state holding the current time plus a date part. Ordinals
                // 0 and 4 keep the whole date, 2 keeps only its day of week, 3 keeps only the day
                // of month, and 1 keeps none. Anything above 4 throws
                // NoWhenBranchMatchedException.
                val resultingState = when (action.ordinal) {
                    0 -> ImageEditActionRange(currentTime(clock), currentDate(clock))
                    1 -> ImageEditActionSingle(currentTime(clock))
                    2 -> ImageEditActionPair(currentTime(clock), currentDate(clock).dayOfWeek)
                    3 -> {
                        val time = currentTime(clock)
                        // For example, on the 9th of a month this builds ImageEditActionDay(9,
                        // time), with the day first and the time second.
                        val dayOfMonth = currentDate(clock).value.dayOfMonth
                        ImageEditActionDay(dayOfMonth, time)
                    }
                    4 -> ImageEditActionDateRange(currentTime(clock), currentDate(clock))
                    else -> throw NoWhenBranchMatchedException()
                }
                it.copy(action = resultingState)
            }

            Unit
        }

        26 -> {
            val action = p1 as EditAction
            val component = receiver as ImageEditComponent

            component.state
                .update { it.copy(action = action) }

            Unit
        }

        27 -> {
            val note = p1 as String
            val component = receiver as ImageEditComponent

            component.state
                .update { it.copy(message = note) }

            Unit
        }

        // Kind 28 and the else branch change one flag inside the nested toolState, copying both
        // levels so the other tool settings are kept.
        28 -> {
            val value = p1 as Boolean
            val component = receiver as ImageEditComponent

            component.state
                .update {
                    it.copy(toolState = it.toolState.copy(isAiEditing = value))
                }

            Unit
        }
        else -> {
            // Every kind from 29 upward lands here and sets isConfirmingCrop.
            val value = p1 as Boolean
            val component = receiver as ImageEditComponent

            component.state
                .update {
                    it.copy(toolState = it.toolState.copy(isConfirmingCrop = value))
                }

            Unit
        }
    }
}
