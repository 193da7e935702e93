package com.garmin.dashcam;

import android.content.Context;
import android.os.RemoteException;

import com.garmin.android.fleet.api.APICallException;
import com.garmin.android.fleet.api.BaseProvider;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Base class for the dash cam API. Callers obtain the single concrete instance through
 * getInstance() rather than constructing one, and every device call below may throw
 * RemoteException.
 */
public abstract class DashCamProvider extends BaseProvider<DashCamProvider> {

    /**
     * Holds the lazily created singleton. It is only read and written inside the synchronized
     * getInstance(), so it needs no volatile.
     */
    private static DashCamProvider provider;
    private static final String TAG = "garmin.dashcam";

    /**
     * Returns a DashCamProvider object.  Multiple calls of this method will return the same object; no new object is instantiated.
     * If the DashCamProviderImpl class is missing from the compiled APK, a NoClassDefFoundError is thrown.
     * @return A singleton DashCamProvider.
     */
    public static synchronized DashCamProvider getInstance() {
        // A failed load leaves provider null, so each later call retries the lookup and throws
        // again instead of caching a broken instance.
        if(provider==null) {
            // the impl class is loaded dynamically so that a missing one gives a meaningful error description
            try {
                // The implementation is named only by string, so this class compiles without it.
                // Renaming or moving the implementation class requires changing this literal.
                Class<?> c = Class.forName("com.garmin.dashcam.DashCamProviderImpl");
                // newInstance() needs a public no-argument constructor on the implementation. The
                // cast fails if that class does not extend DashCamProvider, and the catch below
                // turns that into the same error.
                provider = (DashCamProvider) c.newInstance();
            }
            catch (Exception e) {
                // Every failure is reported as NoClassDefFoundError, including a missing class, a
                // failing constructor, a failed cast or an access error. The cause is not
                // attached, so the message is all the caller sees.
                throw new NoClassDefFoundError("Missing DashCamProvider Implementation");
            }
        }

        // All callers share this instance. Any state kept in the implementation is therefore
        // shared across the whole process.
        return provider;
    }

    /**
     * The signature of the permission required to retrieve a {@link com.garmin.dashcam.DashCamProvider}.
     */
    public static final String PERMISSION_DASHCAM_PROVIDER = "com.garmin.dashcam.permission.DASHCAM_PROVIDER";

    /**
     * In order to programmatically determine if API calls are supported on a particular device
     * the application should check if the system API classes (and methods) exist before using them.
     * This method tests if the given context and provider APIs are supported on the device.
     * The method must be called prior to using any other API functions.
     * @param context The application context
     * @return True if the APIs are supported.
     */
    abstract public boolean isApiSupported(Context context);

    /**
     * Ordered from the most open to the most restrictive access. Add new levels with care, since
     * callers may depend on the enum order.
     */
    public enum ContentAccessLevel {
        FULL,
        LIMITED,
        RESTRICTED
    }

    /**
     * Each constant names its own delay, and the declaration order runs from longest to shortest.
     */
    public enum RecordAfterPowerLoss {
        ONE_MINUTE,
        THIRTY_SECONDS,
        FIFTEEN_SECONDS
    }

    /**
     * Determines whether auto-record is enabled.
     * @return True if auto-record is enabled.
     * @throws android.os.RemoteException
     */
    abstract public boolean isAutoRecordingEnabled() throws RemoteException;

    /**
     * Sets whether auto-record is enabled.
     * @param autoRecord Whether auto-record should be enabled.
     * @throws UnsupportedOperationException If called when auto-record is not supported.
     * @throws android.os.RemoteException
     */
    abstract public void setAutoRecordingEnabled(boolean autoRecord) throws UnsupportedOperationException, RemoteException;

    /**
     * Only two resolutions are defined here. Any new value must also be handled by every
     * implementation of setVideoResolution.
     */
    public enum VideoResolution {
        RES_1080P,
        RES_720P
    }

