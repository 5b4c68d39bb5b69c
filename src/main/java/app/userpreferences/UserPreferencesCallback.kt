/*
 * Acts as a no-argument callback for the preferences activity, chosen by kind: kind 0 runs the
 * save flow, and any other kind inflates and returns the screen's view binding. Saving sets the
 * in-progress state synchronously, launches the update on the view model's dispatcher and posts
 * success when the update returns. An analytics event is logged without waiting for the save.
 */
package app.userpreferences

import br.com.pelsavio.account.databinding.ActivityUserPreferencesBinding
import br.com.pelsavio.account.ui.userpreferences.UserPreferencesActivity
import app.analytics.events.ShopEvent

class UserPreferencesCallback(
    val activity: UserPreferencesActivity,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val currentActivity = this.activity
        when (this.kind) {
            0 -> {
                val model = this.activity.viewModel
                // This is set before the launch, so the button shows loading before any background
                // work can post SaveSuccess.
                model.mutableValidation.setValue(AuthClient)
                model.launch(model.dispatcher) {
                    model.userPreferencesBusiness.updateUserPreferences(model.items, model.selections)
                    // postValue is used because this runs inside the coroutine on the view model's
                    // dispatcher. If updateUserPreferences throws, SaveSuccess is never posted.
                    model.mutableValidation.postValue(SaveSuccess)
                }
                val eventModel = this.activity.viewModel
                val event = ShopEvent(
                    "sa-mt-onboarding-1.2",
                    "matarazzo",
                    "user_navigation",
                    "onboarding",
                    "save_and_explore",
                    "onboarding"
                )
                // Reports how many preferences were selected
                event.setDetailing(eventModel.selections.size.toString());
                eventModel.analytics.logInteraction(event)
                return Unit
            }

            else -> {
                return ActivityUserPreferencesBinding.inflate(currentActivity.layoutInflater)
            }
        }
    }
}
