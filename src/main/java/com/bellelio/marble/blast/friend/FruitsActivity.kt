/*
 * Runs a timed sorting puzzle: once the root layout is measured, it fills a four-column grid with
 * shuffled fruit tiles, and the player drags tiles to swap them. Each FruitView keeps its grid
 * slot in position, swaps exchange those slots, and checkResults reads them in order to decide a
 * win. A 30-second CountDownTimer shows the seconds left and ends the game with a dialog; a win
 * cancels the timer first. Both outcomes go through showDialog, whose button finishes the
 * activity.
 */
package com.bellelio.marble.blast.friend

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bellelio.marble.blast.friend.databinding.ActivityFruitsBinding

class FruitsActivity : AppCompatActivity() {
    internal lateinit var ui: ActivityFruitsBinding
    val gameViews = mutableListOf<FruitView>()
    /**
     * Six kinds, four of each, so with four columns a solved grid holds one kind per row;
     * fruitQuantity sets the order those rows must follow.
     */
    private val gameFruits = listOf(
        FruitDrawable(R.drawable.fruit_1, 1),
        FruitDrawable(R.drawable.fruit_1, 1),
        FruitDrawable(R.drawable.fruit_1, 1),
        FruitDrawable(R.drawable.fruit_1, 1),

        FruitDrawable(R.drawable.fruit_2, 2),
        FruitDrawable(R.drawable.fruit_2, 2),
        FruitDrawable(R.drawable.fruit_2, 2),
        FruitDrawable(R.drawable.fruit_2, 2),

        FruitDrawable(R.drawable.fruit_3, 3),
        FruitDrawable(R.drawable.fruit_3, 3),
        FruitDrawable(R.drawable.fruit_3, 3),
        FruitDrawable(R.drawable.fruit_3, 3),

        FruitDrawable(R.drawable.fruit_4, 4),
        FruitDrawable(R.drawable.fruit_4, 4),
        FruitDrawable(R.drawable.fruit_4, 4),
        FruitDrawable(R.drawable.fruit_4, 4),

        FruitDrawable(R.drawable.fruit_5, 5),
        FruitDrawable(R.drawable.fruit_5, 5),
        FruitDrawable(R.drawable.fruit_5, 5),
        FruitDrawable(R.drawable.fruit_5, 5),

        FruitDrawable(R.drawable.fruit_6, 6),
        FruitDrawable(R.drawable.fruit_6, 6),
        FruitDrawable(R.drawable.fruit_6, 6),
        FruitDrawable(R.drawable.fruit_6, 6)
    )

    /**
     * Converts dp to pixels with the system density, truncating; at density 2.75, 10 becomes 27.
     */
    private fun Int.getPx(): Int {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        ui = ActivityFruitsBinding.inflate(layoutInflater)
        setContentView(ui.root)
        // Pads the root by the system-bar insets, and createFruitViews subtracts that padding from
        // the width it divides.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        game()
    }

    private fun createFruitViews() {
        val paddingStart = ui.main.paddingStart
        val paddingEnd = ui.main.paddingEnd
        val margin = 10.getPx()

        val columns = 4

        // Tile size fills the padded width less three gaps; for example, width 1080, no padding
        // and margin 27 give 999 / 4 = 249.
        val width = ui.main.width - (columns - 1) * margin - paddingStart - paddingEnd
        val fruitSize = width / columns

        // Number of rows that fit in 80% of the height; at height 2000 and size 249, 1600 / 249
        // truncates to 6, enough for all 24 tiles.
        val capacity = (ui.main.height.toDouble() * 0.8 / fruitSize).toInt()
        val fruits: List<FruitDrawable>
        val fruitCount: Int

        if (capacity >= gameFruits.count() / columns) {
            fruitCount = gameFruits.count()
            fruits = gameFruits.shuffled()
        } else {
            // take runs before shuffling, so a short screen drops the highest-quantity fruits;
            // capacity 5 keeps the first 20 and leaves out fruit_6.
            fruitCount = capacity * columns
            fruits = gameFruits.take(fruitCount).shuffled()
        }

        // Row-major placement; with 4 columns, i = 5 lands in column 1, row 1.
        for (i in 0 ..< fruitCount) {
            val x = i % columns * (fruitSize + margin).toFloat()
            val y = i / columns * (fruitSize + margin).toFloat()

            fruitView(ui.main, x, y, fruitSize).apply {
                drawable = fruits[i]
                position = i
                gameViews.add(this)
            }
        }
    }

