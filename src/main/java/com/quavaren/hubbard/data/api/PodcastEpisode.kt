/*
 * Models one podcast episode as a Room row in podcast_episodes and as a Parcelable, usually built
 * from an EpisodeItem through the secondary constructor. Download state is held in downloadId,
 * downloadStatus and localUri. withDownloadData and the DAO updates change it, and isDownloaded is
 * derived from localUri. The nested Dao returns episodes as LiveData, paged DataSource factories
 * or suspend lists. DIFF_CALLBACK lets list adapters tell changed rows apart.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A downloadable podcast episode.
 */
@Entity(tableName = "podcast_episodes")
data class PodcastEpisode(
    @PrimaryKey
    val id: Int,
    val gmtDate: String,
    val link: String,
    val title: String,
    val content: String,
    val audioUrl: String,
    val artworkUrl: String,
    val durationString: String, // seconds
    val podcastId: Int,
    val downloadId: Long? = null,
    val downloadStatus: Int? = null,
    val localUri: String? = null,
    @Ignore
    val contentOrderId: Long = 0L
) : Parcelable {

    /**
     * True only when localUri is non-null and non-empty; it is computed once at construction and
     * marked transient so it is not stored as a column.
     */
    @Transient
    val isDownloaded = localUri?.isNotEmpty() == true

    @Ignore
    @Transient
    val duration: Long? = try {
        // durationString holds seconds, so "125" becomes 125000 milliseconds; a value that is not
        // a plain integer, such as "02:05", yields null.
        durationString.toLong() * 1000
    } catch (e: NumberFormatException) {
        null
    }

    /**
     * Parsed on first access and then cached; the format is built per instance because
     * SimpleDateFormat is not thread-safe to share.
     */
    val date: Date by lazy {
        SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
            // Treats gmtDate as UTC whatever the device time zone is.
            timeZone = TimeZone.getTimeZone("UTC")
        }.let {
            try {
                it.parse(gmtDate)
            } catch (e: ParseException) {
                // An unparseable gmtDate falls back to the current time rather than failing.
                Date()
            }
        }
    }

    constructor(
            episodeItem: EpisodeItem,
            podcastId: Int? = null,
            downloadId: Long? = null,
            downloadStatus: Int? = null,
            localUri: String? = null
    ) : this(
            id = episodeItem.id,
            gmtDate = episodeItem.gmtDate,
            link = episodeItem.link,
            title = episodeItem.title.toString(),
            content = episodeItem.content.toString(),
            audioUrl = episodeItem.meta.audioUrl,
            artworkUrl = episodeItem.meta.artworkUrl,
            durationString = episodeItem.metaBox.duration,
            // Falls back to the first podcast listed on the item, or 0 if missing or not numeric
            podcastId = podcastId ?: (try {
                // An empty podcasts list gives null here, which the outer elvis turns into 0; a
                // non-numeric first entry throws and also ends up as 0.
                episodeItem.metaBox.podcasts.firstOrNull()?.toInt()
            } catch (e: NumberFormatException) {
                0
            } ?: 0),
            downloadId = downloadId,
            downloadStatus = downloadStatus,
            localUri = localUri
    )

    /**
     * Returns a new instance with only the three download fields replaced; every other field,
     * contentOrderId included, is kept.
     */
    fun withDownloadData(
        downloadId: Long?,
        downloadStatus: Int?,
        localUri: String?
    ) = copy(
        downloadId = downloadId,
        downloadStatus = downloadStatus,
        localUri = localUri
    )

    /**
     * The write order here must match the read order in Creator.createFromParcel exactly, or the
     * fields shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(gmtDate)
        parcel.writeString(link)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(audioUrl)
        parcel.writeString(artworkUrl)
        parcel.writeString(durationString)
        parcel.writeInt(podcastId)
        // Parcel has no nullable long, so an int flag (0 for null, 1 for present) is written
        // first, followed by the value only when present.
        if (downloadId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(downloadId)
        }
        if (downloadStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(downloadStatus)
        }
        parcel.writeString(localUri)
        parcel.writeLong(contentOrderId)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PodcastEpisode> {
        /**
         * The non-null String properties are asserted with !! because writeToParcel always wrote
         * them; localUri stays nullable.
         */
        override fun createFromParcel(parcel: Parcel): PodcastEpisode = PodcastEpisode(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<PodcastEpisode?> = arrayOfNulls(size)
    }

    @androidx.room.Dao
    abstract class Dao {
        @Query("SELECT * FROM podcast_episodes WHERE id = :id")
        abstract fun getEpisode(id: Int): LiveData<PodcastEpisode?>

        @Query("SELECT * FROM podcast_episodes WHERE id = :id")
        abstract suspend fun getEpisodeSynchronous(id: Int): PodcastEpisode?

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        protected abstract suspend fun insert(episodes: List<PodcastEpisode>)

        @Update
        abstract suspend fun updateEpisodes(episodes: List<PodcastEpisode>)

        @Query("DELETE FROM podcast_episodes WHERE podcastId = :podcastId")
        protected abstract suspend fun deleteEpisodesForPodcast(podcastId: Int)

        @Transaction
        open suspend fun insertEpisodesForPodcast(
            podcastId: Int,
            episodes: List<PodcastEpisode>,
            replaceAll: Boolean = false
        ) {
            if (replaceAll) deleteEpisodesForPodcast(podcastId)
            insert(episodes)
        }

        /**
         * SQLite sorts NULL first in ascending order, so episodes that are not downloaded come
         * before downloaded ones. Within each group the newest gmtDate comes first, because this
         * timestamp format sorts chronologically as text.
         */
        @Query("SELECT * FROM podcast_episodes WHERE podcastId = :podcastId ORDER BY UPPER(localUri) ASC, UPPER(gmtDate) DESC")
        abstract fun getEpisodesForPodcast(podcastId: Int): DataSource.Factory<Int, PodcastEpisode>

        @Query("SELECT * FROM podcast_episodes WHERE podcastId = :podcastId ORDER BY UPPER(localUri) ASC, UPPER(gmtDate) DESC")
        abstract suspend fun getEpisodesForPodcastSynchronous(podcastId: Int): List<PodcastEpisode>

        @Query("SELECT COUNT(id) FROM podcast_episodes WHERE localUri IS NOT NULL")
        @Transaction
        abstract fun getDownloadsCount(): LiveData<Int>

        @Query("SELECT * FROM podcast_episodes WHERE audioUrl = :audioUrl AND localUri IS NULL")
        @Transaction
        abstract suspend fun getNonDownloadedEpisodesWithUrl(audioUrl: String): List<PodcastEpisode>

        /**
         * Clears downloadId and localUri but leaves downloadStatus unchanged.
         */
        @Query("UPDATE podcast_episodes SET downloadId = null, localUri = null WHERE downloadId IN (:downloadIds)")
        @Transaction
        abstract suspend fun clearDownloadData(downloadIds: List<Long>)

        /**
         * Matches by downloadId, so every row that shares that id receives the same localUri.
         */
        @Query("UPDATE podcast_episodes SET localUri = :localUri WHERE downloadId = :downloadId")
        @Transaction
        abstract suspend fun completeDownload(downloadId: Long, localUri: String)

        @Query("SELECT * FROM podcast_episodes WHERE localUri IS NOT NULL ORDER BY UPPER(gmtDate) DESC")
        abstract fun getDownloadedEpisodes(): DataSource.Factory<Int, PodcastEpisode>

    }

    companion object {
        /**
         * DateFormat.parse(String) reads from the start of the string and ignores any trailing
         * characters, such as fractional seconds or a zone suffix.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        @JvmField
        val CREATOR: Parcelable.Creator<PodcastEpisode> = Creator()

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PodcastEpisode>() {
            // Episodes with the same id are treated as the same item. Contents are compared with
            // data-class equality over the primary-constructor properties, so a change in download
            // state counts as a change.
            override fun areItemsTheSame(oldItem: PodcastEpisode, newItem: PodcastEpisode): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: PodcastEpisode, newItem: PodcastEpisode): Boolean = oldItem == newItem
        }
    }
}
