/*
 * Deferred callback that, when invoked, submits the stored phone and force flag to the presenter.
 */
package com.telrofen.welcome_sdk.ui.phone_number

internal class PhoneNumberSubmitAction(
    private val presenter: PhoneNumberPresenter,
    private val phone: CharSequence,
    private val force: Boolean
) : () -> Unit {

    override fun invoke(
    ) {
        presenter.submitPhone(phone, force)
    }
}
