/*
 * Immutable pair linking a resource class to its k_2 encoder, with no further behavior.
 */
package loader;

import Fb.k_2;

public final class ResourceEncoderEntry
{
    public final Class resourceClass;
    public final k_2 encoder;

    public ResourceEncoderEntry(Class resourceClass, k_2 encoder)
    {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}
