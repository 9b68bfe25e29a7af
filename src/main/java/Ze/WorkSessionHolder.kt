/*
 * Gives workmanager.WorkSessionHolder a shorter name in this package.
 */
package Ze

typealias WorkSessionHolder = workmanager.WorkSessionHolder
