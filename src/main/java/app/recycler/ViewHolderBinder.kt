/*
 * What a list binds an entry with: its holder type, its item type and the layout it inflates.
 */
package app.recycler

data class ViewHolderBinder(val holderType: Any?, val itemType: Any?, val layoutRes: Int)
