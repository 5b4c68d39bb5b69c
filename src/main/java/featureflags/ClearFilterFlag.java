/*
 * Feature flag with key "ft_clear_filter" that defaults to false, exposed as one shared INSTANCE.
 */
package featureflags;

import flags.FeatureFlag;

public final class ClearFilterFlag implements FeatureFlag {
    public static final ClearFilterFlag INSTANCE = new ClearFilterFlag();

    @Override
    public final Object getDefaultValue() {
        return Boolean.FALSE;
    }

    @Override
    public final String getKey() {
        return "ft_clear_filter";
    }
}
