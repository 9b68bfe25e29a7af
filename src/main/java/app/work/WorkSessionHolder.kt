/*
 * Exposes workmanager's WorkSessionHolder under the app.work package by a type alias.
 */
package app.work

typealias WorkSessionHolder = workmanager.WorkSessionHolder
