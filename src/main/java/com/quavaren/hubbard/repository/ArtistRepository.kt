/*
 * Fetches artists by id from the HLL service on the IO dispatcher and wraps the results as
 * Resources, caching successes per id. Errors are logged and not cached, so a failed id is fetched
 * again on the next call.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ArtistRepository @Inject constructor(private val hllService: HllService) {

    /**
     * Holds only Success resources, keyed by artist id; no entry is ever removed.
     */
    private val artistCache = mutableMapOf<String, Resource<Artist>>()

    suspend fun getArtist(artistId: String): Resource<Artist> {
        artistCache[artistId]?.let { return it }

        val response = withContext(Dispatchers.IO) {
            hllService.getArtist(HllService.LikeArtistParameters(artistId))
        }

        return when {
            response is NetworkResponse.Success -> Resource.Success(response.data).also {
                artistCache[artistId] = it
            }
            response is NetworkResponse.ApiError -> {
                LogInstrumentation.d(TAG, "API error getting artist $artistId - $response")
                // Passes the API message on only when it is flagged as meant for the user;
                // otherwise the error has no message.
                Resource.Error(message = if (response.isUserMessage) response.message else null)
            }
            else -> {
                LogInstrumentation.d(TAG, "Error getting artist $artistId - $response")
                Resource.Error()
            }
        }
    }

    companion object {
        private const val TAG = "ArtistRepository"
    }
}
