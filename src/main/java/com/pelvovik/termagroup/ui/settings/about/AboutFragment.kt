/*
 * Shows the about screen with AboutVM bound as vm. On view creation it puts the about title into
 * SettingsActivity's vm; when the fragment is hosted elsewhere, the as? cast yields null and no
 * title is set.
 */
package com.pelvovik.termagroup.ui.settings.about

import android.os.Bundle
import android.view.View
import com.mobile.suppot.databind.ext.getViewModel
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.BaseFragment
import com.pelvovik.termagroup.databinding.FragmentAboutBinding
import com.pelvovik.termagroup.ui.settings.SettingsActivity

class AboutFragment : BaseFragment<FragmentAboutBinding, AboutVM>() {

    override fun getLayoutId(): Int = R.layout.fragment_about

    override fun getBindingVariable(): Int = BR.vm

    override fun getViewModels(): AboutVM = getViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? SettingsActivity)?.viewModels?.title?.value = getString(R.string.about)
    }
}
