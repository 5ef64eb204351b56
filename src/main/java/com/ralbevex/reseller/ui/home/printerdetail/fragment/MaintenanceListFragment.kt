/*
 * Shows one tab of printer maintenance entries, either the user tab or the service tab.
 * newInstance packs the list and two flags into the arguments Bundle, and the private getters read
 * them back on every access. onViewCreated builds the list and picks the empty-state text.
 * onResume and onPause log the screen and start or stop time tracking, both using the same screen
 * name chosen by isUserTab.
 */
package com.ralbevex.reseller.ui.home.printerdetail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.info.maintenance.PrinterMaintenance
import com.ralbevex.reseller.databinding.FragmentMaintenanceListBinding
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.home.printerdetail.adapter.MaintenanceListAdapter
import java.util.LinkedList

class MaintenanceListFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(maintenanceList: LinkedList<PrinterMaintenance>, shown: Boolean, userTab: Boolean) =
            MaintenanceListFragment().apply {
                    // Inside apply, the EXTRA_ keys resolve to the new fragment's own instance
                    // properties, so the keys written here match the ones the getters read.
                    arguments = Bundle().apply {
                        putSerializable(EXTRA_MAINTENANCES, maintenanceList)
                        putBoolean(EXTRA_SHOWN, shown)
                        putBoolean(EXTRA_IS_USER_TAB, userTab)
                    }
                }
    }

    private val EXTRA_MAINTENANCES = "maintenances"
    private val EXTRA_SHOWN = "is_shown"
    private val EXTRA_IS_USER_TAB = "is_user_tab"

    private lateinit var binding: FragmentMaintenanceListBinding
    private val maintenances: LinkedList<PrinterMaintenance>
        get() = arguments?.let { it.getSerializable(EXTRA_MAINTENANCES) as LinkedList<PrinterMaintenance> } ?: LinkedList()
    private val isShown: Boolean
        get() = arguments?.getBoolean(EXTRA_SHOWN) ?: false
    private val isUserTab: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_USER_TAB) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned here, so onViewCreated depends on onCreateView having
        // run first.
        binding = FragmentMaintenanceListBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The name must match the one passed to startTimeTracking in onResume so the tracked
        // interval is closed under the same screen.
        stopTimeTrackingAndLog(
            if (isUserTab)
                "PRINTER_USER_MAINTENANCE_LIST_SCREEN"
            else
                "PRINTER_SERVICE_MAINTENANCE_LIST_SCREEN"
        )
    }

    override fun onResume() {
        super.onResume()
        val logPageName = if (isUserTab)
            "PRINTER_USER_MAINTENANCE_LIST_SCREEN"
        else
            "PRINTER_SERVICE_MAINTENANCE_LIST_SCREEN"
        logScreenName(logPageName)
        startTimeTracking(logPageName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = MaintenanceListAdapter(maintenances, isShown)

        binding.rvMaintenance.layoutManager = LinearLayoutManager(context)
        // The no-data text shows only when the adapter reports zero rows, for example when the
        // list came back empty from the getter.
        binding.textNoData.visibility = if (adapter.itemCount > 0) View.GONE else View.VISIBLE
        binding.textNoData.text = if (isUserTab)
                // The lowercased "user" or "service" string fills the placeholder in
                // no_s_maintenance_needed.
                String.format(getString(R.string.no_s_maintenance_needed), getString(R.string.user).lowercase())
            else
                String.format(getString(R.string.no_s_maintenance_needed), getString(R.string.service).lowercase())
        binding.rvMaintenance.adapter = adapter
    }
}
