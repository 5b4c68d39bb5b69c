/*
 * Inflates the mandala layout and keeps its binding between onCreateView and onDestroy. In
 * onViewCreated it passes every communityState emission to UiCallback(22, this) through
 * ObserverWrapper. The CommunityDetailViewModel is built lazily by CommunityViewModelProvider, and
 * its first read here happens in onViewCreated.
 */
package br.com.pelsavio.ui.community.communityDetails.mandala

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.explore.callbacks.CommunityViewModelProvider
import app.listitem.UiCallback
import br.com.pelsavio.communities.databinding.FragmentCommunityMandalaBinding
import br.com.pelsavio.ui.community.communityDetails.CommunityDetailViewModel
import restaurant.list.wiring.ObserverWrapper

class CommunityMandalaFragment : Fragment() {

    var binding: FragmentCommunityMandalaBinding? = null
    private val viewModel: CommunityDetailViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommunityViewModelProvider(this, 26).invoke() as CommunityDetailViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentCommunityMandalaBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so each recreated view registers a fresh observer and the
        // old one is removed with its view.
        viewModel.communityState.observe(
            viewLifecycleOwner,
            ObserverWrapper(18, UiCallback(22, this))
        )
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
