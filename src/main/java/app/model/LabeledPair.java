/*
 * Abstract pair of two final strings with getters, where each subclass decides how describe
 * renders them.
 */
package app.model;

public abstract class LabeledPair {

  public final String first;
  public final String second;

  public LabeledPair(String qrCodeId, String message) {
    this.first = qrCodeId;
    this.second = message;
  }

  public String getSecond() {
    return second;
  }

  public String getFirst() {
    return first;
  }

  public abstract String describe();
}
