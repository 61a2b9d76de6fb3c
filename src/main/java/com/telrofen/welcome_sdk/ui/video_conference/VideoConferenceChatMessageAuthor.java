package com.telrofen.welcome_sdk.ui.video_conference;

/**
 * Who wrote a chat message of the video conference; ChatAdapter takes the ordinal as the row's view
 * type (0 the interviewer's layout, 1 the user's).
 */
public enum VideoConferenceChatMessageAuthor {
    INTERVIEWER,
    USER
}