    var timer: CountDownTimer? = null
    private fun game() {
        // post defers setup until after layout, since the width and height read by
        // createFruitViews are zero before the view is measured.
        ui.main.post {
            createFruitViews()

            timer = object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Shows whole seconds left; 29500 ms left gives 29, shown as 00:29.
                    ui.timer.text = String.format("00:%02d", millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    showDialog("Time is over")
                }
            }.apply {
                start()
            }

            for (view in gameViews) {
                view.setOnTouchListener(object: MovedTouchListener() {

                    private val gameView = view
                    // Captured when the listener is created, then refreshed in onMoveStarted
                    // because earlier swaps change the tile's slot and coordinates.
                    var position0 = view.position
                    var x0 = view.x
                    var y0 = view.y

                    override fun onMoveStarted(view: View) {
                        position0 = gameView.position
                        x0 = gameView.x
                        y0 = gameView.y

                        gameView.elevation = 2.0f
                        // The other tiles are disabled during the drag and kept below the dragged
                        // one by elevation.
                        gameViews.filter { v -> v != gameView }.forEach {
                            it.isEnabled = false
                            it.isFocusable = false
                            it.elevation = 1.0f
                        }
                    }

                    override fun onMoved(view: View) {
                        val hit1 = Rect()
                        view.getHitRect(hit1)
                        // A swap needs the dragged tile to cover at least half of the smaller
                        // tile. Each tile that misses sends the dragged one animating back to its
                        // start, but a later match in this loop still swaps and returns.
                        gameViews.filter { v -> v != gameView }.forEach {
                            val hit2 = Rect()
                            it.getHitRect(hit2)
                            val intersection = Rect()
                            if (intersection.setIntersect(hit1, hit2)) {
                                if (
                                    calculateArea(
                                        intersection = intersection,
                                        rect1 = hit1,
                                        rect2 = hit2
                                    )
                                ) {

                                    // The tiles trade both their on-screen spot and their
                                    // position, so position stays the grid slot that checkResults
                                    // reads.
                                    gameView.animate().x(it.x).y(it.y)
                                    gameView.position = it.position

                                    it.animate().x(x0).y(y0)
                                    it.position = position0

                                    gameViews.forEach { v ->
                                        v.isEnabled = true
                                        v.isFocusable = true
                                    }

                                    if (checkResults()) {
                                        timer?.cancel()
                                        showDialog("You are winner")
                                    }

                                    return
                                } else {
                                    view.animate().x(x0).y(y0)
                                    gameViews.forEach { v ->
                                        v.isEnabled = true
                                        v.isFocusable = true
                                        v.elevation = 1.0f
                                    }
                                }
                            } else {
                                view.animate().x(x0).y(y0)
                                gameViews.forEach { v ->
                                    v.isEnabled = true
                                    v.isFocusable = true
                                    v.elevation = 1.0f
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so onFinish does not fire after the activity is gone.
        timer?.cancel()
    }

    internal fun checkResults(): Boolean {

        // Read in slot order, each run of four tiles is one row and must hold a single kind;
        // data-class equality compares both fields.
        val rows = gameViews.sortedBy { k -> k.position }
            .map { it.drawable }
            .chunked(4)

        rows.forEach { row ->
            if (row.toSet().size > 1) return false
        }

        // Rows are uniform at this point, so ascending quantities across all slots mean the rows
        // run from fruit_1 upward; a row of 2s placed before a row of 1s fails.
        val quantityList = gameViews.sortedBy { k -> k.position }.map { it.drawable.fruitQuantity }
        return isSortedAscending(quantityList)
    }

    private fun isSortedAscending(list: List<Int>): Boolean {
        // zipWithNext on a list of zero or one items is empty, so all returns true.
        return list.zipWithNext { a, b -> a <= b }.all { it }
    }

    internal fun calculateArea(intersection: Rect, rect1: Rect, rect2: Rect): Boolean {
        // Overlap as a percentage of the smaller area: 249x130 over 249x249 gives about 52.2 and
        // swaps, while 249x120 gives 48.2 and does not. A zero-area tile divides by 0.0, giving
        // Infinity or NaN, which falls outside the range.
        return when (intersection.width() * intersection.height() / minOf(rect1.width() * rect1.height(), rect2.width() * rect2.height()).toDouble() * 100) {
            in 50.0..100.0 ->  true
            else -> false
        }
    }

    /**
     * The dialog is not cancelable, so the only way out is Ok, which finishes the activity.
     */
    private fun showDialog(title: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .setCancelable(false)
            .show()
    }

    private fun fruitView(parent: ViewGroup, x: Float, y: Float, size: Int) = FruitView(parent.context).apply{
        // The view is added first because addView supplies the layoutParams that the next lines
        // resize; a freshly built view has none.
        parent.addView(this)
        this.x = x
        this.y = y
        layoutParams.width = size
        layoutParams.height = size
        setBackgroundResource(R.drawable.number_bg)
    }
}
