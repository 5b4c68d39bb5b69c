package br.com.pelsavio.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    abstract val binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is read each time the view is created and must be the binding for
        // this view.
        return binding.root
    }

    /** Hands each value of [liveData] to [block] while the fragment's view exists. */
    @JvmName("observeWith")
    fun <T> observe(liveData: LiveData<T>, block: (T) -> Any?) {
        liveData.observe(viewLifecycleOwner, Observer { block(it) })
    }

    fun <T> LiveData<T>.observe(block: (T) -> Unit) {
        // Uses viewLifecycleOwner, so observers detach when the view is destroyed rather than the
        // fragment. Only valid while the view exists.
        this.observe(viewLifecycleOwner, Observer { block(it) })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
