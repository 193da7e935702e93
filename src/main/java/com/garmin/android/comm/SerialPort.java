package com.garmin.android.comm;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.TimeoutException;

/**
 * Supports accessing a serial port on Garmin Android mobile devices. This class will
 * provide input and output streams for communication over the port.
 * <p />
 * The {@link #PERMISSION_SERIAL_PORT} permission is required to interact with this
 * class's methods.
 * <p />
 * Usage example:
 * <p />
 * In the AndroidManifest.xml:
 * <p />
 * <code>
 * <pre>
 * &lt;uses-permission
 * android:name="com.garmin.android.comm.permission.SERIAL_PORT" /&gt;
 * </pre>
 * </code>
 * <p />
 * In code:
 * <p />
 * <code>
 * <pre>
 * SerialPort mySerialPort = SerialPort.getSerialPort(context, SERIAL_PORT_RAW_0);
 * 
 * // make a decision for using the port (e.g. based on device model)
 * if (onUseSerialPort) {
 *     // call open()
 * 	   mySerialPort.open("myPortName", 1000, null, OPEN_OPTIONS_NONE);
 * } else {
 *     // call close()
 * 	   mySerialPort.close();
 * }
 * </pre>
 * </code>
 */
public abstract class SerialPort {

    private static final String TAG = "comm.serialport";

    /**
     * android.permission: serial port: <code>com.garmin.android.comm.permission.SERIAL_PORT</code>
     */
    public static final String PERMISSION_SERIAL_PORT = "com.garmin.android.comm.permission.SERIAL_PORT";
    /** open option: no options. */
    public static final int    OPEN_OPTIONS_NONE                           = 0;
    /** open option: force the FMI port closed. */
    public static final int    OPEN_OPTION_FORCE_FMI_CLOSED                = 1;
    /**
     * id: CDT serial port: <code>tty0_cdt</code>.
     */
    public static final String SERIAL_PORT_CDT_0                           = "tty0_cdt";
    /**
     * id: raw serial port: <code>tty0_raw</code>.
     */
    public static final String SERIAL_PORT_RAW_0                           = "tty0_raw";
    /**
     * id: FMI client serial port: <code>fmi0</code>.
     */
    public static final String SERIAL_PORT_FMI_CLIENT                      = "fmi0";
    /**
     * id: TCP serial port: <code>tcp_port_6000</code>.
     */
    public static final String SERIAL_PORT_TCP_6000                        = "tcp_port_6000";

    private static final String UNCHECKED = "unchecked";

    /**
     * Baud rate enumerations.
     */
    public enum BaudRate {
        /** baud rate: 1200. */
        BAUD_RATE_1200,
        /** baud rate: 2400. */
        BAUD_RATE_2400,
        /** baud rate: 4800. */
        BAUD_RATE_4800,
        /** baud rate: 9600. */
        BAUD_RATE_9600,
        /** baud rate: 19200. */
        BAUD_RATE_19200,
        /** baud rate: 38400. */
        BAUD_RATE_38400,
        /** baud rate: 57600. */
        BAUD_RATE_57600,
        /** baud rate: 115200. */
        BAUD_RATE_115200
    }

    /**
     * Data bit enumerations.
     */
    public enum DataBits {
        /** data bits: 7. */
        DATA_BITS_7,
        /** data bits: 8. */
        DATA_BITS_8
    }

    /**
     * Parity enumerations.
     */
    public enum Parity {
        /** parity: none. */
        PARITY_NONE,
        /** parity: even. */
        PARITY_EVEN,
        /** parity: odd. */
        PARITY_ODD
    }

    /**
     * Flow control enumerations.
     */
    private enum FlowControl {
        /** flow control: none. */
        FLOW_CONTROL_NONE,
        /** flow control: RTS/CTS. */
        FLOW_CONTROL_RTS_CTS,
        /** flow control: XON/XOFF. */
        FLOW_CONTROL_XON_XOFF
    }