    /**
     * Retrieves the video resolution setting.
     * @return The video resolution setting.
     * @throws android.os.RemoteException
     */
    abstract public VideoResolution getVideoResolution() throws RemoteException;

    /**
     * Sets the video resolution setting.
     * @param res The video resolution setting.
     * @throws UnsupportedOperationException If called when video resolution is not supported.
     * @throws android.os.RemoteException
     */
    abstract public void setVideoResolution(VideoResolution res) throws UnsupportedOperationException, RemoteException;

    /**
     * Determines whether audio is recorded while shooting video.
     * @return Whether audio is recorded while shooting video.
     * @throws android.os.RemoteException
     */
    abstract public boolean isRecordAudioEnabled() throws RemoteException;

    /**
     * Sets whether audio is recorded while shooting video.
     * @param recordAudio Whether audio will be recorded.
     * @throws UnsupportedOperationException If called when record audio is not supported.
     * @throws android.os.RemoteException
     */
    abstract public void setRecordAudioEnabled(boolean recordAudio) throws UnsupportedOperationException, RemoteException;

    /**
     * Gets the number of seconds before a driver-saved video is padded.
     * Note that the default is 30 seconds, but the actual number of seconds saved is this value,
     * plus the remaining length of the current postpad segment.
     * @return Number of seconds before a driver-saved video is padded.
     * @throws android.os.RemoteException
     */
    abstract public int getSavedBeforeVideoPadding() throws RemoteException;

    /**
     * Sets the number of seconds before a driver-saved video is padded.
     * Note that the default is 30 seconds, but the actual number of seconds saved is this value,
     * plus the remaining length of the current postpad segment.
     * @param seconds Number of seconds before a driver-saved video is padded (Min 5, Max 90).
     * @throws UnsupportedOperationException If called when configuring padding is not supported.
     * @throws IllegalArgumentException If called with seconds below the minimum padding or above the max padding.
     * @throws android.os.RemoteException
     */
    abstract public void setSavedBeforeVideoPadding(int seconds) throws IllegalArgumentException, UnsupportedOperationException, RemoteException;

    /**
     * Gets the number of seconds after a driver-saved video is padded.
     * Note that the default is 30 seconds, but the actual number of seconds saved is this value,
     * plus the remaining length of the current postpad segment.
     * @return Number of seconds after a driver-saved video is padded.
     * @throws android.os.RemoteException
     */
    abstract public int getSavedAfterVideoPadding() throws RemoteException;

    /**
     * Sets the number of seconds after a driver-saved video is padded.
     * Note that the default is 30 seconds, but the actual number of seconds saved is this plus
     * the remaining length of the current postpad segment.
     * @param seconds Number of seconds after a driver-saved video is padded (Min 5, Max 90).
     * @throws UnsupportedOperationException If called when configuring padding is not supported.
     * @throws IllegalArgumentException If called with seconds below the minimum padding or above the max padding.
     * @throws android.os.RemoteException
     */
    abstract public void setSavedAfterVideoPadding(int seconds) throws IllegalArgumentException, UnsupportedOperationException, RemoteException;

    /**
     * These are bit flags that listVideos combines with OR. Each saved type takes its own bit
     * within the low 16 bits.
     */
    public static final int VIDEO_TYPE_DRIVER_SAVED       = 0x0001;
    public static final int VIDEO_TYPE_API_SAVED          = 0x0002;
    public static final int VIDEO_TYPE_INCIDENT_DETECTION = 0x0004;
    /**
     * ALL_SAVED sets every bit from 0 to 15, so it covers the three saved types above and any
     * saved type added later within that range.
     */
    public static final int VIDEO_TYPE_ALL_SAVED          = 0xFFFF;
    /**
     * The rolling buffer sits at bit 16, which is outside ALL_SAVED, so ALL_SAVED never includes
     * it. Passing ALL_SAVED|ROLLING_BUFFER gives 0x1FFFF, which selects both.
     */
    public static final int VIDEO_TYPE_ROLLING_BUFFER     = 0x10000;

