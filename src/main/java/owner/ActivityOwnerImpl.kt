package owner

import android.app.Activity

/** Holds the Activity that currently shows the app, or null while none does. */
class ActivityOwnerImpl(var activity: Activity?) : ActivityOwner
