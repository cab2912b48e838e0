/*
 * Holds the app version, read once when the vm is created, and opens the site from the
 * about_website string in a browser.
 */
package com.pelvovik.termagroup.ui.settings.about

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.mobile.support.core.ext.getVersionName
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.utils.getString

class AboutVM : BaseViewModel() {

    val version = MutableLiveData<String>(App.appCtx().getVersionName())

    /**
     * Opens the web site that the about screen names, in a browser.
     */
    fun openTermaWeb() {
        val browser = Intent(Intent.ACTION_VIEW, Uri.parse(R.string.about_website.getString()))
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        App.appCtx().startActivity(browser)
    }
}
