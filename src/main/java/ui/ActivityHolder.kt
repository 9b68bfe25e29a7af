package ui

import android.app.Activity

/** The activity the app's screens currently run in, or null between activities. */
class ActivityHolder(val activity: Activity?)
