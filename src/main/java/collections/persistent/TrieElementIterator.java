/*
 * List iterator over a trie followed by a tail array. A LeafIterator walks the trie elements, and
 * once it is exhausted the remaining indices are read from the tail.
 */
package collections.persistent;

import java.util.NoSuchElementException;

public final class TrieElementIterator extends BaseListIterator {
	public final Object[] tail;
	public final LeafIterator leaves;

	/**
	 * Constructs an iterator.
	 *
	 * @param root  elements held in the trie
	 * @param index starting index
	 * @param tail  leftover elements at the end
	 * @param size  number of elements
	 */
	public TrieElementIterator(Object[] root, int index, Object[] tail, int size, int height) {
		super(index, size);
		this.tail = tail;
		// elements before the tail, rounded down to a multiple of 32
		int trieSize = size - 1 & ~0x1f;
		// Clamps the starting index to the trie. With trieSize 64, a start of 66 becomes 64,
		// leaving the leaf iterator at its end.
		int lastLeafElements = index > trieSize ? trieSize : index;
		leaves = new LeafIterator(root, lastLeafElements, trieSize, height);
	}

	@Override
	public final Object next() {
		if (!hasNext()) throw new NoSuchElementException();
		final LeafIterator leaves = this.leaves;
		if (leaves.hasNext()) {
			index++;
			return leaves.next();
		}
		// leaves.size serves as the trie element count here, so with a count of 64, index 64 reads
		// tail[0].
		return tail[index++ - leaves.size];
	}

	@Override
	public final Object previous() {
		if (!hasPrevious()) throw new NoSuchElementException();
		final int current = index;
		final LeafIterator leaves = this.leaves;

		final int leavesFirst = leaves.size;
		// Indices above the trie count still lie in the tail. At exactly leaves.size, the previous
		// element is the last trie element.
		if (current > leavesFirst)
			return tail[--index - leavesFirst];

		index--;
		return leaves.previous();
	}
}