    /**
     * Stop bit enumerations.
     */
    public enum StopBits {
        /** stop bits: 1. */
        STOP_BITS_1,
        /** stop bits: 2. */
        STOP_BITS_2
    }

    /**
     * Every supported port name is pre-registered with a null value; the key set is the list of
     * supported names and a null value means no instance has been created yet.
     */
    private static final Map<String, SerialPort> PORTS = new HashMap<String, SerialPort>();
    static {
        PORTS.put(SERIAL_PORT_RAW_0, null);
        PORTS.put(SERIAL_PORT_CDT_0, null);
        PORTS.put(SERIAL_PORT_FMI_CLIENT, null);
        PORTS.put(SERIAL_PORT_TCP_6000, null);
    }

    private String      portName;

    private FlowControl flowControl = FlowControl.FLOW_CONTROL_NONE;

    /**
     * Returns the SerialPort instance with the associated name. Only available port names will load.
     * 
     * @param context
     *            The context must contain the {@link #PERMISSION_SERIAL_PORT} permission.
     * @param portName
     *            The serial port name to fetch a {@link SerialPort} instance for. The list of available port names can
     *            be obtained using the {@link #getAllPortNames()} method.
     * @return A SerialPort instance for the port specified.
     * @throws UnsupportedOperationException
     *             The port name isn't available from this API.
     * @throws SecurityException
     *             The caller does not have permission to this API.
     */
    @SuppressWarnings(UNCHECKED)
    public static SerialPort getSerialPort(Context context, String portName)
            throws UnsupportedOperationException, SecurityException {
        // The name is checked before taking the lock, which is possible because the key set is
        // never changed after the static block; only the values are replaced.
        if (!PORTS.containsKey(portName)) {
            throw new UnsupportedOperationException("Port: " + portName + " is not supported.");
        }
        // The lock keeps two callers from creating two instances of the same port; the first one
        // created is cached and shared by every later caller.
        synchronized (PORTS) {
            SerialPort serialPort = PORTS.get(portName);
            if (serialPort != null) {
                return serialPort;
            }
            // Each implementation is loaded by class name, so this class compiles and runs without
            // any of them present; only the requested port's class must exist.
            if (SERIAL_PORT_CDT_0.equals(portName)) {
                try {
                    // The cast is unchecked; a class that does not extend SerialPort fails later,
                    // at newInstance or at first use, not here.
                    Class<SerialPort> cdtClass = (Class<SerialPort>) Class
                            .forName("com.garmin.android.comm.cdt.SerialPortCdtImpl");
                    // Every implementation must declare a public (Context, String) constructor, or
                    // getConstructor fails and the port counts as missing.
                    Constructor<SerialPort> constructor = cdtClass.getConstructor(Context.class, String.class);
                    serialPort = constructor.newInstance(context, portName);
                } catch (Exception e) {
                    Log.e(TAG, "getInstance() - failure to load the CDT SerialPort implementation", e);
                    // Any failure (class not found, no matching constructor, an exception in the
                    // constructor) becomes NoClassDefFoundError, and nothing is cached, so a later
                    // call tries again.
                    throw new NoClassDefFoundError("Missing CDT serial port implementation");
                }
            } else if (SERIAL_PORT_RAW_0.equals(portName)) {
                try {
                    Class<SerialPort> rawClass = (Class<SerialPort>) Class
                            .forName("com.garmin.android.comm.raw.SerialPortRawImpl");
                    Constructor<SerialPort> constructor = rawClass.getConstructor(Context.class, String.class);
                    serialPort = constructor.newInstance(context, portName);
                } catch (Exception e) {
                    Log.e(TAG, "getInstance() - failure to load the RAW SerialPort implementation", e);
                    throw new NoClassDefFoundError("Missing RAW serial port implementation");
                }
            } else if (SERIAL_PORT_FMI_CLIENT.equals(portName)) {
                try {
                    Class<SerialPort> fmiClass = (Class<SerialPort>) Class
                            .forName("com.garmin.android.comm.fmi.SerialPortFmiImpl");
                    Constructor<SerialPort> constructor = fmiClass.getConstructor(Context.class, String.class);
                    serialPort = constructor.newInstance(context, portName);
                } catch (Exception e) {
                    Log.e(TAG, "getInstance() - failure to load the FMI SerialPort implementation", e);
                    throw new NoClassDefFoundError("Missing FMI serial port implementation");
                }
            } else if (SERIAL_PORT_TCP_6000.equals(portName)) {
                try {
                    Class<SerialPort> tcpClass = (Class<SerialPort>) Class
                            .forName("com.garmin.android.comm.tcp.SerialPortTcpImpl");
                    Constructor<SerialPort> constructor = tcpClass.getConstructor(Context.class, String.class);
                    serialPort = constructor.newInstance(context, portName);
                } catch (Exception e) {
                    Log.e(TAG, "getInstance() - failure to load the TCP SerialPort implementation", e);
                    throw new NoClassDefFoundError("Missing TCP serial port implementation");
                }
            } else {
                // Only reached if a name was added to PORTS without a matching branch here.
                throw new UnsupportedOperationException("Port: " + portName + " is not supported.");
            }
            // The permission check runs before caching; if it throws SecurityException the
            // instance is dropped and the map entry stays null.
            serialPort.checkPermissions();
            PORTS.put(portName, serialPort);
            return serialPort;
        }
    }

