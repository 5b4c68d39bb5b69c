package q9

/** The foods screens' shared session (session.FoodsSession). */
typealias FoodsSession = session.FoodsSession
