/*
 * Shows a paged list of guides and hosts. onCreate loads a Koin module. onViewCreated wires
 * insets, pull-to-refresh, a paging coroutine, a LiveData observer, back handling, and the
 * RecyclerView adapter with its load-state and click listeners. Every use reads the adapter from
 * lazyAdapter and casts it to GuidesAndHostsAdapter, so refresh, the list and teardown share one
 * instance. onDestroyView unloads the module, detaches the load-state listener and clears the
 * binding.
 */
package br.com.pelsavio.ui.guidesAndHosts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.utils.executor.h_2
import androidx.core.view.ViewCompat
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.fragment.app.Fragment
import backpress.addBackPressedCallback
import br.com.pelsavio.communities.databinding.FragmentGuidesAndHostsBinding
import app.community6.CommunityScreenFactory
import community.ProducerLambda
import app.config.LazyProviderJ
import app.di6.ModuleActionHandler
import guides2.GuidesAndHostsCallback
import guides.GuidesAndHostsPagingCoroutine
import guides2.GuidesAndHostsThunk
import guidesadapter.GuidesAndHostsAdapter
import insets.WindowInsetsHandler
import org.koin.core.context.loadKoinModules as loadModule
import org.koin.core.context.unloadKoinModules as unloadModule
import observers.ObserverAdapter
import kotlin.LazyThreadSafetyMode

class GuidesAndHostFragment : Fragment() {

    companion object {
        const val ZERO_INDEX = 0
    }

    /** * ViewBinding */
    internal var binding: FragmentGuidesAndHostsBinding? = null
    /**
     * This is a fragment field, so the single adapter it creates outlives each view and is reused
     * when the view is recreated.
     */
    internal val lazyAdapter = lazy(CommunityScreenFactory(1))
    internal val lazyHelper = lazy(GuidesAndHostsThunk(this, 1))
    /**
     * This keeps the exact listener that was added, so onDestroyView can remove it. It is null
     * while no view exists.
     */
    private var loadStateListener: GuidesAndHostsCallback? = null
    val viewModel: GuidesAndHostsViewModel by viewModel(
        null,
        ProducerLambda(this, 4)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadModule(LazyProviderJ.instance)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflar usando ViewBinding
        binding = FragmentGuidesAndHostsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Configurar insets
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, WindowInsetsHandler(7, this))
        // Configurar SwipeRefreshLayout
        binding!!.swipeRefreshLayout.setOnRefreshListener { (lazyAdapter.value as GuidesAndHostsAdapter).refresh() }

        // This runs on every onViewCreated and receives the fragment, so a recreated view starts a
        // new paging coroutine.
        h_2.b(this).launch(block = GuidesAndHostsPagingCoroutine(this, null))
        viewModel.mutableLiveData.observe(
          viewLifecycleOwner,
          ObserverAdapter(21, GuidesAndHostsCallback(this, 2))
        )

        // Handle back pressed
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner, GuidesAndHostsCallback(this, 3))

        binding!!.toolbar.setOnBackClickListener { GuidesAndHostsThunk(this, 0)() }

        val recyclerAdapter = lazyAdapter.value as GuidesAndHostsAdapter
        binding!!.rvGuidesAndHosts.setAdapter(recyclerAdapter)
        // With no item animator, item changes are shown without animation.
        binding!!.rvGuidesAndHosts.setItemAnimator(null)
        val listener = GuidesAndHostsCallback(this, 1)
        loadStateListener = listener
        // The adapter outlives the view, so this add must be paired with the removal in
        // onDestroyView or listeners would pile up across view recreations.
        recyclerAdapter.addLoadStateListener(listener)

        // This returns the same lazy instance as recyclerAdapter.
        val adapter = lazyAdapter.value as GuidesAndHostsAdapter

        adapter.setOnClickViewItemDetails(ModuleActionHandler(7))
        adapter.setOnClickFollowOrUnfollow(GuidesAndHostsCallback(this, 0))

    }
    override fun onDestroyView() {
        super.onDestroyView()
        unloadModule(LazyProviderJ.instance)
        // The adapter is only read if a listener was registered, which means onViewCreated already
        // created it.
        loadStateListener?.let { (lazyAdapter.value as GuidesAndHostsAdapter).removeLoadStateListener(it) }
        loadStateListener = null
        binding = null // Limpar referência quando a view é destruída
    }


}
