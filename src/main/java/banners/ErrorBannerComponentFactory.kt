package banners

import components.ContextArgs

/** Builds the error banner from the dependencies the screen graph hands it. */
class ErrorBannerComponentFactory(val args: ContextArgs)
