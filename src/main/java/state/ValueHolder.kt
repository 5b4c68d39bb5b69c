package state

/** A text value handed on by reference (the form's field callbacks set it). */
class ValueHolder {
    var value: Any? = null

    fun set(value: Any?) {
        this.value = value
    }
}
