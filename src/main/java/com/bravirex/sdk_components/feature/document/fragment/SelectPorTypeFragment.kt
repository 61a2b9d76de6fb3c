/*
 * Shows a screen where the user picks a proof-of-residency type from a spinner for the document
 * page passed in the arguments, then moves on to the hint screen with that type set on the
 * document. The chosen type lives in porType: onCreate restores it or defaults it, setUpSpinner
 * shows it, the selection listener updates it, and onSaveInstanceState stores it. The companion's
 * destination builds the bundle that the lazy argument fields read.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectPorTypeBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.PorType
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
/**
 * Only saved instance state uses this key; destination never puts it in the arguments.
 */
private const val ARG_POR_TYPE = "ARG_DOCUMENT_TYPE"
private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
private const val ARG_DOCUMENT_OMITABLE = "ARG_DOCUMENT_OMITABLE"

class SelectPorTypeFragment : BaseVerificationFragment(R.layout.metamap_fragment_select_por_type) {
    override val screenName = "SelectProofOfResidencyType"
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelectPorTypeBinding.bind(fragment.requireView())
    }
    private val docPage: DocPage<ProofOfResidency> by lazy {
        // The non-null assertion makes the fragment fail if it was opened without a page under
        // ARG_DOC_PAGE, so open it through destination.
        requireArguments().getParcelable(ARG_DOC_PAGE)!!
    }
    private val group by lazy { requireArguments().getInt(ARG_DOCUMENT_GROUP) }
    private val canOmit by lazy { requireArguments().getBoolean(ARG_DOCUMENT_OMITABLE) }
    private lateinit var porType: PorType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A first start, or saved state without the key, falls back to UTILITY_BILL; valueOf
        // throws for a stored name that is not a PorType constant.
        porType = savedInstanceState?.run {
            getString(ARG_POR_TYPE)?.let { PorType.valueOf(it) }
        } ?: PorType.UTILITY_BILL
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSpinner()
        val document = docPage.document
        binding.tvTitle.text = getDocTitle(requireContext(), docPage.document)
        // A null or empty region gives just the country name, otherwise "country, region"; country
        // must be non-null either way.
        binding.tvSubtitle.text = if (document.region.isNullOrEmpty()) "%s".format(document.country!!.name)
        else "%s, %s".format(document.country!!.name, document.region)

        binding.btnActionPrimary.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "nextButton"))
            // porType is read when the button is clicked, so the latest spinner selection is the
            // one passed on.
            navigation.navigateTo(ProofOfResidenceHintFragment.destination(docPage.copy(document = docPage.document.copy(porType = porType)), group, canOmit))
        }
    }

    private fun setUpSpinner() = with(binding.spinnerProofOfOptionList) {
        val options = PorType.values()
        adapter = PorItemsAdapter(requireContext(), appearanceManager)
        // The index comes from PorType.values() and the listener maps positions back through the
        // same array, so the adapter's rows must follow enum order.
        setSelection(options.indexOf(porType))
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                porType = options[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no need
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The constant's name is stored so onCreate can rebuild it with valueOf.
        outState.putString(ARG_POR_TYPE, porType.name)
    }

    companion object {
        @JvmStatic
        fun destination(docPage: DocPage<ProofOfResidency>, group: Int, isOmitable: Boolean): MetamapDestination = MetamapDestination(
            R.id.toSelectPorType, bundleOf(
                ARG_DOC_PAGE to docPage,
                ARG_DOCUMENT_GROUP to group,
                ARG_DOCUMENT_OMITABLE to isOmitable,
            )
        )
    }
}
