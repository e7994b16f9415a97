package com.quavaren.hubbard

import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSession
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.ResultReceiver
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Robolectric has no media session service: a controller's transport controls reach no session. On the host, a
 * controller's commands go to the session of its token in this process, through the session's own callback stub, as
 * the system's session service would deliver them.
 */
@Implements(MediaSession::class)
class HostMediaSession : ShadowMediaSession() {
    @RealObject
    private lateinit var session: MediaSession

    @Implementation
    fun __constructor__(context: Context?, tag: String?, sessionInfo: Bundle?) {
        // Runs the real constructor first, then records the session.
        Shadow.invokeConstructor(
            MediaSession::class.java, session, ClassParameter.from(Context::class.java, context),
            ClassParameter.from(String::class.java, tag), ClassParameter.from(Bundle::class.java, sessionInfo)
        )
        // Every session made in the process is kept, and none is ever removed.
        sessions += session
    }

    companion object {
        internal val sessions = mutableListOf<MediaSession>()
    }
}

/** A controller's commands (the media service's queue, speed and errors) go to its session as its controls do. */
@Implements(MediaController::class)
class HostMediaController : ShadowMediaController() {
    @RealObject
    private lateinit var controller: MediaController

    @Implementation
    fun sendCommand(command: String, args: Bundle?, cb: ResultReceiver?) = send(controller, "onCommand", command, args, cb)

    companion object {
        /** Calls the session's ISessionCallback method [name] as the session service would, for this app's process. */
        fun send(controller: MediaController, name: String, vararg args: Any?) {
            // The newest session with the controller's token receives the command. If none
            // matches, the command is dropped.
            val session = HostMediaSession.sessions.lastOrNull { it.sessionToken == controller.sessionToken } ?: return
            // mCbStub is the session's callback stub, the object the system's session service
            // would call.
            val stub = MediaSession::class.java.getDeclaredField("mCbStub").apply { isAccessible = true }.get(session)
            // Stub methods take package name, pid and uid before the command's own arguments,
            // which is why the count is three more.
            val method = stub.javaClass.methods.first { it.name == name && it.parameterCount == args.size + 3 }
            method.invoke(stub, controller.packageName, Process.myPid(), Process.myUid(), *args)
        }
    }
}

@Implements(MediaController.TransportControls::class)
class HostTransportControls {
    @RealObject
    private lateinit var controls: MediaController.TransportControls

    /**
     * TransportControls is an inner class, and this$0 holds the controller that encloses it.
     */
    private fun send(name: String, vararg args: Any?) = HostMediaController.send(
        controls.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(controls) as MediaController, name, *args
    )

    @Implementation
    fun play() = send("onPlay")

    @Implementation
    fun playFromUri(uri: Uri?, extras: Bundle?) = send("onPlayFromUri", uri, extras)

    @Implementation
    fun playFromMediaId(mediaId: String?, extras: Bundle?) = send("onPlayFromMediaId", mediaId, extras)

    @Implementation
    fun pause() = send("onPause")

    @Implementation
    fun stop() = send("onStop")

    @Implementation
    fun seekTo(position: Long) = send("onSeekTo", position)

    @Implementation
    fun skipToNext() = send("onNext")

    @Implementation
    fun skipToPrevious() = send("onPrevious")

    /**
     * The stub names skip-to-queue-item onSkipToTrack.
     */
    @Implementation
    fun skipToQueueItem(id: Long) = send("onSkipToTrack", id)
}
