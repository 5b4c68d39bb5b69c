/*
 * Shows a community's paged contents and opens a content's detail when one is tapped. The Koin
 * module is loaded in onCreate and unloaded in onDestroy. fetchContents asks the view model for
 * the contents of args.communityId, and it runs on each resume and on each swipe refresh. Page
 * data reaches the adapter from two sources: the contentsState flow, which is collected only while
 * the view is resumed, and the contents LiveData. The adapter's load states go to adapterSetup.
 */
package br.com.pelsavio.ui.community.communityContents

import adapters.CommunityContentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.pelsavio.communities.databinding.FragmentCommunityContentsBinding
import com.bumptech.glide.c_2
import app.community5.CommunityContentsFragmentArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import modules.communityContentsModule
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class CommunityContentsFragment : Fragment() {
    /**
     * One adapter instance is shared by the click handler, both data sources and the load-state
     * listener.
     */
    private val adapter by lazy { CommunityContentAdapter() }
    /**
     * Gets every load-state change of the adapter through the listener registered in
     * onViewCreated.
     */
    private val adapterSetup by lazy { ContentAdapterSetup(this) }
    internal val args: CommunityContentsFragmentArgs by navArgs()
    /**
     * Set in onCreateView and cleared only in onDestroy; each binding!! below relies on
     * onCreateView having run.
     */
    internal var binding: FragmentCommunityContentsBinding? = null
    internal val viewModel: CommunityContentsViewModel by inject()
    companion object {
        private const val initialPage = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Koin's inject is lazy, so this module must be loaded before viewModel is first read in
        // onViewCreated or onResume.
        loadKoinModules(communityContentsModule)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentCommunityContentsBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads each time the user returns from a content's
        // detail.
        fetchContents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        c_2.b(2131099739, this, true)
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { systemBarsView, windowInsets ->
            val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            systemBarsView.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, systemBarInsets.bottom)
            systemBarsView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBarInsets.left
                topMargin = systemBarInsets.top
                rightMargin = systemBarInsets.right
                bottomMargin = systemBarInsets.bottom
            }
            windowInsets
        }

        adapter.apply {
            // The detail screen gets both the tapped content's id and the id of the community
            // shown here.
            onContentClicked = { selectedPlace ->
                findNavController().navigate(CommunityContentsFragmentDirections.actionCommunityContentsFragmentToContentDetailFragment(selectedPlace.id, args.communityId))
            }
        }

        binding!!.swipeRefreshLayout.setOnRefreshListener {
            fetchContents()
        }

        // Handle back press navigation
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed.
            findNavController().popBackStack()
        }

        binding!!.toolbar.setOnBackClickListener {
            findNavController().popBackStack()
        }

        // Collection runs only while the fragment's view is resumed, and ends with that view.
        // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.contentsState.collectLatest {
                    adapter.submitData(it)
                }
            }
        }

        binding!!.rvCommunityContents.adapter = adapter
        binding!!.rvCommunityContents.itemAnimator = null
        // Every load-state change, such as loading, error or not loading, is passed to
        // adapterSetup.
        adapter.addLoadStateListener { adapterSetup.setupAdapterStateChanges(it) }
        viewModel.contents.observe(viewLifecycleOwner, {
            // Null values are skipped; this submits with the view lifecycle instead of suspending.
            it?.let { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        })
    }


    fun fetchContents(){
        // The view model publishes the loaded pages through contentsState, which the collector
        // above submits.
        viewModel.contentsWithStats(args.communityId)
    }
    override fun onDestroy() {
        // The module is unloaded before super.onDestroy, and it is loaded again when a new
        // instance is created.
        unloadKoinModules(communityContentsModule)
        super.onDestroy()
        binding = null
    }
}
