/*
 * Stateless singleton Hidden case of MenuSheetState, with its serializer made lazily from
 * SerializerProvider kind 29.
 */
package app.factories;

import annotations.SerializableModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import app.onboarding.serializers2.SerializerProvider;

@SerializableModel
public final class MenuSheetHidden implements MenuSheetState {
    public static final MenuSheetHidden INSTANCE = new MenuSheetHidden();
    /**
     * PUBLICATION mode may run the provider on several racing threads, but only the first result
     * is stored and shared.
     */
    public static final Object lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(29));

    public boolean equals(Object obj) {
        // Equality is by type alone, so any instance equals INSTANCE and shares its constant hash.
        return this == obj || (obj instanceof MenuSheetHidden);
    }

    public int hashCode() {
        return 839878415;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer$delegate).getValue();
    }

    public String toString() {
        return "Hidden";
    }
}
