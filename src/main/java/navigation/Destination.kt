// The app's screen destinations under the name that a destination's pairing with its class uses.
package navigation

typealias Destination = grok.analytics.Destination
