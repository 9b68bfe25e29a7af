// Stands in for Android's Menu under a renamed name.
package menu

typealias MenuModel = android.view.Menu
