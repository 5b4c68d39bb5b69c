package app.datasource

/** The cross-sell's restaurants (crosssell.CrossSellDataSource). */
typealias CrossSellDataSource = crosssell.CrossSellDataSource
