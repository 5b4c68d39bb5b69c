/*
 * Produces one default value per kind code when invoke is called. Depending on the code it returns
 * a shared constant such as Unit.INSTANCE or ThemeColor.LIGHT, a new adapter, a tab fragment or a
 * newly compiled regular expression. Because the kind is final, one instance always yields the
 * same sort of value. Codes 0 to 28 have their own case, and any other code falls to the community
 * events adapter.
 */
package app.booking.confirm;

import app.alerts.HelpDialogAlert;
import app.alerts.SuccessAlert;
import app.community.events.CommunityEventsAdapter;
import app.communities.list.CommunityAdapter;
import app.culture.events.EventItemCallback;
import app.navigation.actions.NavigationAction;
import app.selection.panel.CommentsAdapter;
import app.tabs.TabsConfig;
import app.ui.dialog.SmallTitle;

import br.com.pelsavio.components.common.ThemeColor;
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.BookingConfirmExitBottomSheet;
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.BookingFilterDialogFragment;
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.ReleaseBookingFilterDialogFragment;
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.leave.ui.LeaveWaitlistDialogFragment;
import br.com.pelsavio.foods.restaurants.detail.restaurant.model.RestaurantTabItem;
import br.com.pelsavio.foods.utils.components.carousel.CustomCarouselView;
import br.com.pelsavio.home.ui.fragments.menuexplore.customviews.MenuExploreCardView;
import br.com.pelsavio.home.ui.fragments.menuexplore.customviews.MenuExploreMapButton;
import br.com.pelsavio.home.ui.templates.customviews.TopThreeItemView;
import br.com.pelsavio.maps.ui.fragments.PointInfo;
import br.com.pelsavio.maps.ui.fragments.maps.MapFragment;
import br.com.pelsavio.ui.community.communities.CommunitiesFragment;
import br.com.pelsavio.ui.community.communities.FilterTagsBottomSheet;
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailFragment;
import br.com.pelsavio.ui.community.communityContentDetails.comments.allComments.CommunityContentAllCommentsFragment;
import br.com.pelsavio.ui.community.communityContentDetails.comments.myComments.CommunityContentMyCommentsFragment;
import br.com.pelsavio.ui.community.communityDetails.about.CommunityAboutFragment;
import br.com.pelsavio.ui.community.communityDetails.about.GuidesAndHostBottomSheet;
import br.com.pelsavio.ui.community.communityEvents.CommunityEventsFragment;

import di.CoroutineHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import viewconfig.DefaultViewConfig;

public final class DefaultValueFactory implements Function0 {
	/**
	 * Picks the branch taken by invoke and cannot change after construction.
	 */
	public final int kind;

	public DefaultValueFactory(int i) {
		kind = i;
	}

