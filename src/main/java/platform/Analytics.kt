package platform

/** The app's analytics, under the name the search screen uses. */
typealias Analytics = analytics.Analytics
