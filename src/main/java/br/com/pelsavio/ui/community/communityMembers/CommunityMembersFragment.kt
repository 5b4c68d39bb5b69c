/*
 * Shows a paged list of a community's members, which the view model loads for the community id in
 * the navigation arguments. As on the events screen, the Koin module is loaded from onCreate to
 * onDestroy, and onViewCreated starts the state collector before it calls members. The load-state
 * listener is a field created with the fragment, so the same lambda is added in each onViewCreated
 * and removed in each onDestroyView. On Success, the paging flow is handed to the adapter; the
 * spinner is cleared on Success, on other non-Initial states, when a refresh load finishes, and
 * right after a swipe.
 */
package br.com.pelsavio.ui.community.communityMembers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import br.com.pelsavio.communities.databinding.FragmentCommunityMembersBinding
import app.config.LazyProviderH.instance as communityMembersModule
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.community6.CommunityMembersFragmentArgs
import app.community6.MembersPagingLoader
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class CommunityMembersFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that may run outside that span
     * read it with ?.
     */
    private var binding: FragmentCommunityMembersBinding? = null
    private val navArgs: CommunityMembersFragmentArgs by navArgs()
    /**
     * Serves as the RecyclerView adapter and lives as long as the fragment, across view
     * recreation.
     */
    private val adapter by lazy {
        MembersPagingLoader()
    }
    private val navController by lazy { findNavController() }
    /**
     * Stops the spinner once the refresh load is no longer Loading.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        if (loadState.refresh !is LoadState.Loading) {
            binding?.communityMembersRefreshLayout?.isRefreshing = false
        }
    }
    private val viewModel by viewModel<CommunityMembersViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadKoinModules(communityMembersModule)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommunityMembersBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Pairs with addLoadStateListener in onViewCreated, so listeners do not pile up on the
        // adapter.
        adapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        unloadKoinModules(communityMembersModule)
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Collects while the view lifecycle is at least CREATED; the Initial state is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect { state ->
                    when (state) {
                        CommunityMembersState.Initial -> {
                        }

                        is CommunityMembersState.Success -> {
                            // The spinner is cleared before collecting, because collectLatest
                            // holds this block for as long as the paging flow stays active.
                            binding?.communityMembersRefreshLayout?.isRefreshing = false
                            state.data.collectLatest {
                                adapter.submitData(it)
                            }
                        }

                        else -> {
                            binding?.communityMembersRefreshLayout?.isRefreshing = false
                        }
                    }
                }
            }
        }

        binding!!.communityMembersRv.adapter = adapter
        // Registered after the adapter is attached; it is removed again in onDestroyView.
        adapter.addLoadStateListener(loadStateListener)

        // Starts the load after the collector is launched; a Success set earlier would still be
        // replayed by the state flow.
        viewModel.members(navArgs.communityId)

        adapter.setOnItemClickListener { }

        // back pressed
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // System back and the toolbar's back both pop this fragment from the parent's back
            // stack.
            parentFragmentManager.popBackStack()
        }

        binding!!.toolbar.setOnBackClickListener {
            parentFragmentManager.popBackStack()
        }

        val communityMembersRefreshLayout = binding!!.communityMembersRefreshLayout
        communityMembersRefreshLayout.setOnRefreshListener {
            // The spinner is cleared as soon as the refresh is requested, not when the load
            // finishes.
            adapter.refresh()
            communityMembersRefreshLayout.isRefreshing = false
        }

    }

}
