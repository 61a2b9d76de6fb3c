/*
 * Navigation states, each with the string id sent in analytics payloads; REOPENED sends "started".
 */
package com.bravirex.sdk_components.analytics.events.navigation

enum class NavigationState(val id: String) {
    OPENED("opened"),
    REOPENED("started")
}
