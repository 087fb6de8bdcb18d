/*
 * Lets the user edit an order note and hands it back to the calling screen as an activity result.
 * The current note arrives under the NOTE key and fills the edit field. Save trims the text and,
 * if it is non-empty, returns it under the same key with RESULT_OK. The toolbar back action and
 * the home menu item close the screen without setting a result. Each resume logs a screen view to
 * analytics.
 */
package com.store.shopifydemostore.ui.note

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.store.R
import com.store.databinding.ActivityAddNoteBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.helper.ButtonBackground
import com.store.shopifydemostore.ui.splash.view.SplashActivity
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor

class AddNoteActivity : BaseActivity() {

    var noteString = ""
    private lateinit var binding: ActivityAddNoteBinding

    companion object {
        /**
         * The same key is used both for the incoming note extra and for the outgoing result extra.
         */
        const val NOTE = "Note"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_note)
        val toolbar: Toolbar = binding.toolbar.toolbar
        setToolbarColor(this, toolbar, getString(R.string.tittle_add_order_notes)) { finish() }
        if (AppDataHolder.themeColor != android.R.color.black && AppDataHolder.themeTextColor != android.R.color.black) {
            ButtonBackground.setButtonStyle(binding.save)
        } else {
            // When either theme colour is black, SplashActivity is started instead of styling the
            // button. This screen is not finished.
            startActivity(Intent(this, SplashActivity::class.java))
        }

        binding.save.setOnClickListener {
            saveNote()
        }

        val intent = intent
        if (intent != null) {
            // The note passed in by the caller prefills the field, so saving edits that note
            // rather than starting a blank one.
            noteString = intent.getStringExtra(NOTE).toString()
            binding.note.setText(noteString)
        }


    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen logs the view again.
        FirebaseAnalyticsLogger.trackScreen("Add order note", AddNoteActivity::class.java.simpleName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finishing here without calling setResult gives the caller RESULT_CANCELED, so its
        // existing note is left unchanged.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun saveNote() {
        // Text made only of whitespace counts as empty. For example, "   " shows the error and
        // returns no result.
        if (binding.note.text.toString().trim().isEmpty()) {
            binding.note.error = getString(R.string.alert_enter_note)
        } else {
            val intent = Intent()
            intent.putExtra(NOTE, binding.note.text.toString().trim())
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
