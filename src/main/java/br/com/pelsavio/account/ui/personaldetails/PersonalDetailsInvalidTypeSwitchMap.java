/*
 * Builds a lookup from InvalidType ordinal to a small case number, EMPTY to 1 and INVALID_PATTERN
 * to 2, so a switch can branch on those constants.
 */
package br.com.pelsavio.account.ui.personaldetails;

public abstract class PersonalDetailsInvalidTypeSwitchMap {
    // Maps InvalidType ordinals to switch case indices.
    public static final int[] $SwitchMap$br$com$pelsavio$account$ui$personaldetails$PersonalDetailsViewModel$InvalidType;

    static {
        // Sized by values() so every ordinal is in range; slots that are never assigned, or whose
        // assignment is skipped when NoSuchFieldError is caught, stay 0.
        int[] ordinals = new int[PersonalDetailsViewModel.InvalidType.values().length];
        try {
            ordinals[PersonalDetailsViewModel.InvalidType.EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PersonalDetailsViewModel.InvalidType.INVALID_PATTERN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$br$com$pelsavio$account$ui$personaldetails$PersonalDetailsViewModel$InvalidType = ordinals;
    }
}
