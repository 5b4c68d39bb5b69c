package app.foods

/** What the foods screens share (session.FoodsSession). */
typealias FoodsSession = session.FoodsSession