    /**
     * These are intent extra keys that go with the ACTION_ broadcasts below. Receivers look them
     * up by these exact strings, so the values must not change.
     */
    public static final String EXTRA_VIDEO_TYPE = "com.garmin.dashcam.extra.VIDEO_TYPE";
    public static final String EXTRA_VIDEO_UID = "com.garmin.dashcam.extra.VIDEO_UID";
    public static final String EXTRA_DRIVER_TRIGGER_EVENT_ID = "com.garmin.dashcam.extra.DRIVER_TRIGGER_EVENT_ID";
    /**
     * The value stored under this key is one of the DELETE_CAUSE_ constants.
     */
    public static final String EXTRA_VIDEO_DELETE_CAUSE = "com.garmin.dashcam.extra.VIDEO_DELETE_CAUSE";
    public static final String EXTRA_INCIDENT_DETECT_EVENT_ID = "com.garmin.dashcam.extra.INCIDENT_DETECT_EVENT_ID";
    /**
     * The value stored under this key relates to the IdsSensitivity levels.
     */
    public static final String EXTRA_INCIDENT_DETECT_SENSITIVITY = "com.garmin.dashcam.extra.INCIDENT_DETECT_SENSITIVITY";

    /**
     * These bounds cover the segment count passed to setSavedVideoMaxCombinedSegments. The default
     * equals the minimum, so the out-of-the-box value is the smallest allowed.
     */
    public static final int MIN_DASHCAM_VIDEO_SEGMENTS = 3;
    public static final int MAX_DASHCAM_VIDEO_SEGMENTS = 10;
    public static final int DEFAULT_DASHCAM_VIDEO_SEGMENTS = 3;
    /**
     * Gets the maximum number of segments from driver or incident-saved videos that will be
     * saved when the "Save" buttons is pressed.
     * @return Maximum number of segments from driver or incident-saved videos.
     * @throws android.os.RemoteException
     */
    abstract public int getSavedVideoMaxCombinedSegments() throws RemoteException;

    /**
     * Sets the maximum number of segments from driver or incident-saved videos that will be
     * saved when the "Save" button is pressed.
     * @param number The maximum number of segments from driver or incident-saved videos.
     * @throws android.os.RemoteException
     */
    abstract public void setSavedVideoMaxCombinedSegments(int number) throws RemoteException;

    /**
     * Determines whether recording is currently in progress
     * @return Whether recording is currently in progress
     * @throws android.os.RemoteException
     */
    abstract public boolean isRecording() throws RemoteException;

    /**
     * Programmatically starts video recording in same manner as pushing Record button
     * (or beginning auto-record) with current video settings.
     * @throws android.os.RemoteException
     * @throws IOException
     * @throws UnsupportedOperationException If called while already recording.
     */
    abstract public void startRecording() throws UnsupportedOperationException, IOException, RemoteException;

    /**
     * Stops ongoing video recording.
     * @throws android.os.RemoteException
     */
    abstract public void stopRecording() throws RemoteException;

    /**
     * Saves keep-files (driver-saved or incident-detected) currently written to rolling buffer
     * according to the same policy set in the video settings.
     * @throws APICallException If video has already been saved
     * @throws android.os.RemoteException
     */
    abstract public void saveVideo(String call) throws APICallException, RemoteException;

