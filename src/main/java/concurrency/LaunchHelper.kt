package concurrency

/** The launch helper under the name the upload repository imports. */
typealias LaunchHelper = app.coroutines.LaunchHelper
