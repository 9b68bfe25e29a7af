package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** Alignment of injection rich text. */
@Serializable
enum class RichTextAlignment {
    Natural,
    Left,
    Center,
    Right,
}
