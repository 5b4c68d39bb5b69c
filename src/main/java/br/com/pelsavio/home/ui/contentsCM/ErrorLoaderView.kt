package br.com.pelsavio.home.ui.contentsCM

/**
 * The CMS content page's error and loading views. BrateTroActivity keeps a lazy lookup of it and
 * does not read it yet.
 */
class ErrorLoaderView
