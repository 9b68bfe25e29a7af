// The imagine screen's feed state as the option sheet's composable lambda names it: the running imagine page's.
package feed

typealias FeedState = state.FeedState
