/*
 * Runs the feedback form screen. It gives the navigation argument item to FeedbackFormViewModel
 * and observes that view model's flows and live data. It turns their events into work that needs
 * the fragment: runtime permission requests, gallery and camera intents, building multipart parts
 * through the content resolver, and alert dialogs. Results return through onActivityResult and
 * onRequestPermissionsResult and go back to the view model, mainly through onPhotoVideoFilePicked
 * and onRecordPermissionGranted. A temporary camera output file is kept in cameraFile for the
 * round trip to the camera app and saved in the instance state, so it survives recreation of the
 * fragment.
 */
package com.quavaren.hubbard.ui.feedback

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.databinding.FragmentFeedbackFormBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.services.asMultipartBodyPart
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.FeedbackError
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.PhotoVideoAction
import com.quavaren.hubbard.widget.PieProgressDrawable
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaType

/**
 * Hilt fills analyticsManager by field injection, and onStart is its first use here.
 */
@AndroidEntryPoint
class FeedbackFormFragment : Hilt_FeedbackFormFragment() {

    /**
     * The request codes tell the callbacks which request they are answering: onActivityResult
     * routes gallery and camera results by code, and onRequestPermissionsResult does the same for
     * audio and camera.
     */
    private companion object {
        private const val TAG = "FeedbackFormFragment"
        private const val RESULT_REQUEST_GALLERY = 1943
        private const val RESULT_REQUEST_CAMERA = 1984
        private const val PERMISSIONS_REQUEST_RECORD_AUDIO = 247
        private const val PERMISSIONS_REQUEST_CAMERA = 249
        /**
         * Bundle key under which cameraFile is saved in onSaveInstanceState and read back in
         * onCreate.
         */
        private const val STATE_CAMERA_FILE = "camera_file"
        /**
         * The timestamp becomes the temp-file prefix: eight date digits, an underscore and six
         * time digits, followed by the random suffix and ".jpg" that createTempFile adds.
         */
        private const val FILE_DATE_FORMAT = "yyyyMMdd_HHmmss"
    }

    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    private lateinit var binding: FragmentFeedbackFormBinding
    internal val viewModel: FeedbackFormViewModel by viewModels()
    /**
     * Activity-scoped, so the instance is shared with the activity; onCreate hands it to the view
     * model.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    /**
     * Pie overlay drawn over the progress image; it is created in onCreateView before the image
     * uses it.
     */
    private lateinit var recordingProgressDrawable: PieProgressDrawable
    private val args: FeedbackFormFragmentArgs by navArgs()
    /**
     * Temp file the camera app was asked to write into, or null when no capture is pending. It is
     * deleted and cleared on a failed or cancelled capture, and also when the camera returns a
     * different uri.
     */
    private var cameraFile: File? = null
    /**
     * Directory for camera temp files. It stays null when getExternalFilesDir returns null, and
     * createTempFile then falls back to the default temp directory.
     */
    private var filePath: File? = null
    /**
     * Last shared label size applied, in px. The comparison stops the listeners from reapplying
     * the same preset on every layout pass.
     */
    private var lastSmallestSize: Int = 0

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * cameraFile is restored here, so a camera result that arrives after the fragment is recreated
     * can still find the file.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The safe cast yields null when the key is missing or holds something other than a
            // File.
            cameraFile = savedInstanceState.getSerializable(STATE_CAMERA_FILE) as? File
        }
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setFeedbackItem(args.item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFeedbackFormBinding.inflate(inflater, container, false)

        recordingProgressDrawable = PieProgressDrawable().apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            setColor(ContextCompat.getColor(requireContext(), R.color.whiteProgressOverlay))
            percent = 40f
        }
        binding.imageFeedbackFormProgress.setImageDrawable(recordingProgressDrawable)

        // Keep both option labels at the same (smallest) auto-sized text size
        val useCameraLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val smallestSize = min(
                binding.textFeedbackFormUseCamera.textSize.toInt(),
                binding.textFeedbackFormSavedLibrary.textSize.toInt(),
            )
            // After the first application both labels report the same size, so later passes do
            // nothing unless a layout change makes one of them smaller.
            if (smallestSize != lastSmallestSize) {
                lastSmallestSize = smallestSize
                val autoSizes = intArrayOf(smallestSize)
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    binding.textFeedbackFormUseCamera,
                    autoSizes,
                    TypedValue.COMPLEX_UNIT_PX,
                )
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    binding.textFeedbackFormSavedLibrary,
                    autoSizes,
                    TypedValue.COMPLEX_UNIT_PX,
                )
            }
        }
        // Same computation as the listener above, and it shares lastSmallestSize: whichever
        // listener runs first applies the change, and the other then finds nothing different.
        val savedLibraryLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val smallestSize = min(
                binding.textFeedbackFormUseCamera.textSize.toInt(),
                binding.textFeedbackFormSavedLibrary.textSize.toInt(),
            )
            if (smallestSize != lastSmallestSize) {
                lastSmallestSize = smallestSize
                val autoSizes = intArrayOf(smallestSize)
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    binding.textFeedbackFormUseCamera,
                    autoSizes,
                    TypedValue.COMPLEX_UNIT_PX,
                )
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    binding.textFeedbackFormSavedLibrary,
                    autoSizes,
                    TypedValue.COMPLEX_UNIT_PX,
                )
            }
        }
        // The listeners are tied to window attachment, so they are removed from the tree observer
        // when the root detaches instead of staying registered.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnGlobalLayoutListener(useCameraLayoutListener)
                v.viewTreeObserver.addOnGlobalLayoutListener(savedLibraryLayoutListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(useCameraLayoutListener)
                v.viewTreeObserver.removeOnGlobalLayoutListener(savedLibraryLayoutListener)
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Giving the binding a lifecycle owner lets its layout expressions observe the view
        // model's live data.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // mkdirs makes sure the directory exists before createTempFile writes into it.
        filePath = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.also { it.mkdirs() }

        // A null choice list gives an empty dropdown; otherwise the dropdown shows each choice's
        // text.
        viewModel.toChoices.observe(viewLifecycleOwner) { choices ->
            binding.inputFeedbackFormTo.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.item_drop_down,
                    choices?.map { it.text } ?: emptyList(),
                ),
            )
        }

        // If audio permission is already granted, the system prompt is skipped and the view model
        // is told at once. Otherwise the answer arrives in onRequestPermissionsResult.
        viewModel.isRecordPermissionNeeded.onEach { isRecordingNeeded ->
            if (isRecordingNeeded) {
                val permission = Manifest.permission.RECORD_AUDIO
                if (ContextCompat.checkSelfPermission(requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(permission),
                        PERMISSIONS_REQUEST_RECORD_AUDIO,
                    )
                } else {
                    viewModel.onRecordPermissionGranted()
                }
            }
        }.observeInLifecycle(viewLifecycleOwner)

        // Only the two launch actions are handled here; any other action is ignored.
        viewModel.photoVideoAction.onEach { photoVideoAction ->
            when (photoVideoAction) {
                PhotoVideoAction.GALLERY_PICK -> startGalleryPick()
                PhotoVideoAction.CAMERA_CAPTURE -> startCameraCapture()
                else -> Unit
            }
        }.observeInLifecycle(viewLifecycleOwner)

        // The view model asks the fragment to build the part because that needs the content
        // resolver, and the resulting part is passed straight back.
        viewModel.generateMultipartBodyPart.onEach { partRequest ->
            viewModel.onMultipartBodyPartGenerated(partRequest.uri.asMultipartBodyPart(
                requireContext().contentResolver,
                partRequest.fieldName,
                partRequest.mediaType,
            ))
        }.observeInLifecycle(viewLifecycleOwner)

        // Cancelling the dialog also calls onMessageSentConfirmed, so the view model hears of it
        // either through the listener or through the cancel.
        viewModel.isFeedbackSent.onEach { isFeedbackSent ->
            if (isFeedbackSent) {
                AlertDialogFragment.newInstance(R.string.feedback_message_sent, false).apply {
                    setAlertDialogFragmentListener(FeedbackFormFragmentOnViewCreatedClosure6x1x1(this@FeedbackFormFragment))
                    setAlertDialogFragmentCancelListener { viewModel.onMessageSentConfirmed() }
                }.show(childFragmentManager, "alert")
            }
        }.observeInLifecycle(viewLifecycleOwner)

        // Each error shows one alert under the same "alert" tag. NOT_LOGGED_IN is the only error
        // created with true and given a listener.
        viewModel.error.onEach { feedbackError ->
            when (feedbackError) {
                FeedbackError.RECORD_ERROR -> {
                    AlertDialogFragment.newInstance(R.string.feedback_record_error, false)
                        .show(childFragmentManager, "alert")
                }
                FeedbackError.PLAYBACK_ERROR -> {
                    AlertDialogFragment.newInstance(R.string.feedback_playback_error, false)
                        .show(childFragmentManager, "alert")
                }
                FeedbackError.SEND_ERROR -> {
                    AlertDialogFragment.newInstance(R.string.feedback_send_error, false)
                        .show(childFragmentManager, "alert")
                }
                FeedbackError.EMPTY_MESSAGE -> {
                    AlertDialogFragment.newInstance(R.string.feedback_empty_message, false)
                        .show(childFragmentManager, "alert")
                }
                FeedbackError.NOT_LOGGED_IN -> {
                    AlertDialogFragment.newInstance(R.string.feedback_not_logged_in_message, true).apply {
                        setAlertDialogFragmentListener(FeedbackFormFragmentOnViewCreatedClosure7x1x1(this@FeedbackFormFragment))
                    }.show(childFragmentManager, "alert")
                }
                else -> Unit
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    /**
     * The screen view is reported on every start, including a return from the camera or gallery
     * app. The event depends on the item's subtype, and any other subtype reports nothing.
     */
    override fun onStart() {
        super.onStart()
        when (val item = args.item) {
            is FeedbackItem.Audio -> {
                analyticsManager.onScreenView(ScreenView.FEEDBACK_AUDIO)
            }
            is FeedbackItem.Message -> {
                analyticsManager.onScreenView(ScreenView.FEEDBACK_MESSAGE)
            }
            is FeedbackItem.PhotoVideo -> {
                analyticsManager.onScreenView(ScreenView.FEEDBACK_PHOTO_VIDEO)
            }
            else -> {}
        }
    }

    /**
     * cameraFile is written as a Serializable, and onCreate reads it back under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(STATE_CAMERA_FILE, cameraFile)
    }

    /**
     * The MIME type comes from the content resolver for the returned uri. It is null when the
     * result carries no uri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RESULT_REQUEST_GALLERY -> {
                val type = data?.data?.let { contentUri ->
                    requireContext().contentResolver.getType(contentUri)
                }
                handlePick(resultCode, data, type)
            }
            // When data holds no uri, type stays null and handleCapture falls back to cameraFile.
            RESULT_REQUEST_CAMERA -> {
                LogInstrumentation.d(TAG, "onActivityResult: $resultCode - $data")
                val type = data?.data?.let { imageUri ->
                    requireContext().contentResolver.getType(imageUri)
                }
                handleCapture(resultCode, data, type)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The return stops a granted audio result from reaching the camera check. A denied audio
        // request gets no further handling.
        if (requestCode == PERMISSIONS_REQUEST_RECORD_AUDIO) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                viewModel.onRecordPermissionGranted()
                return
            }
        }
        // If camera permission is denied, no capture is started and no message is shown.
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                continueCameraCapture()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    /**
     * The positive button picks videos and the negative button picks pictures. The chosen MIME
     * filter limits what the picker offers.
     */
    private fun startGalleryPick() {
        AlertDialogFragment.newInstance(
            R.string.feedback_choose_gallery_type,
            R.string.feedback_choose_gallery_videos,
            R.string.feedback_choose_gallery_pictures,
        ).apply {
            setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                    continueGalleryPick("video/*")
                }

                override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
                    continueGalleryPick("image/*")
                }
            })
        }.show(childFragmentManager, "alert")
    }

    /**
     * If no app handles ACTION_PICK, an alert is shown instead of the exception propagating.
     */
    private fun continueGalleryPick(mimeType: String) {
        try {
            startActivityForResult(
                Intent(Intent.ACTION_PICK).setType(mimeType),
                RESULT_REQUEST_GALLERY,
            )
        } catch (e: ActivityNotFoundException) {
            AlertDialogFragment.newInstance(R.string.feedback_gallery_unavailable, false)
                .show(childFragmentManager, "alert")
        }
    }

    /**
     * True only when the app's manifest requests CAMERA. A detached fragment (null context) or a
     * null requestedPermissions array yields false.
     */
    private fun isCameraPermissionInManifest(): Boolean {
        return context?.let { context ->
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS,
            ).requestedPermissions?.contains(Manifest.permission.CAMERA)
        } ?: false
    }

    /**
     * A runtime request is made only when CAMERA is declared and not yet granted; in every other
     * case capture continues straight away. A grant comes back through onRequestPermissionsResult
     * and then calls continueCameraCapture.
     */
    private fun startCameraCapture() {
        val permission = Manifest.permission.CAMERA
        if (isCameraPermissionInManifest() &&
            ContextCompat.checkSelfPermission(requireContext(), permission)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(permission), PERMISSIONS_REQUEST_CAMERA)
        } else {
            continueCameraCapture()
        }
    }

    private fun continueCameraCapture() {
        // Builds a still-image intent that writes to a FileProvider uri for a new temp file. Any
        // exception deletes that file, clears cameraFile and makes the result null.
        val captureIntent = try {
            val context = requireContext()
            // The authority is the package name plus ".fileprovider". handleCapture rebuilds the
            // same string to compare the returned uri against this output uri.
            val authority = requireContext().packageName + ".fileprovider"
            val timestamp = SimpleDateFormat(FILE_DATE_FORMAT, Locale.US).format(Date())
            val imageFile = File.createTempFile(timestamp, ".jpg", filePath)
            // Assigned before getUriForFile, so the catch block can delete the file if uri
            // creation fails.
            cameraFile = imageFile
            val imageUri: Uri = FileProvider.getUriForFile(
                context,
                authority,
                imageFile,
            )
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } catch (e: Exception) {
            LogInstrumentation.w(TAG, "Error creating temp file for camera photo", e)
            cameraFile?.delete()
            cameraFile = null
            null
        }

        // The chooser offers still capture, with video capture added as an extra initial option
        // whose duration limit is 90.
        if (captureIntent != null) {
            LogInstrumentation.d(TAG, "startActivityForResult with capture picture intent")
            try {
                val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    .putExtra(MediaStore.EXTRA_DURATION_LIMIT, 90)
                startActivityForResult(
                    Intent.createChooser(
                        captureIntent,
                        getString(R.string.feedback_choose_picture_or_video),
                    ).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(videoIntent)),
                    RESULT_REQUEST_CAMERA,
                )
            } catch (e: ActivityNotFoundException) {
                // If no app handles the chooser, the unused temp file is discarded before the
                // alert is shown.
                cameraFile?.delete()
                cameraFile = null
                AlertDialogFragment.newInstance(R.string.feedback_camera_unavailable, false)
                    .show(childFragmentManager, "alert")
            }
        } else {
            // Fallback when no output file could be made: the camera is launched for video only,
            // and cameraFile is already null at this point.
            LogInstrumentation.d(TAG, "startActivityForResult without capture picture intent")
            try {
                startActivityForResult(
                    Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                        .putExtra(MediaStore.EXTRA_DURATION_LIMIT, 90),
                    RESULT_REQUEST_CAMERA,
                )
            } catch (e: ActivityNotFoundException) {
                AlertDialogFragment.newInstance(R.string.feedback_camera_unavailable, false)
                    .show(childFragmentManager, "alert")
            }
        }
    }

    /**
     * A pick is accepted only with RESULT_OK, non-null data and a type starting with "image/" or
     * "video/". Any other type shows the "not chosen" alert. An OK result with no data or no type,
     * or any result other than OK or cancel, shows the pick error. A cancel is silent, and an OK
     * with a valid type but no uri does nothing.
     */
    private fun handlePick(resultCode: Int, data: Intent?, type: String?) {
        LogInstrumentation.d(TAG, "handlePick: $resultCode, $data, $type")
        if (resultCode == Activity.RESULT_OK && data != null && type != null) {
            if (type.startsWith("image/") || type.startsWith("video/")) {
                val uri = data.data
                if (uri != null) {
                    viewModel.onPhotoVideoFilePicked(uri, type.toMediaType())
                }
            } else {
                AlertDialogFragment.newInstance(R.string.feedback_not_chosen, false)
                    .show(childFragmentManager, "alert")
            }
        } else if (resultCode != Activity.RESULT_CANCELED) {
            AlertDialogFragment.newInstance(R.string.feedback_pick_error, false)
                .show(childFragmentManager, "alert")
        }
    }

    /**
     * The outcome depends on whether the camera app returned a uri or only wrote into cameraFile.
     */
    private fun handleCapture(resultCode: Int, data: Intent?, type: String?) {
        LogInstrumentation.d(TAG, "handleCapture: $resultCode, $data, $type, $cameraFile")
        if (resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                // The FileProvider uri is rebuilt from cameraFile. If the returned uri differs,
                // for example because a video came back with its own uri, the temp file was not
                // used and is deleted.
                val outputUri = cameraFile?.let { file ->
                    FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
                }
                if (uri != outputUri) {
                    cameraFile?.delete()
                    cameraFile = null
                }
                // The returned uri is accepted only when the resolver reported an image or video
                // type.
                if (type != null && (type.startsWith("image/") || type.startsWith("video/"))) {
                    viewModel.onPhotoVideoFilePicked(uri, type.toMediaType())
                } else {
                    AlertDialogFragment.newInstance(R.string.feedback_not_chosen, false)
                        .show(childFragmentManager, "alert")
                }
            } else {
                // With no uri in the result, the still image is taken to be in cameraFile and is
                // passed as a file uri, with the type defaulting to "image/jpg". toMediaType
                // throws IllegalArgumentException on a malformed type, which shows the capture
                // error and discards the file. If cameraFile is null, nothing happens.
                cameraFile?.let { file ->
                    try {
                        viewModel.onPhotoVideoFilePicked(
                            Uri.fromFile(file),
                            (type ?: "image/jpg").toMediaType(),
                        )
                    } catch (e: IllegalArgumentException) {
                        AlertDialogFragment.newInstance(R.string.feedback_capture_error, false)
                            .show(childFragmentManager, "alert")
                        file.delete()
                        cameraFile = null
                    }
                }
            }
        } else {
            // Any result other than OK discards the temp file, and only a result other than cancel
            // shows the capture error.
            cameraFile?.delete()
            cameraFile = null
            if (resultCode != Activity.RESULT_CANCELED) {
                AlertDialogFragment.newInstance(R.string.feedback_capture_error, false)
                    .show(childFragmentManager, "alert")
            }
        }
    }

}
