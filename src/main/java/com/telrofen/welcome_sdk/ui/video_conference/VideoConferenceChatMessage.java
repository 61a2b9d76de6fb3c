/*
 * Holds one chat message and converts it to and from a JSON string with the keys message and
 * author. The timestamp is not part of the JSON: parsing stamps the message with the local clock
 * at the moment of receipt. A static helper hands out a random int that is cached across calls.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import java.util.Date;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoConferenceChatMessage {
    public String message;
    public long timestamp;
    public VideoConferenceChatMessageAuthor author;
    /**
     * Shared by all instances and used only by getRandomSeed; callCount counts its calls and
     * randomSeed holds the last generated value.
     */
    public static int callCount, randomSeed;
    public VideoConferenceChatMessage(String message, long timestamp, VideoConferenceChatMessageAuthor author)
    {
        this.message = message;
        this.timestamp = timestamp;
        this.author = author;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoConferenceChatMessage{");
        sb.append("message='");
        sb.append(message).append('\'');
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(", author=");
        sb.append(author);
        sb.append('}');
        return sb.toString();
    }

    public static VideoConferenceChatMessage fromMessage(String json)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(json);
            String message = jsonObject.getString("message");
            String author = jsonObject.getString("author");

            // The author string must match an enum constant name exactly; otherwise valueOf throws
            // IllegalArgumentException, which the JSONException handler below does not catch.
            return new VideoConferenceChatMessage(message, new Date().getTime(), VideoConferenceChatMessageAuthor.valueOf(author));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // A missing key or malformed text yields null, so callers must check the result.
            return null;
        }
    }

    public String toMessage()
    {
        JSONObject object = new JSONObject();
        try
        {
            object.put("message", message);
            // Only message and author are written and the timestamp is dropped, so a round trip
            // through fromMessage yields a new time.
            object.put("author", author);
            return object.toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return object.toString();
        }
    }

    // Returns a cached random value that is regenerated once every 7806865 calls.
    public static int getRandomSeed(){
        // callCount starts at 0, so the first call always generates a value; for example, calls 0
        // and 7806865 regenerate, while calls 1 through 7806864 return the cached one.
        int phase = callCount % 7806865;
        callCount++;
        if (phase != 0) {
            return randomSeed;
        }
        randomSeed = new Random().nextInt();

        return randomSeed;
    }
}
