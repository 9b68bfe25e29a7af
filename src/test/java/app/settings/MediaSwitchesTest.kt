package app.settings

import analytics.Analytics
import app.flags.FeatureFlagClient
import app.theme.ThemeKey
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import E0.GrokCustomizeComponent
import g0.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p0.ConfigResult
import p0.CredentialsRepository
import p0.CredentialsState
import p0.LoadedState
import p0.SearchRepository
import S1.BackendApi
import state.serializer.AccountInfo
import state.serializer.EnvironmentSource
import userprofile.data.AnonUserProfile
import userprofile.data.ModelResolver
import userprofile.data.UserProfileData

/** Turning the auto-generate and feed autoplay switches off on the settings screen reaches the shown state. */
@RunWith(RobolectricTestRunner::class)
class MediaSwitchesTest {
    @Test
    fun switchesOffShowOff() = runBlocking<Unit> {
        val lifecycle = LifecycleRegistry()
        val component = GrokCustomizationComponent(
            DefaultComponentContext(lifecycle), UriResolverConfig {},
            object : SearchRepository {
                override val theme = flowOf(ThemeKey.STANDARD)
                override val themeOverride = flowOf<ThemeKey?>(null)
            },
            Analytics(),
            object : CredentialsRepository {
                override val state = MutableStateFlow<CredentialsState>(LoadedState(null))
                override suspend fun storeCredential(credential: ConfigResult?) {}
            },
            object : ModelResolver { override val state = MutableStateFlow<UserProfileData>(AnonUserProfile) },
            object : BackendApi {
                override suspend fun isPremium() = false
                override suspend fun hasAccount() = false
            },
            FeatureFlagClient(), AccountInfo(EnvironmentSource()), Dispatchers.Default, RemoteConfig(),
            { GrokCustomizeComponent(it) },
        )
        val viewModel = SettingsViewModel(component, this, {}, {}, {})
        try {
            viewModel.setImagineAutoGenerateVideo(false)
            viewModel.setImagineFeedAutoPlay(false)
            withTimeout(10_000) {
                component.customizationState.first { !it.isAutoGenerateVideoEnabled && !it.isFeedVideoAutoPlayEnabled }
            }
        } finally {
            lifecycle.destroy()
        }
    }
}
