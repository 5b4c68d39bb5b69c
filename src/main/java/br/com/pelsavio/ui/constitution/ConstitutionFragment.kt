/*
 * Shows a community's constitution screen. Creating the fragment loads a Koin module, and
 * destroying it unloads that module. onViewCreated wires insets, scroll and refresh listeners,
 * back handling and an observer on the view model's liveData. loadConstitution reads communityId
 * from the safe args and launches LoadConstitutionCoroutine on the view model's dispatcher, and
 * ConstitutionState comes back through liveData into ConstitutionStateObserver. The binding is
 * non-null only between onCreateView and onDestroyView, so each binding!! use depends on running
 * inside that window.
 */
package br.com.pelsavio.ui.constitution

import androidx.navigation.NavArgsLazy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import backpress.addBackPressedCallback
import br.com.pelsavio.communities.databinding.FragmentConstitutionBinding
import com.bumptech.glide.c_2
import community.ProducerLambda
import app.config.LazyProviderI
import app.constitution.ConstitutionCallback
import app.constitution.ConstitutionFragmentArgs
import app.constitution.ConstitutionInsetsListener
import app.constitution.ConstitutionStateObserver
import app.constitution.LoadConstitutionCoroutine
import app.constitution.WebViewScrollListener
import androidx.core.view.ViewCompat
import org.koin.core.context.loadKoinModules as loadModule
import org.koin.core.context.unloadKoinModules
import observers.ObserverAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.LazyThreadSafetyMode

class ConstitutionFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** * ViewBinding */
    internal var binding: FragmentConstitutionBinding? = null

    /**
     * Generic type arguments are erased, so this cast cannot fail by itself. A value of another
     * type would only fail where it is read as a NavController.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lazyAdapter = lazy(ConstitutionCallback(this, 0)) as Lazy<NavController>

    /** * ViewModel - lazy with custom factory */
    private val viewModel: ConstitutionViewModel by viewModel(
        null,
        ProducerLambda(this, 3)
    )

    /** * Safe args */
    private val navArgs: ConstitutionFragmentArgs by NavArgsLazy(ConstitutionFragmentArgs::class, ProducerLambda(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Koin viewModel delegate resolves lazily on first access, so this module is in place
        // before onViewCreated first touches viewModel.
        loadModule(LazyProviderI.instance)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; container is still passed so layout params resolve.
        binding = FragmentConstitutionBinding.inflate(inflater, container, false)
        
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the reference to the destroyed view hierarchy while the fragment may stay
        // alive on the back stack.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // The same instance loaded in onCreate is unloaded here, pairing the two ends of the
        // fragment's lifetime.
        unloadKoinModules(LazyProviderI.instance)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       // Cor 2131099739 aplicada pelo helper do Glide
       c_2.b(2131099739, this, true)

       ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, ConstitutionInsetsListener(this))
       
       // Configurar SwipeRefreshLayout
       val swipeLayout = binding!!.swipeRefreshLayout
       
       val scrollListener = WebViewScrollListener(binding!!)
       // The listener gets the whole binding and is called for any scroll change in the swipe
       // layout's view tree.
       swipeLayout.viewTreeObserver.addOnScrollChangedListener(scrollListener)
       
       // Configuração do comportamento do SwipeRefresh
       swipeLayout.setOnRefreshListener(ConstitutionInsetsListener(this))
       
       // Handle back press
       requireActivity().onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner, ConstitutionStateObserver(this, 0))

       binding!!.toolbar.setOnBackClickListener { ConstitutionCallback(this, 1)() }

       // The load starts before observe is registered. LiveData hands the latest value to a newly
       // active observer, so a state set in between is not lost.
       loadConstitution()

       // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
       // stacking observers when the view is recreated.
       viewModel.liveData.observe(
           viewLifecycleOwner,
           ObserverAdapter(20, ConstitutionStateObserver(this, 1))
       )
   }
   fun loadConstitution() {
        // The args are parsed lazily by NavArgsLazy on first access from the bundle that
        // ProducerLambda(this, 2) supplies.
        val communityId  = navArgs.communityId 
        viewModel.launch(viewModel.dispatcher, LoadConstitutionCoroutine(viewModel, communityId, null))
    }
}