    /**
     * These are broadcast action names. Receivers and intent filters match on these exact strings.
     */
    public static final String ACTION_VIDEO_DELETED = "com.garmin.dashcam.action.VIDEO_DELETED";
    public static final String ACTION_VIDEO_SAVED = "com.garmin.dashcam.action.VIDEO_SAVED";
    public static final String ACTION_MEDIA_INSERTED = "com.garmin.dashcam.action.MEDIA_INSERTED";
    public static final String ACTION_MEDIA_REMOVED = "com.garmin.dashcam.action.MEDIA_REMOVED";
    public static final String ACTION_MEDIA_FORMATTED = "com.garmin.dashcam.action.MEDIA_FORMATTED";
    public static final String ACTION_MEDIA_FORMATTING_ERROR = "com.garmin.dashcam.action.MEDIA_FORMATTING_ERROR";
    public static final String ACTION_MEDIA_UNDERPERFORMING = "com.garmin.dashcam.action.MEDIA_UNDERPERFORMING";
    public static final String ACTION_MEDIA_UNUSABLE_ERROR = "com.garmin.dashcam.action.MEDIA_UNUSABLE_ERROR";
    public static final String ACTION_MEDIA_LOW_FREE_SPACE = "com.garmin.dashcam.action.MEDIA_LOW_FREE_SPACE";
    public static final String ACTION_MEDIA_SPEED_ERROR = "com.garmin.dashcam.action.MEDIA_SPEED_ERROR";
    public static final String ACTION_MEDIA_NOT_DETECTED = "com.garmin.dashcam.action.MEDIA_NOT_DETECTED";
    public static final String ACTION_RECORDING_STARTED = "com.garmin.dashcam.action.RECORDING_STARTED";
    public static final String ACTION_RECORDING_STOPPED = "com.garmin.dashcam.action.RECORDING_STOPPED";
    public static final String ACTION_DRIVER_TRIGGER_SAVE = "com.garmin.dashcam.action.DRIVER_TRIGGER_SAVE";
    public static final String ACTION_INCIDENT_DETECT_TRIGGER_SAVE = "com.garmin.dashcam.action.INCIDENT_DETECT_TRIGGER_SAVE";
    public static final String ACTION_FORWARD_COLLISION_WARNING = "com.garmin.dashcam.action.FORWARD_COLLISION_WARNING";
    public static final String ACTION_LANE_DEPARTURE_WARNING_LEFT = "com.garmin.dashcam.action.LANE_DEPARTURE_WARNING_LEFT";
    public static final String ACTION_LANE_DEPARTURE_WARNING_RIGHT = "com.garmin.dashcam.action.LANE_DEPARTURE_WARNING_RIGHT";
    public static final String ACTION_GALLERY_OPENED = "com.garmin.dashcam.action.GALLERY_OPENED";
    public static final String ACTION_GALLERY_CLOSED = "com.garmin.dashcam.action.GALLERY_CLOSED";

    /**
     * These values are a separate set from the ACTION_ names and use a shorter prefix. They are
     * likely related to getStorageState, which returns a String, though the code does not tie them
     * together.
     */
    public static final String MEDIA_MAP_PRESENT = "com.garmin.mapPresent";
    public static final String MEDIA_SCREEN_NOT_ENABLED = "com.garmin.screenNotEnabled";
    public static final String MEDIA_DEVICE_NOT_DOCKED = "com.garmin.deviceNotDocked";
    public static final String MEDIA_SYSTEM_NOT_INTERACTIVE = "com.garmin.systemNotInteractive";
    public static final String MEDIA_LOCKED_BY_SETUP_WIZARD = "com.garmin.lockedBySetupWizard";
    public static final String MEDIA_LOCKED_BY_GALLERY = "com.garmin.lockedByGallery";
    public static final String MEDIA_LOCKED_BY_SPEED_ERROR = "com.garmin.lockedBySpeedError";

    /**
     * These plain strings are sent as EXTRA_VIDEO_DELETE_CAUSE alongside ACTION_VIDEO_DELETED.
     */
    public static final String DELETE_CAUSE_FREE_SPACE = "delete_cause_free_space";
    public static final String DELETE_CAUSE_API = "delete_cause_api";
    public static final String DELETE_CAUSE_DRIVER = "delete_cause_driver";

