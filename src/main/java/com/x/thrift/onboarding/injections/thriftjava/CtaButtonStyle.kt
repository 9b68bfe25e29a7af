package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** Styles of an injection call-to-action button. */
@Serializable
enum class CtaButtonStyle {
    Primary,
    Secondary,
    Text,
}
