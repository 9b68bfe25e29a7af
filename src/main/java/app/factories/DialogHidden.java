/*
 * Stateless singleton Hidden case of DeleteConfirmationDialogState, with its serializer made
 * lazily from SerializerProvider kind 28.
 */
package app.factories;

import annotations.SerializableModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import app.onboarding.serializers2.SerializerProvider;

@SerializableModel
public final class DialogHidden implements DeleteConfirmationDialogState {
    public static final DialogHidden INSTANCE = new DialogHidden();
    /**
     * PUBLICATION mode may run the provider on several racing threads, but only the first result
     * is kept and shared.
     */
    public static final Object lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(28));

    public boolean equals(Object obj) {
        // Equality is by type alone, which matches the constant hashCode for any instance.
        return this == obj || (obj instanceof DialogHidden);
    }

    public int hashCode() {
        return -137583129;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer$delegate).getValue();
    }

    public String toString() {
        return "Hidden";
    }
}
