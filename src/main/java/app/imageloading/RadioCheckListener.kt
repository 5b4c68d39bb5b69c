package app.imageloading

import android.widget.RadioGroup
import br.com.pelsavio.features.databinding.ActivityLanguageBinding

/**
 * Enables the confirm button only when the selected language differs from the current one.
 */
class RadioCheckListener(
    val binding: ActivityLanguageBinding,
    val languageSnapshot: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The snapshot is compared as a radio button id, so reselecting the initially checked
        // button disables the confirm button again.
        binding.btnChangeLanguage.isEnabled = checkedId != languageSnapshot
    }
}
