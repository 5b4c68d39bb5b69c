package usersettings

/** How the change-password flow ended. */
interface ChangePasswordUiState

object ChangePasswordSuccess : ChangePasswordUiState

object ChangePasswordError : ChangePasswordUiState
