package com.garmin.android.fleet.api;

import java.io.Serializable;

/**
 * A class to store and validate the APN-specific settings.
 */
public class Apn implements Serializable {

    /**
     * Changing the fields changes the serialized form; this value stays fixed at 0, so older
     * serialized copies can be read without a version error.
     */
    public static final long serialVersionUID = 0L;

    /**
     * Provides the list of bearers. Used to determine what network technology an APN will work on.
     */
    public enum Bearer {
        /** Unknown/unspecified bearer. */
        UNSPECIFIED,
        /** Bearer: GPRS. */
        GPRS,
        /** Bearer: EDGE. */
        EDGE,
        /** Bearer: UMTS (3G). */
        UMTS,
        /** Bearer: IS-95A. */
        IS95A,
        /** Bearer: IS-95B. */
        IS95B,
        /** Bearer: xRTT. */
        XxRTT,
        /** Bearer: EV-DO rev. 0. */
        EVDO_0,
        /** Bearer: EV-DO rev. A. */
        EVDO_A,
        /** Bearer: HSDPA. */
        HSDPA,
        /** Bearer: HSUPA. */
        HSUPA,
        /** Bearer: HSPA. */
        HSPA,
        /** Bearer: EV-DO rev. B. */
        EVDO_B,
        /** Bearer: eHRPD. */
        eHRPD,
        /** Bearer: LTE. */
        LTE,
        /** Bearer: HSPA+. */
        HSPAP
    }

    /**
     * Provides the list of authentication types.
     *
     * @see AuthenticationType#NONE
     * @see AuthenticationType#PAP
     * @see AuthenticationType#CHAP
     * @see AuthenticationType#PAP_OR_CHAP
     */
    public enum AuthenticationType {
        /** No authentication type. */
        NONE,
        /** Password Authentication Protocol. */
        PAP,
        /** Challenge Handshake Authentication Protocol. */
        CHAP,
        /** PAP or CHAP. */
        PAP_OR_CHAP
    }

    /**
     * Supported APN protocols.
     */
    public enum ApnProtocol {
        /** Internet protocol. */
        IP,
        /** Internet protocol v6. */
        IPV6,
        /** Internet protocol v4 and v6. */
        IPV4V6
    }

    private String name; // mandatory
    private String apn;  // mandatory
    private String proxy;
    private String port;
    private String username;
    private String password;
    private String mmsc;
    private String mmsProxy;
    private String mmsPort;
    /**
     * Either null or a 3-character string that Integer.parseInt accepts; setMcc enforces this, but
     * the field has no other guard.
     */
    private String mcc; // exactly 3 digits
    private AuthenticationType authenticationType;
    private String apnType;
    private ApnProtocol apnProtocol;
    /**
     * One flag per Bearer, indexed by ordinal, so reordering or inserting Bearer constants changes
     * which flags older serialized data means.
     */
    private boolean[] bearer;

    /**
     * Constructor for Apn object
     * 
     * @param name
     *            - APN name
     * @param apn
     *            - APN web name
     */
    public Apn(String name, String apn) {
        // The constructor does not check its arguments, unlike setName and setApn; use isValid to
        // check them afterwards.
        this.name = name;
        this.apn = apn;
        // Sized from the enum so that every Bearer ordinal is a valid index; all flags start
        // false.
        this.bearer = new boolean[Bearer.values().length];
    }

    /**
     * Sets the APN name. Must not be <code>null</code> or empty.
     * 
     * @param name
     *            - a non-empty string
     * @return <code>true</code> if the value is written into the configuration
     */
    public boolean setName(String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        this.name = name;
        return true;
    }

    /**
     * Gets the APN name.
     * 
     * @return APN name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the APN. Must not be <code>null</code> or empty.
     * 
     * @param apn
     *            - a non-empty string
     * @return <code>true</code> if the value is written into the configuration
     */
    public boolean setApn(String apn) {
        if (apn == null || apn.isEmpty()) {
            return false;
        }
        this.apn = apn;
        return true;
    }

    /**
     * Gets the APN.
     * 
     * @return APN
     */
    public String getApn() {
        return this.apn;
    }

    /**
     * Sets the APN proxy.
     * 
     * @param proxy
     *            - APN proxy
     */
    public void setProxy(String proxy) {
        this.proxy = proxy;
    }

    /**
     * Gets the APN proxy.
     * 
     * @return APN proxy
     */
    public String getProxy() {
        return this.proxy;
    }

    /**
     * Sets the APN port as string. Must be parsable as an integer.
     * 
     * @param port
     *            - APN port as string
     * @return <code>true</code> if the value is written into the configuration
     */
    public boolean setPort(String port) {
        // Null passes and clears the port. Any string that parseInt accepts also passes, including
        // "-1" or "+80"; a value beyond int range, such as "99999999999", is rejected.
        if (!isNumbersOnly(port)) {
            return false;
        }
        this.port = port;
        return true;
    }

    /**
     * Gets the APN port as string. Can be <code>null</code>.
     * 
     * @return APN port as string
     */
    public String getPort() {
        return this.port;
    }

    /**
     * Sets the APN username.
     * 
     * @param username
     *            - APN username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Gets the APN username.
     * 
     * @return APN username
     */
    public String getUsername() {
        return this.username;
    }

    /**
     * Sets the APN password.
     * 
     * @param password
     *            - APN password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Gets the APN password.
     * 
     * @return APN password
     */
    public String getPassword() {
        return this.password;
    }

