/*
 * Read-only list iterator over size elements with a cursor index; subclasses supply next and
 * previous. The write operations are unsupported.
 */
package collections.persistent;

import java.util.ListIterator;

public abstract class BaseListIterator implements ListIterator {
	public int index;
	public int size;

	public BaseListIterator(int index, int size) {
		this.index = index;
		this.size = size;
	}

	@Override
	public boolean hasNext() {
		return index < size;
	}

	@Override
	public boolean hasPrevious() {
		return index > 0;
	}

	@Override
	public int nextIndex() {
		return index;
	}

	@Override
	public int previousIndex() {
		return index - 1;
	}

	@Override
	public void add(Object element) {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public void set(Object element) {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
