/*
 * Predicate for filter or any calls that matches tags whose tagId equals typeId.
 */
package ticketdetails

import br.com.pelsavio.domain.model.tag.TagModel

class TagIdMatcher(val typeId: Int) : (TagModel) -> Boolean {
    override fun invoke(tagModel: TagModel): Boolean = tagModel.tagId == typeId
}
