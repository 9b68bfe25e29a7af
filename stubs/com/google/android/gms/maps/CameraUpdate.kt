// Stands in for the Maps SDK's CameraUpdate (not served): a move of a map camera to a position.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate(@JvmField val position: CameraPosition)
