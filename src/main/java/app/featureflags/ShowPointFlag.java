/*
 * Declares one shared feature flag whose key is "ft_show_point" and whose default value is false;
 * the private constructor leaves INSTANCE as the only instance.
 */
package app.featureflags;

import flags.FeatureFlag;

public final class ShowPointFlag implements FeatureFlag {
  private static final Object DEFAULT_VALUE = false;
  public static final ShowPointFlag INSTANCE = new ShowPointFlag();

  private ShowPointFlag() {}

  @Override
  public Object getDefaultValue() {
    return DEFAULT_VALUE;
  }

  @Override
  public String getKey() {
    return "ft_show_point";
  }
}
