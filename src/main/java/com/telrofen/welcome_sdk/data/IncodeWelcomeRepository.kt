package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.data.local.AttemptStatus
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity
import com.telrofen.welcome_sdk.data.remote.LivenessStatRequest
import com.telrofen.welcome_sdk.data.remote.beans.IdSummaryResponse
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.beans.KybResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.TaxIdResponse
import com.telrofen.welcome_sdk.event.convert.InterviewEvent
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.CustomModuleStatus
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Session data the screens read. Dynamic styling comes from the server, which capture-only mode
 * does not ask.
 */
class IncodeWelcomeRepository {
    val isDynamicStylingAvailable: Boolean = false

    /** Capture-only mode has no session on the server to record events in: nothing is sent. */
    fun sendEvents(events: List<InterviewEvent>): Observable<ResponseSuccess> = Observable.empty()

    /**
     * Capture-only mode has no session on the server to add data to or check it against: nothing
     * is sent and no answer comes.
     */
    fun addName(name: String): Observable<ResponseSuccess> = Observable.empty()

    fun addConsent(isSigned: Boolean, consentId: String): Observable<ResponseSuccess> = Observable.empty()

    fun addUserConsent(title: String, content: String, status: Boolean): Observable<ResponseSuccess> = Observable.empty()

    internal fun processEKYBChecks(form: EKYBForm): Observable<KybResponse> = Observable.empty()

    fun validateRfc(taxId: String): Single<TaxIdResponse> = Single.never()

    /**
     * Capture-only mode logs no one in by face, so it stores no face-login attempts: none is read,
     * changed or sent.
     */
    fun getFaceLoginAttemptsByStatus(statuses: List<AttemptStatus>): Single<List<FaceLoginAttemptEntity>> =
        Single.just(emptyList())

    fun getFaceLoginAttemptsByStatusFromCurrentSyncSession(
        statuses: List<AttemptStatus>,
        rowIds: List<Long>
    ): Single<List<FaceLoginAttemptEntity>> = Single.just(emptyList())

    fun updateFaceLoginAttempt(attempt: FaceLoginAttemptEntity): Completable = Completable.complete()

    fun insertLivenessStat(request: LivenessStatRequest): Single<ResponseSuccess> = Single.never()
    /** Nor is an ID processed: no result and no summary come. */
    fun processId(isSecondId: Boolean): Observable<Pair<IdProcessResult, IdSummaryResponse>> = Observable.empty()
    /** A custom module's status is reported to the server's session: none here, so nothing is sent. */
    internal fun processCustomModule(moduleId: String, status: CustomModuleStatus): Single<ResponseSuccess> = Single.never()

    /** The session's token: capture-only mode opens no session on the server. */
    val token: String? = null

    fun fetchOCRData(token: String?): Observable<ResponseOCRData> = Observable.empty()

    private val idTypes = HashMap<IdCategory, IdScan.IdType>()

    /** Keeps the ID type the user's ID turned out to be, by ID category. */
    fun persistIdType(idType: IdScan.IdType, idCategory: IdCategory) {
        idTypes[idCategory] = idType
    }
}
