/*
 * Image tile for the fruit puzzle: assigning drawable shows its image resource at once, and
 * position holds the tile's grid slot, which FruitsActivity exchanges between tiles when they
 * swap.
 */
package com.bellelio.marble.blast.friend

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class FruitView: AppCompatImageView {

    var drawable = FruitDrawable()
        set(value) {
            setImageResource(value.drawable)
            field = value
        }
    var position = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
