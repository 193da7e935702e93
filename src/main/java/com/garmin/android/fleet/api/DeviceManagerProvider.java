package com.garmin.android.fleet.api;

import android.os.RemoteException;

import java.util.List;

/**
 * The DeviceManagerProvider class is an asynchronous provider of APIs related to device management. The following tasks
 * or queries can be done using the provider:
 * <ul>
 * <li>sleep in dock and sleep with power button settings</li>
 * <li>logcat logging</li>
 * <li>enable/disable the screen, reboot and shutdown</li>
 * <li>keyboard, text and voice languages</li>
 * <li>setting locks</li>
 * <li>Apn configurations</li>
 * <li>master volume and mute</li>
 * </ul>
 * <p>
 * To utilize this API, the app must add a permission to the Android manifest. Please add the following permission to the
 * manifest:
 *
 * <pre>
 * {@code
 *   <uses-permission android:name="com.garmin.android.fleet.permission.DEVICE_MANAGER_PROVIDER" />
 * }
 * </pre>
 *
 * And, the app must be declared to use the service:
 *
 * <pre>
 * {@code
 *   <uses-library android:name="com.garmin.android.fleet.api" />
 * }
 * </pre>
 *
 * For more information on how to use asynchronous providers see the {@link BaseProvider}.
 */
public abstract class DeviceManagerProvider extends BaseProvider<DeviceManagerProvider> {
    /** Action to extract log files. */
    public static final String ACTION_EXTRACT_LOG_FILES = "com.garmin.android.fleet.intent.action.EXTRACT_LOG_FILES";

    /** Action to hide the battery discharge notification. */
    public static final String ACTION_HIDE_BATTERY_DISCHARGE_NOTIFICATION = "com.garmin.android.fleet.intent.action.HIDE_BATTERY_DISCHARGE_NOTIFICATION";

    /** Action to hide the SD storage notification. */
    public static final String ACTION_HIDE_STORAGE_SD_NOTIFICATION = "com.garmin.android.fleet.intent.action.HIDE_STORAGE_SD_NOTIFICATION";

    /** Action to hide the USB storage notification. */
    public static final String ACTION_HIDE_STORAGE_USB_NOTIFICATION = "com.garmin.android.fleet.intent.action.HIDE_STORAGE_USB_NOTIFICATION";

    /** Action for screen off. */
    public static final String ACTION_SCREEN_OFF = "com.garmin.android.fleet.intent.action.SCREEN_OFF";

    /** Action for screen on. */
    public static final String ACTION_SCREEN_ON = "com.garmin.android.fleet.intent.action.SCREEN_ON";

    /** Action for accepting the startup warning. */
    public static final String ACTION_STARTUP_WARNING_ACCEPT = "com.garmin.android.fleet.intent.action.STARTUP_WARNING_ACCEPT";

    /** Dock supports no extra features. */
    public static final int DOCK_SUPPORT_NONE = 0;

    /** Dock supports video input. */
    public static final int DOCK_SUPPORT_VIDEOIN = 1;

    /** Key to the dock attributes extra. */
    public static final String EXTRA_DOCK_ATTRIBUTES = "com.garmin.android.intent.extra.DOCK_ATTRIBUTES";

    /** Key to the hide notification extra. */
    public static final String EXTRA_HIDE_NOTIFICATION = "com.garmin.android.fleet.intent.EXTRA_HIDE_NOTIFICATION";

    /** Key to the log end date extra. */
    public static final String EXTRA_LOG_END_DATE = "com.garmin.android.fleet.intent.EXTRA_LOG_END_DATE";

    /** Key to the alternative SFTP credentials extra for log transfer. */
    public static final String EXTRA_LOG_SFTP_ALTERNATIVE_CREDENTIALS = "com.garmin.android.fleet.intent.EXTRA_LOG_SFTP_ALTERNATIVE_CREDENTIALS";

    /** Key to the log start date extra. */
    public static final String EXTRA_LOG_START_DATE = "com.garmin.android.fleet.intent.EXTRA_LOG_START_DATE";

    /** Key to the transfer recent logs extra. */
    public static final String EXTRA_LOG_TRANSFER_RECENT = "com.garmin.android.fleet.intent.EXTRA_LOG_TRANSFER_RECENT";

    /** Key to the log types extra. */
    public static final String EXTRA_LOG_TYPES = "com.garmin.android.fleet.intent.EXTRA_LOG_TYPES";

