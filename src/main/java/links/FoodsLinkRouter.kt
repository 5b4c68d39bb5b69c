package links

/** The foods feature's links (foodslink.FoodsLinkRouter). */
typealias FoodsLinkRouter = foodslink.FoodsLinkRouter
