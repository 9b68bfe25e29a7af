// Stands in for AppCompat's ActionMode.Callback under a renamed name.
package actionmode

typealias ActionModeCallback = androidx.appcompat.view.ActionMode.Callback
