/*
 * Builds a static table that turns a PhoneInputType ordinal into a switch case index: country code
 * 1, area code 2, phone number 3; any other ordinal stays 0.
 */
package app.booking.confirm;

import br.com.pelsavio.foods.restaurants.detail.booking.confirm.model.PhoneInputType;

/**
 * Maps PhoneInputType ordinals to switch case indices.
 */
public abstract class BookingPhoneInputMapping {
	public static final int[] $SwitchMap$br$com$pelsavio$foods$restaurants$detail$booking$confirm$model$PhoneInputType;

	static {
		int[] is = new int[PhoneInputType.values().length];
		// Each slot is set in its own try, so a constant missing at run time leaves only that slot
		// at 0.
		try {
			is[PhoneInputType.COUNTRY_CODE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			is[PhoneInputType.AREA_CODE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			is[PhoneInputType.PHONE_NUMBER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$br$com$pelsavio$foods$restaurants$detail$booking$confirm$model$PhoneInputType = is;
	}
}
