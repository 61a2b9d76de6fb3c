/*
 * Holds a build config with its name, version and three URI strings, none parsed here.
 */
package com.bravirex.sdk_components.common.models.clean.prs

data class PrsConfig(
    val buildConfig: PrsBuildConfig,
    val buildName: String,
    val resultsBuildUri: String,
    val settingsBuildUri: String,
    val stepBuildUri: String,
    val version: String,
)
