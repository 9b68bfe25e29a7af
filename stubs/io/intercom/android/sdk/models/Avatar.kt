// Stands in for the support SDK's avatar model (the SDK is not served).
package io.intercom.android.sdk.models

class Avatar
