/*
 * Mutable single-value box whose field any holder can reassign.
 */
package collections.persistent;

public final class ValueHolder {
	public Object value;

	public ValueHolder(Object value) {
		this.value = value;
	}

}