    /**
     * Required permission for the DeviceManagerProvider.
     *
     */
    public static final String PERMISSION_DEVICE_MANAGER_PROVIDER = "com.garmin.android.fleet.permission.DEVICE_MANAGER_PROVIDER";

    private static final String TAG = "fleet.api.device";

    /** A language option with an id and a label. */
    public interface LanguageOption {
        String getId();

        String getLabel();
    }

    /** Log types. */
    public enum LogType {
        /**
         * The trailing comma is legal Java and adds no constant.
         */
        LOGCAT, ANR, BROWSER, FLEET, GARMIN_UPDATE,
    }

    /**
     * Types of settings that can be locked.
     *
     */
    public enum SettingLock {
        WIFI,
        BLUETOOTH,
        SYNC,
        GPS;

        /**
         * Gets the string representation of this setting type.
         *
         * @return the string version of this setting type
         */
        @Override
        public String toString() {
            // Returns the constant name, the same as Enum's default, so renaming a constant
            // changes this text.
            return name();
        }
    }

    /**
     * An enumeration of the color modes available.
     *
     */
    public enum ColorMode {
        COLOR_MODE_AUTO, COLOR_MODE_DAY, COLOR_MODE_NIGHT,
    }

    /**
     * The maximum volume level that can be set using
     * {@link #setMasterVolume(int volume, boolean showUi)}.
     */
    public static final int MAX_VOLUME_LEVEL = 10;

    /**
     * Action that is broadcast when the master volume has changed. The volume
     * value can be acquired by using {@link #getMasterVolume()}.
     */
    public static final String MASTER_VOLUME_CHANGED_ACTION = "android.media.MASTER_VOLUME_CHANGED_ACTION";

    /**
     * Key to an int extra containing the new volume value.
     */
    public static final String EXTRA_MASTER_VOLUME = "android.media.EXTRA_MASTER_VOLUME_VALUE";

    /**
     * Action that is broadcast when the master mute has changed. The mute
     * value can be acquired by using {@link #isMasterMute()}.
     */
    public static final String MASTER_MUTE_CHANGED_ACTION = "android.media.MASTER_MUTE_CHANGED_ACTION";

    /**
     * Key to a boolean extra indicating the new value of the mute state.
     */
    public static final String EXTRA_MASTER_VOLUME_MUTED = "android.media.EXTRA_MASTER_VOLUME_MUTED";

    /** Singleton provider object. */
    private static DeviceManagerProvider provider;

    /**
     * Gets a device manager provider object.
     *
     * @return a DeviceManagerProvider object
     */
    public static synchronized DeviceManagerProvider getInstance() {
        // The lock on this static method keeps concurrent first calls from creating two instances.
        if (provider == null) {
            try {
                // The implementation is loaded by reflection from the class name, so it only has
                // to exist at run time.
                provider = (DeviceManagerProvider) Class.forName(
                    "com.garmin.android.fleet.provider.DeviceManagerProviderImpl").newInstance();
            } catch (Exception e) {
                // Any load, access or construction failure becomes this error; the original
                // exception is dropped.
                throw new NoClassDefFoundError("Missing DeviceManagerProvider Implementation");
            }
        }
        return provider;
    }

    /**
     * Gets whether the device can sleep when in the dock.
     *
     * @return whether the device can sleep when in the dock
     */
    public abstract boolean isSleepInDockEnabled() throws RemoteException;

    /**
     * Instructs the device to sleep when in the dock.
     *
     * @param enabled whether the device can sleep when in the dock
     */
    public abstract void setSleepInDockEnabled(boolean enabled) throws RemoteException;

    /**
     * Gets if the device can sleep when power button is pressed.
     *
     * @return whether the device can sleep when power button is pressed
     */
    public abstract boolean isSleepWithPowerButtonEnabled() throws RemoteException;

    /**
     * Instructs the device to sleep when power button is pressed.
     *
     * @param enabled whether the device can sleep when power button is pressed
     */
    public abstract void setSleepWithPowerButtonEnabled(boolean enabled) throws RemoteException;

    /**
     * Enables or disables logcat logging for the Fleet service.
     *
     * @param enabled whether logcat logging should be enabled or disabled
     * @return whether the setting succeeded
     */
    public abstract boolean enableLogcatLogging(boolean enabled) throws RemoteException;

    /**
     * Indicates whether logcat logging is enabled.
     *
     * @return whether logcat is enabled
     */
    public abstract boolean isLogcatLoggingEnabled() throws RemoteException;

