package accountdeletion

import app.api.ApiHolder
import userdata.UserDataBusiness

/** The account's personal details and deletion, through the held user service. */
fun AccountDeletionService(repository: ApiHolder): UserDataBusiness = UserDataBusiness(repository.api)
