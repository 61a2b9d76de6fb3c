package com.telrofen.welcome_sdk.data.remote.beans

/** The answer of a document scan (written from `WrappedResponseDocumentScan`, which only holds it). */
interface IResponseDocumentScan
