/*
 * Start screen: it pads the root by the system-bar insets, calls loading with itself, then opens
 * FruitsActivity from the start view and RulesActivity from the rules view.
 */
package com.bellelio.marble.blast.friend

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bellelio.marble.blast.friend.check.loading

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContentView(R.layout.activity_main)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        loading(this)

        // Each click starts a new activity on top of this one, so finishing the game returns here.
        findViewById<TextView>(R.id.start).setOnClickListener {
            startActivity(Intent(this, FruitsActivity::class.java))
        }

        findViewById<TextView>(R.id.rules).setOnClickListener {
            startActivity(Intent(this, RulesActivity::class.java))
        }

    }
}
