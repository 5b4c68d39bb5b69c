package app.slider;

/**
 * Single shared instance of SliderBase behaviour, adding no members of its own.
 */
public final class SliderDefaults extends SliderBase {
    public static final SliderDefaults instance = new SliderDefaults();
}
