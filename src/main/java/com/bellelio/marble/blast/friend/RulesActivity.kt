/*
 * Shows the static rules screen: it inflates its binding, draws edge to edge, and then pads the
 * main view by the system bar insets each time insets are applied.
 */
package com.bellelio.marble.blast.friend

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bellelio.marble.blast.friend.databinding.ActivityRulesBinding

class RulesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val ui = ActivityRulesBinding.inflate(layoutInflater)
        setContentView(ui.root)
        // Pads the root by the system bar insets, since edge-to-edge lets content draw under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // The insets are returned unconsumed, so they can still reach child views.
            insets
        }
    }
}
