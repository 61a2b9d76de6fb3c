package com.bravirex.sdk_components.feature.document.doc_hint

import android.widget.Toast
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm.State
import com.bravirex.sdk_components.feature.document.dynamicinput.Convertors
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputFragment
import com.bravirex.sdk_components.feature.document.dynamicinput.custom.CommonExtensionAndUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * DocSkipStateCollector
 *
 * This class implements a FlowCollector to observe and react to state changes
 * from the DocSkipVm. It handles the initial, in-progress, success and error
 * states of the document skip process and performs the matching UI or
 * navigation action.
 *
 * @param T This type parameter is unused.
 * @param fragment The DocumentHintFragment used for navigation and UI updates.
 */
internal class DocSkipStateCollector<T>(
    val fragment: DocumentHintFragment
) : FlowCollector<State> {
    /**
     * Each state is mapped to a single fragment action; this collector holds no state of its own.
     */
    override suspend fun emit(value: State) {

        when (value){
            is State.Initial -> fragment.setValues()
            is State.InProgress -> fragment.showProgressBar()

            is State.SkipSuccess -> {
                val docUploadResponse = value.docUploadResponse
                // Dynamic input opens only when fields are present and the flag is exactly true. A
                // null response, null fields, or a false or null flag go straight to the next
                // step.
                if (docUploadResponse?.documentFields != null && docUploadResponse.isDynamicInputRequired == true
                ) {
                    // Image inputs (if any) come first, followed by the other dynamic inputs
                    val inputs =
                        docUploadResponse.run {
                            // documentFields was checked above, so only the image part is
                            // optional. With images, the list is the image DTOs followed by the
                            // converted fields; without images, it is just the fields.
                            documentFields?.let { Convertors.toDynamicInputResponseDTO(it) }
                                ?.let { otherInputs ->
                                    imagesDynamicInputExtract?.let { images ->
                                        Convertors.toDynamicImageResponseDTO(
                                            images.frontUrl,
                                            images.backUrl
                                        ) + otherInputs
                                    } ?: otherInputs
                                }
                        }?.toTypedArray()
                    // The document id is used both to look up the display name and as the remote
                    // id.
                    fragment.navigation.navigateTo(
                        DynamicInputFragment.destination(
                            dynamicInputs = inputs!!,
                            documentCountry = fragment.docPage.document.country?.name ?: "",
                            documentName = CommonExtensionAndUtils.getDocNameFromDocId(
                                fragment.docPage.document.id,
                                fragment.requireContext()
                            ),
                            groupId = fragment.group,
                            documentType = fragment.docPage.document.id
                        )
                    )
                }
                else fragment.navigation.openNextStep()

            }

            is State.Error -> {
                // requireContext throws if the fragment is detached, so an error state must arrive
                // while the fragment is attached.
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.metamap_label_something_went_wrong),
                    Toast.LENGTH_LONG
                ).show()
                fragment.docSkipVm.dropState()
            }
        }

    }
}
