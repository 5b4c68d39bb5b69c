/*
 * MarkdownRule that carries a single int value fixed at construction.
 */
package app.wrap;

import app.markdown.MarkdownRule;

public final class IntHolder implements MarkdownRule {

  public final int value;

  public IntHolder(int value) {
    this.value = value;
  }
}
