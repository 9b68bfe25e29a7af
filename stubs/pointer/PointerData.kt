// Stands in for Compose UI's remembered pointer state (last uptime, screen position and pressed flag) under a renamed name.
package pointer

class PointerData(@JvmField val uptime: Long, @JvmField val position: Long, @JvmField val down: Boolean)
