// Stands in for kotlinx.serialization.SealedClassSerializer (with class annotations) under its renamed name.
package Dh;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class d_2<T> implements KSerializer<T> {
    private final SealedClassSerializer<T> real;

    /** The subclass arrays are taken untyped, as compiled-form callers build them; each entry must still belong to T. */
    @SuppressWarnings("unchecked")
    public d_2(String serialName, KClass<T> baseClass, KClass<?>[] subclasses,
               KSerializer<?>[] subclassSerializers, Annotation[] classAnnotations) {
        real = new SealedClassSerializer<>(serialName, baseClass, (KClass<? extends T>[]) subclasses,
                (KSerializer<? extends T>[]) subclassSerializers, classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        // Handed on through the encoder so that a format sees the real sealed serializer (Json then
        // writes its class discriminator instead of a two-element array).
        encoder.encodeSerializableValue(real, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return decoder.decodeSerializableValue(real);
    }
}
