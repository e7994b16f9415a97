/*
 * Declares the Retrofit client for the backend's PHP endpoints, the JSON request bodies it sends,
 * and a parser for error bodies. A caller builds one of the nested parameter classes, and Moshi's
 * generated adapters turn it into the JSON body. Retrofit adds any uuid header or query values and
 * wraps the reply in NetworkResponse. Several endpoints are shared by more than one method, which
 * differ only in body shape. When a call fails, HllErrorParser reads the error body as an
 * HllEnvelope of String and picks a message out of it.
 */
package com.quavaren.hubbard.services

import android.os.Build

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.HllEnvelope
import com.quavaren.hubbard.data.hll.LikeResponse
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.hll.NotificationMarkResponse
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.data.hll.PodcastListenRecord
import com.quavaren.hubbard.data.hll.PodcastListenResponse
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.ShowResponseWrapper
import com.quavaren.hubbard.data.hll.SmackTheTrackResponse
import com.quavaren.hubbard.data.hll.SocialRegistration
import com.quavaren.hubbard.data.hll.SocialUserRegistration
import com.quavaren.hubbard.data.hll.TimelineResponseWrapper
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserPhoto
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.hll.UserResponse
import com.quavaren.hubbard.data.hll.UserUpdate
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, and each relative path resolves against the base
 * URL the Retrofit instance was built with. Every method is a suspend function, so it must be
 * called from a coroutine.
 */
interface HllService {

    /**
     * Shares its endpoint with registerWithSocial; the two differ only in the body type. A null
     * uuid is allowed: Retrofit drops a header whose value is null, so signed-out callers can pass
     * null.
     */
    @POST("hll_account_signup.php")
    suspend fun registerWithEmail(@Body params: UserRegistration,
                                  @Header("uuid") nonLoggedInUuid: String?): NetworkResponse<UserResponse>

    @POST("hll_account_signup.php")
    suspend fun registerWithSocial(@Body params: SocialUserRegistration,
                                   @Header("uuid") nonLoggedInUuid: String?): NetworkResponse<UserResponse>

    /**
     * Sends the same token body as signInWithFacebook but to a register endpoint, and it decodes
     * SocialRegistration rather than UserResponse.
     */
    @POST("hll_account_facebook_register.php")
    suspend fun registerWithFacebook(@Body signInFacebookParameters: HllService.SignInFacebookParameters?,
                                     @Header("uuid") nonLoggedInUuid: String?): NetworkResponse<SocialRegistration>

    /**
     * The body's secret goes out under the key token_secret. For sign-in, SignInTwitterParameters
     * sends it under secret, so the two classes can't be swapped.
     */
    @POST("hll_account_twitter_register.php")
    suspend fun registerWithTwitter(@Body registerTwitterParameters: HllService.RegisterTwitterParameters?,
                                    @Header("uuid") nonLoggedInUuid: String?): NetworkResponse<SocialRegistration>

    @POST("hll_account_login.php")
    suspend fun signInWithEmail(@Body params: HllService.SignInEmailParameters?,
                                @Header("uuid") nonLoggedInUuid: String?): NetworkResponse<UserResponse>

    @POST("hll_facebook_token_ex.php")
    suspend fun signInWithFacebook(@Body params: HllService.SignInFacebookParameters?,
                                   @Header("uuid") nonLoggedInUuid: String?): NetworkResponse<UserResponse>

    @POST("hll_twitter_token_ex.php")
    suspend fun signInWithTwitter(@Body params: HllService.SignInTwitterParameters?,
                                  @Header("uuid") nonLoggedInUuid: String?): NetworkResponse<UserResponse>

    /**
     * Returns the raw body as a String rather than a typed model, like most account-maintenance
     * calls here.
     */
    @POST("hll_account_forgot.php")
    suspend fun recoverPassword(@Body params: HllService.RecoverPasswordParameters?,
                                @Header("uuid") nonLoggedInUuid: String?): NetworkResponse<String>

    /**
     * Sends no body or uuid header, so the request carries only what the shared client adds.
     */
    @POST("hll_account_logout.php")
    suspend fun signOut(): NetworkResponse<String>

    /**
     * Shares hll_account_edit.php with updateNotifications; only the serialized body type tells
     * the two requests apart.
     */
    @POST("hll_account_edit.php")
    suspend fun updateUser(@Body userUpdate: UserUpdate?): NetworkResponse<UserResponse>

    @POST("hll_account_edit.php")
    suspend fun updateNotifications(@Body notificationUpdate: NotificationUpdate?): NetworkResponse<UserResponse>

