/*
 * Wires the screen to RingtoneViewModel through four flows read from its uiState. One maps the
 * permission to the permission button, one starts loading once audio may be read, one feeds the
 * list, and one shows the apply button while something is selected. Input goes the other way as
 * events: a granted or refused permission, or a tapped row. Both activity-result launchers are
 * created as fields, so they are registered before the fragment starts, as
 * registerForActivityResult requires.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.flow.ApplyButtonVisibilityAction
import app.flow.BaseHiltFragment
import app.flow.FilterFlow
import app.flow.HasSelectedFlow
import app.flow.MapPermissionFlow
import app.flow.MapPermissionStateFlow
import app.flow.PermissionChangeAction
import app.flow.PermissionChanged
import app.flow.PermissionUiStateFlow
import app.flow.PermissionVisibilityAction
import app.flow.ReadUiStateFlow
import app.flow.RingtoneListFlow
import app.flow.RingtoneLoadAction
import app.flow.RingtoneStateFlow
import app.flow.RingtoneUiStateFlow
import app.flow.SelectedRingtone
import base.FlowObserver
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import databinding.RingtoneBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import ringtone.RingtoneAdapter

/**
 * Ringtone picker: asks for read-audio permission (with a way to the app's settings once it is
 * refused for good), lists the device's ringtones, plays the one tapped and saves it on apply.
 */
class RingtoneFragment : BaseHiltFragment<RingtoneBinding>(R.layout.ringtone_fr) {

    /**
     * A tap selects the row by id and asks for it to be played; the view model also clears the
     * selection of every other row.
     */
    private val adapter = RingtoneAdapter { getViewModel().send(SelectedRingtone(it.id, true)) }

    /**
     * The contract's result is whether the permission was granted, and PermissionChangeAction
     * receives that boolean.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        PermissionChangeAction(this).invoke(it)
    }

    /**
     * Holds one pending callback. A second launchForResult before the first result replaces it,
     * and the first callback is then never called.
     */
    private var resultCallback: ((ActivityResult) -> Unit)? = null

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resultCallback?.invoke(it)
    }

    /**
     * ViewModelProvider(this) returns the same instance for this fragment each time, so repeated
     * calls share one view model and one player.
     */
    fun getViewModel(): RingtoneViewModel = ViewModelProvider(this)[RingtoneViewModel::class.java]

    override fun bindView(view: View): RingtoneBinding = RingtoneBinding.bind(view)

    override fun setupUi() {
        val binding = binding!!
        binding.listItem.layoutManager = LinearLayoutManager(requireContext())
        binding.listItem.adapter = adapter
        // TAG is the permission string itself, handed to the RequestPermission contract.
        binding.permissionBtn.setOnClickListener { permissionLauncher.launch(TAG) }
        binding.applyBtn.setOnClickListener {
            // apply() stops the preview and starts the save before back navigation leaves the
            // screen.
            getViewModel().apply()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        val state = getViewModel().uiState
        // distinctUntilChanged lets the visibility action run only when the mapped permission
        // value changes.
        FlowObserver.observe(MapPermissionFlow(PermissionUiStateFlow(state)).distinctUntilChanged(), this, PermissionVisibilityAction(this)::invoke)
        // Selections produce new states too; without distinctUntilChanged the load action would
        // run again on each of them while the mapped value stays the same.
        FlowObserver.observe(FilterFlow(MapPermissionStateFlow(ReadUiStateFlow(state))).distinctUntilChanged(), this, RingtoneLoadAction(this)::invoke)
        FlowObserver.observe(RingtoneListFlow(RingtoneUiStateFlow(state)), this) {
            // Each emission is a whole new list, so every row is redrawn; a tap changes the
            // selected flag on the old and the new row.
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        FlowObserver.observe(HasSelectedFlow(RingtoneStateFlow(state)), this, ApplyButtonVisibilityAction(this)::invoke)
        // Reports the grant held now, so a permission given earlier, here or in the system
        // settings, is known before any request. The view model drops load requests until this is
        // true.
        getViewModel().send(PermissionChanged(isPermissionGranted()))
    }

    private fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), TAG) == PackageManager.PERMISSION_GRANTED

    /** Stops the ringtone being previewed. */
    fun refresh() {
        getViewModel().player.play(requireContext(), Uri.EMPTY)
    }

    fun launchForResult(intent: Intent, callback: (ActivityResult) -> Unit) {
        // Stored before launching, so the result arriving later through resultLauncher reaches
        // this call's callback.
        resultCallback = callback
        resultLauncher.launch(intent)
    }

    companion object {
        /** The permission that lets the app read the device's ringtones. */
        @JvmField
        val TAG: String = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE
    }
}
