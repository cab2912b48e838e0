package com.pelvovik.termagroup.ui.add

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvovik.termagroup.AppTest
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.standin.StandInHeater
import com.pelvovik.termagroup.ui.add.pairing.PairingFragment
import com.pelvovik.termagroup.ui.add.result.AddResultFragment
import com.pelvovik.termagroup.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AddActivityTest : AppTest() {

    /** The intent of My heaters' toolbar add icon. */
    private fun addIntent(): Intent {
        // Tab index 1 is My heaters, and its toolbar action is what starts adding, so AddActivity
        // is reached the way a user reaches it.
        val main = startMain(1)
        main.fragment(R.id.mainContainer).requireView().findViewById<View>(R.id.ivToolbarAction).performClick()
        idle()
        // nextStartedActivity takes the intent off the shadow's queue, so each call of addIntent
        // opens a new main screen and takes its own intent.
        return shadowOf(main).nextStartedActivity
    }

    /**
     * setup() runs the activity through create, start and resume, and the idle after it lets the
     * first step settle before a test looks at it.
     */
    private fun start(intent: Intent = addIntent()): AddActivity =
        Robolectric.buildActivity(AddActivity::class.java, intent).setup().get().also { idle() }

    /** Goes to the pairing step and waits for [count] heaters in its list. */
    private fun pairing(add: AddActivity, count: Int): RecyclerView {
        add.findViewById<View>(R.id.btnAddInfoNext).performClick()
        waitFor { add.fragment(R.id.addContainer) is PairingFragment }
        // Waiting on childCount keeps the list from being read before every scanned heater has
        // been bound to a row.
        return add.findViewById<RecyclerView>(R.id.rvDetectedDevices).also { list -> waitFor { list.childCount == count } }
    }

    /** Taps the heater at [row] and waits for the result step's text. */
    private fun pair(add: AddActivity, list: RecyclerView, row: Int): List<String> {
        list.getChildAt(row).performClick()
        // Pairing includes a first read from the heater, so this wait gets a larger argument than
        // the default.
        waitFor(30) { add.fragment(R.id.addContainer) is AddResultFragment }
        return texts(add.findViewById(R.id.tvAddResult))
    }

    @Test
    fun aScannedHeaterIsStoredWithItsFirstReadAndListedBackInMyHeaters() {
        inRange(StandInHeater(name = "Hall", roomReal = 234), StandInHeater("CC:22:37:00:00:02", name = "Kitchen"))
        val add = start()
        val list = pairing(add, 2)
        assertEquals(listOf("Hall", "Kitchen"), texts(list))
        assertEquals(listOf(add.getString(R.string.add_device_success)), pair(add, list, 0))
        val stored = App.termaDao.getTermaByAddress("CC:22:37:00:00:01")!!
        assertEquals("Hall" to 23, stored.name to stored.room_temperature)
        add.findViewById<View>(R.id.btnAddResultFinish).performClick()
        idle()
        val intent = shadowOf(add).nextStartedActivity
        // The started class is paired with isFinishing so one assertion checks both: Finish opens
        // MainActivity and closes the add screen.
        assertEquals(MainActivity::class.java.name to true, intent.component!!.className to add.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Item id 1 is the My heaters tab, where the stored heater must be listed.
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.mainNavigation).selectedItemId = 1
        idle()
        assertTrue("Hall" in texts(main.findViewById(R.id.rvMyDevice)))
    }

    @Test
    fun aHeaterThatAdvertisesNoNameIsListedAndAdded() {
        inRange(StandInHeater())
        // inRange has just set the name the system knows for this address, so the name is cleared
        // after it; clearing it before inRange would be undone.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("CC:22:37:00:00:01")).setName(null)
        val add = start()
        assertEquals(listOf(add.getString(R.string.add_device_success)), pair(add, pairing(add, 1), 0))
    }

    @Test
    fun aStoredHeaterIsMarkedAndOneLostBeforeItsFirstReadIsStoredOutOfRange() {
        val add = start()
        // Stored after the main screen opened, so none of its reads overlaps the scan.
        val hall = StandInHeater(name = "Hall")
        store(hall)
        inRange(hall, StandInHeater("CC:22:37:00:00:02", name = "Kitchen"))
        val list = pairing(add, 2)
        // A stored heater's row carries the paired label as an extra text, so these three texts
        // come from two rows.
        assertEquals(listOf("Hall", add.getString(R.string.item_device_paired), "Kitchen"), texts(list))
        // Kitchen leaves range between being listed and being tapped, so its first read fails.
        inRange(hall)
        // Row 1 is Kitchen. Its failed read yields connection_error, yet the heater is still
        // stored, in the out-of-range mode.
        assertEquals(listOf(add.getString(R.string.connection_error)), pair(add, list, 1))
        assertEquals(Mode.OUT_OF_RANGE.number, App.termaDao.getTermaByAddress("CC:22:37:00:00:02")!!.operating_mode)
    }

    @Test
    fun withLocationOffTheDialogOpensLocationSettingsOrTellsOfTheError() {
        val locations = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // The same intent starts two AddActivity instances, one for each answer to the location
        // dialog.
        val intent = addIntent()
        val cancelled = start(intent)
        cancelled.supportFragmentManager.dialog().apply {
            assertTrue("Location" in texts(requireDialog().window!!.decorView))
        }.click(R.id.btnCancel)
        // Cancelling is reported as a connection_error toast.
        waitFor { ShadowToast.getTextOfLatestToast() == cancelled.getString(R.string.connection_error) }
        val proceeded = start(intent)
        proceeded.supportFragmentManager.dialog().click(R.id.btnProceed)
        // Proceeding opens the system location settings. peek leaves the intent in the queue, so
        // repeated polling does not consume it.
        waitFor { shadowOf(proceeded).peekNextStartedActivity()?.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS }
    }
}
