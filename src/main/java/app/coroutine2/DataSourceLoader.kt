package app.coroutine2

import app.data.source.DataSource

/** Loads from the [DataSource] that app.di5.DefinitionFactory hands it. */
class DataSourceLoader(val dataSource: DataSource)
