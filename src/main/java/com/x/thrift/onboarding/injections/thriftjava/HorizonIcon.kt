package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** Icons an injection can show. */
@Serializable
enum class HorizonIcon {
    Bookmark,
    Bell,
    Heart,
    Person,
    Topic,
}
