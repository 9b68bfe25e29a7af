// Stands in for kotlinx.coroutines' launch under a renamed name: the same helper as app.coroutines.LaunchHelper.
package support

typealias LaunchHelper = app.coroutines.LaunchHelper
