package app.search.component

/** The app's analytics (one type under its package names). */
typealias GrokAnalytics = analytics.Analytics
