// Stands in for AppCompat's ActionMode under a renamed name.
package actionmode

typealias ActionModeHandle = androidx.appcompat.view.ActionMode
