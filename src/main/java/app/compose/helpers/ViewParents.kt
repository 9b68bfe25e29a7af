package app.compose.helpers

import android.view.View
import android.view.ViewParent

/**
 * The helpers' view walk, the one member of the helpers (AppUtils.kt, still left out) that the
 * composition's detach listener (app.adapters.AttachListener kind 1) calls: [parentSequence] gives
 * [view]'s parents from the nearest up to the root. Drop this file when AppUtils.kt comes in.
 */
abstract class AppUtils {
    companion object {
        @JvmStatic fun parentSequence(view: View): Sequence<ViewParent> = generateSequence(view.parent) { it.parent }
    }
}
