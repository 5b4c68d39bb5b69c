package state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A text a screen shows, as live data. */
class TextState {
    private val mutableText = MutableLiveData<String>()

    val text: LiveData<String> get() = mutableText

    fun update(value: String) {
        mutableText.value = value
    }
}
