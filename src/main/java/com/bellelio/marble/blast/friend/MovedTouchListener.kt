/*
 * Subclasses supply only the two callbacks, while onTouch carries the press offset in dx and dy
 * from one event to the next, so one listener follows one drag at a time.
 */
package com.bellelio.marble.blast.friend

import android.view.MotionEvent
import android.view.View

/**
 * Turns touches into drags: a press calls onMoveStarted, moves keep the view under the finger at
 * the offset it was pressed at, and a release calls onMoved.
 */
abstract class MovedTouchListener : View.OnTouchListener {

    private var dx = 0f
    private var dy = 0f

    abstract fun onMoveStarted(view: View)

    abstract fun onMoved(view: View)

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The offset is in raw screen coordinates: view.x 100 pressed at rawX 130 gives dx
                // -30, so a later move to rawX 200 puts the view at 170.
                dx = view.x - event.rawX
                dy = view.y - event.rawY
                onMoveStarted(view)
            }
            MotionEvent.ACTION_MOVE -> {
                view.x = event.rawX + dx
                view.y = event.rawY + dy
            }
            MotionEvent.ACTION_UP -> onMoved(view)
            else -> return false
        }
        return true
    }
}