	/**
	 * Returns Object because the branches yield unrelated types, so callers must cast to what
	 * their kind produces: kind 1 gives a Regex and kind 12 gives a details fragment.
	 */
	@Override
	public final Object invoke() {
		switch (kind) {
			// Kinds 5 to 7, 10, 13 to 19 and 21 return only Unit.INSTANCE, so the caller gets no
			// usable value from them.
			case 16: {
				DefaultViewConfig config = DefaultViewConfig.DEFAULT;
				return Unit.INSTANCE;
			}
			case 17: {
				int flags = MenuExploreCardView.DEFAULT_FLAGS;
				return Unit.INSTANCE;
			}
			case 18: {
				int flags = MenuExploreMapButton.DEFAULT_FLAGS;
				return Unit.INSTANCE;
			}
			case 19: {
				int flags = TopThreeItemView.DEFAULT_FLAGS;
				return Unit.INSTANCE;
			}
			case 21: {
				int flags = MapFragment.DEFAULT_FLAGS;
				return Unit.INSTANCE;
			}
			case 20: {
				int flags = PointInfo.DEFAULT_FLAGS;
				// Kinds 0, 3, 4, 9, 20, 23 and 28 all return the same ThemeColor.LIGHT constant.
				return ThemeColor.LIGHT;
			}
			case 15: {
				int flags = CustomCarouselView.DEFAULT_FLAGS;
				return Unit.INSTANCE;
			}
			case 14: {
				int flags = CustomCarouselView.DEFAULT_FLAGS;
				return Unit.INSTANCE;
			}
			case 13:
				return Unit.INSTANCE;
			case 12:
				// Kinds 11 and 12 pass fragment creation to RestaurantTabItem on every invoke
				// call.
				return RestaurantTabItem.createDetailsFragment();
			case 11:
				return RestaurantTabItem.createProfileFragment();
			case 10: {
				TabsConfig config = TabsConfig.DEFAULT;
				return Unit.INSTANCE;
			}
			case 9: {
				int flags = LeaveWaitlistDialogFragment.DEFAULT_FLAGS;
				return ThemeColor.LIGHT;
			}
			case 8: {
				int flags = LeaveWaitlistDialogFragment.DEFAULT_FLAGS;
				// Kind 8 returns a new SmallTitle built from an empty string.
				return new SmallTitle("");
			}
			case 7: {
				NavigationAction action = NavigationAction.DEFAULT;
				return Unit.INSTANCE;
			}
			case 6: {
				SuccessAlert alert = SuccessAlert.DEFAULT;
				return Unit.INSTANCE;
			}
			case 5: {
				HelpDialogAlert alert = HelpDialogAlert.DEFAULT;
				return Unit.INSTANCE;
			}
			case 4: {
				int flags = ReleaseBookingFilterDialogFragment.DEFAULT_FLAGS;
				return ThemeColor.LIGHT;
			}
			case 3: {
				int flags = BookingFilterDialogFragment.DEFAULT_FLAGS;
				return ThemeColor.LIGHT;
			}
			case 2:
				// A new Regex is compiled on each call. It accepts an address-like string: a local
				// part, '@', one or more dot-ended labels and a last label of two to four
				// characters.
				return new Regex("^[\\w-.]+@([\\w-]+\\.)+[\\w-]{2,4}$");
			case 1:
				// Requires a first word of two or more ASCII letters and at least one more
				// space-separated word of letters, so 'ab cd' matches but 'ab' or 'ab cd ' does
				// not.
				return new Regex("^[A-Za-z]{2,}(?: [A-Za-z]+)+$");
			case 0: {
				int flags = BookingConfirmExitBottomSheet.DEFAULT_FLAGS;
				return ThemeColor.LIGHT;
			}
			case 22: {
				int flags = CommunitiesFragment.DEFAULT_FLAGS;
				// This case and the default branch both wrap an EventItemCallback in an adapter,
				// passing 7 here and 10 there.
				return new CommunityAdapter(new EventItemCallback(7));
			}
			case 23: {
				int flags = FilterTagsBottomSheet.DEFAULT_FLAGS;
				return ThemeColor.LIGHT;
			}
			case 24: {
				int flags = CommunityContentDetailFragment.DEFAULT_FLAGS;
				// Kinds 24 to 26 each return a new CommentsAdapter, so no two calls share one
				// adapter.
				return new CommentsAdapter();
			}
			case 25: {
				int flags = CommunityContentAllCommentsFragment.DEFAULT_FLAGS;
				return new CommentsAdapter();
			}
			case 26: {
				int flags = CommunityContentMyCommentsFragment.DEFAULT_FLAGS;
				return new CommentsAdapter();
			}
			case 27: {
				int flags = CommunityAboutFragment.DEFAULT_FLAGS;
				MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
				// Kind 27 returns the shared CoroutineHolder.DEFAULT, not a new object.
				return CoroutineHolder.DEFAULT;
			}
			case 28: {
				int flags = GuidesAndHostBottomSheet.DEFAULT_FLAGS;
				return ThemeColor.LIGHT;
			}
			// Takes every kind that has no case of its own, including negative codes and codes
			// above 28. For example, kind 40 gets a new CommunityEventsAdapter.
			default: {
				int flags = CommunityEventsFragment.DEFAULT_FLAGS;
				return new CommunityEventsAdapter(new EventItemCallback(10));
			}
		}
	}
}
