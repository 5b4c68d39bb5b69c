package app.ui.cards;

import br.com.pelsavio.components.card.DisplayCardAspectRatio;

import app.analytics2.KoinModuleLambda;
import app.startup.StartupInitializer;

/**
 * Shared preset display cards built once in the static block. Each lookup returns the same
 * instance.
 */
public abstract class DisplayCardStyles {

    public static final Inside insideOneByOne;

    public static final Inside insideThreeByFour;

    public static final Inside insideSixteenByNine;

    public static final OutsideCardModel outsideOneByOne;

    public static final OutsideCardModel outsideThreeByFour;

    public static final OutsideCardModel outsideSixteenByNine;

    static {
        // Each ratio value is reused by the inside and outside preset of the same shape.
        DisplayCardAspectRatio displayCardAspectRatio = DisplayCardAspectRatio.ONE_BY_ONE;
        insideOneByOne = new Inside(displayCardAspectRatio, "", new DisplayCardChips(), new DisplayCardIconButton(new KoinModuleLambda(16)), "Brand/Category", "Title", "Description", new DisplayCardButton("Button", new StartupInitializer(3)));
        DisplayCardAspectRatio displayCardAspectRatio2 = DisplayCardAspectRatio.THREE_BY_FOUR;
        insideThreeByFour = new Inside(displayCardAspectRatio2, "", new DisplayCardChips(), new DisplayCardIconButton(new KoinModuleLambda(18)), "Brand/Category", "Title", "Description", new DisplayCardButton("Button", new StartupInitializer(4)));
        DisplayCardAspectRatio displayCardAspectRatio3 = DisplayCardAspectRatio.SIXTEEN_BY_NINE;
        // The 16:9 inside preset has no chips, unlike the other two inside presets.
        insideSixteenByNine = new Inside(displayCardAspectRatio3, "", null, new DisplayCardIconButton(new KoinModuleLambda(19)), "Brand/Category", "Title", "Description", new DisplayCardButton("Button", new StartupInitializer(5)));
        outsideOneByOne = new OutsideCardModel(displayCardAspectRatio, new DisplayCardChips(), new DisplayCardIconButton(new KoinModuleLambda(20)), new DisplayCardButton("Button", new StartupInitializer(6)));
        outsideThreeByFour = new OutsideCardModel(displayCardAspectRatio2, new DisplayCardChips(), new DisplayCardIconButton(new KoinModuleLambda(21)), new DisplayCardButton("Button", new StartupInitializer(7)));
        // The 16:9 outside preset also has no chips.
        outsideSixteenByNine = new OutsideCardModel(displayCardAspectRatio3, null, new DisplayCardIconButton(new KoinModuleLambda(17)), new DisplayCardButton("Button", new StartupInitializer(2)));
    }

    /**
     * The tens digit picks inside (0) or outside (1). The units digit picks the ratio: 0 is 1:1, 1
     * is 3:4, 2 is 16:9. Example: 11 gives outside 3:4. Any other code throws.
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
                throw new IllegalArgumentException("DisplayCardType is limited to Inside or Outside");
        }
    }
}
