/*
 * The in-app photo picker, as the picker a PickerRequest asks for: a stateless singleton.
 */
package app.content;

public final class InAppPhotoPicker {
    public static final InAppPhotoPicker INSTANCE = new InAppPhotoPicker();

    private InAppPhotoPicker() {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InAppPhotoPicker);
    }

    public int hashCode() {
        return InAppPhotoPicker.class.getName().hashCode();
    }

    public String toString() {
        return "InAppPhotoPicker";
    }
}
