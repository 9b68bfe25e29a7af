// Stands in for the Maps SDK's Marker (not served): a marker placed on a map.
package com.google.android.gms.maps.model

class Marker
