/*
 * Serializable marker type for recently deleted states; its Companion is
 * RecentlyDeletedStateSerializers' singleton.
 */
package app.factories;

import annotations.SerializableModel;

@SerializableModel
public interface RecentlyDeletedState {
    public static final RecentlyDeletedStateSerializers Companion = RecentlyDeletedStateSerializers.INSTANCE;
}