    /**
     * Lists all saved video UIDs for which an InputStream can be created.
     * @return All saved video UIDs for which an InputStream can be created.
     * @throws android.os.RemoteException
     * @throws IOException If data connection to card could not be established.
     */
    abstract public String[] listVideos() throws RemoteException, IOException;

    /**
     * Lists saved video UIDs by type for which an InputStream can be created.
     * @param videoType Bitmask of video types to list. For example, VIDEO_TYPE_API_SAVED|VIDEO_TYPE_INCIDENT_DETECTION
     *                  will list all videos saved through the API or by the incident detection system.
     * @return All saved video UIDs for which an InputStream can be created.
     * @throws android.os.RemoteException
     * @throws IllegalArgumentException If videoType value passed is not valid. {@link com.garmin.dashcam.DashCamProvider}
     * @throws IOException If data connection to card could not be established.
     */
    abstract public String[] listVideos(int videoType) throws RemoteException, IllegalArgumentException, IOException;

    /**
     * Lists saved video UIDs for which an InputStream can be created, having start time
     * between startTime and endTime.
     * @param videoType Bitmask of video types to list. For example, VIDEO_TYPE_API_SAVED|VIDEO_TYPE_INCIDENT_DETECTION
     *                  will list all videos saved through the API or by the incident detection system.
     * @param startTime Start time in milliseconds since January 1, 1970.  Series is filtered so only videos
     *                  having start time between startTime and endTime will be listed.  If a start time or end time
     *                  of zero is given then there is no beginning or end respectively for the filter range.
     * @param endTime   End time in milliseconds since January 1, 1970.  (see "startTime" for more details)
     * @return All saved video UIDs for which an InputStream can be created.
     * @throws android.os.RemoteException
     * @throws IllegalArgumentException If videoType value passed is not valid. {@link com.garmin.dashcam.DashCamProvider}
     * @throws IOException If data connection to card could not be established.
     */
    abstract public String[] listVideos(int videoType, long startTime, long endTime) throws RemoteException, IllegalArgumentException, IOException;

    /**
     * Returns a FileInputStream for reading video from the SD card.  The video UID must be one returned
     * from a previous call to {@link com.garmin.dashcam.DashCamProvider#listVideos}
     * @param uid The unique UID video name.
     * @return FileInputStream To be used for reading video file.
     * @throws android.os.RemoteException
     * @throws IOException Thrown if URI not listed from previous call to listVideos() or no data connection to the SD card.
     */
    abstract public FileInputStream openFileInputStream(String uid) throws RemoteException, IOException;

    /**
     * Deletes a single video from the SD card.  The video UID must be one returned
     * from a previous call to {@link com.garmin.dashcam.DashCamProvider#listVideos}
     * @param uid The unique UID video name.
     * @throws android.os.RemoteException
     * @throws IOException Thrown if URI not listed from previous call to listVideos(), or if there was a problem deleting the file,
     * or if no data connection to the SD card could be established.
     */
    abstract public void deleteVideo(String uid) throws RemoteException, IOException;

    /**
     * The order runs from the lowest vehicle to the tallest. It describes where the camera sits
     * for the ADAS features.
     */
    public enum VehicleHeight {
        LOW,
        TALL,
        TALLER
    }

    /**
     * Gets the height of the car where the camera mount is installed.
     * @return The height of the car where the camera mount is installed.
     * @throws android.os.RemoteException
     */
    abstract public VehicleHeight getDashCamCameraPlacementVehicleHeight() throws RemoteException;

    /**
     * Sets the height of the car where the camera mount is installed.
     * @param height The height of the car where the camera mount is installed.
     * @throws UnsupportedOperationException If a valid height value is not set.
     * @throws android.os.RemoteException
     */
    abstract public void setDashCamCameraPlacementVehicleHeight(VehicleHeight height) throws UnsupportedOperationException, RemoteException;

