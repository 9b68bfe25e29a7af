// Stands in for the support SDK's help-centre collection row (the SDK is not served).
package io.intercom.android.sdk.m5.helpcenter.states

class CollectionRowData
