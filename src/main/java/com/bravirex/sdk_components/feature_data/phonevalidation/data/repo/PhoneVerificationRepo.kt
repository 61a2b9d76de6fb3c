package com.bravirex.sdk_components.feature_data.phonevalidation.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.feature_data.phonevalidation.data.mapper.PhoneVerificationMapper
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PhoneVerificationRepo(
    private val netManager: NetManager,
    private val countriesRepo: CountriesRepo,
    private val phoneInputApi: PhoneInputApi,
    private val skipApi: SkipApi,
    initialCountry: Country? = countriesRepo.defaultFirstCountry,
) {

    private val _countrySelectionFlow = MutableStateFlow(initialCountry)
    fun getCountrySelectionFlow(): StateFlow<Country?> = _countrySelectionFlow.asStateFlow()

    /**
     * Counts how many times an SMS was sent to the same phone number
     * */
    private var mutableResendCount = 0
    val resendCount get() = mutableResendCount

    /**
     * Last sms phone number
     * */
    private var lastSmsSentPhone = ""

    fun setCountryCode(givenCountry: Country) {
        _countrySelectionFlow.value = givenCountry
    }

    suspend fun verifyPhoneNumber(
        verificationId: String,
        phoneDigits: String,
        country: Country,
        code: String,
    ): StepVerificationResult<String> =
        netManager.processVerification(
            verificationType = VerificationType.PHONE_VERIFICATION,
            mapper = PhoneVerificationMapper()
        ) {
            phoneInputApi.processVerification(
                verificationId = verificationId,
                phone = phoneDigits,
                country = country,
                code = code
            )
        }

    suspend fun skip(verificationId: String): StepVerificationResult<String> =
        netManager.processVerification(
            VerificationType.PHONE_VERIFICATION,
            PhoneVerificationMapper(),
            null,
            isSkipStep = true
        ) { skipApi.skip(verificationId, VerificationType.PHONE_VERIFICATION.id) }

    suspend fun sendSms(
        verificationId: String,
        selectedCountry: Country,
        phoneDigits: String,
    ): StepVerificationResult<String> =
        netManager.processVerification(
            verificationType = VerificationType.PHONE_VERIFICATION,
            mapper = PhoneVerificationMapper()
        ) {
            val phone = phoneDigits.filter { phoneNumber -> phoneNumber.isDigit() }
            updateResendCounter(selectedCountry, phone)
            phoneInputApi.sendSms(verificationId, phone, selectedCountry)
        }

    /**
     * Increments the resend count for the same number, resets it when the number changes
     */
    private fun updateResendCounter(
        selectedCountry: Country,
        phone: String,
    ) {
        val phoneWithCountryCode = selectedCountry.dialingCode.toString() + phone
        if (lastSmsSentPhone.isEmpty()) {
            lastSmsSentPhone = phoneWithCountryCode
            mutableResendCount++
            return
        }
        if (phoneWithCountryCode == lastSmsSentPhone) {
            mutableResendCount++
        } else {
            mutableResendCount = 0
            lastSmsSentPhone = phoneWithCountryCode
        }
    }
}
