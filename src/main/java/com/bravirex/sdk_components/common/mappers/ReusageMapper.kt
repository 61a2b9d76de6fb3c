/*
 * Maps a reusage response to ReusageData: a missing found flag becomes false and missing inputs
 * become an empty list, while phone number and profile id pass through.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.socket.response.reusage.ReusageDataResponse

internal fun ReusageDataResponse.toReusageData(): ReusageData {
	return ReusageData(
		found = this.found ?: false,
		inputs = this.inputs?.toInputList() ?: emptyList(),
		phoneNumber = this.phoneNumber,
		profileId = this.profileId
	)
}
