// Stands in for AppCompat's AppCompatCallback under a renamed name.
package compat

typealias ActivityCallback = androidx.appcompat.app.AppCompatCallback
