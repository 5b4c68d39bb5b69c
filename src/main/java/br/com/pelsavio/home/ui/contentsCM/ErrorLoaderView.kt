package br.com.pelsavio.home.ui.contentsCM

/**
 * What the CMS content page keeps in its lazy loaderLazy: the app's link router, which turns a
 * content's call-to-action link into the screen it opens.
 */
typealias ErrorLoaderView = deeplink.AppLinkRouter
