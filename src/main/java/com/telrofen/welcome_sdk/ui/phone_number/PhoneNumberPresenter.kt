package com.telrofen.welcome_sdk.ui.phone_number

/** What the phone-number screen's submit callback calls (written from PhoneNumberSubmitAction). */
internal interface PhoneNumberPresenter {
    fun submitPhone(phone: CharSequence, force: Boolean)
}
