/*
 * Equality depends only on the class, and the hash is built from the class object alone, so any
 * two instances match and collide as map keys.
 */
package app.identitykeys;

import java.util.Arrays;

/** Stateless API options; all instances are equal. */
public final class ClassKeyOne implements com.google.android.gms.common.api.b_2 {
  @Override
  public boolean equals(Object other) {
    return other instanceof ClassKeyOne;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {ClassKeyOne.class});
  }
}
