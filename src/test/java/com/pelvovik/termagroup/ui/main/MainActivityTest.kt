/*
 * Checks that the main screen's bottom navigation opens one fragment per tab, starting on Home. It
 * also checks that stored heaters keep being read while the screen is shown.
 */
package com.pelvovik.termagroup.ui.main

import com.pelvovik.termagroup.AppTest
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.standin.StandInHeater
import com.pelvovik.termagroup.ui.main.home.HomeFragment
import com.pelvovik.termagroup.ui.main.mydevice.MyDeviceFragment
import com.pelvovik.termagroup.ui.main.schedule.ScheduleFragment
import com.pelvovik.termagroup.ui.main.stat.StatFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class MainActivityTest : AppTest() {

    @Test
    fun startsOnHomeAndEachTabOpens() {
        val activity = startMain()
        // Here the selected item ids 0 to 3 double as tab indexes. The fragment class is taken
        // after each idle, so the switch has already happened.
        val tabs = (0 until 4).map { tab ->
            activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.mainNavigation)
                .selectedItemId = tab
            idle()
            activity.fragment(R.id.mainContainer)::class
        }
        assertEquals(listOf(HomeFragment::class, MyDeviceFragment::class, ScheduleFragment::class, StatFragment::class), tabs)
    }

    @Test
    fun whileShownTheHeatersAreReadPeriodically() {
        val heater = StandInHeater(roomReal = 234)
        val device = store(heater).single()
        // The screen opens on the Schedule tab, so reading roomReal 234 into room_temperature 23
        // happens without the Home screen showing.
        startMain(2)
        waitFor { App.termaDao.getTermaById(device.id)!!.room_temperature == 23 }
    }
}
