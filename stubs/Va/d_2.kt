// Stands in for the Maps SDK's Marker under its renamed name.
package Va

typealias d_2 = com.google.android.gms.maps.model.Marker
