/*
 * Turns the repository's app config flow into LiveData listing the additional audio streams, and
 * holds a title the screen sets. A stream click logs its id to analytics, then navigates through
 * navigationViewModel, which must be assigned from outside.
 */
package com.quavaren.hubbard.ui.streams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.services.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class AlternateStreamsViewModel @Inject constructor(
  appConfigRepository: AppConfigRepository,
  private val analyticsManager: AnalyticsManager,
) : ViewModel() {
  /**
   * A non-success response, or a success with null data, maps to an empty list, so observers never
   * receive null.
   */
  val streams: LiveData<List<AppConfig.AdditionalAudioStream>> = appConfigRepository.appConfig
    .map { response ->
      when (response) {
        is NetworkResponse.Success -> response.data?.additionalAudioStreams ?: emptyList()
        else -> emptyList()
      }
    }
    .asLiveData()

  /**
   * While this is null, clicks still log analytics but do not navigate.
   */
  var navigationViewModel: NavigationViewModel? = null

  private val _title = MutableLiveData<String>()
  val title: LiveData<String>
    get() = _title

  fun onStreamClicked(stream: AppConfig.AdditionalAudioStream) {
    analyticsManager.logAdditionalStreamClick(stream.apiId)
    navigationViewModel?.navigateTo(
      Destination.AlternateStream(stream.apiId)
    )
  }

  fun setTitleValue(titleValue: String) {
    // Assigning value goes through LiveData's setValue, so this must be called on the main thread.
    _title.value = titleValue
  }
}
