/*
 * Shows the result step of the add flow by binding fragment_add_result to the AddVM of the host
 * AddActivity.
 */
package com.pelvovik.termagroup.ui.add.result

import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.BaseFragment
import com.pelvovik.termagroup.databinding.FragmentAddResultBinding
import com.pelvovik.termagroup.ui.add.AddActivity
import com.pelvovik.termagroup.ui.add.AddVM

import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddResultFragment : BaseFragment<FragmentAddResultBinding, AddVM>() {

    override fun getViewModels(): AddVM? {
        // The view model is taken from the activity, so the other add steps use the same instance,
        // and it is null under any other host.
        return (activity as? AddActivity)?.getViewModel<AddVM>()
    }

    override fun getBindingVariable(): Int {
        return BR.vm
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_result
    }

}
