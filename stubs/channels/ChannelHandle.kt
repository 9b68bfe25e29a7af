// Stands in for foundation's text context menu data provider (newer than the served foundation 1.8), under a renamed name.
package channels

/** What a text context menu's data comes from; DispatchFunction kind 18 hands it to a block. */
interface ChannelHandle
