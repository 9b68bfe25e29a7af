/*
 * Iterator over a one-element list. The size is fixed at 1, so the index is only ever 0 or 1, and
 * both next and previous return the same element.
 */
package collections.persistent;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends BaseListIterator {
	public final Object element;

	public SingleElementIterator(Object element, int index) {
		super(index, 1);
		this.element = element;
	}

	@Override
	public final Object next() {
		if (!hasNext()) throw new NoSuchElementException();
		index++;
		return element;
	}

	@Override
	public final Object previous() {
		if (!hasPrevious()) throw new NoSuchElementException();
		index--;
		return element;
	}
}
