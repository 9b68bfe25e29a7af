/*
 * Implements a single two-argument function object whose behavior is chosen by the integer type
 * given at construction, so one class can serve many unrelated callbacks. Each branch casts its
 * two arguments to the types it expects and then does one small job. These jobs include building a
 * feed item key, saving UI state as lists, pairs or a navigation Bundle, and folding modifier or
 * context elements. Others configure a component builder, map an error or toast kind to a string
 * resource, or pick a text style by heading level. The object keeps no state between calls beyond
 * type, and any type outside 0 to 28 falls into the feed post key branch.
 */
package app.widget.update

import ai.x.grok.R
import android.content.res.Resources
import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.os.bundleOf
import androidx.work.Data
import app.widget.ItemDrawHelpers
import bundles.BundleWriter
import cache.CacheEntry
import cache.EmptyCacheEntry
import chain.ChainedModifier
import colorpair.ColorPair
import colors.ColorUtils
import com.google.android.gms.internal.measurement.n2_2
import diff.DiffItem
import duration.DurationUtils
import element.DrawElement
import element.LayoutElement
import errorkind.ErrorKind
import errors.ErrorType
import app.grok.media.FeedEntry
import feed.FeedPost
import feed.LocalPost
import feed.RemotePost
import font.FontMatcher
import font.FontWeightSpec
import imagebuilder.ComponentBuilder
import imagebuilder.FallbackKey
import io.intercom.android.sdk.m5.utils.TextFieldSaver
import license.LicenseRef
import app.ui.compose2.ModifierElement
import navhost.NavigationHost
import navhost.RouteNavigator
import org.json.JSONObject
import panel.PanelSpec
import panel.PanelState
import panelinfo.PanelInfo
import params.ParamsHolder
import progress.ProgressModel
import progress.ProgressState
import results.ResultEvent
import app.gesture.ScrollRange
import selection.SelectionMap
import state.PreviewState
import state.TimerHolder
import state.TimerState
import tag.TagBinding
import textfield.FieldState
import textstyle.TextStyleHolder
import toast.ToastEvent
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration

/**
 * The type is fixed for the object's lifetime and selects the branch on every call; an argument of
 * the wrong class makes its cast throw ClassCastException before the branch does any work.
 */
