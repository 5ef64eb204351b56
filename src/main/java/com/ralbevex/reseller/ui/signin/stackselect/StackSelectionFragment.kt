/*
 * Lets the user pick one of three Constants.Stack values from a radio group and save the choice.
 * When the view is created, the stored stack number preselects the matching button. The save
 * button maps the checked button to a stack, then stores its ordinal and calls
 * clearAllPreferenceData only when it differs from the stored value. After that it tells the
 * StackChangeListener in either case. newInstance has to be used so that the listener field is set
 * before onCreate checks it.
 */
package com.ralbevex.reseller.ui.signin.stackselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.Constants
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.databinding.FragmentStackSelectionBinding
import com.ralbevex.reseller.listener.StackChangeListener
import com.ralbevex.reseller.ui.base.BaseFragment

import org.koin.android.ext.android.inject

class StackSelectionFragment() : BaseFragment() {
    lateinit var listener: StackChangeListener

    constructor(listener: StackChangeListener) : this() {
        this.listener = listener
    }

    /**
     * Resolved lazily through Koin on first access, which happens in onViewCreated.
     */
    private val sharedPreferences: SharedPreferenceManager by inject()
    private lateinit var binding: FragmentStackSelectionBinding

    companion object {
        fun newInstance(listener: StackChangeListener): StackSelectionFragment {
            val fragment = StackSelectionFragment(listener)
            // The arguments are left empty; the listener lives only in the field set by the
            // constructor.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, it has no screen to report to
        if (!::listener.isInitialized) parentFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStackSelectionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSelectedStack(sharedPreferences.getSelectedStack())
        setOnSaveClickListener()
    }

    /**
     * The stored value is compared against the Constants.Stack ordinals; a number matching none of
     * the three leaves no button checked.
     */
    private fun setSelectedStack(stack: Int) {
        when (stack) {
            Constants.Stack.INTEGRATION.ordinal -> {
                binding.rgStack.check(R.id.rb_integration)
            }
            Constants.Stack.PRODUCTION.ordinal -> {
                binding.rgStack.check(R.id.rb_production)
            }
            Constants.Stack.STAGING.ordinal -> {
                binding.rgStack.check(R.id.rb_staging)
            }
        }
    }

    private fun setOnSaveClickListener() {
        binding.btnSave.setOnClickListener { checkSelectedStackAndSave() }
    }

    private fun checkSelectedStackAndSave() {
        // With no button checked, the id matches no branch, so nothing is saved and the listener
        // is not called.
        when (binding.rgStack.checkedRadioButtonId) {
            R.id.rb_integration -> {
                saveStackAndExit(Constants.Stack.INTEGRATION)
            }
            R.id.rb_staging -> {
                saveStackAndExit(Constants.Stack.STAGING)
            }
            R.id.rb_production -> {
                saveStackAndExit(Constants.Stack.PRODUCTION)
            }
        }
    }

    private fun saveStackAndExit(stack: Constants.Stack) {
        // Saving the stack that is already stored skips both the write and clearAllPreferenceData.
        if(sharedPreferences.getSelectedStack() != stack.ordinal) {
            sharedPreferences.storeSelectedStack(stack.ordinal)
            sharedPreferences.clearAllPreferenceData()
        }

        // Called on every save that has a checked button, whether or not the stack changed.
        listener.onStackSelected()
    }

}
