package background

import android.content.Context

/** Runs background work with [dispatcher]. */
class BackgroundRunner(val context: Context, val dispatcher: Any)
