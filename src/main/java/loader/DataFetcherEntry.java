/*
 * Immutable record pairing a model class and a data class with a j_2 instance, with no behavior
 * beyond holding them.
 */
package loader;

import Fb.j_2;

public final class DataFetcherEntry
{
    public final Class modelClass;
    public final Class dataClass;
    public final j_2 fetcherFactory;

    public DataFetcherEntry(Class modelClass, Class dataClass, j_2 fetcherFactory)
    {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.fetcherFactory = fetcherFactory;
    }
}
