package com.telrofen.welcome_sdk.data.remote.beans

/** The answer of a face match (written from `WrappedResponseProcessFace`, which only holds it). */
class FaceMatchResponse
