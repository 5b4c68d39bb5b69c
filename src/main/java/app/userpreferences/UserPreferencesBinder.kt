/*
 * Dispatches on kind to serve as one of three callbacks for the preferences screen. Kind 0 renders
 * UserPreferencesState updates on the activity, kind 1 renders SaveUserPreferencesState updates on
 * the save button, and any other kind toggles a tapped item in the view model's selections. A
 * success state builds one FilterChips view per item inside the container, wires each chip back to
 * a kind-2 binder on the view model, and hands the chip ids to the ChipGroupFlow. Toggling
 * publishes a SaveButtonState, the same type the kind-1 path applies to the button's enabled flag.
 */
package app.userpreferences

import android.view.View
import android.view.ViewGroup

import br.com.pelsavio.account.databinding.ActivityUserPreferencesBinding
import preferences.model.UserPreferencesItemModel
import br.com.pelsavio.account.ui.userpreferences.UserPreferencesActivity
import br.com.pelsavio.account.ui.userpreferences.UserPreferencesViewModel
import br.com.pelsavio.account.ui.userpreferences.customviews.ChipGroupFlow
import br.com.pelsavio.components.chips.FilterChips
import br.com.pelsavio.components.common.ThemeColor
import app.ui.community.CommunityActionFunction
import app.ui.ViewUtils

/**
 * The receiver must match kind: a UserPreferencesActivity for 0 and 1, and a
 * UserPreferencesViewModel otherwise. A mismatch fails with ClassCastException at the casts below.
 */
class UserPreferencesBinder(val kind: Int, val receiver: Any) : Function1<Any?, Unit> {
    override fun invoke(o: Any?): Unit {
        when (this.kind) {
            0 -> {
                val state = o as UserPreferencesState
                val receiver = this.receiver as UserPreferencesActivity
                when (state) {
                    is CommunityBannerState -> {
                        // An empty preference list and a load failure both leave the screen
                        // through the same deeplink navigation.
                        receiver.navigateToDeeplink()
                    }

                    is ErrorState -> {
                        receiver.navigateToDeeplink()
                    }

                    is LoadingState -> {
                        // Only the success branch hides the spinner again.
                        ViewUtils.setVisible(receiver.binding.userPreferencesLoading, true)
                    }

                    is SuccessState -> {
                        val preferences = state.userPreferences
                        val binding: ActivityUserPreferencesBinding = receiver.binding
                        ViewUtils.setVisible(receiver.binding.userPreferencesLoading, false)
                        val chipGroup: ChipGroupFlow = binding.userPreferencesChipGroup
                        val container: ViewGroup = binding.userPreferencesChipContainer
                        // Each chip toggles its preference in the view model
                        val onChipClick =
                            UserPreferencesBinder(2, receiver.viewModel);
                        val refs = ArrayList<View>()
                        var i = 0;
                        for (entry in preferences) {
                            val next = i + 1;
                            val item = entry as UserPreferencesItemModel
                            val chips =
                                FilterChips(chipGroup.getContext())
                            chips.themeColor = ThemeColor.DARK
                            // The flow finds its chips through the ids passed to setReferencedIds,
                            // so each chip needs its own generated id.
                            chips.setId(View.generateViewId())
                            chips.text = item.name
                            // Every chip shares the same toggling binder and is given the whole
                            // preference list, not just its own item.
                            chips.setOnClickListener(
                                CommunityActionFunction(
                                    0,
                                    preferences,
                                    onChipClick
                                ) as (String, Boolean) -> Unit
                            )
                            container.addView(chips)
                            refs.add(chips)
                            i = next
                        }
                        // Ids are copied in insertion order, so ids[k] belongs to the chip of the
                        // k-th item; for example, three items give three ids in list order.
                        val chipViews = refs.toTypedArray()
                        val ids = IntArray(chipViews.size);
                        i = 0;
                        for (chipView in chipViews) {
                            val view = chipView;
                            val index = i;
                            i++;
                            ids.set(index, view.getId());
                        }
                        // The ids are handed over only after every chip has been added to the
                        // container, so each referenced view already exists.
                        chipGroup.setReferencedIds(ids)
                    }
                }
                return Unit
            }

            1 -> {
                val saveState = o as SaveUserPreferencesState;
                val receiver2: Any = this.receiver;
                val ce: UserPreferencesActivity = receiver2 as UserPreferencesActivity
                when (saveState) {
                    is AuthClient -> {
                        // AuthClient is the value the save callback sets before it launches the
                        // update, so the button shows loading while the save runs.
                        ce.binding.userPreferencesSaveButton.loading = true
                    }

                    is SaveSuccess -> {
                        // The loading flag is not cleared here; the screen navigates away instead.
                        ce.navigateToDeeplink()
                    }

                    is SaveButtonState -> {
                        ce.binding.userPreferencesSaveButton.setEnabled(saveState.enabled)
                    }
                }
                return Unit
            }

            else -> {
                val item = o as UserPreferencesItemModel
                val receiver3 = this.receiver as UserPreferencesViewModel
                val j = receiver3.selections
                // A second tap on the same item removes it again, so membership relies on
                // UserPreferencesItemModel equality.
                if (j.contains(item)) {
                    j.remove(item)
                } else {
                    j.add(item)
                }
                // setValue has to run on the main thread, which holds for chip clicks. The button
                // is enabled only while at least one item is selected: select one item and then
                // deselect it, and the result is SaveButtonState(false).
                receiver3.mutableValidation.setValue(
                    SaveButtonState(
                        !j.isEmpty()
                    )
                )
                return
            }
        }
    }
}
