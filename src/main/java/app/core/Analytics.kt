/*
 * Makes analytics.Analytics reachable under app.core.
 */
package app.core

typealias Analytics = analytics.Analytics
