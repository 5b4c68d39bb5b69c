package br.com.pelsavio.home.ui.fragments.menuexplore.fragments

import android.content.res.Resources
import br.com.pelsavio.data.response.ResultWrapper
import exploremenu.EmptyState
import exploremenu.ExploreErrorState
import exploremenu.LoadedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.BusinessRepository

/**
 * Loads the explore page into [viewModel]: its cards and recommendations, then the state that
 * says whether there was anything to show or the page could not be loaded.
 */
internal suspend fun BusinessRepository.loadMenu(viewModel: BaseMenuExploreViewModel, resources: Resources) {
    val result = execute(resources)
    withContext(Dispatchers.Main) {
        when (result) {
            is ResultWrapper.Success -> {
                viewModel.cards.clear()
                viewModel.cards.addAll(result.value.cardList)
                viewModel.youMightLoveItems.clear()
                viewModel.youMightLoveItems.addAll(result.value.recommendationList)
                viewModel.mutableState.value =
                    if (viewModel.cards.isEmpty() && viewModel.youMightLoveItems.isEmpty()) EmptyState else LoadedState
            }
            is ResultWrapper.Error -> viewModel.mutableState.value = ExploreErrorState
        }
    }
}
