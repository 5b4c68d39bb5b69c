/*
 * Immutable pair of a model class and its Fb.a_2 factory, with no behavior.
 */
package loader;

public final class ModelLoaderEntry
{
    public final Class modelClass;
    public final Fb.a_2 factory;

    public ModelLoaderEntry(Class modelClass, Fb.a_2 factory)
    {
        this.modelClass = modelClass;
        this.factory = factory;
    }
}
