package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** How an injection image is laid out. */
@Serializable
enum class ImageDisplayType {
    FullWidth,
    Icon,
    Avatar,
}
