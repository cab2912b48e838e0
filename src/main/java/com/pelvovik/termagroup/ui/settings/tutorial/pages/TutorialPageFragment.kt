/*
 * Shows one tutorial page. getInstance packs a title and a subtitle into the argument Bundle under
 * the two private keys, and onViewCreated reads them back into two TextViews after the base class
 * has done its own view setup. The view model comes from getViewModel and is bound to the layout's
 * vm variable.
 */
package com.pelvovik.termagroup.ui.settings.tutorial.pages

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.mobile.suppot.databind.ext.getViewModel
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.BaseFragment
import com.pelvovik.termagroup.databinding.FragmentTutoriaPageBinding

/**
 * One page of the user manual; its texts come from the arguments.
 */
class TutorialPageFragment : BaseFragment<FragmentTutoriaPageBinding, TutorialPageVM>() {

    override fun getLayoutId(): Int = R.layout.fragment_tutoria_page

    override fun getBindingVariable(): Int = BR.vm

    override fun getViewModels(): TutorialPageVM = getViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when no arguments were set, so a page
        // built with the plain constructor instead of getInstance fails here.
        val args = requireArguments()
        view.findViewById<TextView>(R.id.tvTutorialTitle).text = args.getString(TITLE)
        view.findViewById<TextView>(R.id.tvTutorialSubTitle).text = args.getString(SUB_TITLE)
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val SUB_TITLE = "SUB_TITLE"

        /**
         * The texts travel in the arguments Bundle, so a page the system recreates still gets them
         * back.
         */
        fun getInstance(title: String, subTitle: String) = TutorialPageFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(SUB_TITLE, subTitle)
            }
        }
    }
}
