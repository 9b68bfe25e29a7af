/*
 * Mutable builder of a persistent list: collects changes and builds a new persistent list.
 */
package collections.persistent;

import java.util.List;

import collections.lists.PersistentList;

public interface ListBuilder extends List {
	PersistentList build();
}
