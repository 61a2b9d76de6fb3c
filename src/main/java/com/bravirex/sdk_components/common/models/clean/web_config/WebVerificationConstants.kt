/*
 * String constants naming the credential-request verification steps for bank, work and payroll
 * financial accounts.
 */
package com.bravirex.sdk_components.common.models.clean.web_config

// bank account verification
const val BankAccountVerification = "financial-information-bank-credentials-request"
const val WorkAccountVerification = "financial-information-work-credentials-request"
const val PayrollAccountVerification = "financial-information-payroll-credentials-request"
