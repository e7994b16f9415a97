/*
 * Stores podcast listen records in a local database and uploads them through HllService while the
 * user is logged in. At construction, a coroutine on applicationScope starts collecting the user
 * state; it keeps isLoggedIn current and calls saveListenRecords each time a logged-in state
 * arrives. newListenRecord inserts rows, and updateListenRecord writes them back once they have an
 * end. saveListenRecords either uploads every row or, when logged out, prunes older rows. After a
 * successful upload it deletes closed rows, closes stale open ones and publishes the returned
 * stats to listeningStatsUpdate.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.PodcastListenRecord
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.date.isSameDay
import com.newrelic.agent.android.instrumentation.LogInstrumentation.d
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Singleton
class PodcastListenRepository @Inject constructor (
        podcastDatabase: PodcastDatabase,
        private val hllService: HllService,
        userRepository: UserRepository,
        @Named("ApplicationScope") private val applicationScope: CoroutineScope,
        @Named("listeningStatsUpdate") private val listeningStatsUpdate: MutableStateFlow<ListeningStats?>
) {

    private val listenRecordDao: PodcastListenRecord.Dao = podcastDatabase.listenRecordDao()

    /**
     * Seeded from the current user state so that saveListenRecords calls made before the
     * collector's first emission see a login value; the collector overwrites it later.
     */
    private var isLoggedIn: Boolean = userRepository.userState.value.isLoggedIn()

    /**
     * Holds the (podcastId, episodeId) whose open record survives an upload untouched. After
     * clearLastEpisodeId resets it to (0, 0), an open record is kept open only if both of its ids
     * are 0.
     */
    var lastEpisodeId: Pair<Int, Int> = Pair(0, 0)

    companion object {

        private const val TAG = "ListenRepo"

        // Only a Success with non-null data counts as logged in; every other Resource state counts
        // as logged out.
        private fun Resource<User>.isLoggedIn(): Boolean {

            val user = (this as? Resource.Success<User>)?.data

            return user != null
        }

    }

    init {

        applicationScope.launch {

            userRepository.userState.collect { userResource ->

                isLoggedIn = userResource.isLoggedIn()
                d(TAG, "observed isLoggedIn: $isLoggedIn")

                // Every logged-in emission starts an upload, including repeated Success emissions.
                if (isLoggedIn) {
                    saveListenRecords()
                }
            }
        }
    }

    fun clearLastEpisodeId() {
        lastEpisodeId = Pair(0, 0)
    }

    /**
     * Create a new listen record.
     *
     * @param podcastId the podcast the episode belongs to
     * @param episodeId the episode being listened to
     * @param isStreaming true if the episode is being streamed
     * @param startSeconds the position in seconds to begin listening at
     * @return the newly created PodcastListenRecord
     */
    suspend fun newListenRecord(podcastId: Int, episodeId: Int,
                                isStreaming: Boolean, startSeconds: Int): PodcastListenRecord {
        val listenRecord = PodcastListenRecord(
                podcastId, episodeId, isStreaming, startSeconds)
        listenRecordDao.insertRecord(listenRecord)
        d(TAG, "newListenRecord inserted: $podcastId/$episodeId at $startSeconds")
        return listenRecord
    }

    /**
     * Update the provided [PodcastListenRecord], which should already exist as a row in the database.
     *
     * @param listenRecord the [PodcastListenRecord] to be updated
     */
    suspend fun updateListenRecord(listenRecord: PodcastListenRecord) {

        // A record with no positive end position that is also not closed is not written, so a row
        // that has only just started keeps its inserted values.
        if (listenRecord.endSeconds <= 0 && listenRecord.endDateString == null) {
            d(TAG, "updateListenRecord not updated: ${listenRecord.podcastId}/${listenRecord.episodeId} -- skipped because end seconds == 0")
            return
        }

        listenRecordDao.updateRecord(listenRecord)
        d(TAG, "updateListenRecord updated: ${listenRecord.podcastId}/${listenRecord.episodeId}" +
                (if (listenRecord.endDateString != null) " closed" else ""))
    }

    /**
     * Sends the stored listen records to the server when logged in; otherwise prunes them locally.
     */
    fun saveListenRecords() {

        d(TAG, "saveListenRecords isLoggedIn = $isLoggedIn")

        applicationScope.launch {

            // Runs detached in applicationScope, so callers return before the upload or pruning
            // finishes.
            val listenRecords = listenRecordDao.getAll()

            if (listenRecords.isEmpty()) {
                return@launch
            }

            if (!isLoggedIn) {
                if (listenRecords.size > 1) {
                    // Pruning relies on the order returned by getAll. With rows [A, A, B, A],
                    // where every A is on the same day, the last A is the sample. indexOfLast over
                    // the first three rows gives 1, so only row 0 is deleted. A match at index 0,
                    // or no match (-1), deletes nothing.
                    val sampleRecord = listenRecords.last()
                    d(TAG, "Cleaning not-logged-in records up to $sampleRecord")
                    val startDate = sampleRecord.startDate
                    if (startDate != null) {
                        // latest earlier record for the same episode on the same day
                        val index = listenRecords.subList(0, listenRecords.size - 1).indexOfLast { listenRecord ->
                            (sampleRecord.podcastId == listenRecord.podcastId
                                    && sampleRecord.episodeId == listenRecord.episodeId
                                    && startDate.isSameDay(listenRecord.startDate))
                        }
                        d(TAG, "Removing up to $index")
                        if (index > 0) {
                            listenRecordDao.deleteRecords(listenRecords.subList(0, index))
                        }
                    }
                }
                return@launch
            }

            // All rows are sent, including records that are still open.
            val response = hllService.savePodcastListenRecords(HllService.PodcastListenParameters(listenRecords))

            if (response is NetworkResponse.Success) {
                val toDelete = ArrayList<PodcastListenRecord>()
                for (r in listenRecords) {
                    d(TAG, "removing saved records: ${r.podcastId}/${r.episodeId} -- ${if (r.endDateString != null) "closed" else "not closed"}")
                    // An open record for any episode other than lastEpisodeId is closed and
                    // stored. It is not deleted now, so the next upload sends it as closed and
                    // then removes it.
                    if (r.endDateString == null) {
                        val (lastPodcastId, lastEpisode) = lastEpisodeId
                        if (r.podcastId != lastPodcastId || r.episodeId != lastEpisode) {
                            d(TAG, "closing open saved record with different ID ($lastPodcastId/$lastEpisode): $r")
                            r.close()
                            updateListenRecord(r)
                        } else {
                            d(TAG, "open saved record has matching ID ($lastPodcastId/$lastEpisode: $r")
                        }
                    } else {
                        toDelete.add(r)
                    }
                }

                if (toDelete.isNotEmpty()) {
                    listenRecordDao.deleteRecords(toDelete)
                }
                d(TAG, "saveListenRecords response data: ${response.data}")
                // Stats reach the shared flow only on success; on failure every row stays for the
                // next attempt.
                listeningStatsUpdate.value = response.data.stats
            }
            else {
                d(TAG, "savePodcastListenRecords failed: $response")
            }
        }
    }
}
