/*
 * Wraps whatever adapter the delegate Retrofit factory supplies in an ErrorMappingCallAdapter, so
 * every call type the delegate handles passes through that adapter.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
class WrappingCallAdapterFactory(private val delegate: CallAdapter.Factory) :
    CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // A null from the delegate means it cannot handle this return type, and returning null
        // lets Retrofit try the next factory.
        val type = delegate
            .get(returnType, annotations, retrofit) ?: return null
        var error = type
        return ErrorMappingCallAdapter(error)
    }
}
