/*
 * Declares the Retrofit endpoints the app calls, as paths relative to the Retrofit base URL. Each
 * method is a suspend function whose result is wrapped in NetworkResponse. The gf/v2 form
 * endpoints carry the marker header "x-hbi-basic-authentication-required: yes".
 * BasicAuthInterceptor strips that header and adds the Authorization header in its place. The
 * other endpoints are passed through, or get the staging authorization when one is set.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.CategoryData
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.FeaturedMedia
import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.api.FeedbackResponse
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.api.PollResponse
import com.quavaren.hubbard.data.api.PollResult
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.api.VideoItem

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Declares what calls will be made to our API for most of the app's features.
 * Also establishes the request parameters and return types.
 *
 */
interface ApiService {
    @GET("wp/v2/app/settings")
    suspend fun getSettings(): NetworkResponse<ApiSettings>

    @GET("wp/v2/app/home")
    suspend fun getHomeDrawers(): NetworkResponse<List<Drawer>>

    /**
     * Ordering and a page size of 100 are fixed in the path, so this returns at most 100 podcasts
     * in one request with no paging.
     */
    @GET("wp/v2/podcast?orderby=rank&order=asc&per_page=100")
    suspend fun getPodcasts(): NetworkResponse<List<PodcastItem>>

    /**
     * limit and page map to the per_page and page query parameters. A caller pages by raising page
     * while keeping limit fixed.
     */
    @GET("wp/v2/episode")
    suspend fun getEpisodes(
        @Query("per_page") limit: Int,
        @Query("page") page: Int,
        @Query("podcast") podcastId: Int
    ): NetworkResponse<List<EpisodeItem>>

    @GET("wp/v2/episode/{id}")
    suspend fun getEpisode(@Path("id") id: Int): NetworkResponse<EpisodeItem>

    /**
     * This overload differs from the id version only by its parameter type. It queries the
     * collection by slug instead of a path id, yet is declared to return a single EpisodeItem.
     */
    @GET("wp/v2/episode/")
    suspend fun getEpisode(@Query("slug") slug: String): NetworkResponse<EpisodeItem>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null categoryIds requests
     * posts from all categories.
     */
    @GET("wp/v2/posts")
    suspend fun getPosts(
        @Query("per_page") limit: Int,
        @Query("page") page: Int,
        @Query("categories") categoryIds: String?
    ): NetworkResponse<List<PostItem>>

    @GET("wp/v2/posts/{id}")
    suspend fun getPost(@Path("id") id: Int): NetworkResponse<PostItem>

    /**
     * A null sourceIds omits source_ids from the query, as with categoryIds above.
     */
    @GET("wp/v2/video")
    suspend fun getVideos(
        @Query("per_page") limit: Int,
        @Query("page") page: Int,
        @Query("source_ids") sourceIds: String?
    ): NetworkResponse<List<VideoItem>>

    @GET("wp/v2/media/{id}")
    suspend fun getFeaturedMedia(@Path("id") id: Int): NetworkResponse<FeaturedMedia>

    /**
     * This hits the same endpoint as getFeedbackParts but adds a no-cache header, so an HTTP cache
     * must revalidate instead of serving a stored copy.
     */
    @GET("wp/v2/app/feedback")
    @Headers("Cache-Control: no-cache")
    suspend fun getFeedbackPartsNoCache(): NetworkResponse<FeedbackParts>

    @GET("wp/v2/app/feedback")
    suspend fun getFeedbackParts(): NetworkResponse<FeedbackParts>

    /**
     * Sends values as form-urlencoded fields to the form submissions endpoint.
     */
    @FormUrlEncoded
    @Headers("x-hbi-basic-authentication-required: yes")
    @POST("gf/v2/forms/{id}/submissions")
    suspend fun sendFeedback(
        @Path("id") id: String,
        @FieldMap values: Map<String, String>
    ): NetworkResponse<FeedbackResponse>

    /**
     * Multipart variant of sendFeedback. The values come from Map.toPartMap, and the file part
     * comes from Uri.asMultipartBodyPart. JvmSuppressWildcards keeps the map's value type exactly
     * RequestBody, which Retrofit needs in order to accept PartMap.
     */
    @Multipart
    @Headers("x-hbi-basic-authentication-required: yes")
    @POST("gf/v2/forms/{id}/submissions")
    suspend fun sendFeedbackWithFile(
            @Path("id") id: String,
            @PartMap values: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part file: MultipartBody.Part
    ): NetworkResponse<FeedbackResponse>

    /**
     * Unlike the submission methods, this sends choiceMap as a serialized request body to the
     * entries endpoint.
     */
    @POST("gf/v2/forms/{id}/entries")
    @Headers("x-hbi-basic-authentication-required: yes")
    suspend fun sendPoll(
            @Path("id") id: Int,
            @Body choiceMap: Map<String, String>
    ): NetworkResponse<PollResponse>

    @GET("gf/v2/forms/{id}/results")
    @Headers("x-hbi-basic-authentication-required: yes")
    suspend fun getPollResults(
            @Path("id") id: Int
    ): NetworkResponse<PollResult>

    @GET("wp/v2/categories/{id}")
    suspend fun getCategoryData(@Path("id") id: Int): NetworkResponse<CategoryData>

    /**
     * Takes a full URL instead of a relative path. Streaming leaves the body unbuffered, so the
     * caller reads the ResponseBody and must close it.
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): NetworkResponse<ResponseBody>
}
