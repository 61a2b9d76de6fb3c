/*
 * Converts PRS product responses into the clean PrsProduct model. It rebuilds the nested step,
 * settings, build config and config layers one level at a time, innermost first.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.prs.PrsBuildConfig
import com.bravirex.sdk_components.common.models.clean.prs.PrsConfig
import com.bravirex.sdk_components.common.models.clean.prs.PrsProduct
import com.bravirex.sdk_components.common.models.clean.prs.PrsSettings
import com.bravirex.sdk_components.common.models.clean.prs.PrsStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.PrsProductResponse

/**
 * A null list yields an empty list, so callers never get null. Entries are mapped one by one in
 * their original order.
 */
internal fun List<PrsProductResponse>?.totoPrsProductList(): List<PrsProduct> {
	return this?.map { it.toPrsProduct() } ?: emptyList()
}

/**
 * Reads prsConfigResponse and buildConfigResponse without null checks, so they must be present.
 * Step and settings fields are copied unchanged.
 */
internal fun PrsProductResponse.toPrsProduct(): PrsProduct {
	val step = this.prsConfigResponse.buildConfigResponse.stepResponse
		.run {
			PrsStep(
				iconUri = iconUri,
				translationsUri = translationsUri,
				params = params
			)
		}
	val settings = this.prsConfigResponse.buildConfigResponse.settingsResponse
		.run {
			PrsSettings(
				inputs = inputs
			)
		}

	val buildConfig = PrsBuildConfig(
		step = step,
		settings = settings
	)

	val prsConfig = PrsConfig(
		buildConfig = buildConfig,
		buildName = this.prsConfigResponse.buildName,
		resultsBuildUri = this.prsConfigResponse.resultsBuildUri,
		settingsBuildUri = this.prsConfigResponse.settingsBuildUri,
		stepBuildUri = this.prsConfigResponse.stepBuildUri,
		version = this.prsConfigResponse.version
	)

	return PrsProduct(
		name = this.name,
		prsConfig = prsConfig
	)
}
