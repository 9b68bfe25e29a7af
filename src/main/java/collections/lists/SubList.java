/*
 * Read-only view of the elements fromIndex until toIndex of a source list; sublists of a sublist
 * view the same source.
 */
package collections.lists;

import java.util.AbstractList;
import java.util.List;

public final class SubList extends AbstractList {
	private final List source;
	private final int fromIndex;
	private final int size;

	/**
	 * The range is checked only here. With a source of size 5, (1, 4) gives size 3 and (2, 2)
	 * gives an empty view, while (4, 1) throws IllegalArgumentException and (1, 6) throws
	 * IndexOutOfBoundsException.
	 */
	public SubList(List source, int fromIndex, int toIndex) {
		if (fromIndex < 0 || toIndex > source.size()) {
			throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + source.size());
		}
		if (fromIndex > toIndex) {
			throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
		}
		this.source = source;
		this.fromIndex = fromIndex;
		this.size = toIndex - fromIndex;
	}

	@Override
	public Object get(int index) {
		// Indices are relative to the view, so index 0 reads source element fromIndex.
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
		}
		return source.get(fromIndex + index);
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public List subList(int fromIndex, int toIndex) {
		// An inverted range throws IndexOutOfBoundsException here. Offsets add to this view's
		// start, so from start 2, subList(1, 3) views source indices 3 and 4.
		if (fromIndex < 0 || toIndex > size || fromIndex > toIndex) {
			throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
		}
		return new SubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex);
	}
}
