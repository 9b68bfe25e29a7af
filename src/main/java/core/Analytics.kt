/*
 * Gives the analytics client a name in this package, with nothing added.
 */
package core

typealias Analytics = analytics.Analytics
