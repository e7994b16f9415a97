/*
 * Fetches remote content for screens through ApiService and adds a small in-memory cache for
 * featured media, category names and single posts. It also builds paged post lists and tracks a
 * palette per image URL. Callers get a palette through getPaletteExtract, which registers the URL
 * with a DEFAULT value. When Glide later runs the transformation for that URL, it launches bitmap
 * processing in the caller's scope. The transformation returns the bitmap unchanged, so it only
 * feeds palette state and never alters the image.
 */
package com.quavaren.hubbard.repository

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import com.quavaren.hubbard.data.api.FeaturedMedia
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.colorBrightness
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class MediaRepository @Inject constructor(private val apiService: ApiService) {
    companion object {
        private const val TAG = "MediaRepository"
        private const val PAGE_SIZE = 10
        private const val TRANSFORMATION_ID = "com.quavaren.hubbard.repository.MediaRepository.PaletteTransformation"
        private val TRANSFORMATION_ID_BYTES = TRANSFORMATION_ID.toByteArray(Charsets.UTF_8)
    }

    /**
     * One LiveData is created per id and reused, so once its load finishes, later callers observe
     * that same result, including the null emitted on failure.
     */
    private val featuredMediaCache = mutableMapOf<Int, LiveData<FeaturedMedia?>>()
    /**
     * Only successful lookups are stored; a failed lookup returns null and is tried again on the
     * next call.
     */
    private val categoryCache = mutableMapOf<Int, String>()
    /**
     * Filled by preCachePost and by successful getPost calls; error results are never stored here.
     */
    private val postCache = mutableMapOf<Int, Resource<PostItem>>()
    private val _postStatus = MutableLiveData<Status>()
    /**
     * Keyed by image URL; it is read on Glide's transform path as well as by getPaletteExtract
     * callers.
     */
    internal val paletteExtracts = ConcurrentHashMap<String, MutableStateFlow<PaletteExtract>>()

    fun getFeaturedMedia(@IntRange(from = 1) id: Int): LiveData<FeaturedMedia?> =
        featuredMediaCache.getOrPut(id) {
            loadFeaturedMedia(id)
        }

    /**
     * The block runs on the IO dispatcher once the LiveData becomes active; any response other
     * than Success emits null, so observers always receive a value.
     */
    private fun loadFeaturedMedia(@IntRange(from = 1) id: Int) = liveData(Dispatchers.IO) {
        val media = apiService.getFeaturedMedia(id)
        if (media is NetworkResponse.Success) {
            emit(media.data)
        } else {
            emit(null)
        }
    }

    suspend fun getCategoryName(@IntRange(from = 1) categoryId: Int): String? {
        categoryCache[categoryId]?.let { return it }

        // Only the network call moves to IO; the cache is checked and written on the caller's
        // context.
        val category = withContext(Dispatchers.IO) { apiService.getCategoryData(categoryId) }
        return if (category is NetworkResponse.Success) {
            category.data.cleanName.also {
                categoryCache[categoryId] = it
            }
        } else null
    }

    fun preCachePost(postItem: PostItem) {
        postCache[postItem.id] = Resource.Success(postItem)
    }

    suspend fun getPost(@IntRange(from = 1) postId: Int): Resource<PostItem> {
        // A hit returns a pre-cached or earlier successful post without touching the network.
        postCache[postId]?.let { return it }

        return when (val post = apiService.getPost(postId)) {
            is NetworkResponse.Success -> {
                Resource.Success(post.data).also {
                    postCache[postId] = it
                }
            }
            is NetworkResponse.ApiError -> {
                LogInstrumentation.d(TAG, "API error getting post $postId - $post")
                // The server message is passed on only when isUserMessage is set; otherwise the
                // Error carries no message.
                Resource.Error(message = post.message.takeIf { post.isUserMessage })
            }
            else -> {
                LogInstrumentation.d(TAG, "Error getting post $postId - $post")
                Resource.Error()
            }
        }
    }

    val postStatus: LiveData<Status>
        get() = _postStatus

    /**
     * Each call builds a new factory and LiveData, and nothing is cached here; every factory gets
     * the same _postStatus, which postStatus exposes.
     */
    fun getPostList(categoryIds: String?, coroutineScope: CoroutineScope): LiveData<PagedList<PostItem>> {
        val sourceFactory = PostPagingSourceFactory(apiService, _postStatus, categoryIds, coroutineScope)
        // Pages and the first load both hold 10 items, and with placeholders off the list contains
        // only loaded items.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()

        return LivePagedListBuilder(sourceFactory, pagedListConfig)
            .build()
    }

    data class PaletteExtract(
        @ColorInt val foregroundColor: Int,
        @ColorInt val backgroundColor: Int,
        val isDarkShadow: Boolean,
        val isDefault: Boolean = false,
    ) {
        /**
         * isDefault is not carried over and falls back to false, so the result no longer counts as
         * the default, unlike with copy().
         */
        fun withForegroundColor(@ColorInt foregroundColor: Int) = PaletteExtract(foregroundColor, backgroundColor, isDarkShadow)

        companion object {
            // The fallback is white on black, with isDarkShadow taken from black's brightness
            // against the 0.13 threshold.
            val DEFAULT = PaletteExtract(
                foregroundColor = Color.WHITE,
                backgroundColor = Color.BLACK,
                isDarkShadow = Color.BLACK.colorBrightness() >= 0.13f,
                isDefault = true,
            )
        }
    }

    /**
     * The first call for a URL inserts a flow seeded with DEFAULT, and later calls share it as a
     * read-only view.
     */
    fun getPaletteExtract(url: String): StateFlow<PaletteExtract> = paletteExtracts.getOrPut(url) { MutableStateFlow(PaletteExtract.DEFAULT) }.asStateFlow()

    fun getPaletteTransformation(url: String, coroutineScope: CoroutineScope): BitmapTransformation = PaletteTransformation(url, coroutineScope)

    internal inner class PaletteTransformation(val url: String, private val coroutineScope: CoroutineScope) : BitmapTransformation() {
        @SuppressLint("RestrictedApi")
        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            // Processing starts only if getPaletteExtract has already registered this URL and it
            // still holds DEFAULT; otherwise the bitmap just passes through.
            val extract = paletteExtracts[url]
            if (extract != null && (extract.value == null || extract.value == PaletteExtract.DEFAULT)) {
                // The launch uses the caller's scope, so transform does not wait for it and the
                // work ends with that scope.
                coroutineScope.launch(block = MediaRepositoryPaletteTransformationTransformClosure1x1(this, toTransform))
            }

            return toTransform
        }

        // The cache key mixes the fixed id with the URL, so each URL gets its own Glide cache
        // entry.
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(TRANSFORMATION_ID_BYTES)
            messageDigest.update(url.toByteArray(Charsets.UTF_8))
        }

        // Only the URL counts, matching the cache key, and the scope is ignored.
        override fun equals(other: Any?) = other is PaletteTransformation && url == other.url

        override fun hashCode() = Util.hashCode(-258223387, Util.hashCode(url.hashCode()))

        override fun toString() = "MediaRepository.PaletteTransformation[$url]"

        // Suspends the caller while the bitmap work runs on the Default dispatcher.
        internal suspend fun processBitmap(toTransform: Bitmap) {
            withContext(
                Dispatchers.Default,
                MediaRepositoryPaletteTransformationProcessBitmapClosure2(toTransform, this@MediaRepository, this@PaletteTransformation)
            )
        }
    }
}
