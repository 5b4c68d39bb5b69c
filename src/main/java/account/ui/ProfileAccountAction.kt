/*
 * Runs one of the profile account screen's actions when invoked, with caseIndex choosing among ten
 * numbered cases and a fallback for any other index. Each case works on the fragment it was given,
 * through its view model, launchers, fragment managers and preferences store. Several cases call
 * requireContext or requireActivity, so the fragment must still be attached when the action runs.
 * Every case returns Unit except case 9, which returns a newly inflated view binding.
 */
package account.ui

import br.com.pelsavio.account.R
import br.com.pelsavio.account.databinding.ProfileAccountFragmentBinding
import br.com.pelsavio.account.ui.account.ProfileAccountFragment
import br.com.pelsavio.account.ui.personaldetails.PersonalDetailsActivity
import br.com.pelsavio.account.ui.usersettings.UserSettingsActivity
import br.com.pelsavio.account.ui.webview.AccountWebViewActivity
import br.com.pelsavio.parking.ui.checkout.ParkingPayTicketBottomSheet
import br.com.pelsavio.parking.ui.ticket.ParkingTicketBottomSheet

class ProfileAccountAction(
    private val fragment: ProfileAccountFragment,
    private val caseIndex: Int,
): Function0<Any?>  {
    override fun invoke(): Any? {
        when(caseIndex) {
            0 -> {
                val v = ProfileAccountFragment.A
                // Uses the pending ticket when there is one, otherwise the current ticket; if both
                // are null, no sheet is shown.
                val info = fragment.viewModel.pendingTicketInfo

                    ?: fragment.viewModel.ticketInfo

                if (info != null) {
                    ParkingPayTicketBottomSheet.newInstance(info)
                        .show(fragment.childFragmentManager, "98xGBWSfJKLEdu@")
                }
            }
            1 -> {
                val v = ProfileAccountFragment.A
                fragment.viewModel.trackNavigation("sign_out", "account")
                // The navigation event is tracked first, so it is recorded before logout runs.
                fragment.viewModel.logout()
            }
            2 -> {
                val v = ProfileAccountFragment.A
                val info = fragment.viewModel.pendingTicketInfo

                    ?: fragment.viewModel.ticketInfo

                if (info != null) {
                    // Unlike case 0, this sheet goes on the parent fragment manager, not the
                    // fragment's child manager.
                    ParkingTicketBottomSheet.newInstance(info)
                        .show(fragment.parentFragmentManager, "a23@1ax_0")
                }
            }
            3 -> {
                val v = ProfileAccountFragment.A
                fragment.photoPickerLauncher.launch(Unit, null)
            }
            4 -> {
                val v = ProfileAccountFragment.A
                // Turns the parking timer flag off; the fallback case turns it back on.
                fragment.viewModel.setParkingTimerActive(false)
            }
            5 -> {
                val v = ProfileAccountFragment.A
                // Navigate to personal details
                fragment.viewModel.trackNavigation("personal_details", "about_you")
                // Personal details and user settings (case 6) are started through a launcher
                // rather than startActivity, so their results come back through that launcher's
                // callback.
                val intent = PersonalDetailsActivity.newIntent(fragment.requireContext())
                fragment.cameraLauncher.launch(intent)
            }
            6 -> {
                val v = ProfileAccountFragment.A
                // Navigate to user settings
                fragment.viewModel.trackNavigation("preferences", "about_you")
                val intent = UserSettingsActivity.newIntent(fragment.requireContext())
                fragment.cameraLauncher.launch(intent)
            }
            7 -> {
                val v = ProfileAccountFragment.A
                // Open Terms and Conditions webview
                fragment.viewModel.trackNavigation("terms_conditions", "more")
                // The page path is built from the stored language code, so a stored code of "pt"
                // puts /pt/ in the path; the privacy page in case 8 follows the same pattern.
                val intent = AccountWebViewActivity.newIntent(
                    fragment.requireContext(),
                    R.string.feat_account_page_terms_and_conditions,
                    "https://cdn.docs-host.example/public-documents/" +
                            "${fragment.userPreferencesStore.languageManager.getStoredLanguage()}" +
                            "/terms-and-conditions.html"
                )
                // Started without a result callback, unlike cases 5 and 6.
                fragment.startActivity(intent)
            }
            8 -> {
                val v = ProfileAccountFragment.A
                // Open Privacy Policy webview
                fragment.viewModel.trackNavigation("privacy_policy", "more")
                val intent = AccountWebViewActivity.newIntent(
                    fragment.requireContext(),
                    R.string.feat_account_page_privacy_policy,
                    "https://cdn.docs-host.example/public-documents/" +
                            "${fragment.userPreferencesStore.languageManager.getStoredLanguage()}" +
                            "/privacy-policy.html"
                )
                fragment.startActivity(intent)
            }
            9 -> {
                val v = ProfileAccountFragment.A
                // The binding is inflated without a parent view, so the caller must attach its
                // root itself.
                return ProfileAccountFragmentBinding.inflate(fragment.layoutInflater)
            }
            else -> {
                val v = ProfileAccountFragment.A
                // Any index other than 0 to 9 ends up here; the timer flag is set before the bag
                // opens.
                fragment.viewModel.setParkingTimerActive(true)
                fragment.bagLauncher.value.openUniversalBag(fragment.requireActivity())
            }
        }
        return Unit
    }
}
