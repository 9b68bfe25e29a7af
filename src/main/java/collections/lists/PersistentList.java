/*
 * Immutable list whose modifying operations return a new list; builder gives a mutable builder
 * that starts with this list's elements.
 */
package collections.lists;

import java.util.Collection;
import java.util.List;

import collections.persistent.ListBuilder;

public interface PersistentList extends List {
	PersistentList addAllPersistent(Collection collection);

	ListBuilder builder();
}
