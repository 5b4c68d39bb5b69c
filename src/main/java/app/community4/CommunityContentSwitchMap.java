/*
 * Holds ordinal-indexed lookup tables that turn each enum constant into a small case number for
 * switch statements. Each array is sized to the enum's value count at class load. Only the listed
 * constants get the numbers 1 to n, and every other slot stays 0. Each store sits in its own
 * NoSuchFieldError catch, so a listed constant missing at run time is skipped without failing
 * class initialisation.
 */
package app.community4;

import br.com.pelsavio.domain.model.contents.CommunityContentResourceType;
import br.com.pelsavio.domain.model.contents.CommunityContentVideoResource;

public abstract class CommunityContentSwitchMap {
    /**
     * Index with ordinal(): VIMEO gives 1, YOUTUBE gives 2, and any other constant gives 0.
     */
    public static final int[] $SwitchMap$br$com$pelsavio$domain$model$contents$CommunityContentVideoResource;
    /**
     * IMAGE gives 1, VIDEO gives 2, URL gives 3, and any other constant gives 0.
     */
    public static final int[] $SwitchMap$br$com$pelsavio$domain$model$contents$CommunityContentResourceType;

    static {
        int[] videoResources = new int[CommunityContentVideoResource.values().length];
        try {
            videoResources[CommunityContentVideoResource.VIMEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            videoResources[CommunityContentVideoResource.YOUTUBE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$domain$model$contents$CommunityContentVideoResource = videoResources;
        int[] resourceTypes = new int[CommunityContentResourceType.values().length];
        try {
            resourceTypes[CommunityContentResourceType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resourceTypes[CommunityContentResourceType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resourceTypes[CommunityContentResourceType.URL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$domain$model$contents$CommunityContentResourceType = resourceTypes;
    }
}
