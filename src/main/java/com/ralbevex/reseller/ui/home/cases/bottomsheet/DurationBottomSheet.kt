/*
 * Shows a bottom sheet listing the durations from the "items" argument, pre-checks those named in
 * the "filter" argument, and reports the chosen one to the listener. onCreateView inflates the
 * binding and sets this sheet as the layout's click handler, and onViewCreated then builds the
 * list. Row taps store the model in selectedModel, and apply reads it.
 */
package com.ralbevex.reseller.ui.home.cases.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.databinding.FragmentBottomSheetBinding
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiRIPListAdapter
import com.ralbevex.reseller.ui.home.eoi.adapter.OthersItemType
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import java.util.LinkedHashSet

class DurationBottomSheet constructor(val listener: BottomSheetFilterListener) :
    BaseBottomSheetFragment(), BaseHandler<Boolean> {

    private lateinit var binding: FragmentBottomSheetBinding
    private lateinit var itemList: ArrayList<SingleSelectionModel>
    private lateinit var adapter: EoiRIPListAdapter
    private var selectedModel: SingleSelectionModel? = null
    /**
     * This set starts empty and is never seeded from the arguments, so the listener gets only the
     * name added on apply.
     */
    private var appliedDurationFilters:LinkedHashSet<String> = LinkedHashSet()

    /**
     * This returns null when arguments are absent or "filter" is not a LinkedHashSet.
     */
    private fun getAppliedFilters():LinkedHashSet<String>?{
      return   arguments?.getSerializable("filter") as? LinkedHashSet<String>
    }

    private fun initViews(){
    binding.textSelectAll.setText(getString(R.string.please_select))
    binding.textSelectAll.visibility = View.VISIBLE
    binding.title.setText(getString(R.string.duration_h))
    binding.searchView.visibility = View.GONE
    binding.btnApply.setText(getText(R.string.done))
    binding.btnApply.visibility = View.VISIBLE
    // The button stays disabled until a row with a non-blank name is tapped.
    binding.btnApply.isEnabled = false
    // This cast throws if "items" is missing or has another type.
    itemList = arguments?.getSerializable("items") as ArrayList<SingleSelectionModel>

    var status = false
    if (itemList.isNotEmpty()){
        for (time in itemList){
            // Only the first applied filter is compared.
            if (time.name.equals(getAppliedFilters()?.firstOrNull())){
                status = true
                break
            }
        }
    }
    // True only when a filter is applied that matches none of the listed items
    status = !status && !getAppliedFilters().isNullOrEmpty()

        val tempList = ArrayList<SingleSelectionModel>()
        for (time in itemList){
            if (!time.name.isBlank()){
                tempList.add(SingleSelectionModel(time.id,time.name,getAppliedFilters()?.contains(time.name)?:false))
            }else{
                tempList.add(SingleSelectionModel(time.id,
                    if (status){getAppliedFilters()?.firstOrNull().toString()}else{""},
                    status && itemList.any{ !it.name.equals(getAppliedFilters())}))
            }
        }

        adapter = EoiRIPListAdapter(OthersItemType.DURATION, View.OnClickListener { onItemClicked(this, it) })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.setItems(tempList)
    }



    private fun onApplyClicked(){
        // Nothing happens until a row is chosen. The name is added after dismissing and sent under
        // "activity_duartion".
        if (selectedModel != null){
            dismissAllowingStateLoss()
            appliedDurationFilters.add(selectedModel?.name?:"")
            listener.filterApplied(appliedDurationFilters,"activity_duartion")
        }
    }
    companion object{

        /**
         * The tapped view's tag must hold a SingleSelectionModel, or the cast throws.
         */
        private fun onItemClicked(sheet:DurationBottomSheet,view: View){
            val selectedModel = view.tag as SingleSelectionModel
            sheet.selectedModel = selectedModel
            sheet.binding.btnApply.isEnabled = !selectedModel.name.isNullOrBlank()
        }

        private fun onCancelClicked(sheet:DurationBottomSheet,view: View){
            sheet.dismissAllowingStateLoss()
        }
    }

    /**
     * Only the apply button id is handled.
     */
    override fun onClick(view: View, isLogin: Boolean?) {
            when (view.id) {
                R.id.btn_apply -> onApplyClicked()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding= FragmentBottomSheetBinding.inflate(layoutInflater)
        binding.baseHandler = (this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        // Cancel dismisses without notifying the listener.
        binding.cancel.setOnClickListener { onCancelClicked(this, it) }
    }


}
