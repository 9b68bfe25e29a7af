// Stands in for the coroutines launch helper under another package name.
package app.util

typealias LaunchHelper = app.coroutines.LaunchHelper
