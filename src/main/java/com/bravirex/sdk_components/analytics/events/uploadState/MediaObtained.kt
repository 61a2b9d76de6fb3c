package com.bravirex.sdk_components.analytics.events.uploadState

/**
 * Represents a media obtained upload event.
 *
 * This event stores information about a successfully obtained media upload.
 *
 * @param source The source from which the media was obtained.
 */
internal class MediaObtained(private val source: String) : ComplexUploadState<MediaObtainedData>(MediaObtainedData.serializer()) {
    /**
     * Provides the content for the media obtained upload event.
     *
     * @return The content of the obtained media.
     */
    override fun content(): MediaObtainedData {
        // The fixed name "mediaObtained" tags this payload; source is passed through exactly as
        // the caller supplied it.
        return MediaObtainedData(name = "mediaObtained", source = source)
    }
}
