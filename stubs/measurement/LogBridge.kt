// Stands in for the analytics SDK's log bridge: its host is the measurement core (the analytics SDK is not served).
package measurement

class LogBridge(@JvmField val host: Any?)
