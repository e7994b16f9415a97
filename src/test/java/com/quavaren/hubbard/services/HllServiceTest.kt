/*
 * Builds HllService by hand on a MockWebServer with the same Moshi adapters, envelope converter,
 * call adapter and error parser that the app uses, then checks how each kind of reply becomes a
 * NetworkResponse. Each test enqueues canned replies, and every likeTrack() call consumes the next
 * one in order. Together the tests cover an unwrapped success, a refusal inside a 200, HTTP errors
 * with and without a JSON envelope, a dropped connection, a wrongly typed field and an envelope
 * with no data.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.CustomJsonAdapterFactory
import com.quavaren.hubbard.data.hll.HllEnvelopeConverterFactory
import com.quavaren.hubbard.data.hll.HllEnvelopeJsonAdapterFactory
import com.quavaren.hubbard.data.hll.LikeResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * HLL replies read through HllService with the app's envelope converter, call adapter and error parser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HllServiceTest {
    private val server = MockWebServer()
    private lateinit var hllService: HllService

    @Before
    fun setUp() {
        server.start()
        val moshi = Moshi.Builder().add(CustomJsonAdapterFactory()).add(HllEnvelopeJsonAdapterFactory()).build()
        // The base URL ends in "/", as Retrofit requires, so the relative endpoint path resolves
        // beneath it.
        hllService = Retrofit.Builder()
            .baseUrl(server.url("/wp-content/plugins/listen-live/api/"))
            .addCallAdapterFactory(NetworkResponseAdapterFactory(HllService.HllErrorParser(moshi)))
            .addConverterFactory(HllEnvelopeConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(HllService::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Blocks until the call returns its NetworkResponse; each call uses up one enqueued reply.
     */
    private fun likeTrack() = runBlocking { hllService.likeTrack(HllService.LikeTrackParameters("42")) }

    @Test
    fun successReplyIsUnwrapped() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"likes":7,"message":"Liked"}}"""))

        // The "data" object is unwrapped from the envelope and read as LikeResponse(7, "Liked").
        assertEquals(NetworkResponse.Success(LikeResponse(7, "Liked")), likeTrack())
        val request = server.takeRequest()
        assertEquals("/wp-content/plugins/listen-live/api/hll_like_track.php", request.path)
        // LikeTrackParameters("42") is sent as the JSON body with the key track_id.
        assertEquals("""{"track_id":"42"}""", request.body.readUtf8())
    }

    @Test
    fun failedReplyIsAUserMessage() {
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Log in to like songs"}"""))

        // A 200 reply with success false still becomes an ApiError: code 0, the envelope's
        // message, and the flag true.
        assertEquals(NetworkResponse.ApiError("Log in to like songs", 0, true), likeTrack())
    }

    @Test
    fun httpErrorTakesTheEnvelopeMessage() {
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"success":false,"message":"Banned"}"""))
        // Replies are consumed in order: the 403 answers the first call and the 500 the second.
        server.enqueue(MockResponse().setResponseCode(500).setBody("<html>oops</html>"))

        assertEquals(NetworkResponse.ApiError("Banned", 403, true), likeTrack())
        // An HTML body has no envelope, so the generic "Server Error" is used and the flag is
        // false, unlike the 403 case.
        assertEquals(NetworkResponse.ApiError("Server Error", 500, false), likeTrack())
    }

    @Test
    fun transportAndParseErrors() {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"likes":"many"}}"""))
        server.enqueue(MockResponse().setBody("""{"success":true}"""))

        // The dropped connection yields NetworkError, the "many" string where a number is expected
        // yields UnknownError, and an envelope with no data yields an UnknownError marked
        // isEmptyBody.
        assertTrue(likeTrack() is NetworkResponse.NetworkError)
        assertTrue(likeTrack() is NetworkResponse.UnknownError)
        val empty = likeTrack()
        assertTrue(empty is NetworkResponse.UnknownError && empty.isEmptyBody)
    }
}
