package com.pelvovik.termagroup

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.pelvovik.termagroup.standin.StandInHeater
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start (README: mvn test -Dtest=Start): two stand-in heaters in range and none stored,
 * as on a first run; the launcher activity is started as the app's own launch intent names it; then
 * the texts on screen are printed and each window is saved as a PNG under target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h800dp")
class Start : AppTest() {

    @Test
    fun start() {
        inRange(StandInHeater("CC:22:37:00:00:01"), StandInHeater("CC:22:37:00:00:02", mode = 8, roomReal = 186))
        val app = RuntimeEnvironment.getApplication()
        // Granted before launch, so the start runs as it would with location and Bluetooth
        // permissions already given.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN
        )
        // The launcher comes from the manifest's launch intent, so a change of launcher activity
        // needs no change here.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Lets the work that follows the start run for 3 s of real time before the capture.
        idle(3000)

        // The activity's own window comes first, so index 0 is always the activity. After it come
        // only the dialogs still showing.
        val windows = listOf(activity.window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }
        windows.map { it.decorView }.forEachIndexed { index, window ->
            println("Window $index: " + texts(window).joinToString(" | "))
            save(window, File("target/start-$index.png"))
        }
    }

    private fun save(view: View, file: File) {
        // createBitmap throws on a zero width or height, which a window that is not laid out yet
        // has.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory. PNG is lossless, so the quality of 100 is
        // ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.path}")
    }
}
