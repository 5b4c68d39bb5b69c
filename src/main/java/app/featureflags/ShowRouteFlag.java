package app.featureflags;

import flags.FeatureFlag;

/** Flag to determine if the route feature should be enabled. */
public final class ShowRouteFlag implements FeatureFlag {
  /**
   * Boxed false, so the route feature starts disabled; INSTANCE is the only instance.
   */
  private static final Object DEFAULT_VALUE = false;
  public static final ShowRouteFlag INSTANCE = new ShowRouteFlag();

  private ShowRouteFlag() {}

  @Override
  public Object getDefaultValue() {
    return DEFAULT_VALUE;
  }

  @Override
  public String getKey() {
    return "ft_show_route";
  }
}
