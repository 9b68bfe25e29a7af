// Stands in for Glance's HeightModifier under a renamed name.
package U6

typealias m_2 = androidx.glance.layout.HeightModifier
