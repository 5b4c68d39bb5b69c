/*
 * Holds the analytics and tutorial preferences that HomeTutorialActivity calls directly; it adds
 * no logic.
 */
package br.com.pelsavio.home.ui.tutorial

import analytics.Analytics
import br.com.pelsavio.core.ui.BaseViewModel
import preferences.TutorialSharedPreferences

class HomeTutorialViewModel(
    val analytics: Analytics,
    val tutorialSharedPreferences: TutorialSharedPreferences
) : BaseViewModel()
