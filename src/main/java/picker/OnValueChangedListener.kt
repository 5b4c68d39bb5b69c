package picker

/** Told of a value picker's old and new value. */
fun interface OnValueChangedListener {
    fun onValueChanged(oldValue: Int, newValue: Int)
}
