/*
 * Supplies an aspect ratio as a string, the type that VerticalCard2.getAspectRatio returns.
 */
package app.ui.cards;

public interface AspectRatioProvider {
    String getAspectRatio();
}
