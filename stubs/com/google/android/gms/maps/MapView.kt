// Stands in for the Maps SDK's MapView (not served): a plain view that draws no map.
package com.google.android.gms.maps

import android.content.Context
import android.widget.FrameLayout

class MapView(context: Context) : FrameLayout(context)
