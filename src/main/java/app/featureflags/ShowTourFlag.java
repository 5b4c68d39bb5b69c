/*
 * Declares one shared feature flag whose key is "ft_show_tour" and whose default value is false;
 * the private constructor leaves INSTANCE as the only instance.
 */
package app.featureflags;

import flags.FeatureFlag;

public final class ShowTourFlag implements FeatureFlag {
  private static final Object DEFAULT_VALUE = false;
  public static final ShowTourFlag INSTANCE = new ShowTourFlag();

  private ShowTourFlag() {}

  @Override
  public Object getDefaultValue() {
    return DEFAULT_VALUE;
  }

  @Override
  public String getKey() {
    return "ft_show_tour";
  }
}
