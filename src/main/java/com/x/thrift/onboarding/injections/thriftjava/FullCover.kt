package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** A full-screen cover an injection can open: its texts, image and buttons. */
@Serializable
data class FullCover(
    val primaryText: RichText,
    val secondaryText: RichText? = null,
    val imageUrl: String? = null,
    val primaryButtonBehavior: ButtonBehavior? = null,
    val secondaryButtonBehavior: ButtonBehavior? = null,
    val clientEventInfo: ClientEventInfo? = null,
)
