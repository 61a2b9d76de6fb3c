/*
 * Provides the shared searchable picker: subclasses supply the titles, the item lookup and the
 * click handling. This class wraps a SearchView above a ListView in an AlertDialog. The title, the
 * positive button and the search listener are only read during creation or typing, so they must be
 * set before the dialog is created. Typing filters the ArrayAdapter, and a tap passes the tapped
 * row's title to onItemClicked and then dismisses the dialog.
 */
package com.bravirex.sdk_components.featue_common.ui.searchable_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.app.SearchManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.SearchView
import androidx.fragment.app.DialogFragment
import com.bravirex.metamap_sdk.R

abstract class SearchableListDialog<T> : DialogFragment(), SearchView.OnQueryTextListener,
    SearchView.OnCloseListener {
    /**
     * Assigned in setData. Every later !! on this field and on _searchView relies on
     * onCreateDialog having already run.
     */
    private var _listViewItems: ListView? = null
    private var _onSearchTextChanged: OnSearchTextChanged? = null
    private var _searchView: SearchView? = null
    private var _strTitle: String? = null
    private var _strPositiveButtonText: String? = null
    private var _onClickListener: DialogInterface.OnClickListener? = null

    abstract fun onItemClicked(title: String)
    abstract fun getTitles() : List<String>
    abstract fun getItem(position: Int): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window!!
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireActivity())
        val rootView = inflater.inflate(R.layout.metamap_searchable_list_dialog, null)
        setData(rootView)
        val alertDialog = AlertDialog.Builder(requireActivity()).apply {
            setView(rootView)
            // Without button text no positive button is added, even when a listener was given.
            if (_strPositiveButtonText != null) {
                setPositiveButton(_strPositiveButtonText, _onClickListener)
            }
            // Falls back to "Select Item" when setTitle was not called before creation.
            setTitle(_strTitle ?: "Select Item")
        }
        val dialog = alertDialog.create()
        dialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        return dialog
    }

    fun setTitle(strTitle: String?) {
        _strTitle = strTitle
    }

    fun setPositiveButton(strPositiveButtonText: String?) {
        _strPositiveButtonText = strPositiveButtonText
    }

    fun setPositiveButton(
        strPositiveButtonText: String?,
        onClickListener: DialogInterface.OnClickListener?
    ) {
        _strPositiveButtonText = strPositiveButtonText
        _onClickListener = onClickListener
    }

    fun setOnSearchTextChangedListener(onSearchTextChanged: OnSearchTextChanged?) {
        _onSearchTextChanged = onSearchTextChanged
    }

    /**
     * Called from onCreateDialog before the AlertDialog is built. It calls getTitles() once, so
     * the list shows the titles as they are at that moment.
     */
    private fun setData(rootView: View) {
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        _searchView = rootView.findViewById<View>(R.id.svSearch) as SearchView
        _searchView!!.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        _searchView!!.isIconifiedByDefault = false
        _searchView!!.setOnQueryTextListener(this)
        _searchView!!.setOnCloseListener(this)
        _searchView!!.clearFocus()
        val mgr = requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.hideSoftInputFromWindow(_searchView!!.windowToken, 0)
        _listViewItems = rootView.findViewById(R.id.lvListItems)

        val listAdapter: ArrayAdapter<String> = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_list_item_1,
            getTitles()
        )
        _listViewItems!!.adapter = listAdapter
        _listViewItems!!.isTextFilterEnabled = true
        _listViewItems!!.onItemClickListener =
            OnItemClickListener { _, _, position, _ ->
                // Positions refer to the (possibly filtered) adapter, so pass its title on
                onItemClicked(listAdapter.getItem(position)!!)
                // Dismissal happens only after onItemClicked returns, so the parent's callback
                // runs while the dialog is still showing.
                dialog!!.dismiss()
            }
    }

    /**
     * Returning false keeps SearchView's default close handling, which clears the query.
     */
    override fun onClose(): Boolean {
        return false
    }

    /**
     * Returning true marks the submit as handled, so SearchView does not start its own search
     * action.
     */
    override fun onQueryTextSubmit(s: String): Boolean {
        _searchView!!.clearFocus()
        return true
    }

    override fun onQueryTextChange(s: String): Boolean {
        // An empty query passes null to the filter, which restores every title. Otherwise
        // ArrayAdapter keeps titles whose text, or any space-separated word in it, starts with the
        // query regardless of case. For example, "sta" keeps "United States". Filtering runs
        // asynchronously, so the list updates after this method returns.
        if (TextUtils.isEmpty(s)) {
            val adapter: ArrayAdapter<*> = _listViewItems!!.adapter as ArrayAdapter<*>
            adapter.filter.filter(null)
        } else {
            val adapter: ArrayAdapter<*> = _listViewItems!!.adapter as ArrayAdapter<*>
            adapter.filter.filter(s)
        }
        // The listener hears every change, including an empty query, and only after the filter
        // request has been made.
        if (_onSearchTextChanged != null) _onSearchTextChanged!!.onSearchTextChanged(s)
        return true
    }

    interface OnSearchTextChanged {
        fun onSearchTextChanged(strText: String?)
    }
}
