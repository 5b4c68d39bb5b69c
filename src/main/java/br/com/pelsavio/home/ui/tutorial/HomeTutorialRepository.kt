package br.com.pelsavio.home.ui.tutorial

/** The tutorial's shown flag, under the name the home definitions use. */
typealias HomeTutorialRepository = preferences.TutorialSharedPreferences
