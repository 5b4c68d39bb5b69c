package app.featureflags;

import flags.FeatureFlag;

/** Flag to determine if the point alert feature should be enabled. */
public final class ShowPointAlertFlag implements FeatureFlag {
  private static final Object DEFAULT_VALUE = false;
  /**
   * Private constructor makes INSTANCE the only instance; the default value is boxed false.
   */
  public static final ShowPointAlertFlag INSTANCE = new ShowPointAlertFlag();

  private ShowPointAlertFlag() {}

  @Override
  public Object getDefaultValue() {
    return DEFAULT_VALUE;
  }

  @Override
  public String getKey() {
    return "ft_show_point_alert";
  }
}
