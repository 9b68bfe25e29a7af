/*
 * Wraps a one-argument callback and, by a numeric kind, turns the incoming value into what that
 * callback expects before calling it. Most kinds cast the argument, either wrap it in an event
 * type or pass it straight through, and return Unit. Kind 10 always throws. Kinds 11, 13 to 17 and
 * 23 return the result of the call they make. Kind 23 resolves an enter transition from the
 * navigation hierarchy, using the callback only as a fallback.
 */
package app.ui

import android.content.Context
import androidx.media3.ui.compose.a
import app.adapters.ItemDrawHelpers
import app.adapters.PositionWrapper
import app.animation.AnimatedContentScope2
import app.animation.AnimatedContentScopeImpl
import app.animation.EnterTransition
import app.chat.Padding
import app.content.DefaultValue
import app.errors.ExceptionFactory
import app.feed.FeedListener
import app.focus.FocusState
import app.focus.FocusStateImpl
import app.media.GalleryEvent
import app.media.IndexChanged
import app.media.IndexSelected
import app.grok.media.MediaType
import app.grok.media.OnPermissionResult
import app.media.PromptEvent
import app.media.TemplateEvent
import app.navigation.BackStackEntry
import app.navigation.NavSequenceUtils
import app.navigation.compose.ComposeDestination
import app.results.HandlerResult
import app.tags.TagsUpdated
import app.theme.ThemeKey
import app.userprofile.InstantSelected
import app.userprofile.TextValueChanged
import app.userprofile.UserNameEvent
import app.values.ValueHolder
import com.google.android.gms.internal.measurement.N1_2
import imagegen.ui.ConversationStarted
import imagegen.ui.MediaPostRepository
import imagegen.ui.OnMediaGenPromptSend
import imagegen.ui.PermissionResultEvent
import imagegen.ui.SpanCountSelected
import io.intercom.android.sdk.survey.ui.questiontype.choice.f
import io.intercom.android.sdk.survey.ui.questiontype.text.b
import io.intercom.android.sdk.survey.ui.questiontype.text.d
import io.intercom.android.sdk.ui.component.e
import kotlin.time.Instant

/**
 * function is nullable, but most kinds dereference it with !!, so a null function there throws
 * NullPointerException. Kinds 11, 13 to 16 and 23 pass it on or check it instead.
 */
