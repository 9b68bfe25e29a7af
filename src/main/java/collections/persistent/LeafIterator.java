/*
 * List iterator over the elements held in the leaves of a trie of 32-slot arrays of the given
 * height. path keeps the arrays from the root down to the leaf of the current index.
 */
package collections.persistent;

import java.util.NoSuchElementException;

public final class LeafIterator extends BaseListIterator {
	private final int height;
	private final Object[] path;
	private boolean isInRightEdge;

	public LeafIterator(Object[] root, int index, int size, int height) {
		super(index, size);
		this.height = height;
		this.path = new Object[height];
		this.isInRightEdge = index == size;
		path[0] = root;
		fillPath(index - (isInRightEdge ? 1 : 0), 1);
	}

	private static int indexSegment(int index, int shift) {
		return (index >> shift) & 0x1f;
	}

	private void fillPath(int index, int startLevel) {
		int shift = (height - startLevel) * 5;
		for (int i = startLevel; i < height; i++) {
			path[i] = ((Object[]) path[i - 1])[indexSegment(index, shift)];
			shift -= 5;
		}
	}

	private void fillPathIfNeeded(int indexPredicate) {
		int shift = 0;
		while (indexSegment(index, shift) == indexPredicate) {
			shift += 5;
		}
		if (shift > 0) {
			int level = height - 1 - shift / 5;
			fillPath(index, level + 1);
		}
	}

	private Object elementAtCurrentIndex() {
		return ((Object[]) path[height - 1])[index & 0x1f];
	}

	@Override
	public Object next() {
		if (!hasNext()) throw new NoSuchElementException();
		Object result = elementAtCurrentIndex();
		index++;
		if (index == size) {
			isInRightEdge = true;
			return result;
		}
		fillPathIfNeeded(0);
		return result;
	}

	@Override
	public Object previous() {
		if (!hasPrevious()) throw new NoSuchElementException();
		index--;
		if (isInRightEdge) {
			isInRightEdge = false;
			return elementAtCurrentIndex();
		}
		fillPathIfNeeded(0x1f);
		return elementAtCurrentIndex();
	}
}
