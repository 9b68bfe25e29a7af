package caldaza

import analytics.Analytics

/** Gives the video generation worker the app's analytics. */
class AnalyticsTracker(val analytics: Analytics)
