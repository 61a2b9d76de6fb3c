/*
 * Converts a PaymentProofData bean into a PaymentProofInfoResult. Most fields are copied straight
 * from the bean's properties. The formatted account number and the loan come from two calls to the
 * bean's static dispatch method. Each call gets the bean in a one-element array plus four tokens
 * from CameraXRestoreZoomOnSuccess.dispatchToken. The object keeps no state between calls to map.
 */
package com.telrofen.welcome_sdk.data.mapper

import com.telrofen.welcome_sdk.data.remote.beans.PaymentProofData
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult
import com.telrofen.welcome_sdk.ui.camera.CameraXRestoreZoomOnSuccess

object PaymentProofMapper {
    fun map(paymentProof: PaymentProofData): PaymentProofInfoResult {
        val amountInCents = paymentProof.amountInCents
        val accountNumber = paymentProof.accountNumber
        // The bean is passed to dispatch as the only element of this array.
        val formattedArgs = arrayOf<Any>(paymentProof)
        val formattedFirstToken = CameraXRestoreZoomOnSuccess.dispatchToken()
        val formattedSecondToken = CameraXRestoreZoomOnSuccess.dispatchToken()
        // Three tokens are fetched here and a fourth inline in the call. They reach dispatch in
        // the order fourth, second, first, third. The integer products are Int arithmetic and wrap
        // on overflow.
        val formattedThirdToken = CameraXRestoreZoomOnSuccess.dispatchToken()
        // Values not exposed as plain getters are read through the bean's static dispatcher
        val accountNumberFormatted = PaymentProofData.dispatch(
            CameraXRestoreZoomOnSuccess.dispatchToken(),
            1488548037 * 490172675,
            formattedSecondToken,
            formattedArgs,
            formattedFirstToken,
            -1488548037 * -932817687,
            formattedThirdToken
        ) as String
        val accountName = paymentProof.accountName
        // The loan lookup repeats the formatted-account-number pattern with a fresh argument
        // array, fresh tokens and different constant operands.
        val loanArgs = arrayOf<Any>(paymentProof)
        val loanFirstToken = CameraXRestoreZoomOnSuccess.dispatchToken()
        val loanSecondToken = CameraXRestoreZoomOnSuccess.dispatchToken()
        val loanThirdToken = CameraXRestoreZoomOnSuccess.dispatchToken()
        // The unchecked as String cast throws if dispatch returns null or a non-String, so map
        // fails instead of returning a partial result.
        val loan = PaymentProofData.dispatch(
            CameraXRestoreZoomOnSuccess.dispatchToken(),
            -1856314259 * 1803658408,
            loanSecondToken,
            loanArgs,
            loanFirstToken,
            1856314259 * 305454915,
            loanThirdToken
        ) as String
        // Only accountNumberFormatted and loan are derived values; every other field is passed
        // through from the bean unchanged.
        return PaymentProofInfoResult(
            amountInCents = amountInCents,
            accountNumber = accountNumber,
            accountNumberFormatted = accountNumberFormatted,
            accountName = accountName,
            loan = loan,
            paymentProofId = paymentProof.paymentProofId,
            bank = paymentProof.bank,
            issueDate = paymentProof.issueDate,
            paymentDate = paymentProof.paymentDate,
            paymentMethod = paymentProof.paymentMethod,
            city = paymentProof.city,
            state = paymentProof.state,
            others = paymentProof.others
        )
    }
}
