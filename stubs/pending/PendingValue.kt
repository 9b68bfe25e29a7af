// Stands in for kotlinx.coroutines' mutex waiter and mutex (the unlock-on-cancel callback) under renamed names.
package pending

typealias PendingValue = sync.ChannelSnapshot

typealias ValueSink = sync.ChannelState
