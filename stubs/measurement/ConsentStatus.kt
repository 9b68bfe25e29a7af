// Stands in for the analytics SDK's consent statuses (the analytics SDK is not served).
package measurement

enum class ConsentStatus {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
