// Stands in for the analytics SDK's consent types (the analytics SDK is not served).
package measurement

enum class ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
