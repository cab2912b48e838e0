/*
 * Hosts the settings screens in settingsContainer and binds a SettingsFragmentVM, created lazily
 * on first access, to its layout. Child screens write their titles into that vm's title. Its
 * BackPress action is routed to onBackPressed. SettingsFragment is pushed only on a fresh start.
 */
package com.pelvovik.termagroup.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.mobile.support.core.ext.pushFragments
import com.mobile.suppot.databind.ext.getViewModel
import com.mobile.suppot.databind.ext.observeNotNull
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.BackPress
import com.pelvovik.termagroup.databinding.ActivitySettingsBinding
import com.pelvovik.termagroup.ui.settings.main.SettingsFragment
import com.pelvovik.termagroup.ui.settings.main.SettingsFragmentVM

/**
 * Settings, with the power and about screens pushed on top; its toolbar shows the title the shown
 * screen sets and goes back.
 */
class SettingsActivity : AppCompatActivity() {

    /**
     * Public because AboutFragment and SettingsFragment reach it through their activity to set the
     * title.
     */
    val viewModels: SettingsFragmentVM by lazy { getViewModel(SettingsFragmentVM::class) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySettingsBinding>(this, R.layout.activity_settings)
        binding.vm = viewModels
        binding.lifecycleOwner = this
        // Any other action from this vm is ignored here.
        viewModels.actions.observeNotNull(this) { if (it == BackPress) onBackPressed() }
        if (savedInstanceState == null) pushFragments(SettingsFragment(), R.id.settingsContainer)
    }
}
