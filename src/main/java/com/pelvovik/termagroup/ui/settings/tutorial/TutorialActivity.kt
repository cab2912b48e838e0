/*
 * Fills the tutorial pager from two string arrays, with page i taking the i-th title and the i-th
 * sub title. The page count follows titles, so subTitles must have at least as many entries.
 */
package com.pelvovik.termagroup.ui.settings.tutorial

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.databinding.ActivityTutorialBinding
import com.pelvovik.termagroup.ui.settings.tutorial.pages.TutorialPageFragment

/**
 * The user manual: pages to swipe through, each of which can end it.
 */
class TutorialActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityTutorialBinding>(this, R.layout.activity_tutorial)
        val titles = resources.getStringArray(R.array.tutorialTitles)
        val subTitles = resources.getStringArray(R.array.tutorialSubTitles)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the
        // other pages stay started.
        binding.tutorialPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            override fun getItem(position: Int) = TutorialPageFragment.getInstance(titles[position], subTitles[position])
        }
    }
}
