// Stands in for the voice-room SDK's signal target (its protocol's enum) under its renamed name.
package Lh

enum class V5_2 { PUBLISHER, SUBSCRIBER }
