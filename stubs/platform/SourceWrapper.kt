// Stands in for Compose UI's PositionCalculator (screen to local offsets, packed in Longs) under a renamed name.
package platform

interface SourceWrapper {
    fun screenToLocal(position: Long): Long

    fun localToScreen(position: Long): Long
}
