package display

import android.content.Context

/** The size and density of the device's display. */
class DisplayInfo(val context: Context)
