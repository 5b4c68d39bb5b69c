/*
 * Rebuilds restaurant, booking, menu, waitlist and home-content models from an Android Parcel,
 * choosing the model by the integer kind fixed at construction. createFromParcel reads each
 * model's fields in constructor order. newArray allocates a typed array for the same kind, so both
 * when blocks must keep the same numbering. Nullable fields and lists share one encoding: an int
 * flag, where 0 means null and any other value means the value follows. Nested models are read
 * inline from the same parcel through their own creators, so a single read that falls out of step
 * shifts every field after it.
 */
package app.alerts

import android.os.Parcel
import android.os.Parcelable
import br.com.pelsavio.foods.restaurants.detail.booking.model.OpeningHour
import br.com.pelsavio.foods.restaurants.detail.booking.model.Table
import br.com.pelsavio.foods.restaurants.detail.booking.model.TableInfoDTO
import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingConfirmationResponse
import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingInfoDTO
import br.com.pelsavio.foods.restaurants.detail.menu.model.Dish
import br.com.pelsavio.foods.restaurants.detail.menu.model.DishGroup
import br.com.pelsavio.foods.restaurants.detail.menu.model.DishIngredients
import br.com.pelsavio.foods.restaurants.detail.menu.model.DishNutrition
import br.com.pelsavio.foods.restaurants.detail.menu.model.LabeledIcon
import br.com.pelsavio.foods.restaurants.detail.profile.model.ChefsMenu
import br.com.pelsavio.foods.restaurants.detail.profile.model.ChefsSuggestion
import br.com.pelsavio.foods.restaurants.detail.profile.model.RestaurantAddress
import br.com.pelsavio.foods.restaurants.detail.profile.model.RestaurantDetails
import br.com.pelsavio.foods.restaurants.detail.profile.model.RestaurantInfo
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatus
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatusResponse
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import br.com.pelsavio.home.data.response.contentsCM.BrateTroBaseResponse
import br.com.pelsavio.home.data.response.contentsCM.BrateTroHeaderResponse
import br.com.pelsavio.home.data.response.contentsCM.DynamicBrateTroResponse
import br.com.pelsavio.home.entity.templates.FullScreenTemplateData
import br.com.pelsavio.home.entity.templates.TopThreeListData
import br.com.pelsavio.home.entity.templates.TopThreeTemplateData
import br.com.pelsavio.home.repository.entity.response.FullScreenResponse
import br.com.pelsavio.home.repository.entity.response.HomeContentResponse
import br.com.pelsavio.home.repository.entity.response.MenuExploreItemResponse
import br.com.pelsavio.home.repository.entity.response.MenuExploreRecommendationsResponse
import br.com.pelsavio.home.repository.entity.response.MenuExploreResponse
import br.com.pelsavio.home.repository.entity.response.TopThreeResponse
import br.com.pelsavio.home.repository.entity.response.TopThreeSubItemResponse
import kotlinx.parcelize.parcelableCreator