class EventMapper(val function: ((Any?) -> Any?)?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? {
        return when (kind) {
            0 -> {
                val list = v as FeedListener
                // Sends a Padding whose first value is 0 and whose second is the result of N1_2.y0
                // applied to the feed item.
                function!!.invoke(Padding(0, N1_2.y0(list)))
                Unit
            }
            1 -> {
                // Kinds 1 to 4 are identical pass-throughs of a ThemeKey, as are kinds 5 and 6 for
                // a Boolean.
                val themeEvent = v as ThemeKey
                function!!.invoke(themeEvent)
                Unit
            }
            2 -> {
                val themeEvent2 = v as ThemeKey
                function!!.invoke(themeEvent2)
                Unit
            }
            3 -> {
                val themeEvent3 = v as ThemeKey
                function!!.invoke(themeEvent3)
                Unit
            }
            4 -> {
                val themeEvent4 = v as ThemeKey
                function!!.invoke(themeEvent4)
                Unit
            }
            5 -> {
                val boolResult = v as Boolean
                function!!.invoke(boolResult)
                Unit
            }
            6 -> {
                val boolResult2 = v as Boolean
                function!!.invoke(boolResult2)
                Unit
            }
            7 -> {
                val timestamp = v as Instant
                // The Instant is wrapped in InstantSelected. Kinds 8, 9 and 12 likewise wrap a
                // string in UserNameEvent, TextValueChanged and TagsUpdated.
                function!!.invoke(InstantSelected(timestamp))
                Unit
            }
            8 -> {
                val nameUpdateEvent = v as String
                function!!.invoke(UserNameEvent(nameUpdateEvent))
                Unit
            }
            9 -> {
                val bioEvent = v as String
                function!!.invoke(TextValueChanged(bioEvent))
                Unit
            }
            10 -> {
                // This kind never calls the function; it throws the exception built from the
                // argument.
                throw ExceptionFactory.create(v)
            }
            11 -> {
                val cbContext = v as Context
                // Kinds 11 and 13 to 16 hand the argument and the possibly null function to
                // imported functions and return their result unchanged.
                a(function, cbContext)
            }
            12 -> {
                val tagEvent = v as String
                function!!.invoke(TagsUpdated(tagEvent))
                Unit
            }
            13 -> {
                val clickEvent = v as String
                f(clickEvent, function)
            }
            14 -> {
                val clickEvent2 = v as String
                b(clickEvent2, function)
            }
            15 -> {
                val clickEvent3 = v as String
                d(clickEvent3, function)
            }
            16 -> {
                val sectionList = v as List<*>
                e(sectionList, function)
            }
            17 -> {
                val feedPosition = v as Int
                val postWrapper = ItemDrawHelpers.pack(feedPosition)
                // The packed position is wrapped, and the callback's result is cast to
                // HandlerResult and returned, so the callback must return that type.
                function!!.invoke(PositionWrapper(postWrapper)) as HandlerResult
            }
            18 -> {
                val spanCount = v as Int
                function!!.invoke(SpanCountSelected(spanCount))
                Unit
            }
            19 -> {
                val spanCount2 = v as Int
                function!!.invoke(ConversationStarted(spanCount2))
                Unit
            }
            20 -> {
                // The map is only type-checked; its contents are ignored, and the event always
                // carries ValueHolder(DefaultValue).
                v as Map<*, *>
                function!!.invoke(MediaPostRepository(ValueHolder(DefaultValue)))
                Unit
            }
            21 -> {
                val permResult = v as OnPermissionResult
                function!!.invoke(PermissionResultEvent(permResult))
                Unit
            }
            22 -> {
                val focusEvent = v as FocusState
                // Only the focused flag is sent, after the state is cast to FocusStateImpl.
                function!!.invoke((focusEvent as FocusStateImpl).isFocused())
                Unit
            }
            23 -> {
                val scope = v as AnimatedContentScope2
                val b = scope as AnimatedContentScopeImpl
                val currentEntry = b.currentEntry() as BackStackEntry
                val dest = currentEntry.destination as ComposeDestination
                // Walks up the destination hierarchy for the first non-null enter transition
                val iterator = NavSequenceUtils.hierarchy(dest).iterator()
                var result: EnterTransition? = null
                while (iterator.hasNext()) {
                    val navDest = iterator.next()
                    if (navDest is ComposeDestination) {
                        val block = navDest.enterTransition
                        if (block != null) {
                            val res = block.invoke(b)
                            result = res as EnterTransition?
                        }
                    }
                    if (result != null) break
                }
                // With no transition found anywhere in the hierarchy, the callback supplies it if
                // present; a null callback makes the result null.
                val finalResult = result ?: function?.invoke(b) as EnterTransition?
                finalResult
            }
            24 -> {
                val enterAnim = v as Int
                function!!.invoke(IndexSelected(enterAnim))
                Unit
            }
            25 -> {
                val exitAnim = v as Int
                function!!.invoke(IndexChanged(exitAnim))
                Unit
            }
            26 -> {
                val imgPrompt = v as String
                // The prompt is always sent with the fixed arguments true and MediaType.IMAGE.
                function!!.invoke(OnMediaGenPromptSend(imgPrompt, true, MediaType.IMAGE))
                Unit
            }
            27 -> {
                val galleryEvent = v as GalleryEvent
                function!!.invoke(galleryEvent)
                Unit
            }
            28 -> {
                val videoPrompt = v as String
                function!!.invoke(PromptEvent(videoPrompt))
                Unit
            }
            else -> {
                // Any kind above 28 treats the argument as a TemplateEvent and passes it through
                // unchanged.
                val templateEvent = v as TemplateEvent
                function!!.invoke(templateEvent)
                Unit
            }
        }
    }
}
