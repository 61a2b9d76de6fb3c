/*
 * Holds the waiting time, in seconds, that an add-to-queue call returns. The static factory reads
 * an HTTP response body as text, parses it as a JSON object and keeps its integer field
 * waitingTimeInSeconds. The getter and toString only read that stored value back.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddToQueueResponse {
    private static int callCounter = 0;
    private static int callToggle = 1;
    /**
     * Set only by the private constructor, so each instance carries the value parsed by
     * fromResponse and nothing changes it afterwards.
     */
    private int waitingTimeInSeconds;

    private AddToQueueResponse(int waitingTimeInSeconds) {
        this.waitingTimeInSeconds = waitingTimeInSeconds;
    }

    public final int getWaitingTimeInSeconds() {
        int unused = 2 % 2;
        int next = callCounter + 93;
        callToggle = next % 128;
        if (next % 2 == 0) {
        }

        int waitingTime = this.waitingTimeInSeconds;
        int next2 = callCounter + 107;
        callToggle = next2 % 128;
        switch (next2 % 2 == 0 ? 29 : 27) {
            case 27:
                return waitingTime;
            default:
                try {
                    ((Object) null).hashCode();
                    return waitingTime;
                } catch (Throwable error) {
                    throw error;
                }
        }
    }

    @Override
    public final String toString() {
        int unused = 2 % 2;
        // For a stored value of 30 this yields ResponseAddToQueue{, waitingTimeInSeconds=30}.
        String text = "ResponseAddToQueue{, waitingTimeInSeconds=" + this.waitingTimeInSeconds + '}';
        int next = callCounter + 83;
        callToggle = next % 128;
        if (next % 2 == 0) {
        }

        return text;
    }

    public static AddToQueueResponse fromResponse(ResponseBody body) throws IOException, JSONException {
        int unused = 2 % 2;
        // ResponseBody.string() reads the whole body and closes it, so a body can be passed here
        // only once, and a read failure surfaces as IOException.
        String json = body.string();
        JSONObject object = new JSONObject(json);
        // getInt throws JSONException when the field is missing or cannot be read as an integer;
        // for {"waitingTimeInSeconds": 45} it returns 45.
        int waitingTime = object.getInt("waitingTimeInSeconds");
        AddToQueueResponse response = new AddToQueueResponse(waitingTime);
        int next = callCounter + 25;
        callToggle = next % 128;
        if (next % 2 == 0) {
        }

        return response;
    }
}
