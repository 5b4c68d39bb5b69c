package br.com.pelsavio.home.ui

/**
 * The home screen's remote-config values. HomeActivity keeps a lazy lookup of it and reads none of
 * its values yet.
 */
class HomeRemoteConfig
