package userdata

import api.UserService
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import stubs.backend.BackendRule

class UserDataBusinessTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Lazy, so the API is built only after the rule has started the server.
     */
    private val business by lazy { UserDataBusiness(backend.api(UserService::class.java)) }

    @Test
    fun savedDetailsComeBackOnTheNextLoad() = runBlocking {
        val loaded = (business.getUserData() as ResultWrapper.Success).value
        assertEquals("20/05/1990", loaded.dateOfBirth)
        val edited = loaded.copy(surname = "Lima", dateOfBirth = "01/02/1991", phoneNumber = "912345678")
        assertTrue(business.saveUserData(edited) is ResultWrapper.Success)
        // Comparing the whole reloaded record with the edit checks that each changed field
        // round-trips.
        assertEquals(edited, (business.getUserData() as ResultWrapper.Success).value)
    }

    @Test
    fun deletedAccountIsGone() = runBlocking {
        assertTrue(business.deleteAccount() is ResultWrapper.Success)
        assertTrue((business.getUserData() as ResultWrapper.Error).failure is Failure.NotFound)
    }
}
