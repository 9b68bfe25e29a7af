/*
 * Builds, when first asked, the serializer of a stateless case of RecentlyDeletedState chosen by
 * kind: 4 the Error case, 5 the Loading case. The serial names extend the sealed serializer's own.
 */
package app.factories;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

public final class SerializerLazyInit implements Function0 {
    public final int kind;

    public SerializerLazyInit(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String base = RecentlyDeletedStateSerializer.INSTANCE.getDescriptor().getSerialName();
        switch (this.kind) {
            case 4:
                return new ObjectSerializer(base + ".Error", RecentlyDeletedErrorState.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer(base + ".Loading", RecentlyDeletedEmpty.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("No serializer of kind " + this.kind);
        }
    }
}
