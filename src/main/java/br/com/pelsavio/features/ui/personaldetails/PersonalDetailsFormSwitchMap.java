/*
 * Maps PersonalDetailsFormViewModel.InvalidType ordinals to case numbers, EMPTY to 1 and
 * INVALID_PATTERN to 2, for a switch over that enum. Each put has its own catch, so a constant
 * absent at runtime leaves its slot at 0 while the other is still mapped.
 */
package br.com.pelsavio.features.ui.personaldetails;

import br.com.pelsavio.features.ui.personaldetails.viewModel.PersonalDetailsFormViewModel;

public abstract class PersonalDetailsFormSwitchMap {
    public static final int[] $SwitchMap$br$com$pelsavio$features$ui$personaldetails$viewModel$PersonalDetailsFormViewModel$InvalidType;

    static {
        int[] mapping = new int[PersonalDetailsFormViewModel.InvalidType.values().length];
        try {
            mapping[PersonalDetailsFormViewModel.InvalidType.EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PersonalDetailsFormViewModel.InvalidType.INVALID_PATTERN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$br$com$pelsavio$features$ui$personaldetails$viewModel$PersonalDetailsFormViewModel$InvalidType = mapping;
    }
}
