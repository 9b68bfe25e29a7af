package app.compose.helpers

import android.content.Context
import android.view.View
import android.view.ViewParent
import navigation.RestoringNavController

/**
 * The helpers' view walk, the one member of the helpers (AppUtils.kt, still left out) that the
 * composition's detach listener (app.adapters.AttachListener kind 1) calls: [parentSequence] gives
 * [view]'s parents from the nearest up to the root. Drop this file when AppUtils.kt comes in.
 */
abstract class AppUtils {
    companion object {
        @JvmStatic fun parentSequence(view: View): Sequence<ViewParent> = generateSequence(view.parent) { it.parent }

        /**
         * A fresh navigation controller for [context], as the navigation state saver's restore (app.ui.CallbackRouter)
         * calls it: AppUtils.kt's member of this name builds the navigation host controller with its navigators.
         */
        @JvmStatic fun createImageLoader(context: Context): RestoringNavController = RestoringNavController(context)
    }
}
