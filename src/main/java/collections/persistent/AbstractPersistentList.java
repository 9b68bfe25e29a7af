/*
 * Supplies the List read operations of a persistent list from a few core methods. Iteration starts
 * listIterator at 0, membership goes through indexOf, sublists wrap this list, and bulk adds go
 * through a builder.
 */
package collections.persistent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import collections.lists.PersistentList;
import collections.lists.SubList;

import kotlin.collections.AbstractList;

public abstract class AbstractPersistentList extends AbstractList implements PersistentList {
	@Override
	public final Iterator iterator() {
		return listIterator(0);
	}

	@Override
	public final ListIterator listIterator() {
		return listIterator(0);
	}

	@Override
	public final boolean contains(Object element) {
		// indexOf returns -1 when the element is absent, so any other result, including 0, means
		// found.
		return indexOf(element) != -1;
	}

	@Override
	public final boolean containsAll(Collection collection) {
		// Stops at the first missing element; an empty collection yields true.
		for (Object e : collection) {
			if (!contains(e))
				return false;
		}
		return true;
	}

	@Override
	public final List subList(int fromIndex, int toIndex) {
		return new SubList(this, fromIndex, toIndex);
	}

	@Override
	public PersistentList addAllPersistent(Collection collection) {
		ListBuilder aux = builder();
		aux.addAll(collection);
		return aux.build();
	}
}
