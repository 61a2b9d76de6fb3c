package com.telrofen.welcome_sdk.data.remote.beans

/** The answer of the flows fetch (written from `FetchFlowsResponseHandler`). */
class FetchFlowsResponse(val flows: List<Flow>)
