// Stands in for a voice-room SDK class under a renamed package: its observable properties are delegated to a map (SortComparator kind 2 orders by the fourth, a Float level).
package room

import kotlin.reflect.KProperty

/** A room member; its delegated properties read and write [values] (index 3: the audio level). */
class Room {
    @JvmField val values: MutableMap<KProperty<*>, Any?> = HashMap()

    var identity: String? by PropertyValue(null)
    var name: String? by PropertyValue(null)
    var isSpeaking: Boolean by PropertyValue(false)
    var audioLevel: Float by PropertyValue(0f)

    init {
        delegatedProperties.forEach { values[it] = null }
        values[delegatedProperties[2]] = false
        values[delegatedProperties[3]] = 0f
    }

    private class PropertyValue<T>(@Suppress("unused") private val initial: T) {
        @Suppress("UNCHECKED_CAST")
        operator fun getValue(thisRef: Room, property: KProperty<*>): T =
            thisRef.values.getValue(Room.delegatedProperties.first { it.name == property.name }) as T
        operator fun setValue(thisRef: Room, property: KProperty<*>, value: T) {
            thisRef.values[Room.delegatedProperties.first { it.name == property.name }] = value
        }
    }

    companion object {
        /** The delegated properties in declaration order. */
        @JvmField val delegatedProperties: Array<KProperty<*>> =
            arrayOf(Room::identity, Room::name, Room::isSpeaking, Room::audioLevel)
    }
}