    /**
     * Sets the MMSC URL.
     * 
     * @param mmsc
     *            - MMSC URL
     */
    public void setMmsc(String mmsc) {
        this.mmsc = mmsc;
    }

    /**
     * Gets the MMSC URL.
     * 
     * @return MMSC URL
     */
    public String getMmsc() {
        return this.mmsc;
    }

    /**
     * Sets the MMS proxy.
     * 
     * @param mmsProxy
     *            - APN MMS proxy
     */
    public void setMmsProxy(String mmsProxy) {
        this.mmsProxy = mmsProxy;
    }

    /**
     * Gets the MMS proxy.
     * 
     * @return MMS proxy
     */
    public String getMmsProxy() {
        return this.mmsProxy;
    }

    /**
     * Sets the MMS port as string. Must be parsable as an integer.
     * 
     * @param mmsPort
     *            - MMS port as string
     * @return <code>true</code> if the value is written into the configuration
     */
    public boolean setMmsPort(String mmsPort) {
        if (!isNumbersOnly(mmsPort)) {
            return false;
        }
        this.mmsPort = mmsPort;
        return true;
    }

    /**
     * Gets the MMS port as string. Can be <code>null</code>.
     * 
     * @return MMS port as string
     */
    public String getMmsPort() {
        return this.mmsPort;
    }

    /**
     * Sets the mobile country code. Must be 3 characters long and parsable as an integer, or <code>null</code>.
     * 
     * @param mcc
     *            - mobile country code
     * @return <code>true</code> if the value is written into the configuration
     */
    public boolean setMcc(String mcc) {
        // Null is accepted and clears the code. "+12" and "-12" are 3 characters and parse as
        // integers, so they pass too; "1a2" and "12" are rejected.
        if (mcc != null && (mcc.length() != 3 || !isNumbersOnly(mcc))) {
            return false;
        }
        this.mcc = mcc;
        return true;
    }

    /**
     * Gets the mobile country code. Can be <code>null</code>.
     * 
     * @return mobile country code
     */
    public String getMcc() {
        return this.mcc;
    }

    /**
     * Sets the authentication type. See {@link AuthenticationType}.
     * 
     * @param authenticationType
     *            - AuthenticationType
     */
    public void setAuthenticationType(AuthenticationType authenticationType) {
        this.authenticationType = authenticationType;
    }

    /**
     * Gets the authentication type. See {@link AuthenticationType}.
     * 
     * @return authentication type
     */
    public AuthenticationType getAuthenticationType() {
        return this.authenticationType;
    }

    /**
     * Sets the APN type.
     * 
     * @param apnType
     *            - APN type
     */
    public void setApnType(String apnType) {
        this.apnType = apnType;
    }

    /**
     * Gets the APN type.
     * 
     * @return APN type
     */
    public String getApnType() {
        return this.apnType;
    }

    /**
     * Sets the APN protocol. See {@link ApnProtocol}.
     * 
     * @param apnProtocol
     *            - APN protocol
     */
    public void setApnProtocol(ApnProtocol apnProtocol) {
        this.apnProtocol = apnProtocol;
    }

    /**
     * Gets the APN protocol. See {@link ApnProtocol}.
     * 
     * @return APN protocol
     */
    public ApnProtocol getApnProtocol() {
        return this.apnProtocol;
    }

    /**
     * Sets the enabled state of a bearer. See {@link Bearer}.
     * 
     * @param bearer
     *            - a bearer
     * @param enabled
     *            - <code>true</code> if enabled
     */
    public void setBearerEnabled(Bearer bearer, boolean enabled) {
        // A null bearer throws NullPointerException at the ordinal() call.
        this.bearer[bearer.ordinal()] = enabled;
    }
    

    /**
     * Gets the enabled state of a bearer. See {@link Bearer}.
     * 
     * @param bearer
     *            - a bearer
     * @return <code>true</code> if enabled
     */
    public boolean isBearerEnabled(Bearer bearer) {
        return this.bearer[bearer.ordinal()];
    }

    @Override
    public String toString() {
        // The password is included in plain text in this string.
        String result = "name=" + name + " apn=" + apn + " proxy=" + proxy + " port=" + port + " username=" + username
                + " password=" + password + " mmsc=" + mmsc + " mmsProxy=" + mmsProxy + " mmsPort=" + mmsPort
                + " mcc=" + mcc + " authenticationType=" + authenticationType + " apnType=" + apnType
                + " apnProtocol=" + apnProtocol + " bearer=";

        // The flags are printed in Bearer ordinal order with no names, for example
        // "[false][true]..." for 16 bearers.
        for (int i = 0; i < bearer.length; i++) {
            result += "[" + bearer[i] + "]";
        }

        return result;
    }

    /**
     * Validate if the minimum amount of data is set. APN name and web name are mandatory.
     * 
     * @return <code>true</code> if the parameters are valid
     */
    public boolean isValid() {
        return name != null && !name.isEmpty() && apn != null && !apn.isEmpty();
    }

    /**
     * Treats null as valid, so callers that need a value must check for null themselves. The
     * parsed number is thrown away; only the fact that it parses is used.
     */
    private boolean isNumbersOnly(String string) {
        if (string != null) {
            try {
                Integer.parseInt(string);
            } catch (NumberFormatException nfe) {
                return false;
            }
        }
        return true;
    }
}