    /**
     * Clears all logcat logs.
     *
     * @return true if the logs were cleared successfully
     */
    public abstract boolean clearLogcatLogs() throws RemoteException;

    /**
     * Enables the screen if it has been disabled.
     *
     * @throws RemoteException Remote exception.
     */
    public abstract void enableScreen() throws RemoteException;

    /**
     * Disables the screen, turning it to black.
     *
     * @throws RemoteException Remote exception.
     * @throws UnmetPreconditionException when a precondition has not been met
     */
    public abstract void disableScreen() throws RemoteException, UnmetPreconditionException;

    /**
     * Reboots the GPS device.
     *
     * @throws RemoteException Remote exception.
     */
    public abstract void reboot() throws RemoteException;

    /**
     * Enables or disables the Garmin DashCam application.
     *
     * @param dashCamAppDisabled whether the Garmin DashCam App shall be disabled or not. A value of true disables the
     *            Garmin DashCam App, a value of false enables it.
     * @throws RemoteException when a remote exception occurs.
     * @throws UnmetPreconditionException when a precondition has not been met.
     */
    public abstract void setDashCamApplicationDisabled(boolean dashCamAppDisabled) throws RemoteException, UnmetPreconditionException;

    /**
     * Returns the state of the Garmin DashCam application.
     *
     * @return <b>true</b> when the Garmin DashCam application is disabled.
     * @throws RemoteException when a remote exception occurs
     * @throws UnmetPreconditionException when a precondition has not been met.
     */
    public abstract boolean isDashCamApplicationDisabled() throws RemoteException, UnmetPreconditionException;

    /**
     * Returns the language currently being used for the keyboard.
     *
     * @return the keyboard language
     */
    public abstract String getKeyboardLanguage() throws RemoteException;

    /**
     * Gets the keyboard language options.
     *
     * @return the list of available languages from which the user can choose
     */
    public abstract List<LanguageOption> getKeyboardLanguageOptions() throws RemoteException;

    /**
     * Selects the language to be used for soft keyboard input.
     *
     * @param language language (in its ISO code version for example "en") selected by user
     */
    @Deprecated
    public abstract void setKeyboardLanguage(String language) throws RemoteException;

    /**
     * Gets the language to prefer for text.
     *
     * @return the language that user prefers for text
     */
    public abstract String getTextLanguage() throws RemoteException;

    /**
     * Gets the language options for text.
     *
     * @return the list of languages from which the user can choose
     */
    public abstract List<LanguageOption> getTextLanguageOptions() throws RemoteException;

    /**
     * Stores the language to use for text.
     *
     * @param language language (in its ISO code version for example "en") to use for text
     */
    @Deprecated
    public abstract void setTextLanguage(String language) throws RemoteException;

    /**
     * Returns current voice language.
     *
     * @return the current language used for voice prompts
     */
    public abstract String getVoiceLanguage() throws RemoteException;

    /**
     * Returns the list of available voice languages.
     *
     * @return the list of voice languages from which the user can choose
     */
    public abstract List<LanguageOption> getVoiceLanguageOptions() throws RemoteException;

    /**
     * Sets the language to use for voice prompts.
     *
     * @param language language (in ISO code format for example "en") to use for voice prompts
     */
    public abstract void setVoiceLanguage(String language) throws RemoteException;

    /**
     * Returns whether the specified setting is locked.
     *
     * @param setting setting to check
     * @return true if the setting is locked; false otherwise
     */
    public abstract boolean getSettingLock(SettingLock setting) throws RemoteException;

    /**
     * Locks or unlocks the specified setting.
     *
     * @param setting setting to lock or unlock
     * @param enable true to lock; false to unlock
     */
    public abstract void setSettingLocked(SettingLock setting, boolean enable) throws RemoteException;

    /**
     * Returns the device's color mode.
     *
     * @return ColorMode enum indicating the device's color mode
     *
     * @throws RemoteException Remote exception.
     * @throws UnsupportedOperationException The method is unsupported.
     */
    @Deprecated
    public abstract ColorMode getColorMode() throws RemoteException, UnsupportedOperationException;

    /**
     * Allows the device's color mode to be set.
     *
     * @param mode ColorMode enum indicating the device's color mode
     *
     * @throws RemoteException Remote exception.
     * @throws UnsupportedOperationException The method is unsupported.
     */
    @Deprecated
    public abstract void setColorMode(ColorMode mode) throws RemoteException, UnsupportedOperationException;

