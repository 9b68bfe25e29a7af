package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** Named colors of the design system an injection can use. */
@Serializable
enum class RosettaColor {
    Primary,
    Secondary,
    White,
    Black,
    Clear,
}
