package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** Animations of an injection image. */
@Serializable
enum class ImageAnimationType {
    None,
    Bounce,
    Fade,
}
