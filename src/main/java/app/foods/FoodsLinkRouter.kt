package app.foods

/** The foods feature's links (foodslink.FoodsLinkRouter). */
typealias FoodsLinkRouter = foodslink.FoodsLinkRouter
