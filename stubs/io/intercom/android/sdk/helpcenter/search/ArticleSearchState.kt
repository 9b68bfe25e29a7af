// Stands in for the support SDK's article search state (the SDK is not served).
package io.intercom.android.sdk.helpcenter.search

interface ArticleSearchState
