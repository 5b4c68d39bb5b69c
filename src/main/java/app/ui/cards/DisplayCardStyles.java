/*
 * Builds six sample display cards once, at class load, and returns one for each integer type code.
 * Inside cards carry an empty string, a category, a title and a description. Outside cards carry
 * only the aspect ratio, chips, icon button and button. Every callback returns Unit and does
 * nothing else.
 */
package app.ui.cards;

import br.com.pelsavio.components.card.DisplayCardAspectRatio;

import br.com.pelsavio.components.R;

import kotlin.Unit;

public abstract class DisplayCardStyles {

    public static final Inside insideOneByOne;

    public static final Inside insideThreeByFour;

    public static final Inside insideSixteenByNine;

    public static final OutsideCardModel outsideOneByOne;

    public static final OutsideCardModel outsideThreeByFour;

    public static final OutsideCardModel outsideSixteenByNine;

    static {
        DisplayCardAspectRatio displayCardAspectRatio = DisplayCardAspectRatio.ONE_BY_ONE;
        // Each sample gets its own chips, icon button and button objects; only the aspect ratio
        // enum is shared between an inside card and its outside twin.
        insideOneByOne = new Inside(displayCardAspectRatio, "", new DisplayCardChips("Label", null), new DisplayCardIconButton(R.drawable.ic_heart, R.drawable.ic_heart_filled, "Favorite", false, selected -> Unit.INSTANCE), "Brand/Category", "Title", "Description", new DisplayCardButton("Button", () -> Unit.INSTANCE));
        DisplayCardAspectRatio displayCardAspectRatio2 = DisplayCardAspectRatio.THREE_BY_FOUR;
        insideThreeByFour = new Inside(displayCardAspectRatio2, "", new DisplayCardChips("Label", null), new DisplayCardIconButton(R.drawable.ic_heart, R.drawable.ic_heart_filled, "Favorite", false, selected -> Unit.INSTANCE), "Brand/Category", "Title", "Description", new DisplayCardButton("Button", () -> Unit.INSTANCE));
        DisplayCardAspectRatio displayCardAspectRatio3 = DisplayCardAspectRatio.SIXTEEN_BY_NINE;
        // The sixteen-by-nine samples pass null chips, unlike the other ratios.
        insideSixteenByNine = new Inside(displayCardAspectRatio3, "", null, new DisplayCardIconButton(R.drawable.ic_heart, R.drawable.ic_heart_filled, "Favorite", false, selected -> Unit.INSTANCE), "Brand/Category", "Title", "Description", new DisplayCardButton("Button", () -> Unit.INSTANCE));
        outsideOneByOne = new OutsideCardModel(displayCardAspectRatio, new DisplayCardChips("Label", null), new DisplayCardIconButton(R.drawable.ic_heart, R.drawable.ic_heart_filled, "Favorite", false, selected -> Unit.INSTANCE), new DisplayCardButton("Button", () -> Unit.INSTANCE));
        outsideThreeByFour = new OutsideCardModel(displayCardAspectRatio2, new DisplayCardChips("Label", null), new DisplayCardIconButton(R.drawable.ic_heart, R.drawable.ic_heart_filled, "Favorite", false, selected -> Unit.INSTANCE), new DisplayCardButton("Button", () -> Unit.INSTANCE));
        outsideSixteenByNine = new OutsideCardModel(displayCardAspectRatio3, null, new DisplayCardIconButton(R.drawable.ic_heart, R.drawable.ic_heart_filled, "Favorite", false, selected -> Unit.INSTANCE), new DisplayCardButton("Button", () -> Unit.INSTANCE));
    }

    /**
     * Codes 0 to 2 pick inside cards and 10 to 12 outside ones, and the units digit gives the
     * ratio: 0 one-by-one, 1 three-by-four, 2 sixteen-by-nine. Example: 11 returns
     * outsideThreeByFour. The same shared instance comes back on every call.
     */
    public static DisplayCardStyle getDisplayCardStyle(int i) {
        switch (i) {
            case 0:
                return insideOneByOne;
            case 1:
                return insideThreeByFour;
            case 2:
                return insideSixteenByNine;
            case 10:
                return outsideOneByOne;
            case 11:
                return outsideThreeByFour;
            case 12:
                return outsideSixteenByNine;
            default:
                // Any other code, such as 3 or 13, throws IllegalArgumentException.
                throw new IllegalArgumentException("DisplayCardType is limited to Inside or Outside");
        }
    }
}