    @Multipart
    @POST("hll_account_photo_upload.php")
    suspend fun uploadPhoto(@Part wrappedFile: MultipartBody.Part?): NetworkResponse<UserPhoto>

    @POST("hll_artists_get.php")
    suspend fun getArtists(@Body params: HllService.GetIdsParameters?): NetworkResponse<List<Artist>>

    /**
     * Fetching a single artist reuses the artist_id body from the like endpoints instead of a
     * dedicated class.
     */
    @POST("hll_artists_data.php")
    suspend fun getArtist(@Body likeArtistParameters: HllService.LikeArtistParameters?): NetworkResponse<Artist>

    @POST("hll_tracks_get.php")
    suspend fun getTracks(@Body params: HllService.GetIdsParameters?): NetworkResponse<List<Track>>

    @POST("hll_like_artist.php")
    suspend fun likeArtist(@Body likeArtistParameters: HllService.LikeArtistParameters?): NetworkResponse<LikeResponse>

    @POST("hll_unlike_artist.php")
    suspend fun unlikeArtist(@Body likeArtistParameters: HllService.LikeArtistParameters?): NetworkResponse<LikeResponse>

    @POST("hll_like_track.php")
    suspend fun likeTrack(@Body likeTrackParameters: HllService.LikeTrackParameters?): NetworkResponse<LikeResponse>

    @POST("hll_unlike_track.php")
    suspend fun unlikeTrack(@Body likeTrackParameters: HllService.LikeTrackParameters?): NetworkResponse<LikeResponse>

    /**
     * The no-cache header tells an HTTP cache such as OkHttp's to revalidate with the server
     * rather than serve a stored copy. It is repeated on every list that must be fresh.
     */
    @POST("hll_rewards_get.php")
    @Headers("Cache-Control: no-cache")
    suspend fun getRewards(): NetworkResponse<List<Reward>>

    @POST("hll_rewards_enter.php")
    suspend fun enterReward(@Body params: HllService.EnterRewardParameters?): NetworkResponse<String>

    /**
     * The body carries a source, a map of string keys to flags and a notification choice; see
     * EnterDmrRewardParameters.
     */
    @POST("hll_listen_and_win_enter.php")
    suspend fun enterDmrReward(@Body params: HllService.EnterDmrRewardParameters?): NetworkResponse<String>

    @POST("hll_register_device.php")
    suspend fun registerDevice(@Body params: RegisterDeviceRequest): NetworkResponse<String>

    /**
     * Pages shows forward. Build the body with GetMoreShowsRequest(lastShow) so the next page
     * starts at the last shown item's local start date.
     */
    @POST("hll_events.php")
    suspend fun getMoreShows(@Body getMoreShowsRequest: GetMoreShowsRequest): NetworkResponse<ShowResponseWrapper>

    @GET("hll_events_timeline.php")
    @Headers("Cache-Control: no-cache")
    suspend fun getTimelineShows(): NetworkResponse<ShowResponseWrapper>

    /**
     * The offset and limit travel in the JSON body, while application_id goes in the query string
     * and is left out entirely when null.
     */
    @POST("hll_cues_get.php")
    suspend fun getMoreSongs(@Body parameters: MoreSongsParameters,
                             @Query("application_id") id: String? = null): NetworkResponse<TimelineResponseWrapper>

    @GET("hll_timeline.php")
    @Headers("Cache-Control: no-cache")
    suspend fun getTimelineSongs(@Query("application_id") id: String? = null): NetworkResponse<TimelineResponseWrapper>

    /**
     * These four methods all post to hll_comparison_reward.php and decode the same
     * CheckRewardResponse. They differ only in body: promocode, promocode plus dateTime, qrcode,
     * or lat and lng.
     */
    @POST("hll_comparison_reward.php")
    suspend fun checkPromoCode(@Body promoParamaters: HllService.PromoParamaters?): NetworkResponse<Reward.CheckRewardResponse>

    @POST("hll_comparison_reward.php")
    suspend fun checkAdvancedPromoCode(@Body promoParamaters: HllService.AdvancedPromoParamaters?): NetworkResponse<Reward.CheckRewardResponse>

    @POST("hll_comparison_reward.php")
    suspend fun checkQrCodeReward(@Body qrCodeCheckRequest: QrCodeCheckRequest?): NetworkResponse<Reward.CheckRewardResponse>

    @POST("hll_comparison_reward.php")
    suspend fun checkGolocationReward(@Body geolocationRewardCheckRequest: GeolocationRewardCheckRequest?): NetworkResponse<Reward.CheckRewardResponse>

