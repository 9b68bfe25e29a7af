// Stands in for the support SDK's phone country code model (the SDK is not served).
package io.intercom.android.sdk.models

class CountryAreaCode
