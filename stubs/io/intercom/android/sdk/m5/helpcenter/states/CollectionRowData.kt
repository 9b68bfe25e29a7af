// Stands in for the support SDK's help-centre collection row (the SDK is not served).
package io.intercom.android.sdk.m5.helpcenter.states

/** A collection's row: its title, summary and how many articles it holds. */
class CollectionRowData(val id: String, val title: String, val summary: String, val articlesCount: Int)
