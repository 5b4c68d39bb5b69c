package app.data.source

/** A source of data that a [app.coroutine2.DataSourceLoader] loads from (app.di5.DefinitionFactory resolves it). */
interface DataSource
