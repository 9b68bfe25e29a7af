// Stands in for a chart library's corner location (top left, top right, bottom right, bottom left) under a renamed name (not served).
package wd

enum class d_2 { TopLeft, TopRight, BottomRight, BottomLeft }
