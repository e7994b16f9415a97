/*
 * Shows one video in an embedded YouTube player bound to the activity lifecycle, with a progress
 * indicator while the player is unstarted or buffering. The navigation argument is either a
 * numeric post id or a video id. Once the player is ready, a numeric value is looked up through
 * the repository and replaced by the post's video id when the post has one; otherwise the argument
 * itself is played. loadOrCueVideo then plays or only cues the video depending on the lifecycle
 * state.
 */
package com.quavaren.hubbard.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import com.quavaren.hubbard.databinding.ActivityVideoBinding
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.Resource
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoActivity : Hilt_VideoActivity() {
    private lateinit var binding: ActivityVideoBinding

    @Inject
    lateinit var mediaRepository: MediaRepository

    private val args: VideoActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        LogInstrumentation.d("VideoActivity", "onCreate: ${args.videoId}")

        // As a lifecycle observer the player view follows the activity's pause and destroy events.
        lifecycle.addObserver(binding.playerVideo)

        binding.playerVideo.addYouTubePlayerListener(@SuppressLint("SwitchIntDef")
        object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                try {
                    // toInt throws NumberFormatException for a non-numeric argument, which sends
                    // it straight to the player; e.g. "42" is looked up as post 42.
                    args.videoId.toInt().let { postId ->
                        lifecycleScope.launch {
                            // Any non-success resource falls back to the raw argument, so a failed
                            // lookup hands the number itself to the player.
                            val youtubeVideoId = when (val resource = mediaRepository.getPost(postId)) {
                                is Resource.Success -> {
                                    LogInstrumentation.d("VideoActivity", "got video ID: ${resource.data.youtubeVideoId}")
                                    resource.data.youtubeVideoId ?: args.videoId
                                }
                                else -> args.videoId
                            }

                            // Runs in lifecycleScope, so the load is skipped when the activity is
                            // destroyed before the lookup returns.
                            youTubePlayer.loadOrCueVideo(lifecycle, youtubeVideoId, 0f)
                        }
                    }
                } catch (e: NumberFormatException) {
                    youTubePlayer.loadOrCueVideo(lifecycle, args.videoId, 0f)
                }
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                // The spinner shows only before playback starts or while loading; playing, paused,
                // ended and any other state hide it.
                binding.progressVideo.visibility = when (state) {
                    PlayerConstants.PlayerState.BUFFERING, PlayerConstants.PlayerState.UNSTARTED -> View.VISIBLE
                    else -> View.GONE
                }
            }
        })
    }
}
