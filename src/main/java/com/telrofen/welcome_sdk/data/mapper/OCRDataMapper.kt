/*
 * Stateless singleton whose map wraps a raw ResponseOCRData bean by passing it to the
 * IncodeWelcome.OCRData constructor.
 */
package com.telrofen.welcome_sdk.data.mapper

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData

object OCRDataMapper {
    fun map(data: ResponseOCRData): IncodeWelcome.OCRData {
        return IncodeWelcome.OCRData(data)
    }
}
