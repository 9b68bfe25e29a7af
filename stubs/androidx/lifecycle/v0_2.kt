// Stands in for lifecycle-viewmodel's renamed ViewModelStoreOwner.
package androidx.lifecycle

typealias v0_2 = ViewModelStoreOwner
