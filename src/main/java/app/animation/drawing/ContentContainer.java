/*
 * Contract for content that is given its neighbouring contents and exposes a name.
 */
package app.animation.drawing;

import java.util.List;

public interface ContentContainer {
    void setContents(List list, List list2);

    String getName();
}