    /**
     * The position is taken relative to the vehicle centerline, as seen from the driver's side.
     */
    public enum CameraHorizontalPosition {
        LEFT,
        CENTER,
        RIGHT
    }

    /**
     * Gets the horizontal position of camera relative to vehicle centerline.
     * @return Horizontal position of camera relative to vehicle centerline.
     * @throws android.os.RemoteException
     */
    abstract public CameraHorizontalPosition getCameraHorizontalPosition() throws RemoteException;

    /**
     * Sets the horizontal position of camera relative to vehicle centerline.
     * @param position The position of camera.
     * @throws UnsupportedOperationException If existing position is invalid.
     * @throws android.os.RemoteException
     */
    abstract public void setCameraHorizontalPosition(CameraHorizontalPosition position) throws UnsupportedOperationException, RemoteException;

    /**
     * OFF is placed last, after LOW, so code that compares ordinal values must treat OFF
     * separately.
     */
    public enum IdsSensitivity {
        IDS_HIGH,
        IDS_MEDIUM,
        IDS_LOW,
        IDS_OFF
    }

    /**
     * Gets the sensitivity of incident detection.
     * @return The sensitivity of incident detection.
     * @throws android.os.RemoteException
     */
    abstract public IdsSensitivity getIdsSensitivity() throws RemoteException;

    /**
     * Sets the sensitivity of incident detection.
     * @param sensitivity The sensitivity of incident detection.
     * @throws UnsupportedOperationException If called with an invalid value.
     * @throws android.os.RemoteException
     */
    abstract public void setIdsSensitivity(IdsSensitivity sensitivity) throws UnsupportedOperationException, RemoteException;

    /**
     * Gets whether incident detection notifications are enabled.
     * @return Whether incident detection notifications are enabled.
     * @throws android.os.RemoteException
     */
    abstract public boolean isIdsSaveNotificationEnabled() throws RemoteException;

    /**
     * Sets whether incident detection notifications are enabled.
     * @param enable Whether incident detection notifications are enabled.
     * @throws android.os.RemoteException
     */
    abstract public void setIdsSaveNotificationEnabled(boolean enable) throws UnsupportedOperationException, RemoteException;

    /**
     * This follows the same layout as IdsSensitivity, with OFF last, but it is a separate type and
     * cannot be used in place of IdsSensitivity.
     */
    public enum FcwSensitivity {
        FCW_HIGH,
        FCW_MEDIUM,
        FCW_LOW,
        FCW_OFF
    }

    /**
     * Gets the sensitivity of forward collision warning.
     * @return The sensitivity of forward collision warning.
     */
    abstract public FcwSensitivity getFcwSensitivity() throws RemoteException;

    /**
     * Sets the sensitivity of forward collision warning.
     * @param sensitivity The sensitivity of forward collision warning.
     * @throws UnsupportedOperationException If setting the sensitivity is unsupported.
     */
    abstract public void setFcwSensitivity(FcwSensitivity sensitivity) throws UnsupportedOperationException, RemoteException;

    /**
     * Gets whether lane departure warning is enabled.
     * @return Whether lane departure warning is enabled.
     * @throws android.os.RemoteException
     */
    abstract public boolean isLdwEnabled() throws RemoteException;

    /**
     * Sets whether lane departure warning is enabled.
     * @param enable Whether lane departure warning is enabled.
     * @throws UnsupportedOperationException If setting is unsupported.
     * @throws android.os.RemoteException
     */
    abstract public void setLdwEnabled(boolean enable) throws UnsupportedOperationException, RemoteException;

    /**
     * Gets whether ADAS alert tones are enabled.
     * @return Whether ADAS alert tones are enabled.
     * @throws android.os.RemoteException
     */
    abstract public boolean isAdasAlertToneEnabled() throws RemoteException;

