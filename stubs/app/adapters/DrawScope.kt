// Stands in for Compose UI's GraphicsLayerScope (the scope of a layer block) under a renamed name.
package app.adapters

import androidx.compose.ui.geometry.Size

typealias DrawScope = androidx.compose.ui.graphics.GraphicsLayerScope

/** The size's packed form (width bits high, height bits low) shifted right, as compiled code reads it. */
infix fun Size.shr(bitCount: Int): Long =
    ((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)) shr bitCount
