/*
 * Builds the bottom navigation from the tabs list at run time, giving each item an id equal to its
 * index, so a selection maps straight back to the factory for that tab's fragment. onResume and
 * onPause switch the shared BluetoothConnectionSwitch on and off. onActivityResult hands documents
 * created for the statistics CSV export to StatVM.
 */
package com.pelvovik.termagroup.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mobile.support.core.ext.pushFragments
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.databinding.ActivityMainBinding
import com.pelvovik.termagroup.ui.main.home.HomeFragment
import com.pelvovik.termagroup.ui.main.mydevice.MyDeviceFragment
import com.pelvovik.termagroup.ui.main.schedule.ScheduleFragment
import com.pelvovik.termagroup.ui.main.stat.StatFragment
import com.pelvovik.termagroup.ui.main.stat.StatVM
import org.koin.android.ext.android.inject

/**
 * The main screen: four tabs (home, my heaters, schedule, statistics) switched by the bottom bar.
 * While it is in the foreground the heaters are read periodically.
 */
class MainActivity : AppCompatActivity() {

    private val connectionSwitch: BluetoothConnectionSwitch by inject()

    /**
     * The order here gives both the menu order and the item ids 0 to 3. A selection builds a new
     * fragment from the constructor reference each time.
     */
    private val tabs: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.home_label_menu to ::HomeFragment,
        R.string.heating_elements_label_menu to ::MyDeviceFragment,
        R.string.schedule_menu_label to ::ScheduleFragment,
        R.string.statistics_menu_label to ::StatFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        // The index is used as both the item id and the order, so that item 2, for example, is the
        // schedule tab.
        tabs.forEachIndexed { index, (label, _) ->
            binding.mainNavigation.menu.add(Menu.NONE, index, index, label)
        }
        // item.itemId indexes tabs directly. This works only because the ids were set from the
        // list indices above.
        binding.mainNavigation.setOnNavigationItemSelectedListener { item ->
            pushFragments(tabs[item.itemId].second(), R.id.mainContainer)
            // Returning true lets the bar show the item as selected.
            true
        }
        // Home is pushed only on a fresh start, so a recreation keeps the restored tab.
        if (savedInstanceState == null) pushFragments(tabs.first().second(), R.id.mainContainer)
    }

    override fun onResume() {
        super.onResume()
        // Heater reads are switched on only while this activity is resumed.
        connectionSwitch.turnOn()
    }

    override fun onPause() {
        // Switched off before super.onPause.
        connectionSwitch.turnOff()
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The CSV export asks for one document per heater; the chosen one receives its rows.
        val uri = data?.data
        // Request codes run from CREATE_FILE inclusive to CREATE_FILE_MAX exclusive, and the
        // offset from CREATE_FILE is passed as the index. For example, CREATE_FILE + 2 gives index
        // 2. A cancelled pick or a missing uri is ignored.
        if (requestCode in StatVM.CREATE_FILE until StatVM.CREATE_FILE_MAX && resultCode == RESULT_OK && uri != null) {
            StatVM.saveCsv(uri, requestCode - StatVM.CREATE_FILE, this)
        }
    }
}