    @POST("hll_smack_the_track_achieve.php")
    suspend fun checkSmackTheTrack(@Body smackTheTrackParameters: HllService.SmackTheTrackParameters?): NetworkResponse<SmackTheTrackResponse>

    /**
     * The path already holds a fixed query pair set to yes. Retrofit keeps it and appends
     * application_id after it when that is non-null.
     */
    @Headers("Cache-Control: no-cache")
    @POST("hll_listen_ping.php?5ec40d64f93b1d02fbe0d78c0c9d00c2=yes")
    suspend fun listeningPing(@Query("application_id") id: String? = null): NetworkResponse<PingResponse>

    /**
     * Uses the same fixed query pair as listeningPing but a different script, and it takes no
     * application_id.
     */
    @Headers("Cache-Control: no-cache")
    @POST("hll_frontend_data.php?5ec40d64f93b1d02fbe0d78c0c9d00c2=yes")
    suspend fun nonListeningPing(): NetworkResponse<PingResponse>

    @GET("hll_settings_get.php")
    suspend fun getAppConfig(): NetworkResponse<AppConfig>

    @Headers("Cache-Control: no-cache")
    @POST("hll_contests_get.php")
    suspend fun getContests(): NetworkResponse<List<Contest>>

    /**
     * Both pagination values are plain Ints and are always sent; which page number comes first
     * isn't fixed here.
     */
    @Headers("Cache-Control: no-cache")
    @POST("hll_notifications_get.php")
    suspend fun getNotifications(@Query("notification_pagination_limit") limit: Int,
                                 @Query("notification_page") page: Int): NetworkResponse<List<Notification>>

    /**
     * The notification-state endpoints lack the hll_ prefix that the other scripts use. They all
     * take a list of numeric ids, apart from markAllNotificationsAsRead, which sends no body.
     */
    @POST("notification_mark_as_clicked.php")
    suspend fun markNotificationsClicked(@Body params: HllService.NotificationParameters?): NetworkResponse<NotificationMarkResponse>

    @POST("notification_mark_as_deleted.php")
    suspend fun markNotificationsDeleted(@Body params: HllService.NotificationParameters?): NetworkResponse<NotificationMarkResponse>

    @POST("notification_mark_as_read.php")
    suspend fun markNotificationsViewed(@Body params: HllService.NotificationParameters?): NetworkResponse<NotificationMarkResponse>

    @POST("notification_mark_all_as_read.php")
    suspend fun markAllNotificationsAsRead(): NetworkResponse<NotificationMarkResponse>

    @POST("notification_mark_as_seen.php")
    suspend fun markNotificationsSeen(@Body params: HllService.NotificationParameters?): NetworkResponse<NotificationMarkResponse>

    /**
     * Takes the uuid both in the body and, optionally, as a header.
     */
    @POST("hll_get_user_by_uuid.php")
    suspend fun getUserByUuid(@Body params: HllService.UserByUuidParameters?,
                              @Header("uuid") nonLoggedInUuid: String?): NetworkResponse<String>

    /**
     * Sends a batch of PodcastListenRecord under listen_records in one request.
     */
    @POST("hll_podcast_listen_ping.php")
    suspend fun savePodcastListenRecords(@Body podcastListenParameters: HllService.PodcastListenParameters?): NetworkResponse<PodcastListenResponse>

    @POST("hll_push_notification_open.php")
    suspend fun markPushNotificationClicked(@Body markPushNotificationClickedRequest: MarkPushNotificationClickedRequest?): NetworkResponse<String>

    @POST("hll_account_delete.php")
    suspend fun deleteAccount(): NetworkResponse<String>

    @POST("hll_account_photo_delete.php")
    suspend fun removePhoto(): NetworkResponse<String>

    @POST("hll_aptivada_promos_get.php")
    @Headers("Cache-Control: no-cache")
    suspend fun getAptivadaPromos(): NetworkResponse<List<AptivadaPromo>>

    @POST("hll_register_device_ad_id.php")
    suspend fun registerAdId(@Body params: HllService.RegisterAdIdRequest?): NetworkResponse<String>

    /**
     * Together with accountForgot and resetPassword this forms the station account-recovery flow.
     * The body carries the email, a key, and the new password with its confirmation.
     */
    @POST("hll_account_recover_station.php")
    suspend fun accountRecover(@Body accountRecoverParameters: HllService.AccountRecoverParameters?,
                               @Header("uuid") nonLoggedInUuid: String?): NetworkResponse<String>

