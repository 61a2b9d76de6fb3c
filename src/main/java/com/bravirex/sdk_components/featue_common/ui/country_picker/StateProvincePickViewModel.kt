/*
 * Holds the picker's list of US state or Canadian province titles and publishes it as State values
 * through a StateFlow. init loads titles by country code, doSearch filters the cached titles, and
 * setSelectedItem reports the choice. doSearch reads only the list that init fills, so it finds
 * nothing until init has run.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.feature.document.adapter.country.ItemWrapper
import com.bravirex.sdk_components.feature_data.document.domain.model.Province
import com.bravirex.sdk_components.feature_data.document.domain.model.State as UsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class StateProvincePickViewModel : ViewModel() {
    private val items = mutableListOf<String>()

    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State>
        get() = _state

    fun init(country: Country?) {
        _state.value = State.Initial
        // A null country or any code other than US or CA gives an empty list, so the UI receives
        // ItemsReady with no items.
        val strItem = when (country?.code) {
            US -> UsState.values().map {
                it.title
            }
            CA -> Province.values().map {
                it.title
            }
            else -> {
                emptyList()
            }
        }
        items.clear()
        items.addAll(strItem)
        _state.value = State.ItemsReady(strItem.map {
            ItemWrapper(it)
        })
    }

    fun doSearch(input: String) {
        _state.value = State.Initial
        _state.value = State.ItemsReady(
            items.toMutableList().filter {
                // The match is a case-insensitive substring test, so an empty input keeps every
                // title.
                it.contains(
                    input, true
                )
            }.map {
                ItemWrapper(it)
            }
        )
    }

    fun setSelectedItem(item: String) {
        _state.value = State.ItemSelected(item)
    }

    internal sealed class State {
        object Initial : State()
        class ItemsReady(val items: List<ItemWrapper<String>>) : State()
        class ItemSelected(val item: String) : State()
    }

    companion object {
        const val US = "US"
        const val CA = "CA"
    }
}
