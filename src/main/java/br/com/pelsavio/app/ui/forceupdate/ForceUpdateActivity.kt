/*
 * Sets the screen's texts, reports the screen view, and on a tap reports the click and opens the
 * store page.
 */
package br.com.pelsavio.app.ui.forceupdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.pelsavio.app.R
import br.com.pelsavio.app.databinding.ActivityForceUpdateBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shown when the installed version is below the lowest one remote config allows: the only way on is
 * the store page of the app.
 */
class ForceUpdateActivity : AppCompatActivity() {
    /**
     * Koin's viewModel keeps one instance across configuration changes of this activity.
     */
    private val viewModel: ForceUpdateViewModel by viewModel()

    /**
     * Inflated on first use, in onCreate, before setContentView needs the root.
     */
    private val binding: ActivityForceUpdateBinding by lazy {
        ActivityForceUpdateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.forceUpdateTitle.setText(R.string.force_update_title)
        binding.forceUpdateSubtitle.setText(R.string.force_update_subtitle)
        binding.forceUpdateButton.text = getString(R.string.force_update_button)
        binding.forceUpdateButton.setOnClickListener {
            // The click is reported before the store page is opened.
            viewModel.trackUpdateClick()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL)))
        }
        // Runs on every onCreate, so a recreated activity reports the screen again.
        viewModel.trackScreen()
    }

    companion object {
        const val STORE_URL = "https://play.google.com/store/apps/details?id=com.example.app"
    }
}
