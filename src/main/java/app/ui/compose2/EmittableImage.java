/*
 * Mutable description of one image node: an image provider, a modifier that starts as
 * EmptyModifier.Empty, a color filter and alpha that stay null until set, and an integer content
 * scale that starts at 1.
 */
package app.ui.compose2;

import app.ui.layout.ContentScale;

public final class EmittableImage implements ModifierNode {
    public AndroidResourceImageProvider provider;
    public Modifier modifier = EmptyModifier.Empty;
    public ColorFilterParams colorFilterParams = null;
    public Float alpha = null;
    public int contentScale = 1;

    @Override // app.ui.compose2.ModifierNode
    public final ModifierNode copy() {
        // The copy is shallow: the new node has its own fields but shares the same provider,
        // modifier, color filter and alpha objects, so a change inside one of those objects shows
        // in both nodes.
        EmittableImage emittableImage = new EmittableImage();
        emittableImage.setModifier(getModifier());
        emittableImage.provider = this.provider;
        emittableImage.colorFilterParams = this.colorFilterParams;
        emittableImage.alpha = this.alpha;
        emittableImage.contentScale = this.contentScale;
        return emittableImage;
    }

    @Override // app.ui.compose2.ModifierNode
    public final Modifier getModifier() {
        return this.modifier;
    }

    @Override // app.ui.compose2.ModifierNode
    public final void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final String toString() {
        // contentScale is an int, so it is printed through ContentScale.toString rather than as
        // the raw number.
        return "EmittableImage(modifier=" + getModifier() + ", provider=" + this.provider + ", colorFilterParams=" + this.colorFilterParams + ", alpha=" + this.alpha + ", contentScale=" + ContentScale.toString(this.contentScale) + ")";
    }
}
