/*
 * Drives VerificationActivity under Robolectric through the document steps of a verification:
 * choosing a country and document, capturing sides through the camera SDK or picking them from the
 * gallery, PDF pages, refusals and retakes, skipping a back page or omitting a document, the
 * review of read fields, the CPF entry and the credit consent. Each test passes the start screen
 * for one flow id, then moves screen by screen, waiting with awaitScreen and idleUntil. Results
 * are checked both on the screens shown and on the backend's record: the upload lines in
 * target/backend/server.log for the current verification id, or the verification JSON from
 * standInVerification. card, capture and pickFromGallery make the images and feed them through
 * CameraFrameSource or the activity-result shadow.
 */
package com.bravirex.sdk_components.feature.document

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.GalleryProvider
import com.bravirex.sdk_components.scannedPdf
import com.bravirex.sdk_components.awaitScreen
import com.bravirex.sdk_components.currentScreen
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.feature.document.adapter.DocumentsAdapter
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputFragment
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputRecyclerAdapter
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.feature.document.fragment.CpfEntryFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentCameraFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentConsentFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentUploadFragment
import com.bravirex.sdk_components.feature.document.fragment.PdfPreviewFragment
import com.bravirex.sdk_components.feature.document.fragment.ProofOfResidenceHintFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectPorTypeFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import com.bravirex.sdk_components.idleUntil
import com.bravirex.sdk_components.standInVerification
import com.bravirex.sdk_components.startFlow
import com.bravirex.sdk_components.tap
import com.telrofen.camera.CameraFrameSource
import com.telrofen.welcome_sdk.CapturePictures
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** From the flow's start: choose a document, capture or pick it, upload it and follow the verdict, omit it, review its fields. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentFlowTest {

    /**
     * Holds the card images and PDFs each test writes; JUnit deletes the folder after the test.
     */
    @get:Rule val folder = TemporaryFolder()
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * capture feeds frames into CameraFrameSource, so it is reset before every test.
     */
    @Before
    fun clearCamera() = CameraFrameSource.clear()


    /**
     * RecyclerView binds rows lazily, so this waits until the row at the position has a view
     * holder before clicking its item view; a -1 from a failed indexOfFirst is never bound.
     */
    private fun RecyclerView.clickRow(position: Int) {
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Starts the flow with flowId passed to startFlow as is, ticks the terms checkbox, then taps
     * the primary button, and returns the activity for the next screens.
     */
    private fun throughStartScreen(flowId: String?): VerificationActivity {
        val activity = startFlow(flowId).get()
        val start = activity.awaitScreen<StartVerificationFragment>().requireView()
        start.findViewById<View>(R.id.checkBoxTermAndCondition).performClick()
        tap(start.findViewById(R.id.btnActionPrimary))
        return activity
    }

    @Test
    fun chooseCaptureUploadBothSidesThenNextStep() {
        val activity = throughStartScreen(null)
        // The predicate picks the first listed document that is a NationalId; the returned list is
        // what the country picker offered.
        val countries = chooseDocument(activity, "MX") { it is NationalId }
        // Compared as a set, so the order the picker lists the nine countries in does not matter.
        assertEquals(setOf("US", "MX", "BR", "CO", "AR", "ES", "GB", "DE", "IN"), countries.toSet()) // the flow's supported

        capture(activity, front = true) // the stand-in asks for the back of a two-sided document
        // Page 2 after the front means the flow now asks for the back.
        assertEquals(2, activity.awaitScreen<DocumentHintFragment>().docPage.page)
        capture(activity, front = false)
        // Reaching the selfie hint means both sides were accepted and the document step is over.
        activity.awaitScreen<SelfieHintFragment>()

        // Each log line holds a JSON body after its first " {"; the text after it gets its brace
        // back, and its fields object is what the upload sent. For example "... for v1
        // {\"fields\":…}" becomes "{\"fields\":…}".
        val sent = uploads().map { JSONObject(it.substringAfter(" {").let { j -> "{$j" }).getJSONObject("fields") }
        // Two uploads in the order taken: the front, then the back.
        assertEquals(listOf("front", "back"), sent.map { it.getString("pageId") })
        sent.forEach {
            assertEquals("national-id", it.getString("documentType"))
            assertEquals("MX", it.getString("country"))
            // The group goes out as the string "0", not a number.
            assertEquals("0", it.getString("group"))
        }
    }

    @Test
    fun frontWithoutAFaceIsRefusedAndRetaken() {
        val activity = throughStartScreen(null)
        chooseDocument(activity, "MX") { it is Passport }
        capture(activity, front = true, face = false)
        // A front with no face ends on the error screen rather than on the next page hint.
        val error = activity.awaitScreen<BaseErrorFragment>().requireView()
        assertEquals(activity.getString(R.string.metamap_label_document_noFace_error_title), error.findViewById<TextView>(R.id.tvErrorTitle).text.toString())
        assertTrue(uploads().isEmpty()) // refused on the device, before any upload
        // The error's primary button goes back to the hint for a new try.
        error.findViewById<View>(R.id.btnActionPrimary).performClick()
        capture(activity, front = true)
        activity.awaitScreen<SelfieHintFragment>()
        // Only the retaken front is logged; the refused one never became an upload.
        assertEquals(1, uploads().size)
    }

    @Test
    fun proofOfResidenceFromTheCameraScreensGallery() {
        // The "residence" flow starts with a country choice instead of a document list.
        val activity = throughStartScreen("residence")
        tap(activity.awaitScreen<SelectCountryFragment>().requireView().findViewById(R.id.tvCountryName))
        val pick = activity.awaitScreen<CountryPickFragment>()
        // Finds the row whose wrapped country code is ES and clicks it; rows with no wrapped item
        // are skipped by the null-safe call.
        pick.requireView().findViewById<RecyclerView>(R.id.rvCountries).clickRow(pick.adapter.currentList.indexOfFirst { it.wrappedItem?.code == "ES" })
        tap(activity.awaitScreen<SelectCountryFragment>().requireView().findViewById(R.id.btnActionPrimary))
        tap(activity.awaitScreen<SelectPorTypeFragment>().requireView().findViewById(R.id.btnActionPrimary))
        tap(activity.awaitScreen<ProofOfResidenceHintFragment>().requireView().findViewById(R.id.btnActionPrimary))
        // The camera screen's gallery button starts a picker activity instead of taking a frame.
        tap(activity.awaitScreen<DocumentCameraFragment>().requireView().findViewById(R.id.ivActionOpenGallery))
        // The intent the gallery button started; receiveResult answers it as the picker would,
        // with the file's Uri.
        val request = shadowOf(activity).peekNextStartedActivityForResult()
        // The card is drawn without a face, yet this document is accepted, unlike the ID front
        // refused in frontWithoutAFaceIsRefusedAndRetaken.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(card(front = true, face = false)))))
        tap(activity.awaitScreen<DocumentPreviewFragment>().requireView().findViewById(R.id.ivUploadCTA))
        activity.awaitScreen<SelfieHintFragment>()
        // single() fails unless exactly one document upload was logged for this verification.
        val sent = JSONObject(uploads().single().substringAfter(" {").let { "{$it" }).getJSONObject("fields")
        assertEquals("proof-of-residency", sent.getString("documentType"))
        assertEquals("ES", sent.getString("country"))
    }

    @Test
    fun optionalBackIsSkipped() {
        // The "documents" flow first shows the list of required documents, passed with its primary
        // button.
        val activity = throughStartScreen("documents")
        tap(activity.awaitScreen<RequiredDocumentsFragment>().requireView().findViewById(R.id.btnActionPrimary))
        chooseDocument(activity, "ES") { it is NationalId }
        capture(activity, front = true) // the stand-in answers isBackPageOptional for this flow's ID
        // The hint's skip link opens a dialog; nothing is skipped until its button confirms it.
        tap(activity.awaitScreen<DocumentHintFragment>().requireView().findViewById(R.id.utvSkip))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSkipSubmit).performClick() // confirms
        // The next document in this flow is a Passport, so its hint showing means the skipped ID
        // is done.
        idleUntil { (activity.currentScreen() as? DocumentHintFragment)?.docPage?.document is Passport }
        val id = DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()
        // The backend log records the document-photo input of this verification with
        // "skipped":true.
        assertTrue(File("target/backend/server.log").readLines().any { "input document-photo for $id" in it && "\"skipped\":true" in it })
    }

    @Test
    fun omittedDocumentGoesToTheNextStep() {
        val activity = throughStartScreen("documents")
        tap(activity.awaitScreen<RequiredDocumentsFragment>().requireView().findViewById(R.id.btnActionPrimary))
        // Choosing a US document makes the country screen ask for a state before it goes on.
        chooseDocument(activity, "US") { it is NationalId } // a US ID needs its state
        tap(activity.awaitScreen<SelectCountryFragment>().requireView().findViewById(R.id.tvCountryRegion))
        val states = activity.awaitScreen<StateProvincePickFragment>().requireView().findViewById<RecyclerView>(R.id.rvCountries)
        // A lambda, so each call reads the adapter's current list, which is filled only after the
        // screen opens.
        val items = { (states.adapter as ItemPickAdapter<*>).currentList }
        idleUntil { items().isNotEmpty() }
        // Clicks the California row; the hint below shows the document's region as CA.
        states.clickRow(items().indexOfFirst { it.wrappedItem == "California" })
        tap(activity.awaitScreen<SelectCountryFragment>().requireView().findViewById(R.id.btnActionPrimary))
        val hint = activity.awaitScreen<DocumentHintFragment>()
        assertEquals("CA", hint.docPage.document.region)
        // Omit drops the whole document, both sides, rather than one page.
        tap(hint.requireView().findViewById(R.id.utvOmit))
        idleUntil { (activity.currentScreen() as? DocumentHintFragment)?.docPage?.document is Passport }
        val id = DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()
        // optInt gives 0 when group is missing, so an input with no group also matches the first
        // document's group 0.
        val input = standInVerification(id).getJSONArray("inputs").let { a -> (0 until a.length()).map(a::getJSONObject) }
            .first { it.getString("id") == "document-photo" && it.optInt("group") == 0 }
        // The omitted document's input data carries omitted true.
        assertTrue(input.getJSONObject("data").getBoolean("omitted"))
    }

    @Test
    fun completedDocumentFieldsAreReviewedAndSent() {
        val activity = throughStartScreen("documents")
        tap(activity.awaitScreen<RequiredDocumentsFragment>().requireView().findViewById(R.id.btnActionPrimary))
        chooseDocument(activity, "ES") { it is NationalId }
        capture(activity, front = true)
        // After both sides of this flow's ID, the flow shows the review of fields read from it
        // instead of the next step.
        capture(activity, front = false)
        val review = activity.awaitScreen<DynamicInputFragment>().requireView()
        val rows = review.findViewById<RecyclerView>(R.id.rvDynamicInput)
        idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        // Seven rows: an image, three text fields, two dates and a dropdown, in the order the
        // assertion lists them.
        val inputs = (rows.adapter as DynamicInputRecyclerAdapter).currentList.map { it.input }
        assertEquals(
            listOf("DynamicInputImageDto", "DynamicInputEditTextDto", "DynamicInputEditTextDto", "DynamicInputDateDTO",
                "DynamicInputDateDTO", "DynamicInputEditTextDto", "DynamicInputDropdownDto"),
            inputs.map { it.javaClass.simpleName })
        assertFalse(review.findViewById<View>(R.id.btnActionPrimary).isEnabled) // required fields are empty
        for ((position, input) in inputs.withIndex()) {
            // Rows far from the viewport are not bound, so each is scrolled into view before its
            // holder is looked up.
            rows.scrollToPosition(position)
            idleUntil { rows.findViewHolderForAdapterPosition(position) != null }
            val row = rows.findViewHolderForAdapterPosition(position)!!.itemView
            when (input) {
                is DynamicInputEditTextDto -> if (input.required) {
                    // The label decides the value: the full-name field gets a name, every other
                    // required text field gets a document number.
                    val fullName = row.findViewById<TextView>(R.id.tvCustomInputETLabel).text.toString() == "Full name" // i18n label
                    row.findViewById<EditText>(R.id.etDynamicInput).setText(if (fullName) "Ana Garcia" else "X1234567")
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the field reports after 500 ms
                }
                is DynamicInputDateDTO -> if (input.required) {
                    row.findViewById<View>(R.id.etDynamicInput).performClick()
                    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
                    // DatePicker months are zero-based, so 4 is May: 17 May 1990.
                    picker.updateDate(1990, 4, 17)
                    // The positive button commits the date to the row; closing the dialog any
                    // other way would leave the field empty.
                    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
                else -> {}
            }
        }
        // Waits until every required field has reported, which enables the primary button.
        idleUntil { review.findViewById<View>(R.id.btnActionPrimary).isEnabled }
        tap(review.findViewById(R.id.btnActionPrimary))
        // Leaving the review screen means the fields were sent.
        idleUntil { activity.currentScreen() !is DynamicInputFragment }
        val id = DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()
        // The reviewed fields land in the dynamic-user-inputs input, not in document-photo.
        val sent = standInVerification(id).getJSONArray("inputs").let { a -> (0 until a.length()).map(a::getJSONObject) }
            .first { it.getString("id") == "dynamic-user-inputs" }.getJSONObject("data")
        assertEquals("national-id", sent.getString("type"))
        val fields = sent.getJSONObject("fields")
        // The name was typed as "Ana Garcia" and arrives upper-cased.
        assertEquals("ANA GARCIA", fields.getJSONObject("fullName").getString("value"))
        assertEquals("X1234567", fields.getJSONObject("documentNumber").getString("value"))
        // Only presence is checked, not the date's format.
        assertTrue(fields.getJSONObject("dateOfBirth").getString("value").isNotEmpty())
    }

    @Test
    fun brazilianIdFromTheGalleryWithItsCpf() {
        val activity = throughStartScreen(null)
        // Among Brazilian national IDs the test takes the one whose subtype id is rg.
        chooseDocument(activity, "BR") { it is NationalId && it.documentSubtypeId == "rg" }
        capture(activity, front = true)
        // The front comes from the camera and the back from the gallery; the gallery path goes
        // through the preview first.
        pickFromGallery(activity, card(front = false)) // the back, picked from the gallery and previewed
        tap(activity.awaitScreen<DocumentPreviewFragment>().requireView().findViewById(R.id.ivUploadCTA))
        // After the back of an RG, the flow asks for the CPF before going on.
        val cpf = activity.awaitScreen<CpfEntryFragment>().requireView()
        // Four boxes of 3, 3, 3 and 2 digits, eleven in all, sent as 529.982.247-25 with dots and
        // a dash.
        listOf(R.id.et1 to "529", R.id.et2 to "982", R.id.et3 to "247", R.id.et4 to "25")
            .forEach { (id, digits) -> cpf.findViewById<EditText>(id).setText(digits) }
        // Submits the CPF with the button on this screen.
        tap(cpf.findViewById(R.id.btnSkipSubmit))
        activity.awaitScreen<SelfieHintFragment>()
        // The last upload is the back; it carries the subtype and the CPF.
        val back = JSONObject(uploads().last().substringAfter(" {").let { "{$it" }).getJSONObject("fields")
        assertEquals("rg", back.getString("documentSubtype"))
        // overriddenFields is a JSON string inside the fields, so it is parsed again to read
        // taxpayerNumber.
        assertEquals("529.982.247-25", JSONObject(back.getString("overriddenFields")).getString("taxpayerNumber"))
    }

    @Test
    fun galleryFrontWithItsFaceThenTheBackFromAPdfsSecondPage() {
        val activity = throughStartScreen(null)
        chooseDocument(activity, "MX") { it is NationalId }
        pickFromGallery(activity, card(front = true, face = false)) // the face check on the preview refuses it
        tap(activity.awaitScreen<DocumentPreviewFragment>().requireView().findViewById(R.id.ivUploadCTA))
        val error = activity.awaitScreen<BaseErrorFragment>().requireView()
        // The preview applies the same face check as capture, with the same error title.
        assertEquals(activity.getString(R.string.metamap_label_document_noFace_error_title), error.findViewById<TextView>(R.id.tvErrorTitle).text.toString())
        // The error's button returns to the preview, not to the hint.
        tap(error.findViewById(R.id.btnActionPrimary))
        // Retry on the preview goes back to the hint, where the gallery is opened again.
        tap(activity.awaitScreen<DocumentPreviewFragment>().requireView().findViewById(R.id.ivRetryCTA)) // retake
        pickFromGallery(activity, card(front = true))
        tap(activity.awaitScreen<DocumentPreviewFragment>().requireView().findViewById(R.id.ivUploadCTA))
        // The accepted front moves the hint to page 2.
        assertEquals(2, activity.awaitScreen<DocumentHintFragment>().docPage.page)

        // A two-page PDF goes through GalleryProvider and opens PdfPreviewFragment instead of the
        // image preview.
        pickFromGallery(activity, scannedPdf(folder.root, "FRONT OF THE CARD", "BACK OF THE CARD"))
        val pdfPreview = activity.awaitScreen<PdfPreviewFragment>().requireView()
        // The counter shows the current page over the page count, starting on page one.
        assertEquals("1/2", pdfPreview.findViewById<TextView>(R.id.countTextView).text.toString())
        // Moves the pager to the second page; the counter updates asynchronously, hence the wait
        // for "2/2".
        pdfPreview.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        idleUntil { pdfPreview.findViewById<TextView>(R.id.countTextView).text.toString() == "2/2" }
        // Uploads the chosen page, which then goes through the image preview like a picked
        // picture.
        tap(pdfPreview.findViewById(R.id.btnUpload))
        tap(activity.awaitScreen<DocumentPreviewFragment>().requireView().findViewById(R.id.ivUploadCTA))
        activity.awaitScreen<SelfieHintFragment>()
        val sent = uploads().map { JSONObject(it.substringAfter(" {").let { j -> "{$j" }).getJSONObject("fields") }
        // The PDF page went up as the back, after the front.
        assertEquals(listOf("front", "back"), sent.map { it.getString("pageId") })
    }

    @Test
    fun theSamePictureForBothSidesIsRefusedByTheVerdictAndRetaken() {
        val activity = throughStartScreen(null)
        chooseDocument(activity, "MX") { it is NationalId }
        // The same file path is reused, so both sides carry identical images.
        val front = card(front = true)
        pickFromGallery(activity, front)
        tap(activity.awaitScreen<DocumentPreviewFragment>().requireView().findViewById(R.id.ivUploadCTA))
        pickFromGallery(activity, front) // the front again, as the back
        tap(activity.awaitScreen<DocumentPreviewFragment>().requireView().findViewById(R.id.ivUploadCTA))
        val error = activity.awaitScreen<BaseErrorFragment>().requireView() // the stand-in's documentPhoto.identicalImages
        assertEquals(activity.getString(R.string.metamap_baseErrorScreen_fileMatchError_title), error.findViewById<TextView>(R.id.tvErrorTitle).text.toString())
        // After the error the flow returns to the back's preview.
        tap(error.findViewById(R.id.btnActionPrimary))
        tap(activity.awaitScreen<DocumentPreviewFragment>().requireView().findViewById(R.id.ivRetryCTA))
        capture(activity, front = false)
        activity.awaitScreen<SelfieHintFragment>()
        // Three uploads: the front, the refused back and the retaken back.
        assertEquals(3, uploads().size)
    }

    @Test
    fun templateMatchingFollowsTheRevisedTypeAndCountry() {
        // This flow gives no document choice; the hint opens directly.
        val activity = throughStartScreen("template-matching")
        assertTrue(activity.awaitScreen<DocumentHintFragment>().docPage.document is NationalId) // no choice: straight to the hint
        capture(activity, front = true) // the stand-in reads it as a Mexican driving licence
        // The next hint reflects the document as the backend read it, not the one the flow started
        // with.
        val back = activity.awaitScreen<DocumentHintFragment>().docPage
        assertTrue(back.document is DrivingLicense)
        assertEquals(2, back.page)
        // The revised document also has the country read from the front.
        assertEquals("MX", back.document.country?.code)
        capture(activity, front = false)
        activity.awaitScreen<SelfieHintFragment>()
        val sent = uploads().map { JSONObject(it.substringAfter(" {").let { j -> "{$j" }).getJSONObject("fields") }
        // The front goes up without a document type or country; only the back carries them.
        assertFalse(sent[0].has("documentType") || sent[0].has("country"))
        assertEquals("MX", sent[1].getString("country"))
    }

    @Test
    fun brazilianIdIsFollowedByTheCreditConsent() {
        val activity = throughStartScreen("credit-check")
        chooseDocument(activity, "BR") { it is NationalId && it.documentSubtypeId == "rg" }
        capture(activity, front = true)
        capture(activity, front = false)
        // After both sides of a Brazilian RG in this flow, the consent screen appears before the
        // flow ends.
        val consent = activity.awaitScreen<DocumentConsentFragment>().requireView()
        // Checked on the view directly, since tapping the primary button is what the test drives.
        consent.findViewById<CheckBox>(R.id.cbUserConsent).isChecked = true
        tap(consent.findViewById(R.id.btnActionPrimary))
        activity.awaitScreen<VerificationSuccessFragment>()
        val id = DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()
        val signed = standInVerification(id).getJSONArray("inputs").let { a -> (0 until a.length()).map(a::getJSONObject) }
            .first { it.getString("id") == "additional-consents" }
        // Status 200 marks the consent input as done.
        assertEquals(200, signed.getInt("status"))
        val sent = signed.getJSONObject("data").getJSONArray("consents").getJSONObject(0)
        // The consent's step id and selected country come from the credit pattern and the
        // document's country.
        assertEquals("credit-brazilian-serasa-validation", sent.getString("stepId"))
        assertEquals("BR", sent.getString("selectedCountry"))
    }

    @Test
    fun creditConsentIsSkippedAfterADocumentOfAnotherCountry() {
        val activity = throughStartScreen("credit-check")
        // A Mexican passport has one page, so capture runs once.
        chooseDocument(activity, "MX") { it is Passport }
        capture(activity, front = true)
        activity.awaitScreen<VerificationSuccessFragment>()
        // No additional-consents line was logged for this verification: the consent is left out
        // after a document from another country.
        assertFalse(File("target/backend/server.log").readLines().any { "input additional-consents for ${DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()}" in it })
    }

    /** The hint's gallery button; the picker Android would open answers with the picture (a PDF as a document of its provider). */
    private fun pickFromGallery(activity: VerificationActivity, path: String) {
        val hint = activity.awaitScreen<DocumentHintFragment>()
        tap(hint.requireView().findViewById(R.id.btnActionSecondary))
        // The request the gallery button started; receiveResult answers it as Android's picker
        // would.
        val request = shadowOf(activity).peekNextStartedActivityForResult()
        // PDFs are served through GalleryProvider's Uri; images go by file Uri.
        val uri = if (path.endsWith(".pdf")) GalleryProvider.uri(path) else Uri.fromFile(File(path))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Picks the country on CountryPickFragment, then the document; returns the countries offered. */
    private fun chooseDocument(activity: VerificationActivity, country: String, document: (Document) -> Boolean): List<String> {
        tap(activity.awaitScreen<SelectDocumentFragment>().requireView().findViewById(R.id.tvSelectedCountry))
        val pick = activity.awaitScreen<CountryPickFragment>()
        // Read before the click, as listed; mapNotNull drops rows with no wrapped item.
        val countries = pick.adapter.currentList.mapNotNull { it.wrappedItem?.code }
        pick.requireView().findViewById<RecyclerView>(R.id.rvCountries).clickRow(pick.adapter.currentList.indexOfFirst { it.wrappedItem?.code == country })
        val select = activity.awaitScreen<SelectDocumentFragment>().requireView()
        val docs = select.findViewById<RecyclerView>(R.id.rvDocuments)
        // Clicks the first document the predicate accepts.
        docs.clickRow((docs.adapter as DocumentsAdapter).currentList.indexOfFirst { document(it.document) })
        // The primary button confirms the choice and moves to the hint.
        tap(select.findViewById(R.id.btnActionPrimary))
        return countries
    }

    /** What the stand-in logged of this verification's document uploads. */
    private fun uploads(): List<String> {
        val id = DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()
        // Only lines for this verification's id, so uploads of other tests in the shared log don't
        // count.
        return File("target/backend/server.log").readLines().filter { "upload document-photo for $id" in it }
    }

    /** The card as the camera sees it; the front's photo holds a face. */
    private fun card(front: Boolean, face: Boolean = front): String {
        // face defaults to front, so the back has no face unless the caller asks for one.
        val bitmap = CapturePictures.document(front)
        // Draws a filled oval as the face; a front without it is refused, as in
        // frontWithoutAFaceIsRefusedAndRetaken.
        if (face) Canvas(bitmap).drawOval(RectF(115f, 150f, 210f, 300f), Paint().apply { color = Color.rgb(225, 180, 140) })
        // Saves the bitmap in the test's folder and returns its path for the camera or the
        // gallery.
        return CapturePictures.save(bitmap, folder.root, if (front) "front" else "back")
    }

    /** The hint's button starts the capture SDK, whose screen takes the card from the camera. */
    private fun capture(activity: VerificationActivity, front: Boolean, face: Boolean = front) {
        val hint = activity.awaitScreen<DocumentHintFragment>()
        // Fed before the tap, so the capture screen finds this frame when it starts.
        CameraFrameSource.feed(card(front, face))
        tap(hint.requireView().findViewById(R.id.btnActionPrimary))
        // Runs the capture SDK's screen until the activity has left the hint.
        CapturePictures.runStartedScreen(app) { activity.currentScreen() !== hint }
        // Waits past the upload screen until the flow has moved on, so the next call finds the
        // screen that follows.
        idleUntil { activity.currentScreen() !is DocumentUploadFragment && activity.currentScreen() !== hint }
    }
}
