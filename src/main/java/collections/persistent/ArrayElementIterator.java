/*
 * List iterator over a flat array, using the index and size kept in BaseListIterator. next reads
 * and then advances; previous steps back and then reads.
 */
package collections.persistent;

import java.util.NoSuchElementException;

public final class ArrayElementIterator extends BaseListIterator {
	public final Object[] array;

	public ArrayElementIterator(Object[] array, int index, int size) {
		super(index, size);
		this.array = array;
	}

	@Override
	public final Object next() {
		if (!hasNext()) throw new NoSuchElementException();
		// Post-increment: reading index 0 leaves the cursor at 1.
		return array[index++];
	}

	@Override
	public final Object previous() {
		if (!hasPrevious()) throw new NoSuchElementException();
		return array[--index];
	}
}
