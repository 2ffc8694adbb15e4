/*
 * Checks the menu's two buttons, the rules text, and that every layout binding inflates, with each
 * test building its own activity or inflater under Robolectric.
 */
package com.bellelio.marble.blast.friend

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bellelio.marble.blast.friend.databinding.ActivityFruitsBinding
import com.bellelio.marble.blast.friend.databinding.ActivityMainBinding
import com.bellelio.marble.blast.friend.databinding.ActivityRulesBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startOpensTheGameAndRulesOpensTheRules() {
        val menu = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        menu.findViewById<View>(R.id.start).performClick()
        // nextStartedActivity takes the intent off the queue, so the second click's check sees
        // only the rules intent.
        assertEquals(FruitsActivity::class.java.name, shadowOf(menu).nextStartedActivity.component?.className)
        menu.findViewById<View>(R.id.rules).performClick()
        assertEquals(RulesActivity::class.java.name, shadowOf(menu).nextStartedActivity.component?.className)
    }

    @Test
    fun rulesShowTheRulesText() {
        val rules = Robolectric.buildActivity(RulesActivity::class.java).setup().get()
        // Expects the rules text to be the first child of the main view, the same view that
        // RulesActivity pads for insets.
        val text = rules.findViewById<android.view.ViewGroup>(R.id.main).getChildAt(0) as TextView
        assertEquals(rules.getString(R.string.rules), text.text.toString())
    }

    @Test
    fun bindingsInflateTheirLayouts() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // There are no assertions: the test passes if inflating throws no exception.
        ActivityMainBinding.inflate(inflater)
        ActivityRulesBinding.inflate(inflater)
        ActivityFruitsBinding.inflate(inflater)
    }
}
