package app.iconbutton;

/**
 * The kind of an icon button: Normal shows one icon, Selectable switches between two with its
 * selection.
 */
public abstract sealed class IconButtonState permits Normal, Selectable {
}
