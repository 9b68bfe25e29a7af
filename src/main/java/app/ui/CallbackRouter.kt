/*
 * Adapts a one-argument callback, choosing its behaviour by a numeric kind fixed at construction.
 * Kinds 0 to 2 route a string through TextRouter, and kind 3 opens an item event's URL in a
 * viewing activity. Any other kind restores navigation state from a Bundle onto the object from
 * AppUtils.createImageLoader and returns that object. Kinds 0 to 3 return Unit. The restore path
 * reads fixed keys from the bundle and fills the navigator state, back stack, destination-id map,
 * saved back-stack deques and deep-link flag, in that order.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import events.ItemEvent
import app.compose.helpers.AppUtils
import app.funding.FundingParser
import app.navigation.BackStackEntryState
import text.TextUtils2
import app.text.TextRouter
import ui.components.SavedStateUtils

/**
 * The kind fixes which branch invoke takes on every call, and the argument's type must match that
 * branch; a mismatched argument fails at its cast with a ClassCastException.
 */
class CallbackRouter(val context: Context, val kind: Int) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? {
        return when (kind) {
            // The three string kinds make the same call with a null second argument and differ
            // only in the local name given to the value.
            0 -> {
                val str1 = v as String
                TextRouter.route(context, null, str1)
                Unit
            }
            1 -> {
                val account = v as String
                TextRouter.route(context, null, account)
                Unit
            }
            2 -> {
                val slug = v as String
                TextRouter.route(context, null, slug)
                Unit
            }
            3 -> {
                val event = v as ItemEvent
                val url = event.url
                if (url != null) {
                    // A blank URL is treated like a missing one, so nothing is launched for it.
                    val cleanUrl = if (TextUtils2.isBlank(url)) null else url
                    if (cleanUrl != null) {
                        val uri = Uri.parse(cleanUrl)
                        if (uri != null) {
                            try {
                                // A VIEW intent lets the system pick the handler; when none
                                // exists, the ActivityNotFoundException is caught and the call
                                // does nothing.
                                context.startActivity(Intent("android.intent.action.VIEW", uri))
                            } catch (e: ActivityNotFoundException) {
                                // No app can open the link
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                // Restores the navigation state saved in the bundle
                val savedStateNullable = v as Bundle?
                val navController = AppUtils.createImageLoader(context)

                // The bundle's class loader is set to the context's loader before any value is
                // read, so the parcelables stored in it can be unmarshalled with the app's
                // classes.
                if (savedStateNullable != null) {
                    savedStateNullable.classLoader = navController.context.classLoader
                }

                val navigationHost = navController.navController

                // A null bundle skips all restoration; the host keeps its current fields and the
                // object is still returned.
                if (savedStateNullable != null) {
                    if (savedStateNullable.containsKey("android-support-nav:controller:navigatorState")) {
                        navigationHost.navigatorState = SavedStateUtils.getRequiredBundle(
                            savedStateNullable,
                            "android-support-nav:controller:navigatorState"
                        )
                    } else {
                        // An absent key resets the field to null rather than leaving earlier state
                        // in place.
                        navigationHost.navigatorState = null
                    }

                    if (savedStateNullable.containsKey("android-support-nav:controller:backStack")) {
                        val backStackParcelables = SavedStateUtils.getParcelableList<Bundle>(
                            savedStateNullable,
                            "android-support-nav:controller:backStack"
                        )
                        // The stored bundles are copied into an array in their saved order.
                        navigationHost.backStack = backStackParcelables.toTypedArray()
                    } else {
                        navigationHost.backStack = null
                    }

                    val backStackMap = navigationHost.backStackMap
                    // The saved-back-stack map is emptied first, so after this branch it holds
                    // only ids listed under the backStackStates key.
                    backStackMap.clear()

                    // Both arrays must be present, and they are read in parallel, index i of the
                    // destination ids pairing with index i of the string ids. For example, dest
                    // ids [5, 9] with ids ["a", ""] store 5 to "a" and 9 to null.
                    if (savedStateNullable.containsKey("android-support-nav:controller:backStackDestIds") &&
                        savedStateNullable.containsKey("android-support-nav:controller:backStackIds")) {

                        val destIds = savedStateNullable.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: run {
                                // A key can be present yet hold null or another type, in which
                                // case the getter returns null. The key is then passed to
                                // FundingParser.throwMissingKey, and the NullPointerException ends
                                // the branch if that call returns.
                                FundingParser.throwMissingKey("android-support-nav:controller:backStackDestIds")
                                throw NullPointerException()
                            }

                        val backStackIds = savedStateNullable.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: run {
                                FundingParser.throwMissingKey("android-support-nav:controller:backStackIds")
                                throw NullPointerException()
                            }

                        for ((index, destId) in destIds.withIndex()) {
                            val id = backStackIds[index]
                            val actualId = if (id != "") id else null
                            navigationHost.destIdMap.put(destId, actualId)
                        }
                    }

                    if (savedStateNullable.containsKey("android-support-nav:controller:backStackStates")) {
                        val backStackStates = savedStateNullable.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: run {
                                FundingParser.throwMissingKey("android-support-nav:controller:backStackStates")
                                throw NullPointerException()
                            }

                        // Each listed id has its own entry under the prefixed key, and ids without
                        // one are skipped. Each found list becomes a deque, in stored order, of
                        // BackStackEntryState objects.
                        for (id in backStackStates) {
                            val stateKey = "android-support-nav:controller:backStackStates:$id"
                            if (SavedStateUtils.hasKey(savedStateNullable, stateKey)) {
                                val parcelList = SavedStateUtils.getParcelableList<Bundle>(savedStateNullable, stateKey)
                                val deque = ArrayDeque<BackStackEntryState>(parcelList.size)
                                for (bundleEntry in parcelList) {
                                    deque.addLast(BackStackEntryState(bundleEntry))
                                }
                                backStackMap[id] = deque
                            }
                        }
                    }
                }

                if (savedStateNullable != null) {
                    val deepLink = savedStateNullable.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    var handled: Boolean? = null
                    // The net result equals the stored flag. Stored true gives true. Stored false
                    // makes the default-true read false, so handled becomes false. An absent key
                    // reads false and then true, leaving handled null, which falls back to false.
                    if (deepLink || !savedStateNullable.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        handled = deepLink
                    }
                    navController.deepLinkHandled = handled ?: false
                }

                // The object is returned whether or not a bundle was supplied.
                navController
            }
        }
    }
}
