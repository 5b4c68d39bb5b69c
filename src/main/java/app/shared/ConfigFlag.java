/*
 * getValue first asks W0_2 for a known Boolean under the flag name. Only when that result is null
 * does it read the raw string through the content resolver and test it against two patterns. The
 * outcome, which may be null, is passed to W0_2.d together with the token read under the class
 * lock. The method returns a boxed Boolean typed as Object.
 */
package app.shared;

import android.content.ContentResolver;
import android.net.Uri;

import com.google.android.gms.internal.clearcut.W0_2;

import java.util.HashMap;

/*
 * A boolean flag read through the content resolver, cached, with a default value.
 */
public final class ConfigFlag {
  public final String mName;
  public final boolean defaultValue;

  /**
   * A flag built without a stated default reads as false when nothing else supplies a value.
   */
  public ConfigFlag(String flagName) {
    this.mName = flagName;
    this.defaultValue = false;
  }

  public ConfigFlag(final boolean defaultValue, final String flagName) {
    this.defaultValue = defaultValue;
    this.mName = flagName;
  }

  public final Object getValue() {
    ContentResolver contentResolver = com.google.android.gms.internal.clearcut.c_2.h.getContentResolver();
    Uri uri = W0_2.a;
    Object cacheToken;
    synchronized (W0_2.class) {
      W0_2.c(contentResolver);
      cacheToken = W0_2.k;
    }
    HashMap cache = W0_2.g;
    boolean value = defaultValue;
    Boolean boxedDefault = value;
    String name = mName;
    Boolean cached = (Boolean) W0_2.a(cache, name, boxedDefault);
    if (cached != null) {
      value = cached;
    } else {
      String raw = W0_2.b(contentResolver, name);
      // Null, empty or unmatched text leaves defaultValue in place and passes null on to W0_2.d.
      if (raw != null && !raw.equals("")) {
        if (W0_2.c.matcher(raw).matches()) {
          cached = Boolean.TRUE;
          value = true;
        } else if (W0_2.d.matcher(raw).matches()) {
          cached = Boolean.FALSE;
          value = false;
        }
      }
      W0_2.d(cacheToken, cache, name, cached);
    }
    return value;
  }
}
