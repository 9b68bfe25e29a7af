/*
 * Callback that receives a looked-up text, or null when the lookup failed.
 */
package app.gesture

typealias FeedbackAction = (String?) -> Unit
