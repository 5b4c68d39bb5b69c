/*
 * Builds ten sample vertical cards once at class load, two aspect ratios for each of five kinds,
 * and returns one by integer code. The tens digit of the code picks the kind, and the units digit
 * picks the ratio. Event dates use the clock reading taken at class load. The spaces buttons run
 * callbacks that only return Unit.
 */
package app.ui.cards;

import br.com.pelsavio.components.card.CCICommunitiesAndGuidesCardAspectRatio;
import br.com.pelsavio.components.card.CCIContentCardAspectRatio;
import br.com.pelsavio.components.card.EventCardAspectRatio;
import br.com.pelsavio.components.card.ProductCardAspectRatio;
import br.com.pelsavio.components.card.SpacesCardAspectRatio;

import kotlin.Unit;

public abstract class VerticalCardStyles {

    /**
     * Each sample is one shared static instance, so every caller gets the same object.
     */
    public static final ProductCard productOneByOne = new ProductCard(ProductCardAspectRatio.ONE_BY_ONE, new VerticalCardPrice());

    public static final ProductCard productThreeByFour = new ProductCard(ProductCardAspectRatio.THREE_BY_FOUR, new VerticalCardPrice());

    /**
     * The date argument is fixed when the class initializes, not when the card is fetched.
     */
    public static final EventCard2 eventOneByOne = new EventCard2(EventCardAspectRatio.ONE_BY_ONE, new VerticalCardDate(System.currentTimeMillis(), null));

    public static final EventCard2 eventSixteenByNine = new EventCard2(EventCardAspectRatio.SIXTEEN_BY_NINE, new VerticalCardDate(System.currentTimeMillis(), null));

    /**
     * The label is fixed, and the callback returns Unit without doing anything else.
     */
    public static final SpacesCard spacesOneByOne = new SpacesCard(SpacesCardAspectRatio.ONE_BY_ONE, new VerticalCardButton("Book now", () -> Unit.INSTANCE));

    public static final SpacesCard spacesSixteenByNine = new SpacesCard(SpacesCardAspectRatio.SIXTEEN_BY_NINE, new VerticalCardButton("Book now", () -> Unit.INSTANCE));

    public static final ContentCard cciContentOneByOne = new ContentCard(CCIContentCardAspectRatio.ONE_BY_ONE);

    public static final ContentCard cciContentSixteenByNine = new ContentCard(CCIContentCardAspectRatio.SIXTEEN_BY_NINE);

    public static final CommunitiesAndGuidesCard ccCommunitiesOneByOne = new CommunitiesAndGuidesCard(CCICommunitiesAndGuidesCardAspectRatio.ONE_BY_ONE);

    public static final CommunitiesAndGuidesCard ccCommunitiesSixteenByNine = new CommunitiesAndGuidesCard(CCICommunitiesAndGuidesCardAspectRatio.SIXTEEN_BY_NINE);

    /**
     * 0 and 1 give product one-by-one and three-by-four. 10 and 11 give event, 20 and 21 spaces,
     * 30 and 31 content, and 40 and 41 communities and guides, each with one-by-one first and
     * sixteen-by-nine second. Example: 21 misses the 0 to 11 cases and returns
     * spacesSixteenByNine.
     */
    public static VerticalCard2 getVerticalCardStyle(int i) {
        switch (i) {
            case 0:
                return productOneByOne;
            case 1:
                return productThreeByFour;
            default:
                switch (i) {
                    case 10:
                        return eventOneByOne;
                    case 11:
                        return eventSixteenByNine;
                    default:
                        switch (i) {
                            case 20:
                                return spacesOneByOne;
                            case 21:
                                return spacesSixteenByNine;
                            default:
                                switch (i) {
                                    case 30:
                                        return cciContentOneByOne;
                                    case 31:
                                        return cciContentSixteenByNine;
                                    default:
                                        switch (i) {
                                            case 40:
                                                return ccCommunitiesOneByOne;
                                            case 41:
                                                return ccCommunitiesSixteenByNine;
                                            default:
                                                // Any code outside the ten listed, such as 2 or 42,
                                                // throws IllegalArgumentException.
                                                throw new IllegalArgumentException("VerticalCardType is limited to Product, Event, Spaces, CCIContent or CCICommunitiesAndGuides");
                                        }
                                }
                        }
                }
        }
    }
}
