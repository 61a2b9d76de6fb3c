/*
 * Maps metadata to its DTO, or null without a taxpayerNumber.
 */
@file:JvmName("NationalIdKt")

package com.bravirex.sdk_components.common.models.clean

internal fun DocMetadata.toDocMetadataDto() = taxpayerNumber?.let(::DocMetadataDto)
