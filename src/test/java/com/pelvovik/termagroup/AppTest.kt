package com.pelvovik.termagroup

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.bluetooth.queue.RequestQueue
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.standin.ShadowRxBleClient
import com.pelvovik.termagroup.standin.StandInHeater
import com.pelvovik.termagroup.ui.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/**
 * Base of the tests that run the app as it starts: the real App with its Koin graph and database,
 * stand-in heaters in range, screens driven through their views.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /**
     * Set by startMain so that stopApp can pause it. It stays null when a test never starts the
     * main screen.
     */
    var main: ActivityController<MainActivity>? = null

    /**
     * Pauses the main screen (its periodic read stops) and waits for the heater request under way,
     * so that no read of this test's app reaches the next one.
     */
    @After
    fun stopApp() {
        main?.pause()
        // The Koin graph still belongs to this test here, so the queue has to be read before
        // stopKoin.
        GlobalContext.get().koin.get<RequestQueue>().reset().blockingAwait(20, TimeUnit.SECONDS)
        // Clears the graph so the next test's App can start Koin again.
        stopKoin()
    }

    /** Puts the heaters in range. */
    fun inRange(vararg heaters: StandInHeater) = ShadowRxBleClient.inRange(*heaters)

    /** Stores the heaters as added devices (and puts them in range). */
    fun store(vararg heaters: StandInHeater): List<TermaDevice> {
        // Ids are the address hash codes, the same ids that tests look up with ADDRESS.hashCode().
        inRange(*heaters)
        return heaters.mapIndexed { i, heater ->
            TermaDevice(heater.address.hashCode(), "Heater ${i + 1}", heater.address, paired = true)
                .also { App.termaDao.insertTermaDevice(it) }
        }
    }

    /**
     * setup() takes the activity through create, start and resume before the tab is picked; tab is
     * a menu item id.
     */
    fun startMain(tab: Int = 0): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get().also { activity ->
            activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = tab
            idle()
        }

    /**
     * Runs what is queued on the main thread, and lets background work finish for [millis]; the
     * main thread's clock moves on with the real one.
     */
    fun idle(millis: Long = 0) {
        // With millis 0 the loop still runs once.
        val end = System.currentTimeMillis() + millis
        do {
            // Each pass moves the main looper's clock 20 ms and sleeps 20 ms. Posted delays
            // therefore fire at about real speed, and background threads get time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        // Runs what the last pass posted, without moving the clock further.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits for the first periodic read of a stored heater to be written back: it stores the heater
     * as it was before the read, so a change made meanwhile (a sync mark, the power) would be lost.
     */
    fun firstReadDone(id: Int, room: Int = 20) = waitFor { App.termaDao.getTermaById(id)!!.room_temperature == room }

    /** Idles until [done] holds, failing after [seconds]. */
    fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        // The default of 20 s gives 20000 ms. done is checked before each wait, so a condition
        // that already holds costs nothing.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            // Throws IllegalStateException "Timed out" once the deadline has passed.
            check(System.currentTimeMillis() < end) { "Timed out" }
            idle(50)
        }
    }

    fun FragmentActivity.fragment(id: Int): Fragment = supportFragmentManager.findFragmentById(id)!!

    /** The dialog now shown by this manager (or by a fragment in it). */
    fun FragmentManager.dialog(): DialogFragment {
        // A dialog may be posted and shown only after some idling, so this waits for it.
        waitFor { shownDialog(this) != null }
        return shownDialog(this)!!
    }

    /**
     * Depth first: each fragment is tried before the fragments under it. Only a dialog actually
     * showing counts, not one that is dismissed but still added.
     */
    private fun shownDialog(manager: FragmentManager): DialogFragment? = manager.fragments.asSequence()
        .flatMap { sequenceOf(it as? DialogFragment) + sequenceOf(shownDialog(it.childFragmentManager)) }
        .filterNotNull().firstOrNull { it.dialog?.isShowing == true }

    fun DialogFragment.click(id: Int) {
        requireDialog().findViewById<View>(id).performClick()
        // Runs the work the click posted before the test looks at the result.
        idle()
    }

    /** The rows the list [id] shows. */
    fun FragmentActivity.rows(id: Int): List<View> = findViewById<RecyclerView>(id).let { rv -> (0 until rv.childCount).map(rv::getChildAt) }

    /** The shown texts under [view]. */
    fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString()?.takeIf { it.isNotBlank() })
}
