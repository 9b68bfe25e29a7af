// Stands in for Compose UI's Android compose view (internal to the library) under its renamed name: the view that hosts the composition.
package o5

typealias w_2 = android.view.View
