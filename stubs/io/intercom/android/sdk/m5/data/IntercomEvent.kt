// Stands in for the support SDK's events (the support SDK is not served).
package io.intercom.android.sdk.m5.data

/** An event of the support SDK's screens. */
interface IntercomEvent
