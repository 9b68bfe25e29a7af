package M0

/** The home screen's ui state (the value of [j.S0]), under the name the home stack reads it by: `a`, whether changing pages is animated. */
typealias PagerContentLambda = home.HomeComponent.UiState
