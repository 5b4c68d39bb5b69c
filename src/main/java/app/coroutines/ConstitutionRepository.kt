package app.coroutines

import app.constitution.ConstitutionModel
import br.com.pelsavio.data.response.ResultWrapper

/** Where the constitution screen loads a community's constitution from. */
interface ConstitutionRepository {
    suspend fun fetchDetail(id: Int): ResultWrapper<ConstitutionModel>
}
