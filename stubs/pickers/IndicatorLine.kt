// Stands in for material3's TextField IndicatorLineNode and its private indicator-colour animatable under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package pickers

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.IndicatorLineNode

typealias ColorOwner = IndicatorLineNode

/**
 * The node's indicator-colour animatable (null until the node is attached), read through the
 * node's own public static accessor, since the field is private to material3.
 */
val IndicatorLineNode.colorState: Animatable<*, *>?
    get() = IndicatorLineNode::class.java
        .getMethod("access\$getColorAnimatable\$p", IndicatorLineNode::class.java)
        .invoke(null, this) as Animatable<*, *>?
