package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** What an injection button does when tapped. */
@Serializable
sealed class ButtonBehavior {
    /** Dismisses the injection. */
    @Serializable
    data class Dismiss(val feedbackMessage: RichText? = null) : ButtonBehavior()

    /** Opens [url]. */
    @Serializable
    data class Navigate(val url: String) : ButtonBehavior()

    @Serializable
    data object Unknown : ButtonBehavior()
}