    /**
     * Sets whether ADAS alert tones are enabled.
     * @param enable Whether ADAS alert tones are enabled.
     * @throws UnsupportedOperationException If setting is unsupported.
     * @throws android.os.RemoteException
     */
    abstract public void setAdasAlertToneEnabled(boolean enable) throws UnsupportedOperationException, RemoteException;

    /**
     * Each overlay is switched on or off on its own through isDataOverlayEnabled and
     * setDataOverlayEnabled.
     */
    public enum DataOverlay {
        OVERLAY_DATE_TIME,
        OVERLAY_LOCATION,
        OVERLAY_SPEED
    }
    /**
     * Determines whether specific data overlay is enabled.
     * @param overlay One of the data overlay types.
     * @return Whether overlay is enabled.
     * @throws android.os.RemoteException
     */
    abstract public boolean isDataOverlayEnabled(DataOverlay overlay) throws RemoteException;

    /**
     * Enables or disables specific data overlay.
     * @param overlay One of the data overlay types.
     * @param enable Whether overlay should be enabled.
     * @throws UnsupportedOperationException If feature or overlay does not exist.
     * @throws android.os.RemoteException
     */
    abstract public void setDataOverlayEnabled(DataOverlay overlay, boolean enable) throws UnsupportedOperationException, RemoteException;

    /**
     * These states are applied to each DashCamSetting through setSettingAccessibleState.
     */
    public enum SettingAccessibleState {
        NORMAL,
        LOCKED,
        HIDDEN
    }

    /**
     * These are the settings whose accessible state can be controlled. Some of them are actions
     * rather than stored values, such as RESTORE_ALL and SAVE_VIDEO.
     */
    public enum DashCamSetting {
        AUTO_RECORD,
        VIDEO_RESOLUTION,
        RECORD_AUDIO,
        RECORD_VIDEO,
        SAVE_VIDEO,
        DATA_OVERLAYS,
        RECORD_AFTER_POWER_LOSS,
        RESTORE_ALL,
        IDS_SENSITIVITY,
        CAMERA_PLACEMENT,
        FORWARD_COLLISION_WARNING,
        LANE_DEPARTURE_WARNING,
        ADAS_ALERT_TONES,
        UNSAVED_FOOTAGE
    }


    /**
     * Sets the accessible state of the given setting.
     */
    abstract public void setSettingAccessibleState(DashCamSetting setting, SettingAccessibleState accessibleState) throws UnsupportedOperationException, IllegalArgumentException, RemoteException;

    /**
     * Gets the accessible state of the given setting.
     */
    abstract public SettingAccessibleState getSettingAccessibleState(DashCamSetting setting) throws RemoteException ;

    /**
     * Gets video file properties by given UID.  The particular video UID must have been returned
     * from a previous call to {@link com.garmin.dashcam.DashCamProvider#listVideos}
     * @param uid The unique UID video name.
     * @return          {@link com.garmin.dashcam.VideoProperties}
     * @throws IOException  Thrown if URI not listed from previous call to listVideos, or if
     * data connection to SD card could not be established.
     * @throws android.os.RemoteException
     */
    abstract public VideoProperties getVideoProperties(String uid) throws RemoteException, IOException;

    /**
     * Determines whether the camera with the given UID is supported.
     * @param uid The uid of the camera.
     * @return Whether the camera is supported.
     * @throws android.os.RemoteException
     */
    abstract public boolean isCameraSupported(String uid) throws RemoteException;

    /**
     * These are the two policies for freeing space in the rolling buffer.
     */
    public enum RollingBufferDeleteStrategy {
        PROMPTLY_DELETE,
        DELETE_WHEN_FULL
    }

    /**
     * Gets the delete strategy for monitoring remaining free space of rolling buffer.
     * @return Return the {@link com.garmin.dashcam.DashCamProvider.RollingBufferDeleteStrategy}
     * @throws android.os.RemoteException
     */
    abstract public RollingBufferDeleteStrategy getRollingBufferDeleteStrategy() throws RemoteException;

