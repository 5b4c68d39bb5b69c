package br.com.pelsavio.foods.utils.constants

/**
 * Enum que armazena todas as keys utilizadas no SharedPreferences
 */
enum class FoodsSharedPreferencesKeys(val key: String) {
        /**
         * These stored strings are the saved keys. Renaming one loses the values already saved
         * under it.
         */
        WAITLIST_PREVIOUS_STATUS("FoodsWaitlistPreviousStatus"),
        WAITLIST_UPDATED_TIME("FoodsWaitlistUpdatedTime"),
}
