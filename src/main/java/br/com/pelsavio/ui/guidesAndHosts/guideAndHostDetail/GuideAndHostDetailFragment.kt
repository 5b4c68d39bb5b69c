/*
 * A detail screen that only inflates its layout and registers a back-press callback. It keeps no
 * binding field, because the root is taken from a binding that is then dropped.
 */
package br.com.pelsavio.ui.guidesAndHosts.guideAndHostDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import backpress.addBackPressedCallback
import br.com.pelsavio.communities.databinding.FragmentGuideAndHostDetailBinding
import app.dish.LazyUiInitializer
import app.listitem.UiCallback

class GuideAndHostDetailFragment : Fragment() {

    companion object {
        const val ZERO_INDEX = 0
    }


    /**
     * The lazy only runs LazyUiInitializer(13, this) on the first access of value.
     */
    private val lazyHelper = lazy(LazyUiInitializer(13, this))


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflar usando ViewBinding
        val contentView = FragmentGuideAndHostDetailBinding.inflate(inflater, container, false).root
        return contentView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Handle back pressed
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(this, UiCallback(23, this))
    }

}
