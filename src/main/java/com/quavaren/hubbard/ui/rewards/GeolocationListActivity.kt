/*
 * Shows the locations of one reward both as a list and as map markers, with a toggle group
 * switching between the views through the view model. The reward id from the navigation args goes
 * to the view model, whose locations LiveData feeds setData. The map is delivered asynchronously,
 * so setData runs from the locations observer once the map exists, or from onMapReady with the
 * locations already loaded. A close flow from the view model finishes the activity.
 */
package com.quavaren.hubbard.ui.rewards

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.databinding.ActivityGeolocationListBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.SimpleRecyclerViewAdapter
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GeolocationListActivity : Hilt_GeolocationListActivity(), OnMapReadyCallback {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: GeolocationListViewModel by viewModels()
    private val args: GeolocationListActivityArgs by navArgs()
    private lateinit var adapter: SimpleRecyclerViewAdapter<Reward.Geolocation>
    /**
     * Stays null until onMapReady, so locations observed before then are not drawn by the
     * observer.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Pixel padding kept between the markers' bounds and the map edges when the camera is fitted.
     */
    private var mapPadding = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityGeolocationListBinding>(
            this,
            R.layout.activity_geolocation_list
        )

        mapPadding = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        adapter = SimpleRecyclerViewAdapter<Reward.Geolocation>(this, R.layout.item_geolocation)
        binding.listGeolocation.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@GeolocationListActivity)
            adapter = this@GeolocationListActivity.adapter
        }

        viewModel.setRewardId(args.rewardId)
        binding.apply {
            lifecycleOwner = this@GeolocationListActivity
            viewModel = this@GeolocationListActivity.viewModel
            // The listener also fires for the button losing its check, so only the newly checked
            // button is passed on: true means the list view.
            groupGeolocationView.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) this@GeolocationListActivity.viewModel.onListViewChanged(checkedId == R.id.geolocation_list_view)
            }
        }

        (supportFragmentManager.findFragmentById(R.id.map_geolocation) as? SupportMapFragment)
            ?.getMapAsync(this)

        viewModel.isListView().observe(this) {
            binding.groupGeolocationView.check(if (it == true) R.id.geolocation_list_view else R.id.geolocation_map_view)
        }

        viewModel.locations.observe(this) { locations ->
            LogInstrumentation.d(TAG, "locations observed $locations")
            // Null or empty locations leave both the map and the list unchanged.
            if (!locations.isNullOrEmpty()) {
                googleMap?.also { setData(it, locations) }
            }
        }

        val flow = viewModel.close.onEach {
            if (it) {
                finish()
            }
        }

        // All the work happens in onEach, so the handler passed here is empty.
        FlowObserver(this, flow) { }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen logs the view again.
        analyticsManager.onScreenView(ScreenView.REWARD_LOCATIONS)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        LogInstrumentation.d(TAG, "onMapReady")
        this.googleMap = googleMap
        // The my-location layer is turned on only if fine location was already granted; no
        // permission is requested here.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.isMyLocationEnabled = true
        }

        val locations = viewModel.locations.value
        if (!locations.isNullOrEmpty()) {
            setData(googleMap, locations)
        }
    }

    private fun setData(googleMap: GoogleMap, locations: List<Reward.Geolocation>) {
        // The list gets its items only here, so it stays empty until the map is ready.
        adapter.setItems(locations)
        // Clearing first keeps markers from piling up when locations are emitted again.
        googleMap.clear()

        val bounds = LatLngBounds.Builder()

        locations.forEach { geolocation ->
            googleMap.addMarker(
                MarkerOptions()
                    .position(geolocation.location)
                    .title(geolocation.label)
                    .snippet(geolocation.address)
            )
            bounds.include(geolocation.location)

            // The bounds grow with each marker and a new animation starts each pass, which
            // interrupts the one before. With three markers, three animations start and only the
            // last, which fits all three, runs to the end.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.build(), mapPadding)
            googleMap.animateCamera(cameraUpdate, object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    // Fitting the bounds of a single or close markers zooms in too far
                    if (googleMap.cameraPosition.zoom > MAX_ZOOM) {
                        googleMap.animateCamera(CameraUpdateFactory.zoomTo(MAX_ZOOM))
                    }
                }

                // An interrupted animation skips the zoom cap; only the last one reaches onFinish.
                override fun onCancel() {
                }
            })
        }
    }

    companion object {
        private const val TAG = "GeolocationListActivity"
        private const val MAX_ZOOM = 19.0f
    }
}