    /**
     * Provides a list of serial port names.
     * 
     * @return A String array where all values are SerialPort name strings. These names can be passed into
     *         {@link #getSerialPort(Context, String)} to get a {@link SerialPort} instance.
     */
    public static String[] getAllPortNames() {
        // The array order follows the HashMap and is not stable; it has no link to the order the
        // constants are declared.
        return PORTS.keySet().toArray(new String[PORTS.size()]);
    }

    protected SerialPort(String portName) {
        this.portName = portName;
    }

    /**
     * Add a serial port status listener to receive asynchronous status updates from the port.
     * 
     * @param statusListener
     *            The serial port status listener.
     * @see SerialPortStatusListener
     */
    public abstract void addStatusListener(SerialPortStatusListener statusListener);

    /**
     * When implemented by a specific port, checks that the caller holds the permissions needed to use the port.
     * <p />
     * This method is called from the super-class before a port instance is handed out.
     * 
     * @throws SecurityException
     *             The caller does not have the permission needed to use the API.
     */
    protected abstract void checkPermissions() throws SecurityException;

    /**
     * Closes the serial port.
     * 
     * @throws IOException
     *             There was a failure to close the port.
     */
    public abstract void close() throws IOException;

    /**
     * Returns the current baud rate of the serial port.
     * 
     * @return {@link BaudRate} The baud rate identifier.
     * @throws IOException
     *             There was a failure reading the baud rate.
     */
    public abstract BaudRate getBaudRate() throws IOException;

    /**
     * Returns the current data bits of the serial port.
     * 
     * @return {@link DataBits} The data bits value.
     */
    public abstract DataBits getDataBits();

    /**
     * Returns the serial port input stream, which can be used to receive data.
     * 
     * @return {@link InputStream} The serial port input stream.
     * @throws IOException
     *             There was a failure obtaining the stream.
     */
    public abstract InputStream getInputStream() throws IOException;

    /**
     * Returns the serial port output stream, which can be used to send data.
     * 
     * @return {@link OutputStream} The serial port output stream.
     * @throws IOException
     *             There was a failure obtaining the stream.
     */
    public abstract OutputStream getOutputStream() throws IOException;

    /**
     * Returns the owner name of the serial port.
     * 
     * @return {@link String} The owner name.
     */
    public abstract String getOwnerName();

    /**
     * Returns the current parity of the serial port.
     * 
     * @return {@link Parity} The parity value.
     */
    public abstract Parity getParity();

