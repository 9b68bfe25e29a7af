/*
 * Holds an integer Android resource id for an image, with a toString that shows it.
 */
package app.ui.compose2;

public final class AndroidResourceImageProvider {
    public final int resId;

    public AndroidResourceImageProvider(int i) {
        this.resId = i;
    }

    @Override
    public final String toString() {
        return "AndroidResourceImageProvider(resId=" + this.resId + ')';
    }
}