    /**
     * Sets the delete strategy to manage the remaining free space of rolling buffer.
     * @param strategy The delete strategy for managing remaining free space.
     * @throws UnsupportedOperationException If setting is unsupported.
     * @throws IllegalArgumentException if strategy is invalid.
     * @throws android.os.RemoteException
     */
    abstract public void setRollingBufferDeleteStrategy(RollingBufferDeleteStrategy strategy) throws UnsupportedOperationException, IllegalArgumentException, RemoteException;

    /**
     * Format the memory storage device.
     * @param storageUid The uid of the storage to format.
     * @throws IOException       Thrown if URI not listed from previous call to listVideos, or if
     * data connection to SD card could not be established.
     * @throws UnsupportedOperationException if accessing the storageUid is not supported.
     * @throws android.os.RemoteException
     */
    abstract public void formatMedia(String storageUid) throws IOException, UnsupportedOperationException, RemoteException;

    /**
     * Gets formatted absolute path of the storage for Multi function camera.
     * @param uid The uid of the storage.
     * @throws IOException       Thrown if URI not listed from previous call to listVideos, or if
     * data connection to SD card could not be established.
     * @throws UnsupportedOperationException if accessing the storage uid is not supported.
     * @throws android.os.RemoteException
     */
    abstract public String getStoragePath(String uid) throws IOException, UnsupportedOperationException, RemoteException;

    /**
     * Gets the state of the storage device.
     * @param uid The uid of the storage.
     * @throws android.os.RemoteException
     */
    abstract public String getStorageState(String uid) throws RemoteException;

    /**
     * Gets the operating security level for the content provider based on licensing agreements.
     * @throws android.os.RemoteException
     */
    abstract public ContentAccessLevel getContentAccessLevel() throws RemoteException;

    /**
     * Sets the operating security level for the content provider based on licensing agreements.
     * @throws UnsupportedOperationException if setting the ContentAccessLevel is not supported.
     * @throws android.os.RemoteException
     */
    abstract public void setContentAccessLevel(ContentAccessLevel accessLevel) throws UnsupportedOperationException, RemoteException;

    /**
     * Gets the record after power loss setting set by user.
     * @throws android.os.RemoteException
     */
    abstract public RecordAfterPowerLoss getRecordAfterPowerLoss() throws RemoteException;

    /**
     * Sets the record after power loss setting set by user.
     * @throws UnsupportedOperationException if setting value is not supported.
     * @throws android.os.RemoteException
     */
    abstract public void setRecordAfterPowerLoss(RecordAfterPowerLoss value) throws UnsupportedOperationException, RemoteException;

    /**
     * This is the UID of the first camera. UIDs are strings, and compound UIDs join their fields
     * with UID_FIELD_SEPARATOR.
     */
    final static public String CAMERA0_UID = "0";
    final static public String UID_FIELD_SEPARATOR = ":";
    /**
     * These bounds match the Min 5 and Max 90 documented for the padding setters. The default of
     * 30 falls inside that range.
     */
    final static public int MIN_DASHCAM_VIDEO_PADDING = 5;
    final static public int DEFAULT_DASHCAM_VIDEO_PADDING = 30;
    final static public int MAX_DASHCAM_VIDEO_PADDING = 90;

    /**
     * Rate limits are in milliseconds. Toggling recording, incident detection and saving video are
     * limited to once per 5000 ms, settings to once per 1000 ms, and storage calls to once per 500
     * ms.
     */
    final static public int TOGGLE_RECORDING_RATE_LIMIT = 5000;
    final static public int INCIDENT_DETECTION_RATE_LIMIT = 5000;
    final static public int SAVE_VIDEO_RATE_LIMIT = 5000;
    final static public int SETTINGS_RATE_LIMIT = 1000;
    final static public int STORAGE_RATE_LIMIT = 500;
}