    /**
     * Adds or updates an Apn configuration for the specified country and
     * carrier.
     *
     * @param apn Apn object containing the configuration.
     *
     * @return true if the Apn was added or updated properly.
     *
     * @throws UnsupportedOperationException The method is unsupported.
     * @throws RemoteException Remote exception.
     */
    public abstract boolean addOrUpdateApn(Apn apn) throws UnsupportedOperationException, RemoteException;

    /**
     * Sets the preferred Apn configuration for the specified country and
     * carrier.
     *
     * @param mcc the Mobile Country Code (MCC) of the country.
     * @param mnc the Mobile Network Code (MNC) of the carrier.
     *
     * @return true if the preferred Apn was set properly.
     *
     * @throws ApnNotFoundException The specified apn was not found.
     * @throws UnsupportedOperationException The method is unsupported.
     * @throws RemoteException Remote exception.
     */
    public abstract boolean setPreferredApn(String mcc, String mnc) throws ApnNotFoundException, UnsupportedOperationException, RemoteException;

    /**
     * Returns the Apn configuration that matches the specified country and
     * carrier.
     *
     * @param mcc the Mobile Country Code (MCC) of the country.
     * @param mnc the Mobile Network Code (MNC) of the carrier.
     *
     * @return the Apn object.
     *
     * @throws ApnNotFoundException The specified apn was not found.
     * @throws UnsupportedOperationException The method is unsupported.
     * @throws RemoteException Remote exception.
     */
    public abstract Apn getApn(String mcc, String mnc) throws ApnNotFoundException, UnsupportedOperationException, RemoteException;

    /**
     * Returns the preferred Apn configuration.
     *
     * @throws ApnNotFoundException The specified apn was not found.
     * @throws UnsupportedOperationException The method is unsupported.
     * @throws RemoteException Remote exception.
     *
     * @return the Apn object.
     */
    public abstract Apn getPreferredApn() throws ApnNotFoundException, UnsupportedOperationException, RemoteException;

    /**
     * Deletes the Apn configuration for the specified country and carrier.
     *
     * @param mcc the Mobile Country Code (MCC) of the country.
     * @param mnc the Mobile Network Code (MNC) of the carrier.
     *
     * @return true if the specified Apn was deleted properly
     *
     * @throws ApnNotFoundException The specified apn was not found.
     * @throws UnsupportedOperationException The method is unsupported.
     * @throws RemoteException Remote exception.
     */
    public abstract boolean deleteApn(String mcc, String mnc) throws ApnNotFoundException, UnsupportedOperationException, RemoteException;

    /**
     * Restores the default Apn configurations for all country and carriers.
     *
     * @return whether the defaults were restored.
     *
     * @throws UnsupportedOperationException The method is unsupported.
     * @throws RemoteException Remote exception.
     */
    public abstract boolean restoreApnDefault() throws UnsupportedOperationException, RemoteException;

    /**
     * Shuts down the GPS device.
     *
     * @throws RemoteException Remote exception.
     */
    public abstract void shutdown() throws RemoteException;

    /**
     * Gets the current master volume.
     *
     * @return Current level 0 - 10 (silent - full volume).
     * @throws RemoteException Remote exception.
     */
    public abstract int getMasterVolume() throws RemoteException;

    /**
     * Sets the master volume.
     *
     * @param volume Level 0 - 10 (silent - full volume).
     * @param showUI UI flag. If true, show UI to indicate the volume change.
     * @throws RemoteException Remote exception.
     */
    public abstract void setMasterVolume(int volume, boolean showUI) throws RemoteException;

    /**
     * Returns whether master volume is locked.
     *
     * @return indication of whether master volume is locked
     * @throws RemoteException Remote exception.
     */
    public abstract boolean isMasterVolumeLocked() throws RemoteException;

    /**
     * Gets current master mute status.
     *
     * @return current mute setting true == muted
     * @throws RemoteException Remote exception.
     */
    public abstract boolean isMasterMute() throws RemoteException;

    /**
     * Mutes master volume.
     *
     * @param mute true to mute
     * @throws RemoteException Remote exception.
     */
    public abstract void setMasterMute(boolean mute) throws RemoteException;

    /**
     * Gets the stream type for navigation audio.
     *
     * @return stream type
     */
    public abstract int getNavigationAudioStreamType();
}
