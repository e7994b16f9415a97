// A stand-in for Pusher Channels, the hosted service that relays the station's cues to the app; not Pusher's service.
package stubs

import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

/**
 * Pusher's two sides, on the stand-in's own host (the app's setting `hubbard.pusher.host` points its client here,
 * without TLS):
 * - `/app/<key>`: the websocket that the app's `pusher-java-client` opens (protocol 7). The stand-in says
 *   `pusher:connection_established`, answers `pusher:subscribe` with `pusher_internal:subscription_succeeded` and
 *   `pusher:ping` with `pusher:pong`, and relays each published event to the sockets subscribed to its channels;
 * - `POST /apps/<app id>/events`: Pusher's HTTP publishing API, as the station's playout system calls it, with the
 *   body `{"name": "cue", "channels": [...], "data": "<JSON text>"}` (or one `"channel"`). A song cue (data of type
 *   `song`) also goes on the timeline of the stream whose channel it is on in `appconfig.json`, so that a reload
 *   shows it ([Store.cuedSongs]).
 *
 * Nothing is sent that was not published. Any app key and id will do; requests are not signed.
 *
 * @param store the server's state, with the station's content
 */
class PusherRoutes(private val store: Store) {
    private val subscribers = HashMap<String, MutableSet<WebSocket>>()
    private val socketIds = AtomicInteger()

    /** Answers [call], or null when the path is not one of these. */
    fun handle(call: Call): MockResponse? = when {
        call.path.startsWith("/app/") -> MockResponse().withWebSocketUpgrade(Connection())
        call.method == "POST" && EVENTS.matches(call.path) -> publish(call.json())
        else -> null
    }

    private fun publish(body: JsonObject): MockResponse {
        val name = body.string("name")
        val data = body.string("data")
        val channels = body.strings("channels").ifEmpty { listOfNotNull(body.string("channel")) }
        if (name == null || data == null || channels.isEmpty()) return jsonResponse(mapOf("error" to "Expected name, channels and data."), 400)
        val song = if (name == CUE) Json.parse(data).asObject()?.takeIf { it.string("type") == "song" } else null
        for (channel in channels) {
            if (song != null) synchronized(store) { streamOf(channel)?.let { store.cuedSongs.getOrPut(it) { ArrayList() } += song } }
            val message = Json.write(mapOf("event" to name, "channel" to channel, "data" to data))
            synchronized(subscribers) { subscribers[channel].orEmpty().toList() }.forEach { it.send(message) }
        }
        return jsonResponse(emptyMap<String, Any>())
    }

    /** The stream whose cues go to [channel]: "main", an additional stream's API id, or null. */
    private fun streamOf(channel: String): String? {
        val config = store.data.obj("appconfig.json").orEmpty()
        if (config.string("hll-pusher-channels") == channel) return "main"
        return config.objects("hll-additional-audio-streams").firstOrNull { it.string("pusher-channels") == channel }?.string("listen-live-api-id")
    }

    /** One client's websocket. */
    private inner class Connection : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            val id = socketIds.incrementAndGet()
            webSocket.send(message("pusher:connection_established", Json.write(mapOf("socket_id" to "$id.$id", "activity_timeout" to 120))))
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val received = Json.parse(text).asObject() ?: return
            val channel = received.obj("data")?.string("channel")
            when (received.string("event")) {
                "pusher:ping" -> webSocket.send(message("pusher:pong", "{}"))
                "pusher:subscribe" -> if (channel != null) {
                    synchronized(subscribers) { subscribers.getOrPut(channel) { LinkedHashSet() } += webSocket }
                    webSocket.send(message("pusher_internal:subscription_succeeded", "{}", channel))
                }
                "pusher:unsubscribe" -> synchronized(subscribers) { subscribers[channel]?.remove(webSocket) }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            forget(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = forget(webSocket)

        private fun forget(webSocket: WebSocket) = synchronized(subscribers) { subscribers.values.forEach { it.remove(webSocket) } }

        private fun message(event: String, data: String, channel: String? = null) =
            Json.write(listOfNotNull("event" to event, channel?.let { "channel" to it }, "data" to data).toMap())
    }

    private companion object {
        /** The event the app binds on its channels. */
        const val CUE = "cue"
        val EVENTS = Regex("/apps/[^/]+/events")
    }
}
