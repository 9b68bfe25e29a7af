// Stands in for the Maps SDK's MapView under a renamed name (the MapView stand-in draws no map).
package maps

typealias MapHandle = com.google.android.gms.maps.MapView
