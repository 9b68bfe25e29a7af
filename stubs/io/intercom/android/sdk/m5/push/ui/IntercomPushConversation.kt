// Stands in for the support SDK's push conversation (the support SDK is not served): one conversation that push messages arrived for.
package io.intercom.android.sdk.m5.push.ui

data class IntercomPushConversation(val conversationId: String)
