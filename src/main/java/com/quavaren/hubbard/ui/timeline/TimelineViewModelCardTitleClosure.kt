package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse

/** The card title: the alternate stream's station name, or the default player card title. */
internal class TimelineViewModelCardTitleClosure(
    private val playerCardTitle: String
) : suspend (String?, NetworkResponse<AppConfig>) -> String {
    override suspend fun invoke(alternateStreamId: String?, appConfig: NetworkResponse<AppConfig>): String {
        val stream = alternateStreamId?.let { id ->
            (appConfig as? NetworkResponse.Success)?.data?.additionalAudioStreams?.find { it.apiId == id }
        }
        return stream?.stationName ?: playerCardTitle
    }
}
