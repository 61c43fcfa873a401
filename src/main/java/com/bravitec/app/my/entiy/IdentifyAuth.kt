package com.bravitec.app.my.entiy

/**
 * Why identity is checked: for a booking, for a contract the member has, or with no contract.
 */
enum class IdentifyAuth {
    BOOK_ORDER, OWNING_CONTRACT, NO_CONTRACT
}