    @POST("hll_account_forgot_station.php")
    suspend fun accountForgot(@Body forgotParameters: HllService.AccountForgotParameters?,
                              @Header("uuid") nonLoggedInUuid: String?): NetworkResponse<String>

    @POST("hll_update_promocode_reward_notification_preference.php")
    suspend fun updateAdvancedPromoRewardNotification(@Body advancedPromoNotificationParameters: HllService.AdvancedPromoNotificationParameters?): NetworkResponse<String>

    @POST("hll_register_device_location_services.php")
    suspend fun registerDeviceLocationServiceRequest(@Body registerDeviceLocationServiceRequest: RegisterDeviceLocationServiceRequest?): NetworkResponse<String>

    @POST("hll_account_password_reset.php")
    suspend fun resetPassword(@Body resetPasswordParameters: HllService.ResetPasswordParameters?): NetworkResponse<String>

    @JsonClass(generateAdapter = true)
    data class GetIdsParameters(
        val ids: List<String>
    )

    @JsonClass(generateAdapter = true)
    data class LikeArtistParameters(
        @Json(name = "artist_id")
        val id: String
    )

    @JsonClass(generateAdapter = true)
    data class LikeTrackParameters(
        @Json(name = "track_id")
        val id: String
    )

    /**
     * Only dateTime lacks an explicit key, so it goes out as the camel-case key dateTime next to
     * the snake-case reward_id.
     */
    @JsonClass(generateAdapter = true)
    data class AdvancedPromoParamaters(
        @Json(name = "reward_id")
        val rewardId: Int,
        @Json(name = "promocode")
        val promoCode: String,
        val dateTime: String
    )

    @JsonClass(generateAdapter = true)
    data class PromoParamaters(
        @Json(name = "reward_id")
        val rewardId: Int,
        @Json(name = "promocode")
        val promoCode: String
    )

    @JsonClass(generateAdapter = true)
    data class QrCodeCheckRequest(
        @Json(name = "reward_id")
        val rewardId: Int,
        @Json(name = "qrcode")
        val qrCode: String
    )

    /**
     * Coordinates go out as bare lat and lng doubles, with no unit or datum conversion here.
     */
    @JsonClass(generateAdapter = true)
    data class GeolocationRewardCheckRequest(
        @Json(name = "reward_id")
        val rewardId: Int,
        val lat: Double,
        val lng: Double
    )

    /**
     * cutId is a String while cueId is an Int, so the two ids serialize as a JSON string and a
     * JSON number.
     */
    @JsonClass(generateAdapter = true)
    data class SmackTheTrackParameters(
        @Json(name = "track_cut_id")
        val cutId: String,
        @Json(name = "cue_id")
        val cueId: Int
    )

    @JsonClass(generateAdapter = true)
    data class SignInFacebookParameters(
        val token: String
    )

    @JsonClass(generateAdapter = true)
    data class RegisterTwitterParameters(
        val token: String,
        @Json(name = "token_secret") val secret: String
    )

    @JsonClass(generateAdapter = true)
    data class SignInTwitterParameters(
        val token: String,
        val secret: String
    )

    @JsonClass(generateAdapter = true)
    data class SignInEmailParameters(
        val email: String,
        val password: String
    )

    @JsonClass(generateAdapter = true)
    data class NotificationParameters(
        @Json(name = "notification_ids")
        val notificationIds: List<Int>
    )

    @JsonClass(generateAdapter = true)
    data class PodcastListenParameters(
        @Json(name = "listen_records")
        val podcastListenRecords: List<PodcastListenRecord>
    )

