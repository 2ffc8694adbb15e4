/*
 * Walks from the launcher's menu to the game and rules screens, catching each started intent from
 * the menu activity, and renders every screen to a PNG whose path it prints.
 */
package com.bellelio.marble.blast.friend

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start: runs the app in Robolectric as Android would and writes each screen to
 * target/screens/ (mvn -q test -Dtest=Launch). The normal test run does not pick it up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        // The !! fails the run if no launcher activity is declared, since the package manager then
        // returns null.
        val menu = open(context.packageManager.getLaunchIntentForPackage(context.packageName)!!, "menu")
        menu.findViewById<View>(R.id.start).performClick()
        open(shadowOf(menu).nextStartedActivity, "game")
        menu.findViewById<View>(R.id.rules).performClick()
        open(shadowOf(menu).nextStartedActivity, "rules")
    }

    private fun open(intent: Intent, name: String): Activity {
        // Builds whichever activity class the intent names and hands it the intent, so each screen
        // starts the way that intent asks.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Runs pending main-looper work so that the drawn screen includes it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").absoluteFile
        // The path is relative to the working directory, and the folder is made on first use.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(file)
        return activity
    }
}
