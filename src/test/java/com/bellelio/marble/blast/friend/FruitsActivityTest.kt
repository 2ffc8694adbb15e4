/*
 * Robolectric tests for the tile-sorting game drive FruitsActivity through one controller, step
 * the paused main looper by hand to advance the 30-second countdown, and move tiles with raw touch
 * events. The tiles list holds tiles by slot, four slots to a row, and sortKinds sets the solved
 * layout that several checks start from.
 */
package com.bellelio.marble.blast.friend

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FruitsActivityTest {

    /**
     * JUnit makes a fresh instance for each test, so each test gets its own controller;
     * halfOfTheSmallerTileCounts uses the activity without ever running setup.
     */
    private val controller = Robolectric.buildActivity(FruitsActivity::class.java)
    private val game get() = controller.get()
    private val tiles get() = game.gameViews.sortedBy { it.position }

    private fun start(): FruitsActivity = controller.setup().get().also { idle() }

    /**
     * Advances the main looper's clock; with 0 it runs only tasks already due, which is how the
     * countdown is stepped second by second.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun drag(tile: View, dx: Float, dy: Float) {
        // The press is at raw 0,0, so the move and release report the intended shift dx,dy as raw
        // coordinates.
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, dx, dy, 0))
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, dx, dy, 0))
    }

    private fun dialogTitle(): String? = (ShadowDialog.getLatestDialog() as AlertDialog?)
        ?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    private fun pressOk() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(game.isFinishing)
    }

    private fun sortKinds() = tiles.forEach { tile ->
        val kind = tile.position / 4 + 1
        tile.drawable = FruitDrawable(R.drawable.fruit_1 + kind - 1, kind)
    }

    @Test
    fun newGameFillsWholeRowsAndCountsDown() {
        start()
        assertEquals((1..5).associateWith { 4 }, game.gameViews.groupingBy { it.drawable.fruitQuantity }.eachCount())
        assertEquals("00:30", game.ui.timer.text)
        idle(1)
        assertEquals("00:29", game.ui.timer.text)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun tallScreenHoldsAllTiles() {
        start()
        assertEquals(24, game.gameViews.size)
    }

    @Test
    fun dragOntoNeighbourSwapsAndShortDragGoesBack() {
        start()
        val (a, b) = tiles
        val (ax, bx) = a.x to b.x
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // While one tile is pressed, the others are disabled.
        assertFalse(b.isEnabled)
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))

        // A 5 px drag does not reach the neighbour, so the tile keeps slot 0 and is back at its
        // start x once the clock has run.
        drag(a, 5f, 0f)
        idle(1)
        assertEquals(0, a.position)
        assertEquals(ax, a.x)

        drag(a, bx - ax, 0f)
        idle(1)
        assertEquals(1 to 0, a.position to b.position)
        assertEquals(bx to ax, a.x to b.x)
        assertTrue(b.isEnabled)
    }

    @Test
    fun lastSwapWinsAndStopsTheCountdown() {
        start()
        sortKinds()
        // tiles[0] and tiles[4] start rows one and two; swapping their kinds leaves two mixed
        // rows, and dragging a onto b swaps them back.
        val (a, b) = tiles[0] to tiles[4]
        a.drawable = b.drawable.also { b.drawable = a.drawable }
        assertFalse(game.checkResults())
        drag(a, b.x - a.x, b.y - a.y)
        assertEquals("You are winner", dialogTitle())
        // Thirty more seconds leave the win dialog in place, so the countdown no longer ends the
        // game.
        idle(30)
        assertEquals("You are winner", dialogTitle())
        pressOk()
    }

    @Test
    fun timeOverShowsDialog() {
        start()
        idle(29)
        assertNull(dialogTitle())
        idle(1)
        assertEquals("Time is over", dialogTitle())
        pressOk()
    }

    @Test
    fun closedGameShowsNoDialogLater() {
        start()
        // The activity is destroyed before the 30 seconds run out, so a pending countdown must not
        // show a dialog.
        controller.pause().stop().destroy()
        idle(30)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun checkResultsNeedsOneKindPerRowInAscendingOrder() {
        start()
        sortKinds()
        assertTrue(game.checkResults())
        val (a, b) = tiles[3] to tiles[4]
        a.drawable = b.drawable
        assertFalse("row with two kinds", game.checkResults())
        a.drawable = tiles[0].drawable
        // Every tile moves down a row, and slot 16 wraps to 0, so the rows stay uniform but kind 5
        // comes first.
        tiles.forEach { it.position = (it.position + 4) % 20 }
        assertFalse("uniform rows out of order", game.checkResults())
    }

    @Test
    fun halfOfTheSmallerTileCounts() {
        val small = Rect(0, 0, 10, 10)
        val large = Rect(0, 0, 20, 20)
        // An overlap of 5 x 10 = 50 is half of the smaller tile's 100 and counts; an overlap of 4
        // x 10 = 40 does not.
        assertTrue(game.calculateArea(Rect(0, 0, 5, 10), small, large))
        assertFalse(game.calculateArea(Rect(0, 0, 4, 10), small, large))
    }
}
