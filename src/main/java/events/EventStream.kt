// The app's event stream under the name the voice session uses.
package events

typealias EventStream = appevents.AppEventStream
