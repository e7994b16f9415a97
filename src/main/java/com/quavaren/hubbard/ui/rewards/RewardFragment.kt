/*
 * Shows one reward and runs the ways to enter it. onCreate gives the view model the navigation
 * view model, plus the reward id and source from the navigation args. onViewCreated binds the
 * layout and redraws the reward when either the reward or the highlight colour changes. It also
 * turns each RewardAction into an alert, a permission request, location updates or the QR scanner,
 * and the callbacks registered as fields send the location and QR results back to the view model.
 * The update helpers clear their container and rebuild it on every call; updateAdvancedPromoCode
 * also starts promoTimesJob, a repeating countdown loop.
 */
package com.quavaren.hubbard.ui.rewards

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.jacobsmedia.view.AlertDialogFragment
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.databinding.FragmentRewardBinding
import com.quavaren.hubbard.databinding.ItemEligibleSongBinding
import com.quavaren.hubbard.databinding.ItemRewardDmrDayBinding
import com.quavaren.hubbard.databinding.ItemRewardDmrTimesBinding
import com.quavaren.hubbard.databinding.ItemRewardExtraFieldBinding
import com.quavaren.hubbard.databinding.ItemRewardPromoNoTimesBinding
import com.quavaren.hubbard.databinding.ItemRewardPromoTimeBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.ui.rewards.RewardViewModel.RewardAction
import com.quavaren.hubbard.widget.PieProgressDrawable
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.quavaren.qrreader.BarcodeCaptureActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** A reward or contest: its prize and requirements, progress and the ways to enter it. */
@AndroidEntryPoint
class RewardFragment : Hilt_RewardFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val args: RewardFragmentArgs by navArgs()
    internal val viewModel: RewardViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentRewardBinding
    /**
     * The countdown loop from updateAdvancedPromoCode, which cancels it before each rebuild so
     * that only one loop drives the current rows.
     */
    private var promoTimesJob: Job? = null

    /**
     * Created on first access, which is the first granted call to onLocationPermission.
     */
    private val locationRequest by lazy(RewardFragmentLocationRequestClosure2)
    /**
     * Only the batch's last location is forwarded, and a result without one is ignored.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let(viewModel::onLocationReceived)
        }
    }
    /**
     * Registered while the fragment is constructed, as activity-result launchers must be
     * registered before it starts. A cancelled scan or a missing barcode extra does nothing.
     */
    private val qrReader = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra(BarcodeCaptureActivity.EXTRA_BARCODE)?.let { viewModel.onQrCodeReceived(it) }
    }

    /**
     * The user's answer takes the same onLocationPermission path as a permission that was already
     * granted.
     */
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onLocationPermission(granted)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
        // Source is matched by enum name, and a value that matches no entry falls back to OTHER.
        viewModel.setRewardId(args.rewardId, Reward.Source.entries.firstOrNull { it.name == args.source } ?: Reward.Source.OTHER)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRewardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Both observers below share showReward, so a colour change and a reward change redraw
        // through the same path.
        val showReward = RewardFragmentOnViewCreatedClosure1x2(viewModel.highlightColorHex, this, binding)
        // the prize and requirement pages take the highlight colour: shown again once it is known
        viewModel.highlightColorHex.observe(viewLifecycleOwner) { showReward(viewModel.reward.value) }
        viewModel.reward.observe(viewLifecycleOwner, RewardFragmentSamAndroidxLifecycleObserverClosure0(showReward))
        viewModel.isLocationEntryAllowed.observe(viewLifecycleOwner, RewardFragmentSamAndroidxLifecycleObserverClosure0(RewardFragmentOnViewCreatedClosure1x1))

        // Actions are collected on the view lifecycle owner, and each one is mapped to a single UI
        // effect.
        FlowObserver(viewLifecycleOwner, viewModel.rewardAction.onEach { action ->
            when (action) {
                is RewardAction.ShowUnableToEnter -> showAlert(action.message ?: getString(R.string.reward_not_eligible))
                RewardAction.ShowRewardEntered -> showAlert(getString(R.string.reward_you_have_entered))
                RewardAction.ShowPromoCodeEmpty -> showAlert(getString(R.string.reward_promo_code_empty))
                RewardAction.ShowPromoCodeNotValid -> showAlert(getString(R.string.reward_promo_code_not_valid))
                is RewardAction.ShowAlreadyEntered -> showAlert(getString(if (action.isDaily) R.string.reward_already_entered_today else R.string.reward_check_already_entered))
                RewardAction.ShowQrCodeNotValid -> showAlert(getString(R.string.reward_qr_code_not_valid))
                is RewardAction.GetLocation -> when {
                    ContextCompat.checkSelfPermission(requireContext(), ACCESS_FINE_LOCATION) == PERMISSION_GRANTED -> onLocationPermission(true)
                    // If the permission is not yet granted, it is requested only when the action
                    // asks for that; otherwise the view model is told it was denied.
                    action.requestPermissionIfNeeded -> locationPermission.launch(ACCESS_FINE_LOCATION)
                    else -> onLocationPermission(false)
                }
                RewardAction.StopLocation -> stopLocation()
                RewardAction.ShowLocationNotEligible -> showAlert(getString(R.string.reward_location_not_eligible))
                // The only action that uses a titled dialog with a listener, and that listener is
                // built from this fragment.
                RewardAction.ShowIncompleteProfile -> AlertDialogFragment.newInstance(
                    R.string.rewards_incomplete_profile_title, R.string.rewards_incomplete_profile_message, true
                ).apply {
                    setAlertDialogFragmentListener(RewardFragmentShowAlertClosure(RewardFragmentOnViewCreatedClosure1x6x1(this@RewardFragment)))
                }.show(childFragmentManager, "alert")
                RewardAction.ShowDmrConsent -> showAlert(getString(R.string.reward_dmr_consent_needed))
                RewardAction.ShowDmrEmpty -> showAlert(getString(R.string.reward_dmr_empty))
                // Shows the reward's own entry message, or the generic text when there is no
                // reward, no listen-and-win fields or no message.
                RewardAction.ShowDmrRewardEntered -> showAlert(viewModel.reward.value?.listenAndWinFields?.entryMessage ?: getString(R.string.reward_dmr_entered_your_times))
                RewardAction.ShowNotificationPreferencesUpdated -> showAlert(getString(R.string.reward_notifications_updated))
                RewardAction.ShowNotificationPreferencesNotUpdated -> showAlert(getString(R.string.reward_notifications_not_updated))
                RewardAction.ShowQrReader -> qrReader.launch(Intent(requireContext(), BarcodeCaptureActivity::class.java))
            }
        }, RewardFragmentOnViewCreatedLambdaInlinedObserveInLifecycleClosure4x1())
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.REWARD_DETAILS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Location updates started in onLocationPermission would otherwise keep calling into the
        // view model after the view is gone.
        stopLocation()
    }

    private fun showAlert(message: String) {
        AlertDialogFragment.newInstance(message, false).show(childFragmentManager, "alert")
    }

    /**
     * The lint warning can be suppressed because updates are requested only when granted is true,
     * and callers pass true only after a successful permission check or a granted request.
     */
    @SuppressLint("MissingPermission")
    private fun onLocationPermission(granted: Boolean) {
        // The view model gets the device's ANDROID_ID, or an empty string when the setting returns
        // null, on every call whether or not permission was granted.
        viewModel.onLocationPermissionStatus(Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID) ?: "", granted)
        if (granted) {
            // Updates are delivered on the main looper, so locationCallback runs on the main
            // thread.
            LocationServices.getFusedLocationProviderClient(requireContext())
                .requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
    }

    private fun stopLocation() {
        LocationServices.getFusedLocationProviderClient(requireContext()).removeLocationUpdates(locationCallback)
    }

    internal fun updateWebView(webView: WebView, accentHex: String, html: String) {
        webView.loadDataWithBaseURL(null, HTML_WRAPPER.format(accentHex, html), "text/html", "UTF-8", null)
    }

    internal fun updateExtraFields(extraFields: List<Reward.ExtraField>?) {
        // Rebuilt from scratch on every call, and a null list leaves the container empty.
        binding.containerRewardExtraFields.removeAllViews()
        extraFields?.forEach { field ->
            ItemRewardExtraFieldBinding.inflate(layoutInflater, binding.containerRewardExtraFields, true).apply {
                lifecycleOwner = viewLifecycleOwner
                item = field
                viewModel = this@RewardFragment.viewModel
            }
        }
    }

    internal fun updateDmrTimes(fields: Reward.ListenAndWinFields?) {
        binding.containerRewardDmrTimes.removeAllViews()
        // Each day gets a header and then rows of two times. With an odd count the last row has
        // time2 null; for example, five times give the rows (1,2), (3,4) and (5).
        fields?.times?.forEach { day ->
            ItemRewardDmrDayBinding.inflate(layoutInflater, binding.containerRewardDmrTimes, true).item = day.day
            day.times.chunked(2).forEach { pair ->
                ItemRewardDmrTimesBinding.inflate(layoutInflater, binding.containerRewardDmrTimes, true).apply {
                    lifecycleOwner = viewLifecycleOwner
                    time1 = pair[0]
                    time2 = pair.getOrNull(1)
                    viewModel = this@RewardFragment.viewModel
                    // Switch states come from the view model's current selection, looked up by
                    // each time's key.
                    switchRewardDmrTime1.isChecked = this@RewardFragment.viewModel.isDmrTimeSelected(pair[0].key)
                    pair.getOrNull(1)?.let { switchRewardDmrTime2.isChecked = this@RewardFragment.viewModel.isDmrTimeSelected(it.key) }
                }
            }
        }
    }

    internal fun updateAdvancedPromoCode(reward: Reward, isLoggedIn: Boolean?, highlightColor: Int?) {
        val container = binding.containerRewardAdvancedPromo
        container.removeAllViews()
        // The previous countdown must stop before its rows are discarded, or it would keep
        // updating detached views.
        promoTimesJob?.cancel()
        val fields = reward.promoCodeFields
        val times = fields?.times
        // When there are no times or the day map is empty, the no-times row is shown and no
        // countdown runs.
        if (times == null || times.dateTimes.isEmpty()) {
            ItemRewardPromoNoTimesBinding.inflate(layoutInflater, container, true)
            return
        }
        // The day key and time are joined and parsed in the reward's own time zone. Locale.US
        // keeps the AM/PM marker parsing the same whatever the device language.
        val format = SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.US).apply { timeZone = TimeZone.getTimeZone(times.timezone) }
        val rows = mutableListOf<ItemRewardPromoTimeBinding>()
        // One row per time within each day key, in the map's iteration order.
        for ((dayKey, dayTimes) in times.dateTimes) for (time in dayTimes) {
            ItemRewardPromoTimeBinding.inflate(layoutInflater, container, true).apply {
                lifecycleOwner = viewLifecycleOwner
                itemKey = dayKey
                // A string that fails to parse leaves itemTime null, and that row then never shows
                // a countdown.
                itemTime = runCatching { format.parse("$dayKey $time") }.getOrNull()?.let { date -> Calendar.getInstance().apply { this.time = date } }
                viewModel = this@RewardFragment.viewModel
                textPromoTime.text = getString(R.string.reward_promo_time_format, dayKey, time)
                // A slot counts as entered only when the user's entries for that day contain this
                // exact time string.
                val entered = fields.userEntries?.get(dayKey)?.contains(time) == true
                imagePromoTimeCheck.isChecked = entered
                // The input is hidden and the button disabled once the slot is entered, and also
                // when the login state is false or unknown (null).
                inputPromoTime.visibility = if (entered || isLoggedIn != true) View.GONE else View.VISIBLE
                buttonPromoTime.isEnabled = !entered && isLoggedIn == true
                highlightColor?.let(textPromoTime::setTextColor)
                buttonPromoTime.setOnClickListener {
                    this@RewardFragment.viewModel.onEnterAdvancedPromoCode(inputPromoTime.text?.toString(), dayKey, time)
                }
                itemProgress = PieProgressDrawable().apply {
                    // With no highlight colour, the pie is drawn in black.
                    setColor(highlightColor ?: Color.BLACK)
                    setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.whiteProgressOverlay))
                }
                imagePromoTime.setImageDrawable(itemProgress)
                rows += this
            }
        }
        // each slot's window for its code: the share still open and the minutes left, kept current
        val limit = TimeUnit.MINUTES.toMillis(fields.timeLimitMinutes.toLong())
        promoTimesJob = viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                for (row in rows) {
                    // The time left in the window that opens at the slot's time, kept only when it
                    // falls in 1..limit. A slot that has not opened yet or has already closed gets
                    // null. With a 15-minute limit and 6 minutes gone, left is 540000.
                    val left = row.itemTime?.let { it.timeInMillis + limit - System.currentTimeMillis() }?.takeIf { it in 1..limit }
                    // For example, 540000 of 900000 gives 60. With a zero limit the range 1..0 is
                    // empty, so left is always null and the pie stays at 0.
                    row.itemProgress?.percent = if (left == null) 0f else 100f * left / limit
                    // Minutes are rounded up by adding 59999 before truncating: 540000 gives 9 and
                    // 540001 gives 10. A null left clears the text.
                    row.textPromoTimeRemaining.text = left?.let { getString(R.string.reward_promo_time_remaining_format, TimeUnit.MILLISECONDS.toMinutes(it + 59_999)) }
                }
                // Repeats every ten seconds until the next rebuild cancels it or the view's
                // lifecycle scope ends.
                delay(PROMO_TIMES_REFRESH_MILLIS)
            }
        }
    }

    /** The smack-the-track reward's eligible songs, three to a row; tapping one enters it. */
    inner class EligibleSongAdapter(
        private val songs: List<Reward.SmackTheTrackData>,
        private val itemWidth: Int,
    ) : RecyclerView.Adapter<BaseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            BaseViewHolder(ItemEligibleSongBinding.inflate(layoutInflater, parent, false).apply {
                // Inflating against the parent gives the root layout params, so every item can be
                // set to itemWidth wide here.
                root.layoutParams.width = itemWidth
            })

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val song = songs[position]
            (holder.binding as ItemEligibleSongBinding).item = song
            // Binding runs immediately so that a recycled view never shows the previous song for a
            // frame.
            holder.binding.executePendingBindings()
            // The listener is set again on every bind so that a recycled holder enters the song
            // now at its position.
            holder.itemView.setOnClickListener { viewModel.onEligibleSongSelected(song) }
        }

        override fun getItemCount() = songs.size
    }

    companion object {
        private const val PROMO_TIMES_REFRESH_MILLIS = 10_000L
        /**
         * %1$s is the link colour for both visited and unvisited links, and %2$s is the body HTML.
         */
        private const val HTML_WRAPPER = "<head><style type=\"text/css\">A:link {color:%1\$s} A:visited {color:%1\$s}</style></head><body>%2\$s</body>"
    }
}
