package com.quavaren.hubbard

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse

/**
 * Works out the launch state from the settings' update messaging and the splash image: a required update when this
 * build is older than the required build, else an optional one not yet skipped, else straight to the splash.
 */
internal class MainViewModelClosure5x1(
    private val viewModel: MainViewModel,
    private val defaultRequiredUpdateMessage: String,
    private val defaultOptionalUpdateMessage: String,
) : suspend (NetworkResponse<ApiSettings>, Resource<String>) -> Resource<MainViewModel.LaunchState> {
    override suspend fun invoke(
        settings: NetworkResponse<ApiSettings>,
        splashImage: Resource<String>
    ): Resource<MainViewModel.LaunchState> {
        if (splashImage !is Resource.Success) return Resource.Loading()
        val messaging = (settings as? NetworkResponse.Success)?.data?.appAdminSettings?.updateMessaging
        val isRequired = messaging != null && messaging.requiredBuild > BuildConfig.VERSION_CODE
        val isOptional = messaging != null && messaging.optionalBuild > BuildConfig.VERSION_CODE &&
            messaging.optionalBuild != viewModel.appConfigRepository.skipOptionalUpdate && !viewModel.isUpdateMessageHandled
        return Resource.Success(
            MainViewModel.LaunchState(
                requiredUpdateMessage = if (isRequired) messaging?.requiredBuildMessage?.ifEmpty { null } ?: defaultRequiredUpdateMessage else null,
                optionalUpdateMessage = if (isOptional) messaging?.optionalBuildMessage?.ifEmpty { null } ?: defaultOptionalUpdateMessage else null,
                optionalVersion = messaging?.optionalBuild ?: 0,
                storeLink = messaging?.storeLink?.ifEmpty { null } ?: viewModel.defaultStoreLink,
                splashImage = splashImage.data
            )
        )
    }
}
