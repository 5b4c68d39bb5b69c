package usecase

import android.content.res.Resources
import app.explore.model.MenuExploreListModel
import br.com.pelsavio.data.response.ResultWrapper

/**
 * Loads one explore page (foods or culture) and turns it into its cards and recommendations, with
 * the texts read from [Resources].
 */
interface ResourceUseCase {
    suspend fun execute(resources: Resources): ResultWrapper<MenuExploreListModel>
}
