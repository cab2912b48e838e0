/*
 * Shows the pairing step of the add flow, bound to the AddVM owned by the host AddActivity. After
 * the view is created, it calls addManager on the detected-devices RecyclerView.
 */
package com.pelvovik.termagroup.ui.add.pairing

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mobile.support.core.ext.addManager
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.BaseFragment
import com.pelvovik.termagroup.databinding.FragmentPairingBinding
import com.pelvovik.termagroup.ui.add.AddActivity
import com.pelvovik.termagroup.ui.add.AddVM

import org.koin.androidx.viewmodel.ext.android.getViewModel

class PairingFragment : BaseFragment<FragmentPairingBinding, AddVM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nullable lookup and safe call make this a no-op when the layout has no
        // rvDetectedDevices view.
        view.findViewById<RecyclerView?>(R.id.rvDetectedDevices)?.addManager()
    }

    override fun getViewModels(): AddVM? {
        // Taking the view model from the activity lets this step share state with the other
        // add-flow fragments; it is null outside AddActivity.
        return (activity as? AddActivity)?.getViewModel<AddVM>()
    }

    override fun getBindingVariable(): Int {
        return BR.vm
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pairing
    }

}
