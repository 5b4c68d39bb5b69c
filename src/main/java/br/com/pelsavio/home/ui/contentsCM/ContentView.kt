package br.com.pelsavio.home.ui.contentsCM

import app.content.cms.BrateTroBaseModel

/** A CMS content page: its header and its content blocks. */
typealias ContentView = BrateTroBaseModel

/** How far a reader can get through the page: one step for each content block. */
fun ContentView.getMaxProgress(): Int = dynamicContent.size
