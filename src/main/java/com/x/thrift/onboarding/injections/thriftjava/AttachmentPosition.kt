package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** Where an attachment sits relative to the injection text. */
@Serializable
enum class AttachmentPosition {
    Top,
    Bottom,
}
