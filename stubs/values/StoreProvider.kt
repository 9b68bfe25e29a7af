// Stands in for a library's marker of objects that provide a values store.
package values

interface StoreProvider