    @JsonClass(generateAdapter = true)
    data class AdvancedPromoNotificationParameters(
        @Json(name = "reward_id")
        val rewardId: Int,
        @Json(name = "enable_notifications")
        val isNotificationEnabled: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class RecoverPasswordParameters(
        val email: String
    )

    /**
     * limit defaults to 10 but is still written to the body. For example, MoreSongsParameters(20)
     * sends offset 20 and limit 10.
     */
    @JsonClass(generateAdapter = true)
    data class MoreSongsParameters(
        val offset: Int,
        val limit: Int = 10
    )

    @JsonClass(generateAdapter = true)
    data class ResetPasswordParameters(
        val password: String
    )

    /**
     * The odd key matches the fixed query name on the ping URLs, and yesString defaults to "yes",
     * so callers normally set only rewardId and optInFields.
     */
    @JsonClass(generateAdapter = true)
    data class EnterRewardParameters(
        @Json(name = "reward_id")
        val rewardId: Int,
        @Json(name = "5ec40d64f93b1d02fbe0d78c0c9d00c2")
        val yesString: String = "yes",
        @Json(name = "opt_in_fields")
        val optInFields: List<User.NotificationCategoryField>?
    )

    /**
     * times is a map from string keys to booleans and serializes as a JSON object.
     */
    @JsonClass(generateAdapter = true)
    data class EnterDmrRewardParameters(
        @Json(name = "reward_id")
        val rewardId: Int,
        val source: Reward.Source,
        val times: Map<String, Boolean>,
        @Json(name = "enable_notifications")
        val isNotificationEnabled: Boolean
    )

    /**
     * The secondary constructor keeps period "custom" and limit 10 and copies
     * lastShow.startDateLocal into since. Loading the next page therefore needs only the last show
     * already held.
     */
    @JsonClass(generateAdapter = true)
    data class GetMoreShowsRequest(
        val period: String = "custom",
        val limit: Int = 10,
        val since: String
    ) { constructor(lastShow: Show) : this(since = lastShow.startDateLocal) }

    /**
     * The type default is built from Build.VERSION.RELEASE and Build.MODEL each time an instance
     * is created without one, giving text of the form Android, release, dash, model. platform
     * defaults to gcm.
     */
    @JsonClass(generateAdapter = true)
    data class RegisterDeviceRequest(
        val platform: String = "gcm",
        val token: String,
        val type: String = "Android ${Build.VERSION.RELEASE} - ${Build.MODEL}",
        val udid: String
    )

    @JsonClass(generateAdapter = true)
    data class MarkPushNotificationClickedRequest(
        val udid: String,
        val type: String,
        @Json(name = "type_id")
        val typeId: String
    )

    /**
     * Shares the device-description defaults of RegisterDeviceRequest but reports status as an Int
     * rather than a Boolean.
     */
    @JsonClass(generateAdapter = true)
    data class RegisterDeviceLocationServiceRequest(
        val platform: String = "gcm",
        val udid: String,
        val type: String = "Android ${Build.VERSION.RELEASE} - ${Build.MODEL}",
        val status: Int,
    ) {
        /**
         * Maps the boolean to the wire form: true becomes status 1 and false becomes 0.
         */
        constructor(udid: String, isLocationServiceAvailable: Boolean): this(udid = udid, status = if (isLocationServiceAvailable) 1 else 0)
    }

    /**
     * Same device envelope again, with the advertising id sent under ad_id.
     */
    @JsonClass(generateAdapter = true)
    data class RegisterAdIdRequest(
        val platform: String = "gcm",
        @Json(name = "ad_id")
        val adId: String,
        val type: String = "Android ${Build.VERSION.RELEASE} - ${Build.MODEL}",
        val udid: String
    )

    @JsonClass(generateAdapter = true)
    data class AccountRecoverParameters(
        val email: String,
        val key: String,
        val password: String,
        val confirmPassword: String
    )

    @JsonClass(generateAdapter = true)
    data class AccountForgotParameters(
        val email: String
    )

    @JsonClass(generateAdapter = true)
    data class UserByUuidParameters(
        val uuid: String
    )

    /**
     * One instance per injection scope, so the envelope adapter below is built once and reused
     * across all failed calls.
     */
    @Singleton
    class HllErrorParser @Inject constructor(moshi: Moshi) : NetworkErrorParser {
        /**
         * Because of erasure, HllEnvelope<String> can't be named as a class literal. The
         * parameterized type tells Moshi to decode the generic data field as a String.
         */
        private val jsonAdapter = moshi.adapter<HllEnvelope<String>>(
            Types.newParameterizedType(HllEnvelope::class.java, String::class.java)
        )

        /**
         * Returns null when the response has no error body or reading it throws an IOException.
         * Otherwise it returns one String field from the envelope.
         */
        override fun getErrorMessage(response: Response<*>): String? {
            try {
                // The elvis return exits before any parsing when errorBody() is null. Reading the
                // source consumes the body, so a second call on the same response won't see it
                // again.
                return jsonAdapter.fromJson(response.errorBody()?.source() ?: return null)?.let {
                    // Even on an error status, an envelope that reports success yields its data
                    // field; any other envelope yields its message. Either field may itself be
                    // null.
                    if (it.isSuccess) {
                        it.data
                    } else {
                        it.message
                    }
                }
            } catch (ioException: IOException) {
                // Logs at debug level through New Relic's LogInstrumentation and then falls
                // through to the null return.
                LogInstrumentation.d("ErrorParser", "IOException parsing error: ${ioException.message}", ioException)
            }
            return null
        }
    }
}
