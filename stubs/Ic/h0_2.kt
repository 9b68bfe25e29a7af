// Stands in for maps-compose's MarkerNode (not served) under its renamed name: a decoration node holding its marker.
package Ic

class h0_2(
    /** The marker this node placed on the map. */
    @JvmField val b: Va.d_2,
)
