/*
 * Pairs a drawable resource id with the quantity that ranks its fruit.
 */
package com.bellelio.marble.blast.friend

data class FruitDrawable(
    val drawable: Int = 0,
    val fruitQuantity: Int = 0
)
