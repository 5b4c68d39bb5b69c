package br.com.pelsavio.ui.guidesAndHosts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.utils.executor.h_2
import androidx.fragment.app.Fragment
import androidx.media3.session.s_2
import backpress.addBackPressedCallback
import br.com.pelsavio.communities.databinding.FragmentGuidesAndHostsBinding
import app.community6.CommunityScreenFactory
import community.ProducerLambda
import app.config.LazyProviderJ
import app.di6.ModuleActionHandler
import app.codec.CoroutineLauncher
import guides2.GuidesAndHostsCallback
import guides.GuidesAndHostsPagingCoroutine
import guides2.GuidesAndHostsThunk
import guidesadapter.GuidesAndHostsAdapter
import insets.WindowInsetsHandler
import k0.V_2
import modules.loadModule
import modules.unloadModule
import observers.ObserverAdapter
import viewmodel.ViewModelInitializer
import kotlin.LazyThreadSafetyMode

/**
 * Lists guides and hosts. The module is loaded in onCreate and unloaded in onDestroyView.
 */
class GuidesAndHostFragment : Fragment() {

    companion object {
        const val ZERO_INDEX = 0
    }

    /** * ViewBinding */
    private var binding: FragmentGuidesAndHostsBinding? = null
    private val lazyAdapter = lazy(CommunityScreenFactory(1))
    private val lazyHelper = lazy(GuidesAndHostsThunk(this, 1))
    val viewModel: GuidesAndHostsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, null, ProducerLambda(this, 4), null, null, 24)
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
        V_2.u(binding!!.root, WindowInsetsHandler(7, this))
        // Configurar SwipeRefreshLayout
        binding!!.swipeRefreshLayout.setOnRefreshListener(s_2(9, binding!!.swipeRefreshLayout, this))

        // The paging coroutine is launched once for every view creation.
        CoroutineLauncher.launch(h_2.b(this), null, null, GuidesAndHostsPagingCoroutine(this, null), 3)
        // Bound to viewLifecycleOwner, so observers from earlier views do not pile up.
        viewModel.mutableLiveData.observe(
          viewLifecycleOwner,
          ObserverAdapter(21, GuidesAndHostsCallback(this, 2))
        )

        // Handle back pressed
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(this, GuidesAndHostsCallback(this, 3))

        binding!!.toolbar.v(GuidesAndHostsThunk(this, 0))

        // lazyAdapter is a fragment property, so a recreated view reuses the same adapter
        // instance. The cast throws ClassCastException if the factory yields any other type.
        val recyclerAdapter = lazyAdapter.value as GuidesAndHostsAdapter
        binding!!.rvGuidesAndHosts.setAdapter(recyclerAdapter)
        // With a null item animator, item updates such as follow changes redraw without change
        // animations.
        binding!!.rvGuidesAndHosts.setItemAnimator(null)
        recyclerAdapter.y(GuidesAndHostsCallback(this, 1))

        // This is the same instance as recyclerAdapter, because lazy caches its first value.
        val adapter = lazyAdapter.value as GuidesAndHostsAdapter

        adapter.setOnClickViewItemDetails(ModuleActionHandler(7))
        adapter.setOnClickFollowOrUnfollow(GuidesAndHostsCallback(this, 0))

    }
    override fun onDestroyView() {
        super.onDestroyView()
        unloadModule(LazyProviderJ.instance)
        binding = null // Limpar referência quando a view é destruída
    }


}
