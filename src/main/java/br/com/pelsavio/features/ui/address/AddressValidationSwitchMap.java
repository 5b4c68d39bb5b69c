/*
 * Maps each InvalidType ordinal to a case number, INCOMPLETE to 1 and EMPTY to 2, so a switch on
 * that enum can index this array. Any slot not set, including one whose constant is missing at
 * runtime, stays 0.
 */
package br.com.pelsavio.features.ui.address;

public abstract class AddressValidationSwitchMap {
    public static final int[] $SwitchMap$br$com$pelsavio$features$ui$address$BaseAddressValidationViewModel$InvalidType;

    static {
        int[] mapping = new int[BaseAddressValidationViewModel.InvalidType.values().length];
        try {
            mapping[BaseAddressValidationViewModel.InvalidType.INCOMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BaseAddressValidationViewModel.InvalidType.EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$br$com$pelsavio$features$ui$address$BaseAddressValidationViewModel$InvalidType = mapping;
    }
}
