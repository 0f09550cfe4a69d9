/*
 * Places one map marker for each mappable in the navigation arguments and animates the camera to
 * the last one. A coroutine waits for the child SupportMapFragment's map before it adds markers.
 * Meanwhile, the first mappable is bound to the layout, fine location permission is requested if
 * it is missing, and the fab and toolbar are wired to MapActionListener.
 */
package com.ralsafen.android.ui.mapview

import android.Manifest
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentMapBinding
import app.map.ui.MapActionListener
import app.map.ui.MapFragmentArgs
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class MapFragment : Fragment(R.layout.fragment_map) {

    val args by navArgs<MapFragmentArgs>()
    private val binding by FragmentViewBindingDelegate(FragmentMapBinding::class.java, this)

    /**
     * Assigned only inside the coroutine once the map callback fires, so any read before then
     * throws.
     */
    private lateinit var googleMap: GoogleMap

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires R.id.map to hold a SupportMapFragment, otherwise it throws
        // ClassCastException.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        lifecycleScope.launch {
            // Suspend until the map is ready
            googleMap = suspendCancellableCoroutine { cont ->
                mapFragment.getMapAsync {
                    cont.resume(it)
                }
            }
            // Markers are added in list order, and an empty list adds none.
            for (mappable in args.mappables) {
                val position = LatLng(mappable.latitude, mappable.longitude)
                googleMap.addMarker(MarkerOptions().position(position).title(mappable.name))
            }

            // An empty list leaves the camera where it is; otherwise it zooms to 17, faces bearing
            // 90 and tilts 30 degrees.
            args.mappables.lastOrNull()?.let {
                val position = LatLng(it.latitude, it.longitude)
                val cameraPosition = CameraPosition.Builder()
                    .target(position)
                    .zoom(17f)
                    .bearing(90f)
                    .tilt(30f)
                    .build()
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        }

        // This runs before the map is ready, and only the first mappable is bound.
        args.mappables.firstOrNull()?.let {
            binding.mappable = it
        }

        // The request, with request code 1, is made only when the permission is not already
        // granted.
        if (PermissionChecker.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PermissionChecker.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        }

        binding.fab.setOnClickListener(MapActionListener(this, 0))
        binding.toolbar.setNavigationOnClickListener(MapActionListener(this, 1))
        // Menu clicks reuse code 0, like the fab, and return true to mark the event consumed.
        binding.toolbar.setOnMenuItemClickListener { MapActionListener(this, 0).onClick(view); true }
    }
}
