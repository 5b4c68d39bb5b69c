package confirmation

/**
 * What the confirmation screen is told besides the order: whether the card is the partner bank's
 * and whether the bag holds only event items.
 */
data class ConfirmationAdditionalFlags(
    val isBradesco: Boolean,
    val isEventItems: Boolean
)
