package com.bellelio.marble.blast.friend

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startOpensTheGame() {
        val menu = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        menu.findViewById<android.view.View>(R.id.start).performClick()
        assertEquals(FruitsActivity::class.java.name, shadowOf(menu).nextStartedActivity.component?.className)
    }
}
