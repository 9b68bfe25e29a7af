// Stands in for Essenty's back-handler helpers under the names that AdaptedCallback calls: findMostImportant (merged into AppUtils as findItem) and BackCallback.onBackStarted (handle).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import app.compose.helpers.AppUtils
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.backhandler.BackEvent
import com.arkivanov.essenty.backhandler.findMostImportant

/** findMostImportant: the enabled callback of the highest priority (the last registered among equals), or null. */
fun AppUtils.Companion.findItem(callbacks: Iterable<BackCallback>): BackCallback? = callbacks.findMostImportant()

/** onBackStarted */
fun BackCallback.handle(event: BackEvent) = onBackStarted(event)
