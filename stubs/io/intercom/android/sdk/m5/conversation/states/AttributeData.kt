// Stands in for the support SDK's conversation attribute model (the SDK is not served).
package io.intercom.android.sdk.m5.conversation.states

class AttributeData
