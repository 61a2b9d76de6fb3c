/*
 * Feeds a joinRoom.completed payload to the listeners connect() registered and checks what
 * SocketManager.joinRoomData then holds: which inputs are kept, and the order of the verification
 * steps built from them. The test builds the graph with startSdk, connects, delivers the event
 * through the flow socket's listeners, reads the parsed room and disconnects; tearDown clears the
 * graph. The payload lists ten inputs out of order, some with status 100 or 200 and some without a
 * status, along with the flow's patterns and two web container entries.
 */
package com.bravirex.sdk_components.common.managers.socket

import com.bravirex.sdk_components.core.DependencyProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The joinRoom.completed payload turned into the inputs and the step list. */
@RunWith(RobolectricTestRunner::class)
class StepListTest {

    /**
     * Clears DependencyProvider after each test so the next one builds a new graph.
     */
    @After
    fun tearDown() = DependencyProvider.clear()

    @Test
    fun joinRoomKeepsOpenInputsAndOrdersTheirSteps() {
        startSdk()
        val socketManager = DependencyProvider.appModule.socketManager
        socketManager.connect()

        // Inputs arrive in no particular order; email and connection-data are done (200),
        // voice-video and the second web input are absent.
        socketManager.deliver("joinRoom.completed", JSONObject("""{"data": {
          "inputs": [
            {"id": "custom-web", "status": 100}, {"id": "video-agreement"},
            {"id": "email-address-with-confirmation-code", "status": 200},
            {"id": "connection-data", "status": 200}, {"id": "additional-consents"},
            {"id": "electronic-signature-with-full-name"}, {"id": "selfie-video", "status": 100},
            {"id": "phone-number-with-confirmation-code"}, {"id": "document-photo", "group": 0},
            {"id": "geolocation-data"}
          ],
          "flow": {
            "_id": "flow-1", "verificationSteps": [["passport", "national-id"]],
            "verificationPatterns": {
              "electronic-signature-document-validation": true, "biometrics": "voice+liveness",
              "phone-ownership-validation": "sms", "email-ownership-validation": "optional",
              "credit-brazilian-serasa-validation": false, "credit-colombian-transunion-validation": true,
              "high-accuracy": true, "video-agreement-validation": true
            },
            "locationAccuracyParams": {"mandatory": true, "accuracy": 50, "timeout": 30},
            "electronicSignature": {"templates": {"order": ["t1"],
              "list": [{"id": "t1", "originalDocument": {"publicUrl": "https://files.example/t1.pdf"}}]}},
            "videoAgreement": {"script": "I agree", "textMatching": 0.8, "language": "en"}
          },
          "webContainerConfig": [
            {"inputId": "custom-web", "iconUri": null, "retrievingUri": "https://web.example/app", "translationUri": null},
            {"inputId": "absent-web", "iconUri": null, "retrievingUri": "https://web.example/other", "translationUri": null}
          ]
        }}"""))

        // The !! expects the listener to have set joinRoomData before deliver returned; if it did
        // not, this line fails with NullPointerException.
        val room = socketManager.joinRoomData.value!!
        // Disconnects before asserting, so the socket is closed even if an assertion below fails.
        socketManager.disconnect()
        // The kept inputs follow payload order and lack only email-address-with-confirmation-code;
        // connection-data, also at status 200, stays, so that status alone is not what drops an
        // input. Nine of the ten remain.
        assertEquals(
            listOf(
                "custom-web", "video-agreement", "connection-data", "additional-consents",
                "electronic-signature-with-full-name", "selfie-video", "phone-number-with-confirmation-code",
                "document-photo", "geolocation-data"
            ),
            room.inputs.map { it.id }
        )
        // Eight steps from nine inputs, in an order unlike the payload's: geolocation-data first,
        // custom-web last, and connection-data gets no step.
        assertEquals(
            listOf(
                "geolocation-data", "document-photo", "selfie-video", "phone-number-with-confirmation-code",
                "electronic-signature-with-full-name", "additional-consents", "video-agreement", "custom-web"
            ),
            room.verificationFlow.verificationSteps.map { it.inputId }
        )
    }
}
