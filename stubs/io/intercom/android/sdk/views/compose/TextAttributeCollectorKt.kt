// Stands in for the support SDK's text attribute collector file class (not served): without the SDK no attribute is collected.
package io.intercom.android.sdk.views.compose

import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.models.CountryAreaCode

object TextAttributeCollectorKt {
    /** The phone attribute's country code for [attribute]; nothing to do without the SDK. */
    @JvmStatic
    fun e(attribute: AttributeData, countryCode: CountryAreaCode): Any = Unit
}
