package app.widget

import android.content.Intent
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.actionStartActivity

/**
 * Builds the widget action that starts an activity with the given intent.
 */
object OpenIntentHolder {
    @JvmStatic
    fun build(intent: Intent, parameters: ActionParameters): Action = actionStartActivity(intent, parameters)
}
