/*
 * Names the positional slots of a conversation component factory's parameters, so callers can read
 * them as properties. Each getter reads its slot again on every access. Slots typed as providers
 * are cast to Provider and throw ClassCastException if the slot holds something else, while four
 * slots are returned untyped.
 */
package app.dispatch3

import conversation.ConversationComponentFactory
import feedui.LargeComponentParams
import javax.inject.Provider

// The eighteen providers of a conversation component, under the names a feed page's child factory
// reads them by; the positions are the order the screen graph builds them in.

val ConversationComponentFactory.providers: LargeComponentParams get() = params as LargeComponentParams

/**
 * The first slot is returned as is, without the Provider cast that the provider slots get.
 */
val LargeComponentParams.modelSelectorController: Any? get() = first
/**
 * A params object of another type fails earlier, at the cast in the providers getter.
 */
val LargeComponentParams.modelRepositoryProvider: Provider<*> get() = second as Provider<*>
val LargeComponentParams.chatController: Any? get() = third
val LargeComponentParams.inputController: Any? get() = fourth
val LargeComponentParams.highlightsRepositoryFactory: Provider<*> get() = fifth as Provider<*>
val LargeComponentParams.chatSettingsFactory: Provider<*> get() = sixth as Provider<*>
val LargeComponentParams.featureFlagsProvider: Provider<*> get() = seventh as Provider<*>
val LargeComponentParams.eventLoggerProvider: Provider<*> get() = eighth as Provider<*>
val LargeComponentParams.preferencesProvider: Provider<*> get() = ninth as Provider<*>
val LargeComponentParams.accountStoreProvider: Provider<*> get() = tenth as Provider<*>
/**
 * This slot is returned uncast, unlike the provider slots around it.
 */
val LargeComponentParams.cameraPermissionControllerProvider: Any? get() = eleventh
val LargeComponentParams.snackbarControllerProvider: Provider<*> get() = twelfth as Provider<*>
val LargeComponentParams.coroutineContextProvider: Provider<*> get() = thirteenth as Provider<*>
val LargeComponentParams.contextFactory: Provider<*> get() = fourteenth as Provider<*>
val LargeComponentParams.voiceSessionFactory: Provider<*> get() = fifteenth as Provider<*>
val LargeComponentParams.mediaPickerFactory: Provider<*> get() = sixteenth as Provider<*>
val LargeComponentParams.connectivityMonitorProvider: Provider<*> get() = seventeenth as Provider<*>
/**
 * The last slot, the eighteenth; there are no getters past it.
 */
val LargeComponentParams.eventBusProvider: Provider<*> get() = eighteenth as Provider<*>