// Shared creator for the parcelable models; [kind] selects which model is read.
class ParcelableModelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    /**
     * The result is cast to the erased T, so a kind that does not match the caller's T fails only
     * where the caller uses the object as its expected type, with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // Every readString()!! throws a NullPointerException if the parcel holds a null string at
        // that position, so all these fields must have been written non-null.
        0 -> OpeningHour(
            parcel.readString()!!,
        )

        // Four strings come first, then an element count, then one null flag per element; the list
        // is presized to that count.
        1 -> Table(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<OpeningHour?>(size).apply {
                    repeat(size) {
                        // Each element carries its own flag. A count of 2 followed by flags 1 and
                        // 0 yields one OpeningHour read from the parcel and then a null, so the
                        // list has two entries.
                        add(
                            if (parcel.readInt() == 0) null else parcelableCreator<OpeningHour>().createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            },
        )

        // Fields are read by position, so this int must come before the string exactly as it was
        // written.
        2 -> TableInfoDTO(
            parcel.readInt(),
            parcel.readString()!!,
        )

        3 -> BookingConfirmationResponse(
            parcel.readString()!!,
            parcel.readString()!!,
        )

        // The first field is an optional int. The parcel values 1 then 5 give 5, while a single 0
        // gives null, and the next read is already the first string.
        4 -> BookingInfoDTO(
            parcel.let { if (it.readInt() == 0) null else it.readInt() },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        // Two optional doubles follow the flag rule. The two optional nested models are read in
        // place, one through the parcelize creator lookup and one through DishNutrition.CREATOR,
        // and each consumes only its own fields.
        5 -> Dish(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.let { if (it.readInt() == 0) null else it.readDouble() },
            parcel.readString()!!,
            parcel.let { if (it.readInt() == 0) null else it.readDouble() },
            parcel.createStringArrayList()!!,
            parcel.let { if (it.readInt() == 0) null else parcelableCreator<DishIngredients>().createFromParcel(parcel) },
            parcel.let { if (it.readInt() == 0) null else DishNutrition.CREATOR.createFromParcel(parcel) },
        )

        // A required name string comes before the optional dish list.
        6 -> DishGroup(
            parcel.readString()!!,
            parcel.let {
                // A nullable list is a flag, then a count, then the elements with no per-element
                // flag, so no element can be null.
                if (it.readInt() == 0) null else {
                    it.readInt().let { size ->
                        ArrayList<Dish>(size).apply {
                            // A count of 0 gives an empty list, which differs from the null
                            // produced by a 0 flag.
                            repeat(size) { add(parcelableCreator<Dish>().createFromParcel(parcel)) }
                        }
                    }
                }
            },
        )

        // Two required strings come first, then an optional list of icons in the same flag, count,
        // elements layout.
        7 -> DishIngredients(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.let {
                if (it.readInt() == 0) null else {
                    it.readInt().let { size ->
                        ArrayList<LabeledIcon>(size).apply {
                            // Each icon is read through LabeledIcon.CREATOR, which must consume
                            // exactly the fields written for one icon.
                            repeat(size) { add(LabeledIcon.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                }
            },
        )

        // Four required strings; unlike the nullable fields, no flag comes before them.
        8 -> DishNutrition(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        // Two required strings in constructor order.
        9 -> LabeledIcon(
            parcel.readString()!!,
            parcel.readString()!!,
        )

        // The last field is read with createStringArrayList, which reads its own length first; the
        // !! rejects a list that was written as null.
        10 -> ChefsMenu(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
        )

        11 -> ChefsSuggestion(
            parcel.readString()!!,
            parcel.let {
                // A 0 flag leaves the menu list null; otherwise every ChefsMenu is read fully
                // before the next one starts.
                if (it.readInt() == 0) null else {
                    it.readInt().let { size ->
                        ArrayList<ChefsMenu>(size).apply {
                            repeat(size) { add(parcelableCreator<ChefsMenu>().createFromParcel(parcel)) }
                        }
                    }
                }
            },
        )

        12 -> RestaurantAddress(
            parcel.readString()!!,
            parcel.readString()!!,
        )

        // The last field is an optional boolean. A 0 flag gives null; otherwise the next int gives
        // true when it is nonzero and false when it is 0.
        13 -> RestaurantDetails(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.let { if (it.readInt() == 0) null else parcelableCreator<RestaurantInfo>().createFromParcel(parcel) },
            parcel.let { if (it.readInt() == 0) null else parcelableCreator<ChefsSuggestion>().createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.let { if (it.readInt() == 0) null else it.readInt() != 0 },
        )

        // The address is optional and read inline, so its fields sit between the second string and
        // the string list.
        14 -> RestaurantInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.let { if (it.readInt() == 0) null else parcelableCreator<RestaurantAddress>().createFromParcel(parcel) },
            parcel.createStringArrayList()!!,
        )

        // The status is stored by enum constant name, and valueOf throws IllegalArgumentException
        // if the name is not a WaitlistStatus constant.
        15 -> WaitlistStatusResponse(
            parcel.let { if (it.readInt() == 0) null else it.readLong() },
            parcel.readString()!!,
            WaitlistStatus.valueOf(parcel.readString()!!),
            parcel.let { if (it.readInt() == 0) null else it.readInt() },
            parcel.let { if (it.readInt() == 0) null else it.readInt() },
            parcel.readString()!!,
        )

        // The first argument is named id and the rest are positional, so their order must still
        // match both the constructor and the written order.
        16 -> Restaurant(
            id = parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.let { if (it.readInt() == 0) null else it.readInt() != 0 },
        )

        // Both fields are optional: a nested header read in place, then a list of dynamic items in
        // the flag, count, elements layout.
        17 -> BrateTroBaseResponse(
            parcel.let { if (it.readInt() == 0) null else parcelableCreator<BrateTroHeaderResponse>().createFromParcel(parcel) },
            parcel.let {
                if (it.readInt() == 0) null else {
                    it.readInt().let { size ->
                        ArrayList<DynamicBrateTroResponse>(size).apply {
                            // Each dynamic item reads its full field sequence, including its own
                            // optional boolean, before the next item begins.
                            repeat(size) { add(parcelableCreator<DynamicBrateTroResponse>().createFromParcel(parcel)) }
                        }
                    }
                }
            },
        )

        18 -> BrateTroHeaderResponse(
            parcel.let { if (it.readInt() == 0) null else it.readInt() },
            parcel.readString()!!,
            parcel.readString()!!,
        )

        // The optional boolean in fifth position splits the ten required strings into four before
        // it and six after it.
        19 -> DynamicBrateTroResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.let { if (it.readInt() == 0) null else it.readInt() != 0 },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        // An int comes first, followed by six required strings.
        20 -> FullScreenTemplateData(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        // Seven required strings and nothing else, so this entry is also the unit repeated by the
        // list in kind 22.
        21 -> TopThreeListData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        // This list has no null flag: the count follows the first int directly, and a count of 3
        // reads three TopThreeListData entries one after another.
        22 -> TopThreeTemplateData(
            parcel.readInt(),
            parcel.readInt().let { size -> ArrayList<TopThreeListData>(size).apply { repeat(size) { add(TopThreeListData.CREATOR.createFromParcel(parcel)) } } },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        23 -> FullScreenResponse(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        // Both lists are non-null, each written as a count followed by its elements. The closing
        // boolean is a plain int with no null flag, and any nonzero value means true.
        24 -> HomeContentResponse(
            parcel.readInt().let { size ->
                ArrayList<FullScreenResponse>(size).apply {
                    repeat(size) {
                        add(
                            FullScreenResponse.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
            },
            parcel.readInt().let { size -> ArrayList<TopThreeResponse>(size).apply { repeat(size) { add(TopThreeResponse.CREATOR.createFromParcel(parcel)) } } },
            parcel.readInt() != 0,
        )

        25 -> MenuExploreItemResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        26 -> MenuExploreRecommendationsResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        // Each list is optional: flag 0 gives null; otherwise a count and that many elements
        // follow.
        27 -> MenuExploreResponse(
            parcel.let { if (it.readInt() == 0) null else it.readInt().let { size -> ArrayList<MenuExploreItemResponse>(size).apply { repeat(size) { add(MenuExploreItemResponse.CREATOR.createFromParcel(parcel)) } } } },
            parcel.let { if (it.readInt() == 0) null else it.readInt().let { size -> ArrayList<MenuExploreRecommendationsResponse>(size).apply { repeat(size) { add(MenuExploreRecommendationsResponse.CREATOR.createFromParcel(parcel)) } } } },
        )

        // The branch after this one is the else, so any kind outside 0 to 28, whether negative or
        // higher, reads a TopThreeSubItemResponse instead of failing.
        28 -> TopThreeResponse(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { size -> ArrayList<TopThreeSubItemResponse>(size).apply { repeat(size) { add(TopThreeSubItemResponse.CREATOR.createFromParcel(parcel)) } } },
        )

        else -> TopThreeSubItemResponse(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )
    } as T

    /**
     * Uses the same kind-to-model mapping as createFromParcel and builds an array of that model's
     * class. The cast to Array<T?> is unchecked, so a kind that does not match T gives an array
     * whose element type is not T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        // Each array has length size, with every slot null until the caller fills it.
        0 -> arrayOfNulls<OpeningHour>(size)
        1 -> arrayOfNulls<Table>(size)
        2 -> arrayOfNulls<TableInfoDTO>(size)
        3 -> arrayOfNulls<BookingConfirmationResponse>(size)
        4 -> arrayOfNulls<BookingInfoDTO>(size)
        5 -> arrayOfNulls<Dish>(size)
        6 -> arrayOfNulls<DishGroup>(size)
        7 -> arrayOfNulls<DishIngredients>(size)
        8 -> arrayOfNulls<DishNutrition>(size)
        9 -> arrayOfNulls<LabeledIcon>(size)
        10 -> arrayOfNulls<ChefsMenu>(size)
        11 -> arrayOfNulls<ChefsSuggestion>(size)
        12 -> arrayOfNulls<RestaurantAddress>(size)
        13 -> arrayOfNulls<RestaurantDetails>(size)
        14 -> arrayOfNulls<RestaurantInfo>(size)
        15 -> arrayOfNulls<WaitlistStatusResponse>(size)
        16 -> arrayOfNulls<Restaurant>(size)
        17 -> arrayOfNulls<BrateTroBaseResponse>(size)
        18 -> arrayOfNulls<BrateTroHeaderResponse>(size)
        19 -> arrayOfNulls<DynamicBrateTroResponse>(size)
        20 -> arrayOfNulls<FullScreenTemplateData>(size)
        21 -> arrayOfNulls<TopThreeListData>(size)
        22 -> arrayOfNulls<TopThreeTemplateData>(size)
        23 -> arrayOfNulls<FullScreenResponse>(size)
        24 -> arrayOfNulls<HomeContentResponse>(size)
        25 -> arrayOfNulls<MenuExploreItemResponse>(size)
        26 -> arrayOfNulls<MenuExploreRecommendationsResponse>(size)
        27 -> arrayOfNulls<MenuExploreResponse>(size)
        // As in createFromParcel, any kind outside 0 to 28 gets a TopThreeSubItemResponse array
        // here, so both mappings must change together when a model is added.
        28 -> arrayOfNulls<TopThreeResponse>(size)
        else -> arrayOfNulls<TopThreeSubItemResponse>(size)
    } as Array<T?>
}
