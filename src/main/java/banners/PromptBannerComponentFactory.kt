package banners

import history.TripleParams

/** Builds the prompt banner from the dependencies the screen graph hands it. */
class PromptBannerComponentFactory(val params: TripleParams)
