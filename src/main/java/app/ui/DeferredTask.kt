/*
 * Packages a deferred action as a no-argument function, with four slots for the objects the action
 * needs and a numeric kind choosing what invoke does. The kinds cover emitting chat events,
 * restarting an animation toward new values, replacing a feed item, and moving a WorkManager job
 * to the foreground. They also cover opening a post link, configuring or collapsing a bottom
 * sheet, launching upload and drag-end coroutines, and routing text. Each branch casts the slots
 * to the types it expects, so callers must fill them correctly for that kind. The secondary
 * constructors do this for kinds 4 and 10.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.impl.foreground.SystemForegroundService
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.animation.core.AnimationConfig
import app.animation.core.AnimationSpecState
import app.animation.core.ConversationEventBase
import app.animation.core.Identity
import app.animation.core.WorkInfoUpdater
import app.backgesture.ImagineCameraUploadTask
import app.chat.ChatItemWrapper
import app.chat.CreatePostContinuation
import app.chat.EditItemEvent
import app.chat.FeedbackClicked
import app.chat.FeedbackValue
import app.chat.PrimaryActionClicked
import app.chat.SecondaryActionClicked
import app.chat.TextActionClicked
import app.click.ClickLambda
import app.collections.ListUtils
import app.ui.util.ComposeUtils
import app.content.CustomPromptInput
import app.coroutines.CoroutineExtensions
import app.coroutines.CoroutineScope
import app.drag.DragEndTask
import app.feed.FeedListener
import app.logging.LogLevel
import app.logging.LogRegistry
import app.logging.Logger2
import app.media.ContentOption
import app.media2.FeedbackAction
import app.media2.FeedbackToggle
import app.media2.MessageAction
import app.media2.NoAction
import app.media2.PrimaryAction
import app.media2.SecondaryAction
import app.media2.TextAction
import app.media2.ThumbsDownAction
import app.photos.PhotoPickerLauncher
import app.lambdas2.DragHandler
import app.sheet.HideSheetTask
import app.sheet.PartialExpandTask
import app.sheet.RunSpecTask
import app.sheet.SheetState
import app.sheet.SheetValue
import app.state.ComposeStateEntry
import app.state.MutableState
import app.text.TextRouter
import app.work.WorkInfoHolder
import app.work.WorkLogger
import app.work.foreground.WorkIntents
import app.work.processor.ProcessorHelper
import app.work.processor.WorkerWrapper
import app.work.utils.ForegroundUpdater
import app.work.utils.WakeLockFactory
import com.x.logger.NonFatalError
import java.util.UUID

class DeferredTask(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val fallback: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Takes extra before payload and swaps them into the primary constructor's order, so the
     * second argument lands in extra and the third in payload.
     */
    constructor(target: Any?, extra: String?, payload: String?, fallback: Any?, kind: Int) :
            this(target, payload as Any?, extra as Any?, fallback, kind)

    /**
     * Fixes kind 4. The first Function0 becomes target and runs first. The second Function0 is the
     * fallback for custom prompts. The Function1 receives any other option.
     */
    constructor(
        function0: Function0<*>?,
        option: ContentOption?,
        function1: Function0<*>?,
        function2: Function1<*, *>?
    ) : this(function0, function2, option, function1, 4)

    /**
     * Fixes kind 10. The action selects the event, the function receives it, and the item becomes
     * the event's chat item. The text is used only for TextAction.
     */
    constructor(
        action: MessageAction?,
        item: ChatItemWrapper?,
        text: String?,
        function: Function1<*, *>?
    ) : this(action, function, text, item, 10)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val postState = target as CreatePostContinuation
                // The edit event is sent only when the continuation has a result; otherwise the
                // call does nothing.
                if (postState.result != null) {
                    val editedText = extra as String
                    val post = fallback as ChatItemWrapper
                    val event = EditItemEvent(post, editedText)
                    (payload as Function1<Any?, Any?>).invoke(event)
                }
                Unit
            }
            1 -> {
                val entity = payload as ConversationEventBase
                val currentRole = entity.initialValue
                val newRole = target
                // A restart happens only when the target or the extra differs from the current
                // values, so calling again with the same pair leaves the running animation
                // untouched.
                if (newRole != currentRole || extra != entity.targetValue) {
                    entity.initialValue = newRole
                    entity.targetValue = extra
                    val data = fallback as WorkInfoUpdater
                    val input = entity.input
                    // The config is built from the new values before the flags change; the entity
                    // ends up running, not finished and pending against the new target.
                    val config = AnimationConfig(data, input, newRole, extra, null)
                    entity.config = config
                    entity.running.state.setValue(true)
                    entity.finished = false
                    entity.pending = true
                }
                Unit
            }
            2 -> {
                val item = payload as FeedListener
                val list = target as List<*>
                // indexOf matches the item by equality and returns -1 when it is absent, which
                // then becomes the index used in the assignment below.
                val index = list.indexOf(item)
                val immutableList = ListUtils.toArrayList(list)
                immutableList[index] = FeedListener.copy(
                    item,
                    null,
                    (fallback as MutableState<*>).value as String,
                    0x77
                )
                (extra as Function2<Any?, Any?, Any?>).invoke(immutableList, index)
                Unit
            }
            3 -> {
                val tracker = target as ForegroundUpdater
                val requestId = payload as UUID
                val newState = extra as WorkInfoHolder
                val ctx = fallback as Context
                val requestIdStr = requestId.toString()
                val workSpec = tracker.workSpecDao.getWorkSpec(requestIdStr)

                // Precondition: the work spec must still exist and not be finished. A missing or
                // finished spec throws before any foreground state changes.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }

                val processor = tracker.processor
                // The processor lock is held while the worker moves from the enqueued map to the
                // foreground map and while the wake lock is checked.
                synchronized(processor.lock) {
                    val logger = WorkLogger.get()
                    val tag = ProcessorHelper.TAG

                    val sb = StringBuilder("Moving WorkSpec (")
                    sb.append(requestIdStr)
                    sb.append(") to the foreground")
                    logger.debug(tag, sb.toString())

                    // Removing the worker from the enqueued map hands it over. If it was not
                    // enqueued, no wake lock or service start happens here, but the notify intent
                    // below is still sent.
                    val listenableWorker = processor.enqueuedWorkers.remove(requestIdStr) as WorkerWrapper?

                    if (listenableWorker != null) {
                        // A wake lock is created and acquired only when none is held, so later
                        // foreground workers reuse the existing one.
                        if (processor.foregroundLock == null) {
                            val lock = WakeLockFactory.newWakeLock(processor.context, "ProcessorForegroundLck")
                            processor.foregroundLock = lock
                            lock.acquire()
                        }

                        processor.foregroundWorkers[requestIdStr] = listenableWorker

                        val intent = WorkIntents.createStartForegroundIntent(
                            processor.context,
                            ComposeUtils.toBounds(listenableWorker.workSpec),
                            newState
                        )
                        processor.context.startForegroundService(intent)
                    }
                }

                val spec = ComposeUtils.toBounds(workSpec)
                // This intent is sent even when no worker was moved. It carries the notification
                // id, service type, notification, work spec id and generation taken from the
                // looked-up spec.
                val intent = Intent(ctx, SystemForegroundService::class.java).apply {
                    action = "ACTION_NOTIFY"
                    putExtra("KEY_NOTIFICATION_ID", newState.notificationId)
                    putExtra("KEY_FOREGROUND_SERVICE_TYPE", newState.foregroundServiceType)
                    putExtra("KEY_NOTIFICATION", newState.notification)
                    putExtra("KEY_WORKSPEC_ID", spec.workSpecId)
                    putExtra("KEY_GENERATION", spec.generation)
                }
                ctx.startService(intent)
                // Unlike most other kinds, this one returns null.
                null
            }
            4 -> {
                (target as Function0<*>).invoke()
                val contentType = extra as ContentOption
                // A custom-prompt option runs the fallback without passing the option; any other
                // option goes to the payload function.
                if (contentType.input is CustomPromptInput) {
                    (fallback as Function0<*>).invoke()
                } else {
                    (payload as Function1<Any?, Any?>).invoke(contentType)
                }
                Unit
            }
            5 -> {
                val analyticsObj = target as Analytics
                val eventName = AnalyticsEvent.HIGHLIGHTS_XPOST_TAPPED
                // The tap is logged before the link is opened, so it is counted even when no app
                // can open it.
                Analytics.logEvent(analyticsObj, eventName, null, null, 6)

                val xUsername = extra as String
                val xPostId = payload as String
                // The link is built by inserting the username and post id into the path as they
                // are; neither is encoded here.
                val uri = Uri.parse("https://x.com/$xUsername/status/$xPostId")
                val intent = Intent("android.intent.action.VIEW", uri)

                val ctx = fallback as Context
                try {
                    ctx.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app can view this link.
                }
                Unit
            }
            6 -> {
                val beginIdentity = payload as Identity
                val rowState = target as SheetState
                // Only stores the three specs; nothing is animated by this kind.
                rowState.expandSpec = beginIdentity
                rowState.partialExpandSpec = extra as Identity
                rowState.hideSpec = fallback as Identity
                Unit
            }
            7 -> {
                val rowState = target as SheetState
                val currentTargetValue =
                    (rowState.draggableState.targetValueState as ComposeStateEntry).value as SheetValue
                val expandedVal = SheetValue.Expanded
                val scope = payload as CoroutineScope

                // From Expanded, with a PartiallyExpanded anchor available, the spec task and the
                // partial-expand task launch as two separate coroutines on the scope. Any other
                // case hides the sheet.
                if (currentTargetValue == expandedVal &&
                    (rowState.draggableState.getAnchors().anchorMap as Map<*, *>).containsKey(SheetValue.PartiallyExpanded)) {

                    val rowSpec = extra as AnimationSpecState
                    CoroutineExtensions.launch(scope, null, null, RunSpecTask(rowSpec, null), 3)
                    CoroutineExtensions.launch(scope, null, null, PartialExpandTask(rowState, null), 3)
                    Unit
                } else {
                    val job = CoroutineExtensions.launch(scope, null, null, HideSheetTask(rowState, null), 3)
                    val callback = fallback as Function0<*>
                    // A completion handler built from the callback is registered on the hide job,
                    // so the callback is not run here but when that job completes.
                    job.invokeOnCompletion(ClickLambda(9, callback))
                    Unit
                }
            }
            8 -> {
                val photoLauncher = fallback as PhotoPickerLauncher
                val uriState = extra as MutableState<*>
                val mediaController = payload as Context
                val task = ImagineCameraUploadTask(photoLauncher, mediaController, null, uriState)
                // This branch's value is whatever launch returns, not Unit.
                CoroutineExtensions.launch(target as CoroutineScope, null, null, task, 3)
            }
            9 -> {
                // A non-null target callback takes precedence. Without one, the branch acts only
                // while a drag is in progress, launching the drag-end task and setting the state
                // flag to false.
                val primaryCallback = target as Function0<*>?
                if (primaryCallback == null) {
                    val provider = payload as DragHandler
                    if (provider.isDragged()) {
                        val callback = DragEndTask(provider, null)
                        CoroutineExtensions.launch(extra as CoroutineScope, null, null, callback, 3)
                        (fallback as MutableState<Boolean>).setValue(false)
                    }
                } else {
                    primaryCallback.invoke()
                }
                Unit
            }
            10 -> {
                val event = target as MessageAction
                val outputLambda = payload as Function1<Any?, Any?>
                val context = fallback as ChatItemWrapper

                // Each action maps to one event for the payload function. NoAction, and a
                // FeedbackAction that is not a FeedbackToggle, send nothing.
                if (event == PrimaryAction) {
                    outputLambda(PrimaryActionClicked(context))
                } else if (event == SecondaryAction) {
                    outputLambda(SecondaryActionClicked(context))
                } else if (event == TextAction) {
                    val text = extra as String
                    outputLambda(TextActionClicked(context, text))
                } else if (event is FeedbackAction) {
                    (event as? FeedbackToggle)?.let {
                        // An inactive toggle reports POSITIVE and an active one reports null; for
                        // example, one tap while inactive sends POSITIVE, and the next, while
                        // active, sends null.
                        val reason = if (!it.isActive()) FeedbackValue.POSITIVE else null
                        outputLambda(FeedbackClicked(context, reason))
                    }
                } else if (event is ThumbsDownAction) {
                    val errorMsg = "Should not be called, as thumbsdown click is handled separately"
                    val message = LogRegistry.formatMessage("AgentMessage", errorMsg)
                    val fallbackError = NonFatalError(message, null, null)

                    val loggers = LogRegistry.loggers.values
                    val validLoggers = ArrayList<Logger2>()
                    for (logger in loggers) {
                        logger as Logger2
                        // A logger qualifies when its minimum level compares at or below Error in
                        // LogLevel order, so loggers set above Error receive nothing.
                        if (logger.getMinLevel().compareTo(LogLevel.Error) <= 0) {
                            validLoggers.add(logger)
                        }
                    }
                    for (logger in validLoggers) {
                        logger.log("AgentMessage", fallbackError, errorMsg)
                    }
                } else if (event != NoAction) {
                    // Any action type not handled above throws.
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> {
                val ctx = target as Context
                val idString = payload as String
                val idReady = extra as String
                // The third slot is passed as route's second argument and the second slot as its
                // third, and the fallback runs after routing.
                TextRouter.route(ctx, idReady, idString)
                (fallback as Function0<*>).invoke()
                Unit
            }
        }
    }
}
