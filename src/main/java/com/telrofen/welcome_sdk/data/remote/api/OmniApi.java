/*
 * Declares the Retrofit endpoints of the remote verification session: recordings, contact data
 * with OTP checks, ID and face captures, comparisons, processing steps, consents, workflows and
 * reports. Retrofit builds a proxy for this interface, and each call issues one HTTP request when
 * it is subscribed. The request goes to a path resolved against the instance's base URL, or to the
 * caller's own address for the @Url methods. Nearly every call sends the device hardware id in a
 * header; the session start, the two bare PUT uploads, the region list, the two identify calls and
 * mock init do not. Results come back as RxJava Single or Observable, so the Retrofit instance
 * needs an RxJava call adapter, and the typed result beans need a converter factory.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthenticationRequest;
import com.telrofen.welcome_sdk.data.remote.beans.FeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceAuthentication;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseImportRecordings;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OmniApi {
    /**
     * The caller's RequestBody is sent as is and the reply comes back as a raw ResponseBody, so
     * all parsing of the result is left to the caller.
     */
    @POST("omni/recordings/create-session")
    Single<ResponseBody> createRecordingSession(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/recordings/record-start")
    Single<ResponseBody> startRecording(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/recordings/record-stop")
    Single<ResponseBody> stopRecording(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * These take the same create-session, record-start and record-stop shape as the three
     * recording calls above, but under the authentication path.
     */
    @POST("omni/authentication/recording/create-session")
    Single<ResponseBody> createAuthRecordingSession(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/authentication/recording/record-start")
    Single<ResponseBody> startAuthRecording(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/authentication/recording/record-stop")
    Single<ResponseBody> stopAuthRecording(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * This starts a session without the hardware-id header. It posts to the same omni/start path
     * as EsSigningApi.startSession, but returns a Single instead of a coroutine result.
     */
    @POST("omni/start")
    Single<ResponseBody> startOmniSession(@Body RequestBody requestBody);

    /**
     * From here on most calls return Observable. Retrofit's RxJava adapter still emits exactly one
     * item and completes, or errors with HttpException on a non-2xx status.
     */
    @POST("omni/session/attachFlow")
    Observable<ResponseBody> attachFlow(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/add/phone")
    Observable<ResponseBody> addPhone(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * The channel is URL-encoded into the query, and Retrofit drops the parameter entirely if it
     * is null; for example, "email" gives omni/send/otp?communicationchannel=email.
     */
    @GET("omni/send/otp")
    Observable<ResponseBody> sendOtp(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("communicationchannel") String communicationChannel);

    /**
     * Query parameters are appended in parameter order, so code "123456" with channel "email"
     * gives ?code=123456&channel=email.
     */
    @GET("omni/compare/otp")
    Observable<ResponseBody> compareOtp(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("code") String code, @Query("channel") String channel);

    @POST("omni/add/email")
    Observable<ResponseBody> addEmail(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/add/name")
    Observable<ResponseBody> addName(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/add/device-fingerprint")
    Single<ResponseBody> addDeviceFingerprint(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/add/document-id")
    Observable<ResponseBody> addDocumentId(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/add/qr-code-text")
    Observable<ResponseBody> addQrCodeText(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/add/barcode/v3")
    Observable<ResponseBody> addBarcode(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST
    Observable<ResponseBody> addCapture(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Header("internal_request_id") int internalRequestId, @Query("captureType") CaptureType captureType, @Query("glare") Integer glare, @Body RequestBody requestBody);

    /**
     * This has the same request shape as addCapture; only the url the caller passes decides which
     * endpoint receives it.
     */
    @POST
    Observable<ResponseBody> addCaptureWithGlare(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Header("internal_request_id") int internalRequestId, @Query("captureType") CaptureType captureType, @Query("glare") Integer glare, @Body RequestBody requestBody);

    /**
     * This adds idType between captureType and glare in the query; like glare, a null idType is
     * left out.
     */
    @POST
    Observable<ResponseBody> addIdCapture(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Header("internal_request_id") int internalRequestId, @Query("captureType") CaptureType captureType, @Query("idType") String idType, @Query("glare") Integer glare, @Body RequestBody requestBody);

    @POST
    Observable<ResponseBody> addCaptureWithType(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Header("internal_request_id") int internalRequestId, @Query("captureType") CaptureType captureType, @Query("glare") Integer glare, @Body RequestBody requestBody);

    @POST
    Observable<ResponseBody> addCaptureFromUrl(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Header("internal_request_id") int internalRequestId, @Query("captureType") CaptureType captureType, @Query("glare") Integer glare, @Body RequestBody requestBody);

    /**
     * Retrofit matches parameters by annotation, not position, so putting the request-id header
     * last does not change the request. Any of type, format or subtype that is null is omitted
     * from the query.
     */
    @POST("omni/add/document")
    Observable<ResponseBody> addDocument(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("type") String type, @Query("format") String format, @Query("subtype") String subtype, @Body RequestBody requestBody, @Header("internal_request_id") int internalRequestId);

    /**
     * This is the encrypted counterpart of addDocument; it sends a title query in place of
     * subtype.
     */
    @POST("omni/add/document/encrypted")
    Observable<ResponseBody> addEncryptedDocument(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("type") String type, @Query("format") String format, @Query("title") String title, @Body RequestBody requestBody, @Header("internal_request_id") int internalRequestId);

    @POST("omni/add/geolocation")
    Observable<ResponseBody> addGeolocation(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/add/signature")
    Observable<ResponseBody> addSignature(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * Two methods share omni/add/face. They differ only in the extra query: recordingId here,
     * imageType in the next method.
     */
    @POST("omni/add/face")
    Observable<ResponseBody> addFaceWithRecordingId(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody, @Query("captureType") CaptureType captureType, @Query("recordingId") String recordingId);

    @POST("omni/add/face")
    Observable<ResponseBody> addFaceWithImageType(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody, @Query("captureType") CaptureType captureType, @Query("imageType") String imageType);

    @POST("omni/videoselfie/compare-id/v2")
    Observable<ResponseBody> compareVideoSelfieId(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/videoselfie/compare-id/encrypted")
    Observable<ResponseBody> compareVideoSelfieIdEncrypted(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/videoselfie/compare-back-id/v2")
    Observable<ResponseBody> compareVideoSelfieBackId(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * The source value travels as a query parameter beside the frame body, and is omitted when
     * null.
     */
    @POST("omni/log/frame/v2")
    Observable<ResponseBody> logFrame(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("source") String source, @Body RequestBody requestBody);

    @POST("omni/interview-events/single")
    Observable<ResponseBody> addInterviewEvent(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * Unlike its neighbours, this returns Response<ResponseBody>, so the adapter emits the reply
     * for every HTTP status instead of erroring on non-2xx. Callers must check isSuccessful() and
     * read errorBody() themselves.
     */
    @POST("omni/interview-events")
    Observable<Response<ResponseBody>> addInterviewEvents(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/external-screen/generateUploadUrl")
    Observable<ResponseBody> generateExternalScreenUploadUrl(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/externalVerification/ekyb")
    Observable<ResponseBody> verifyEkyb(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/externalVerification/ekyc")
    Observable<ResponseBody> verifyEkyc(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * This is a bare PUT to a caller-given URL with no hardware-id header. Only the body goes out;
     * the reply is still returned raw.
     */
    @PUT
    Observable<ResponseBody> uploadToUrl(@Url String url, @Body RequestBody requestBody);

    /**
     * updateOmni and updateOmniData are declared identically, so for the same arguments they
     * produce the same PUT to omni/update.
     */
    @PUT("omni/update")
    Observable<ResponseBody> updateOmni(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @PUT("omni/update")
    Observable<ResponseBody> updateOmniData(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/third-party-login")
    Observable<ResponseBody> thirdPartyLogin(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * Primitive int and boolean queries are always present; 3 and false give
     * ?numberOfQuestions=3&returnVoiceConsentQuestion=false.
     */
    @GET("omni/get/questionAndAnswer")
    Observable<ResponseBody> getQuestionAndAnswer(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("numberOfQuestions") int numberOfQuestions, @Query("returnVoiceConsentQuestion") boolean returnVoiceConsentQuestion);

    @POST("omni/add/speech?audioOnly=true")
    Observable<ResponseBody> addSpeech(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/add/curp")
    Observable<ResponseBody> addCurp(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/add/curp/v2")
    Observable<ResponseBody> addCurpV2(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * This path sits under api/ rather than omni/, and the call returns a Single.
     */
    @POST("api/validate/rfc")
    Single<ResponseBody> validateRfc(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/nfc/add/nfc-data")
    Observable<ResponseBody> addNfcData(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * This matches uploadToUrl, but also sends the hardware-id header to the caller's URL.
     */
    @PUT
    Observable<ResponseBody> putUrlWithHeader(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/watchlist-result")
    Single<ResponseBody> addWatchlistResult(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * There is no body parameter, so Retrofit sends a zero-length body; the header alone
     * identifies the session.
     */
    @POST("omni/process/watchlist")
    Observable<ResponseBody> processWatchlist(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST
    Observable<ResponseBody> postToUrl(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/process/address")
    Observable<ResponseBody> processAddress(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * The url comes first, as Retrofit requires, followed by the matchingType query and the
     * header; a null matchingType is dropped.
     */
    @POST
    Single<ResponseBody> matchWithUrl(@Url String url, @Query("matchingType") String matchingType, @Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/process/face")
    Observable<ResponseBody> processFace(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("imageType") String imageType);

    @POST("omni/process/imss")
    Observable<ResponseBody> processImss(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/videoselfie/compare-ocr/v2")
    Observable<ResponseBody> compareVideoSelfieOcr(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/videoselfie/compare-ocr/encrypted")
    Observable<ResponseBody> compareVideoSelfieOcrEncrypted(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/videoselfie/compare-back-ocr/v2")
    Observable<ResponseBody> compareVideoSelfieBackOcr(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/process/government-validation")
    Observable<ResponseBody> processGovernmentValidation(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * The interview id is passed as a query rather than in a body, and is omitted when null.
     */
    @POST("omni/process/approve")
    Observable<ResponseBody> approveProcess(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("interviewId") String interviewId);

    @POST("omni/process/payment-proof")
    Observable<ResponseBody> processPaymentProof(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/validation-archive")
    Observable<ResponseBody> archiveValidation(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * This is a GET to any caller-given URL with the hardware-id header attached, returning the
     * raw body.
     */
    @GET
    Observable<ResponseBody> getUrl(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/get/medical-ocr-data")
    Observable<ResponseBody> getMedicalOcrData(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/get/payment-proof-info")
    Observable<ResponseBody> getPaymentProofInfo(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST
    Observable<ResponseBody> postUrlWithBody(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @GET("omni/get/score")
    Observable<ResponseBody> getScore(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/get/postprocess/isfinished")
    Observable<ResponseBody> getPostprocessFinished(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/get/report")
    Observable<ResponseBody> getReport(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/decrypt")
    Observable<ResponseBody> decryptData(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * Both deletes hit omni/customer: this one identifies the customer by phone, the next by
     * customerId. A null value drops its parameter, so the request would then carry no identifier.
     */
    @DELETE("omni/customer")
    Observable<ResponseBody> deleteCustomerByPhone(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("phone") String phone);

    @DELETE("omni/customer")
    Observable<ResponseBody> deleteCustomerById(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("customerId") String customerId);

    @GET("omni/get/events-signature")
    Observable<ResponseBody> getEventsSignature(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/code/verify")
    Observable<ResponseBody> verifyCode(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @GET("omni/code/generate")
    Observable<ResponseBody> generateCode(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/verifyFace")
    Observable<ResponseBody> verifyFace(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * The three queries are appended in the order type, origin, id, and each one is skipped if
     * null.
     */
    @GET("omni/get/face-template")
    Observable<ResponseBody> getFaceTemplate(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("type") String type, @Query("origin") String origin, @Query("id") String id);

    @GET("omni/finish-status")
    Observable<ResponseBody> getFinishStatus(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/asset/info")
    Single<ResponseBody> getAssetInfo(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @GET("omni/onboarding/flow")
    Observable<ResponseBody> getOnboardingFlow(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/onboarding/flow-indexes")
    Observable<ResponseBody> getOnboardingFlowIndexes(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/flow/get-all")
    @Deprecated
    Observable<ResponseBody> getAllFlows(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * {id} is filled from id and URL-encoded, so "a/b" becomes "a%2Fb" rather than an extra
     * segment. A null id makes Retrofit throw IllegalArgumentException before any request is sent.
     */
    @GET("omni/flow/{id}")
    @Deprecated
    Observable<ResponseBody> getFlowById(@Header("X-Incode-Hardware-Id") String hardwareId, @Path("id") String id);

    /**
     * offset and limit are primitives and are always sent; offset 20 with limit 10 gives
     * ?offset=20&limit=10 ahead of the body.
     */
    @POST("omni/workflow/search")
    Observable<ResponseBody> searchWorkflows(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("offset") int offset, @Query("limit") int limit, @Body RequestBody requestBody);

    @GET("omni/workflow/info")
    Observable<ResponseBody> getWorkflowInfo(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/workflow/current/node")
    Observable<ResponseBody> getCurrentNode(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/workflow/process/node")
    Observable<ResponseBody> processNode(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * This is the Single form of uploadToUrl: a bare PUT with no hardware-id header.
     */
    @PUT
    Single<ResponseBody> putUrl(@Url String url, @Body RequestBody requestBody);

    @GET("omni/generateVideoSelfieUrl")
    Observable<ResponseBody> getVideoSelfieUrl(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/generateSessionRecordingUploadUrl")
    Single<ResponseBody> generateSessionRecordingUploadUrl(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("type") String type);

    /**
     * The reply is parsed into ResponseImportRecordings by the configured converter; a conversion
     * failure surfaces as an error on the Single.
     */
    @POST("omni/recordings/import")
    Single<ResponseImportRecordings> importRecordings(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @GET("omni/getRegions")
    Observable<ResponseBody> getRegions();

    @GET("omni/get/id-summary")
    Observable<ResponseBody> getIdSummary(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * This carries a numeric X-Request-Timestamp header, written as decimal text, instead of the
     * hardware id.
     */
    @POST("omni/oneToN/v2/identify")
    Single<ResponseBody> identifyOneToN(@Header("X-Request-Timestamp") long requestTimestamp, @Body RequestBody requestBody);

    @POST("omni/1to1/v2/identify")
    Single<ResponseBody> identifyOneToOne(@Header("X-Request-Timestamp") long requestTimestamp, @Body RequestBody requestBody);

    /**
     * The body is a FaceAuthenticationRequest bean, not a RequestBody. The converter factory
     * serializes it and deserializes the reply into ResponseFaceAuthentication.
     */
    @POST("omni/onboarding-authentications/authenticate")
    Single<ResponseFaceAuthentication> authenticateOnboarding(@Header("X-Incode-Hardware-Id") String hardwareId, @Body FaceAuthenticationRequest faceAuthenticationRequest);

    @POST("omni/add/user-consent")
    Observable<ResponseBody> addUserConsent(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * The regulationType, language and type queries are each omitted when null.
     */
    @GET("omni/consents")
    Observable<ResponseBody> getConsents(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("regulationType") String regulationType, @Query("language") String language, @Query("type") String type);

    @POST("omni/consents/submit")
    Observable<ResponseBody> submitConsents(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @GET("omni/get/combined-consent")
    Single<ResponseBody> getCombinedConsent(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("id") String id, @Query("language") String language);

    @POST("omni/sign-combined-consent")
    Single<ResponseBody> signCombinedConsent(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @GET("omni/process/antifraud")
    Observable<ResponseBody> getAntifraudProcess(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * This path has no omni/ prefix. {statId} is URL-encoded, and a null statId throws before
     * sending; addLivenessStat below posts to the same base path.
     */
    @PUT("liveness-stat/{statId}")
    Single<ResponseBody> updateLivenessStat(@Header("X-Incode-Hardware-Id") String hardwareId, @Path("statId") String statId, @Body RequestBody requestBody);

    @POST("liveness-stat")
    Observable<ResponseBody> addLivenessStat(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * This uses the same paging query shape as searchWorkflows, followed by a filter body.
     */
    @POST("omni/get/watchlist/blacklist-templates")
    Observable<ResponseBody> getBlacklistTemplates(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("offset") int offset, @Query("limit") int limit, @Body RequestBody requestBody);

    /**
     * This sends no hardware-id header and returns the raw reply.
     */
    @POST("mock-init")
    Observable<ResponseBody> initMock(@Body RequestBody requestBody);

    @GET("omni/get/custom-fields")
    Single<ResponseBody> getCustomFields(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("e2ee/key/v2")
    Single<ResponseBody> getEncryptionKey(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * The typed FeatureConfig result depends on the converter factory.
     */
    @GET("omni/feature-config")
    Single<FeatureConfig> getFeatureConfig(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/form-answer/submit")
    Single<ResponseBody> submitFormAnswer(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @POST("omni/videoselfie/voiceconsent/add/face")
    Single<ResponseBody> addVoiceConsentFace(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    @GET("omni/get/phone")
    Observable<ResponseBody> getPhone(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Like the other Single calls, this emits the raw body once or signals an error.
     */
    @POST("omni/custom-module/execution")
    Single<ResponseBody> executeCustomModule(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);
}
