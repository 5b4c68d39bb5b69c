/*
 * Shows a paged list of one community's events, using the community id and name from the
 * navigation arguments. The Koin module is loaded in onCreate and unloaded in onDestroy, and the
 * Koin view model is first read inside that span, in onViewCreated. onViewCreated starts
 * collecting the view model's state and wires the adapter, refresh and back handling. Only then
 * does it call eventCommunity, so the Success state holding the paging flow reaches a running
 * collector. The refresh spinner is cleared after each submitted PagingData, on other non-Initial
 * states, and by a load-state listener once the refresh load stops.
 */
package br.com.pelsavio.ui.community.communityEvents

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import br.com.pelsavio.communities.R
import br.com.pelsavio.communities.databinding.FragmentCommunityEventsBinding
import br.com.pelsavio.ui.community.communityEventDetails.CommunityEventDetailsActivity
import app.config.LazyProviderG.instance as communityEventsModule
import app.community.events.CommunityEventsAdapter
import app.community.events.CommunityEventsFragmentArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class CommunityEventsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated rely on
     * that span.
     */
    private var binding: FragmentCommunityEventsBinding? = null
    /**
     * Keeps the exact lambda given to the adapter, so onDestroyView can remove that same instance.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * Created once per fragment, so it outlives each view; every recreated view adds a new
     * listener to it.
     */
    private val adapter by lazy {
        CommunityEventsAdapter()
    }
    private val viewModel by viewModel<CommunityEventsViewModel>()
    private val navController by lazy { findNavController() }
    private val navArgs by navArgs<CommunityEventsFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before viewModel is first read in onViewCreated; the module is unloaded again in
        // onDestroy.
        loadKoinModules(communityEventsModule)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommunityEventsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Detaches the listener from the longer-lived adapter before the binding it touches is
        // dropped.
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        unloadKoinModules(communityEventsModule)
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pads the root by the system bar insets and returns the insets unconsumed, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        WindowCompat.getInsetsController(
            requireActivity().window,
            requireActivity().window.decorView
        ).apply {
            // This runs only when the status bars do not already use the light appearance. Content
            // is then laid out inside the system bars, the bar gets the light_icons_00 color, and
            // the light appearance (dark icons) is switched on.
            if (!isAppearanceLightStatusBars) {
                WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
                requireActivity().window.statusBarColor =
                    ContextCompat.getColor(requireContext(), R.color.light_icons_00)
                WindowCompat.getInsetsController(
                    requireActivity().window,
                    requireActivity().window.decorView
                ).apply {
                    isAppearanceLightStatusBars = true
                }
            }
        }


        // adapter.refresh invalidates the current paging data and starts a new load; the spinner
        // is then stopped by the load-state listener or after new data is submitted.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
        }

        // An event opens its details screen, which loads it by the "contentId" extra; back returns
        // to this list.
        adapter.onItemClick = { communityEvent ->
            startActivity(Intent(requireContext(), CommunityEventDetailsActivity::class.java).putExtra("contentId", communityEvent.id))
        }


        // CREATED on the view lifecycle keeps the collection running until the view is destroyed,
        // not only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect { state ->
                    when (state) {
                        CommunityEventsState.Initial -> {
                        }

                        is CommunityEventsState.Success -> {
                            // collectLatest cancels a still-running submitData when the paging
                            // flow emits a newer PagingData, so only the latest one is shown.
                            state.data.collectLatest { pagingData ->
                                adapter.submitData(pagingData)
                                binding!!.swipeRefreshLayout.isRefreshing = false
                            }
                        }

                        else -> {
                            // Loading and Error, the other states the view model sets, only stop
                            // the spinner.
                            binding!!.swipeRefreshLayout.isRefreshing = false
                        }

                    }
                }
            }
        }

        // back pressed
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Registered with viewLifecycleOwner, so the callback is removed together with the
            // view.
            parentFragmentManager.popBackStack()
        }

        binding!!.toolbar.setOnBackClickListener {
            parentFragmentManager.popBackStack()
        }

        binding!!.rvCommunityEvents.adapter = adapter
        binding!!.rvCommunityEvents.adapter = adapter
        // A refresh state of NotLoading or Error means the load has finished either way, so the
        // spinner stops in both cases.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            if (loadState.refresh !is LoadState.Loading) {
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)

        // Called after the collector and adapter are in place; the state flow keeps its latest
        // value, so even a late collector would see it.
        viewModel.eventCommunity(
            navArgs.communityId
        )

        // community_events_name is formatted with the community name from the navigation
        // arguments.
        binding!!.toolbar.title = getString(R.string.community_events_name, navArgs.communityName)

    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
