/*
 * Shows the FAQ screen. It styles the status bar, sets the content view, and wires the contact
 * button to Help.handle and the back action to finish. Each value that the view model's content
 * stream emits is handed to a CallbackDispatcher built with 5 and this activity. loadFAQ is then
 * started.
 */
package br.com.pelsavio.account.ui.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.callbacks.CallbackDispatcher
import br.com.pelsavio.account.R
import br.com.pelsavio.account.databinding.ActivityFaqBinding
import br.com.pelsavio.core.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqActivity : BaseActivity<ActivityFaqBinding>() {

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, FaqActivity::class.java)
        }
    }

    private val viewModel: FaqViewModel by viewModel()

    private val bindingLazy by lazy { ActivityFaqBinding.inflate(layoutInflater) }

    override val binding: ActivityFaqBinding
        get() = bindingLazy

    override fun isSecureScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Styles the status bar through BaseActivity before the content view is set.
        applyStatusBarStyle(getColor(R.color.star_command), true)

        setContentView(binding.root)
        binding.apply {
            contactUsBtn.setOnClickListener {
                Help.handle(this@FaqActivity as Context)
            }
            faqHeader.onBackClicked = {
                finish()
            }
        }

        // A new dispatcher is built for every emitted value. The observer follows this activity's
        // lifecycle.
        viewModel.content.observe(this@FaqActivity, Observer {
            CallbackDispatcher(5, this@FaqActivity).invoke(it)
        })

        // Runs on every onCreate, so a recreated activity triggers another load, even though the
        // view model is kept.
        viewModel.loadFAQ()
    }
}
