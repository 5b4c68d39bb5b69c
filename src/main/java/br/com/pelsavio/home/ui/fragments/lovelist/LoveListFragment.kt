/*
 * Inflates the love list layout and returns its root. The binding is a local, so no reference
 * outlives the view, and onDestroyView only defers to the superclass.
 */
package br.com.pelsavio.home.ui.fragments.lovelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.com.pelsavio.home.databinding.LoveListFragmentLayoutBinding

internal class LoveListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the view to the fragment manager.
        val binding = LoveListFragmentLayoutBinding.inflate(inflater, container, false)

        // Return the root view
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