class LambdaBranchFunction(val type: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Casts run even for arguments a branch otherwise ignores, so they still act as type checks;
     * for example type 26 only verifies a String and a Boolean and then returns Unit.
     */
    override fun invoke(t0: Any?, t1: Any?): Any? = when (type) {
        // Builds a cell key by prefixing the feed entry id, so an id of 42 gives
        // "imagine_feed_cell:42"; the Int argument is checked but not used.
        28 -> {
            t0 as Int
            "imagine_feed_cell:" + (t1 as FeedEntry).id
        }
        // Returns what the selection map's current holder yields through get(); the saver scope is
        // not consulted.
        27 -> {
            t0 as SaverScope
            (t1 as SelectionMap).current.get()
        }
        26 -> {
            t0 as String
            t1 as Boolean
            Unit
        }
        // Saves the navigation controller state into a Bundle under the androidx navigation key
        // names, so code reading those keys can restore it. The Bundle is created by whichever
        // section first has data, and the branch returns null when the back stack, destination ids
        // and saved states are all empty and no deep link was handled.
        25 -> {
            val scope = t0 as SaverScope
            val entry = t1 as NavigationHost
            val navState = entry.controllerState

            var result: Bundle? = null

            // Serialize nav controller state
            val presenterBundle = bundleOf(*arrayOf<Pair<String, *>>())
            val names = ArrayList<String>()
            // Navigators contribute no saved state here, so the names list stays empty
            for ((key, navigator) in navState.navigatorProvider.navigators.toMap()) {
                key as String
                navigator as RouteNavigator
            }
            if (names.isNotEmpty()) {
                result = bundleOf(*arrayOf<Pair<String, *>>())
                BundleWriter.putStringList(presenterBundle, "android-support-nav:controller:navigatorState:names", names)
                BundleWriter.putBundle(result, "android-support-nav:controller:navigatorState", presenterBundle)
            }

            // Serialize back stack entries
            if (navState.backStack.isNotEmpty()) {
                if (result == null) {
                    result = bundleOf(*arrayOf<Pair<String, *>>())
                }
                val backStacks = ArrayList<Bundle>()
                // Each entry becomes its own Bundle with id, destination id, arguments and saved
                // state; missing arguments are replaced by an empty Bundle, so the args key is
                // always present.
                for (backStackEntry in navState.backStack) {
                    val destId = backStackEntry.destination.info.id
                    val stateRef = backStackEntry.stateHolder
                    var stateArgs = stateRef.arguments()
                    val presenterState = bundleOf(*arrayOf<Pair<String, *>>())
                    // saveInto fills presenterState from the entry's saved state controller before
                    // it is stored under the saved-state key.
                    stateRef.savedStateController.saveInto(presenterState)
                    val b = bundleOf(*arrayOf<Pair<String, *>>())
                    BundleWriter.putString(b, "nav-entry-state:id", backStackEntry.id)
                    b.putInt("nav-entry-state:destination-id", destId)
                    if (stateArgs == null) {
                        stateArgs = bundleOf(*arrayOf<Pair<String, *>>())
                    }
                    BundleWriter.putBundle(b, "nav-entry-state:args", stateArgs)
                    BundleWriter.putBundle(b, "nav-entry-state:saved-state", presenterState)
                    backStacks.add(b)
                }
                result.putParcelableArrayList("android-support-nav:controller:backStack", ItemDrawHelpers.toArrayList(backStacks))
            }

            // Back stack dest IDs
            if (navState.backStackDestinations.isNotEmpty()) {
                if (result == null) {
                    result = bundleOf(*arrayOf<Pair<String, *>>())
                }
                val map = navState.backStackDestinations
                // The array and the list are filled in the same pass, so ids[i] and
                // dispatcherList[i] describe the same map entry; for example {5 to "a", 9 to null}
                // gives [5, 9] and ["a", ""], with a null name stored as an empty string.
                val ids = IntArray(map.size)
                val dispatcherList = ArrayList<String>()
                var i = 0
                for ((id, name) in map) {
                    val idx = i++
                    ids[idx] = id
                    dispatcherList.add(name ?: "")
                }
                result.putIntArray("android-support-nav:controller:backStackDestIds", ids)
                BundleWriter.putStringList(result, "android-support-nav:controller:backStackIds", dispatcherList)
            }

            // Back stack states
            if (navState.backStackStates.isNotEmpty()) {
                if (result == null) {
                    result = bundleOf(*arrayOf<Pair<String, *>>())
                }
                val stateNames = ArrayList<String>()
                // Each key gets its own parcelable list stored under a key suffixed with its name,
                // and the name is added to stateNames so a reader can find those lists; a key
                // "home" is stored under backStackStates:home.
                for ((key, entries) in navState.backStackStates) {
                    stateNames.add(key)
                    val stateBundles = ArrayList<Bundle>()
                    for (navEntry in entries) {
                        val savedEntry = navEntry.state
                        val b = bundleOf(*arrayOf<Pair<String, *>>())
                        BundleWriter.putString(b, "nav-entry-state:id", savedEntry.id as String)
                        b.putInt("nav-entry-state:destination-id", savedEntry.destinationId)
                        val args = savedEntry.args as Bundle? ?: bundleOf(*arrayOf<Pair<String, *>>())
                        BundleWriter.putBundle(b, "nav-entry-state:args", args)
                        BundleWriter.putBundle(b, "nav-entry-state:saved-state", savedEntry.savedState as Bundle?)
                        stateBundles.add(b)
                    }
                    val arrayKey = "android-support-nav:controller:backStackStates:$key"
                    result.putParcelableArrayList(arrayKey, ItemDrawHelpers.toArrayList(stateBundles))
                }
                BundleWriter.putStringList(result, "android-support-nav:controller:backStackStates", stateNames)
            }

            // Deep link handled flag
            if (entry.deepLinkHandled) {
                if (result == null) {
                    result = bundleOf(*arrayOf<Pair<String, *>>())
                }
                result.putBoolean("android-support-nav:controller:deepLinkHandled", entry.deepLinkHandled)
            }

            result
        }
        // Both types report every pair of diff items as matching, whatever their contents.
        24, 23 -> {
            t0 as DiffItem
            t1 as DiffItem
            true
        }
        22 -> {
            val scope = t0 as SaverScope
            TextFieldSaver.b(scope, t1 as FieldState)
        }
        // Saves the model as a pair of its current offset float and its expanded flag; branch 20
        // does the same for ProgressState.
        21 -> {
            val scope = t0 as SaverScope
            val progress = t1 as ProgressModel
            val key = progress.offset.floatValue()
            val value = progress.expanded
            Pair(key, value)
        }
        20 -> {
            val scope = t0 as SaverScope
            val progress = t1 as ProgressState
            val key = progress.offset.floatValue()
            val value = progress.expanded
            Pair(key, value)
        }
        // Sets the builder's cache key to a binding of the string with no extra entries and
        // returns the same builder, so calls can chain.
        19 -> {
            val builder = t0 as ComponentBuilder
            val str = t1 as String
            builder.cacheKey = TagBinding(str, emptyMap())
            builder
        }
        // The duration in whole milliseconds sets the cache capacity: 2 seconds gives
        // CacheEntry(2000), while zero or a negative result stores EmptyCacheEntry.INSTANCE
        // instead. The chosen entry is put into the builder's extras under FallbackKey.KEY, and
        // the same builder is returned.
        18 -> {
            val builder = t0 as ComponentBuilder
            val duration = t1 as Duration
            val capacity = duration.inWholeMilliseconds.toInt()
            val key = FallbackKey.KEY
            val cache = if (capacity > 0) CacheEntry(capacity) else EmptyCacheEntry.INSTANCE
            val ctx = builder.extras()
            val key2 = FallbackKey.KEY
            ctx.values.put(key2, cache)
            builder
        }
        // Builds a license reference from one JSON object. getString makes name mandatory and
        // throws JSONException when it is missing, whereas optString turns each other missing
        // field into an empty string. The String argument becomes the last constructor value.
        17 -> {
            val json = t0 as JSONObject
            val key = t1 as String
            LicenseRef(
                json.getString("name"),
                json.optString("url"),
                json.optString("year"),
                json.optString("spdxId"),
                json.optString("content"),
                key
            )
        }
        // Fold step that returns a new list with the provider's result appended; the provider is
        // called once per step and the input list itself is not changed.
        16 -> {
            val list = t0 as List<Any?>
            val provider = t1 as () -> Any?
            list + provider()
        }
        // Fold step joining context elements with a comma: starting from "" with elements A and
        // then B yields "A" and then "A, B".
        15 -> {
            val combined = t0 as String
            val element = t1 as CoroutineContext.Element
            if (combined.isEmpty()) element.toString() else combined + ", " + element
        }
        // Saves the scroll range as a two-item list holding the offset float and whether the
        // orientation is vertical.
        14 -> {
            val scope = t0 as SaverScope
            val sr = t1 as ScrollRange
            listOf(
                sr.offset.floatValue(),
                sr.orientation.value == Orientation.Vertical
            )
        }
        // Maps the error kind by ordinal: the first constant picks the dialog title and the second
        // the generic title, and any further constant throws.
        13 -> {
            val res = t0 as Resources
            when ((t1 as ErrorKind).ordinal) {
                0 -> res.getString(R.string.error_dialog_title)
                1 -> res.getString(R.string.error_generic_title)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        12 -> {
            val scope = t0 as SaverScope
            val cp = (t1 as ColorPair).colors
            listOf(cp.part1, cp.part2)
        }
        // Both known error types share the generic title; a third ordinal would throw.
        11 -> {
            val res = t0 as Resources
            when ((t1 as ErrorType).ordinal) {
                0, 1 -> res.getString(R.string.error_generic_title)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Wraps the keyed value into WorkManager Data under the single key "KEY"; the params
        // holder is not used.
        10 -> {
            val scope = t0 as ParamsHolder
            val keyedValue = t1 as KeyedValue
            val value = keyedValue.value
            val pairs = arrayOf(Pair("KEY", value))
            val builder = Data.Builder()
            val pair = pairs[0]
            builder.put(pair.first, pair.second)
            builder.build()
        }
        // Saves the preview size as two ints, read from the IntState held in each half of the
        // pair.
        9 -> {
            val scope = t0 as SaverScope
            val preview = t1 as PreviewState
            listOf(
                (preview.size.first as IntState).intValue,
                (preview.size.second as IntState).intValue
            )
        }
        // Ignores both arguments and returns a fresh TimerState built from DurationUtils.of(1) on
        // every call.
        8 -> {
            t0 as TimerHolder
            t1 as Int
            TimerState(DurationUtils.of(1))
        }
        // Copies the spec's two values into a new PanelInfo, attaches it to the state and returns
        // that same state object, so the caller's PanelState is changed in place.
        7 -> {
            val state = t0 as PanelState
            val spec = t1 as PanelSpec
            val info = PanelInfo()
            info.second = 0
            info.first = spec.first
            info.second = spec.second
            state.info = info
            state
        }
        // Every ToastEvent maps to the copy button label.
        6 -> {
            val res = t0 as Resources
            when (t1 as ToastEvent) {
                is ToastEvent -> res.getString(R.string.web_card_copy_button)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // The direction factor works out to 1 for both directions, so the result is half the level
        // rounded with Math.round: level 7 gives 3.5 and then 4, and level 4 gives 2.
        5 -> {
            val level = t0 as Int
            val direction = t1 as LayoutDirection
            Math.round(
                (1 + (if (direction != LayoutDirection.Ltr) 0.0f * -1 else 0.0f)) * ((level - 0) / 2.0f)
            )
        }
        // Returns the event's value; the Int argument is only type-checked.
        4 -> {
            t0 as Int
            (t1 as ResultEvent).value
        }
        // Picks a heading style by index 0 to 5, passing 36, 26, 22, 20 and 18 through n2_2.c0 for
        // indexes 0 to 4. Indexes 2 and 4 fade the base color to 0.7 alpha, index 5 keeps 0L in
        // that slot and fades to 0.5, and index 3 also sets FontMatcher(1). Any other index
        // returns base unchanged, so 7 yields the caller's own style.
        3 -> {
            val index = t0 as Int
            val base = t1 as TextStyleHolder
            when (index) {
                0 -> TextStyleHolder(
                    0L,
                    n2_2.c0(36),
                    FontWeightSpec.HEADING,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0,
                    0L,
                    16777209
                )
                1 -> TextStyleHolder(
                    0L,
                    n2_2.c0(26),
                    FontWeightSpec.HEADING,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0,
                    0L,
                    16777209
                )
                2 -> {
                    val size = n2_2.c0(22)
                    // base.color() is read only for the faded indexes, so the other styles do not
                    // depend on the base style.
                    val alpha = ColorUtils.withAlpha(base.color(), 0.7f)
                    TextStyleHolder(
                        alpha,
                        size,
                        FontWeightSpec.HEADING,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0,
                        0L,
                        16777208
                    )
                }
                3 -> TextStyleHolder(
                    0L,
                    n2_2.c0(20),
                    FontWeightSpec.HEADING,
                    FontMatcher(1),
                    null,
                    0L,
                    null,
                    0,
                    0,
                    0L,
                    16777201
                )
                4 -> {
                    val size = n2_2.c0(18)
                    val alpha = ColorUtils.withAlpha(base.color(), 0.7f)
                    TextStyleHolder(
                        alpha,
                        size,
                        FontWeightSpec.HEADING,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0,
                        0L,
                        16777208
                    )
                }
                5 -> {
                    val alpha = ColorUtils.withAlpha(base.color(), 0.5f)
                    TextStyleHolder(
                        alpha,
                        0L,
                        FontWeightSpec.HEADING,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0,
                        0L,
                        16777210
                    )
                }
                else -> base
            }
        }
        // Fold step that sorts each element into one of two chains. Layout, draw and
        // CreatePostContinuation elements are appended to matched and combined with 2. Every other
        // element goes to others and is combined with 1, and null is passed for the chain left
        // untouched.
        2 -> {
            val tracker = t0 as ModifierTracker
            val element = t1 as ModifierElement
            if (element is LayoutElement || element is DrawElement || element is CreatePostContinuation) {
                ModifierTracker.combine(tracker, tracker.matched.then(element), null, 2)
            } else {
                ModifierTracker.combine(tracker, null, tracker.others.then(element), 1)
            }
        }
        // Fold step counting ChainedModifier elements: a running count of 3 becomes 4 for a
        // ChainedModifier and stays 3 otherwise.
        1 -> {
            val count = t0 as Int
            val element = t1 as ModifierElement
            count + if (element is ChainedModifier) 1 else 0
        }
        // Composable body with no content. When the low two bits of the flags equal 2 (for example
        // 6 and 3 is 2) and the composer is skipping, it jumps to the group end; either way the
        // result is Unit.
        0 -> {
            val composer = t0 as Composer
            if ((3 and (t1 as Int)) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            Unit
        }
        else -> {
            // Builds the v2 feed key. A remote post uses its postId and falls back to its key
            // state when postId is null, a local post always uses its key state, and any other
            // FeedPost subtype throws.
            t0 as Int
            val post = t1 as FeedPost
            val postKey = when (post) {
                is RemotePost -> post.postId ?: post.keyState.value
                is LocalPost -> post.keyState.value
                else -> throw NoWhenBranchMatchedException()
            }
            "imagine_feed_v2:" + postKey
        }
    }
}
