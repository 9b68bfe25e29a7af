// Stands in for the support SDK's "powered by" badge model (the SDK is not served).
package io.intercom.android.sdk.models

class PoweredBy
