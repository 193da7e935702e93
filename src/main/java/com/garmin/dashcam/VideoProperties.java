/*
 * Holds the UID, file size, creation time and duration of one video, as returned by
 * DashCamProvider.getVideoProperties for a UID previously listed by listVideos.
 */
package com.garmin.dashcam;

public class VideoProperties {
    private String uid;
    private long fileSize;
    private long creationTime;
    private long duration;

    /**
     * No setters exist, so each field keeps its constructor value.
     */
    public VideoProperties(String uid_, long fileSize_, long creationTime_, long duration_) {
        uid = uid_;
        fileSize = fileSize_;
        creationTime = creationTime_;
        duration = duration_;
    }

    public String getUid()
    {
        return uid;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public long getDuration() {
        return duration;
    }
}