    /**
     * Returns the current stop bits of the serial port.
     * 
     * @return {@link StopBits} The stop bits value.
     */
    public abstract StopBits getStopBits();

    /**
     * Is the serial port owned?
     * 
     * @return <code>true</code> if the port is owned, otherwise <code>false</code>.
     */
    public abstract boolean isOwned();

    /**
     * Opens the port for use.
     * 
     * @param owner
     *            Specify the {@link String} owner name for the port.
     * @param timeout
     *            Specify the timeout value to wait if the port is not available.
     * @param releaseCallback
     *            A callback used when control of the port has to be released.
     * @param openOptions
     *            Port specific options to control the open operation. Specify {@link #OPEN_OPTIONS_NONE} if no options
     *            are needed.
     * @throws PortInUseException
     *             The port is already in use.
     * @throws PortNotAvailableException
     *             The port is not available.
     * @throws IOException
     *             The port is not opened properly
     * @throws TimeoutException
     *             The port was unavailable for the time given.
     */
    public abstract void open(String owner, int timeout, SerialPortReleaseCallback releaseCallback, int openOptions)
            throws PortInUseException, PortNotAvailableException, IOException, TimeoutException;

    /**
     * Remove a port status listener.
     * 
     * @param statusListener
     *            The serial port status listener.
     * @see SerialPortStatusListener
     */
    public abstract void removeStatusListener(SerialPortStatusListener statusListener);

    /**
     * Sets the serial port parameters.
     * <p>
     * Baud rate, data bits, parity, and stop bits are configurable settings that affect communication.
     * 
     * @param baudRate
     *            {@link BaudRate} The baud rate identifier.
     * @param dataBits
     *            {@link DataBits} The data bits value.
     * @param parity
     *            {@link Parity} The parity value.
     * @param stopBits
     *            {@link StopBits} The stop bits value.
     * @throws UnsupportedOperationException
     *             Not all of the settings are supported.
     * @throws IOException
     *             There was an error configuring the port.
     */
    public abstract void setConfiguration(BaudRate baudRate, DataBits dataBits, Parity parity, StopBits stopBits)
            throws UnsupportedOperationException, IOException;

    /**
     * Sets the communication speed of the serial port, keeping the other settings.
     * 
     * @param baudRate
     *            {@link BaudRate} The baud rate identifier.
     * @throws UnsupportedOperationException
     *             Not all of the settings are supported.
     * @throws IOException
     *             There was an error configuring the port.
     */
    public void setBaudRate(BaudRate baudRate) throws UnsupportedOperationException, IOException {
        // The other three settings are read from the port and passed back unchanged, so only the
        // baud rate differs; the implementation still gets one full setConfiguration call.
        setConfiguration(baudRate, getDataBits(), getParity(), getStopBits());
    }

    private FlowControl getFlowControl() {
        return flowControl;
    }

    private void setFlowControl(FlowControl flowControl) throws UnsupportedOperationException {
        this.flowControl = flowControl;
    }

    /**
     * Returns the port name associated with this serial port.
     * 
     * @return The port name associated with this serial port.
     */
    public String getPortName() {
        return portName;
    }

    /**
     * Returns only ports already created by getSerialPort. A null type matches every created port;
     * otherwise only instances of that type or a subclass. The map is read without the PORTS lock.
     */
    static <T extends SerialPort> Iterable<T> getManagedPorts(Class<T> type) {
        List<T> managedPorts = new ArrayList<T>(PORTS.size());
        for (Entry<String, SerialPort> entry : PORTS.entrySet()) {
            // Null values are slots for ports that have not been created yet and are skipped.
            if ((entry.getValue() != null)
                    && ((type == null) || type.isAssignableFrom(entry.getValue().getClass()))) {
                @SuppressWarnings(UNCHECKED)
                T managedPort = (T)entry.getValue();
                managedPorts.add(managedPort);
            }
        }
        return managedPorts;
    }
}
