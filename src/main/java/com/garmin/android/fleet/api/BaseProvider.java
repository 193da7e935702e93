package com.garmin.android.fleet.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

/**
 * Used as a base for all Binder-based APIs. Provides facilities for binding and managing binder recipient requests.
 * <p>
 * The facilities provided by this base class include:
 * <ul>
 * <li>thread-safe (see derived implementation caveats)
 * <li>reporting service connection and disconnection through listener callbacks
 * <li>checking for service existence when it is available and readiness (see derived implementation caveats) when it is
 * connected
 * <ul>
 * <li> the {@code isServiceReady} API can be called before binding.
 * <li> notification of service connect/disconnect is based on the service connect/disconnect callbacks and readiness.
 * So, a derived implementation only has to implement readiness model and not worry about handling localized service
 * events.
 * </ul>
 * <li>Service provider death monitoring and automatic rebind retry.
 *
 */
public abstract class BaseProvider<T extends BaseProvider<T>> implements ServiceConnection {
    /** The binder call timeout in milliseconds. */
    private static final int BINDER_TIMEOUT_MS = 2000;
    /** Tag used to report log information. */
    private static final String TAG = "fleet.api.base";
    /** The sleep time in milliseconds while waiting for the service. */
    protected static final int SLEEP_TIME_IN_MILLIS = 100;
    /** The sleep time in milliseconds when the service is not available. */
    protected static final int SLEEP_TIME_SERVICE_NA = 1000;

    /**
     * Indicates whether {@code bindService} has been called.
     */
    private boolean isBound = false;

    /**
     * Indicates whether the service connection has been established and as of yet no disconnect has been performed.
     */
    private boolean isConnected = false;

    /**
     * Indicates that the service is ready for API calls.
     */
    private boolean isReady = false;

    /**
     * The service connection listener passed in {@link bindService} method.
     */
    private IConnectionListener<T> listener = null;

    /**
     * The service binder object.
     */
    private IBinder serviceBinder = null;

    /**
     * The recipient of binder death event.
     */
    private DeathMonitor deathMonitor = new DeathMonitor();

    /**
     * The app context.
     */
    private Context context = null;

    /**
     * Indicates whether the service is needed.
     */
    private boolean serviceNeeded = false;

    /**
     * The handler thread.
     */
    private HandlerThread handlerThread = null;

    /**
     * The handler in the handler thread.
     */
    private Handler handler = null;

    /**
     * Constructs a base class object.
     */
    protected BaseProvider() {
        // Instantiate handler Thread.
        handlerThread = new HandlerThread("Base Provider Handler");
        // The thread is started here and never quit by this class, so every provider instance
        // keeps one live looper thread for its lifetime.
        handlerThread.start();

        // Rebind attempts and delayed readiness polls run on this looper, off the main thread, so
        // their sleeps do not block callers or UI.
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Returns whether the service is ready for usage. This is usually called before {@code bindService} is called (or
     * before binding is completed) to provide service readiness status preemptively.
     * <p>
     * After binding is completed, this API also exposes the service readiness concept, but in this case a disconnected
     * service pipe is treated the same as a non-ready service. A disconnected service must not receive API requests.
     *
     * @return whether the service readiness state is reached.
     * @throws RemoteException RemoteException
     */
    public boolean isServiceReady() throws RemoteException {
        boolean result = false;
        // Readiness may call into the service and update isReady, so it is evaluated under the
        // same lock that connect and disconnect use.
        synchronized (this) {
            result = isServiceReady_Locked();
        }

        return result;
    }

    /**
     * Returns whether the service is ready for usage. This is not locked. So, only call this inside a synchronization
     * block.
     *
     * @return whether the service is ready.
     * @throws RemoteException RemoteException
     */
    private boolean isServiceReady_Locked() throws RemoteException {
        /*
         * NOTE: When service is not needed, then its readiness is not checked. This and the fact that only a
         * connected service can be ready guarantee that our API calls will not be made to the service unless it
         * is connected.
         */
        if (serviceNeeded && isConnected && !isReady) {
            // Once true, isReady is cached and not rechecked until a disconnect or unbind clears
            // it.
            isReady = checkServiceReady();
        }

        return isReady;
    }

    /**
     * Checks whether the service is currently ready. Child classes implement this method.
     *
     * @return whether the service is ready
     * @throws RemoteException RemoteException
     */
    protected abstract boolean checkServiceReady() throws RemoteException;

    /**
     * Waits two seconds for binding and service readiness if there is no active service connection.
     *
     * @throws NotConnectedException NotConnectedException
     */
    protected void checkWaitService() throws RemoteException {
        boolean bindRequest = true;
        // Deadline is absolute wall-clock time, e.g. a call at t=10000 ms gives up once the time
        // passes 12000 ms.
        long deadline = System.currentTimeMillis() + BINDER_TIMEOUT_MS;

        while (true) {
            synchronized (this) {
                // An unbound or unbound-by-caller provider fails at once instead of waiting out
                // the timeout.
                if (!serviceNeeded) {
                    throw new NotConnectedException();
                } else if (isConnected && isServiceReady_Locked()) {
                    break;
                } else if (System.currentTimeMillis() > deadline) {
                    throw new NotConnectedException();
                } else if (bindRequest) {
                    // Only one rebind is posted per wait, so a 2 s wait polling every 100 ms does
                    // not queue about 20 rebind runs.
                    postReBindRunner();
                    bindRequest = false;
                }
            }

            try {
                // Sleeping outside the lock lets onServiceConnected take it and set isConnected
                // while this thread waits.
                Thread.sleep(SLEEP_TIME_IN_MILLIS);
            } catch (InterruptedException e) {
                // Continue waiting.
            }
        }
    }

    /**
     * Gets the application context.
     * <p>
     * This is for use by child classes that may need some context for initialization without retaining a reference to a
     * context.
     *
     * @return context
     */
    protected Context getContext() {
        return context;
    }

    /**
     * Gets the app package name.
     *
     * @return app package name
     */
    protected String getApplicationPackageName() {
        // Falls back to "unknown" before bindService has stored a context.
        return context != null ? context.getApplicationContext().getApplicationInfo().packageName : "unknown";
    }

    /**
     * Initiates binding to the service and the service listener is provided with the connection state. The service must
     * be bound after the app is up. Though bound, the caller must use {@code isServiceReady} API or wait for
     * {@code onServiceConnected} callback before using service facilities.
     *
     * @param context the app context, must not be null
     * @param listener the listener object, must not be null
     * @throws AlreadyBoundException if the service is already bound
     * @throws ServiceNotAvailableException ServiceNotAvailableException
     * @throws SecurityException will be thrown if the app does not have the necessary permission to access the service
     *             or if the service is not defined with exported=true and does not support the intent
     */
    public synchronized void bindService(Context context, IConnectionListener<T> listener)
        throws AlreadyBoundException, ServiceNotAvailableException, SecurityException {
        // Set before the bound check so that even a duplicate call keeps the service marked as
        // needed and the stored context current.
        serviceNeeded = true;
        this.context = context;

        if (isBound) {
            throw new AlreadyBoundException();
        }

        this.listener = listener;

        try {
            Intent i = new Intent(getBindServiceAction());
            i.setPackage(getServicePackageName());
            // bindService returns false when no matching service exists; that result becomes
            // isBound and is checked below.
            isBound = context.bindService(i, this, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            // Releases any partial registration of this connection before rethrowing to the
            // caller.
            context.unbindService(this);
            throw e;
        } catch (IllegalArgumentException e) {
            // Reported to the caller as a SecurityException.
            Log.v(TAG, "bindService(): Failed to BIND. IllegalArgumentException", e);
            // Callers only see SecurityException for bind failures of this kind; the cause
            // survives only as message text.
            throw new SecurityException("IllegalArgumentException: " + e.getMessage());
        }

        if (!isBound) {
            // Clears the listener so a failed bind cannot later deliver callbacks to it.
            this.listener = null;
            throw new ServiceNotAvailableException();
        }
    }

    /**
     * Gets the bind service action string; which is the intent action for binding to the service.
     *
     * @return bind service intent action string
     */
    protected abstract String getBindServiceAction();

    /**
     * Gets the name of the package that provides the binded service.
     *
     * @return the service provider's package name
     */
    protected abstract String getServicePackageName();

    /**
     * Unbinds from the service and notifies the listener if the service was connected.
     *
     * @param context the app context used for binding
     */
    public void unbindService(Context context) {
        IConnectionListener<T> l = null;
        synchronized (this) {
            // Readiness and need are dropped first so concurrent checkWaitService calls fail
            // instead of using a closing connection.
            isReady = false;
            serviceNeeded = false;

            if (isConnected) {
                isConnected = false;
                disconnectServiceInterface();

                if (serviceBinder != null) {
                    // Unlinking stops binderDied from scheduling a rebind for a connection that
                    // was released on purpose.
                    serviceBinder.unlinkToDeath(deathMonitor, 0);
                }
                serviceBinder = null;
                // The listener is captured only if a connection existed, so callers are told of a
                // disconnect only when one was reported as connected.
                l = listener;
            }

            if (isBound) {
                isBound = false;
                context.unbindService(this);
            }

            listener = null;
        }

        if (l != null) {
            // The callback runs outside the lock so a listener calling back into this provider
            // cannot deadlock.
            l.onServiceDisconnected((T) this);
        }
    }

    /**
     * Sets a flag that indicates that the service is connected.
     *
     * @param name name of the service component
     * @param binder binder object
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this) {
            isConnected = true;
            serviceBinder = binder;
            // The derived interface is attached before death linking and before readiness is
            // polled, since readiness checks need it.
            connectServiceInterface(serviceBinder);

            try {
                // Linking this binder to a death monitor, we are notified when
                // the binder (and its corresponding service) dies.
                serviceBinder.linkToDeath(deathMonitor, 0);
            }
            catch (RemoteException e) {
                // Without the link there is no automatic rebind when the service dies; the
                // connection itself is still kept.
                Log.e(TAG, "Could not link to binder death");
            }
        }

        // Called outside the lock; the notify step takes the lock itself and may defer until
        // ready.
        postOnServiceConnectedNotify();
    }

    /**
     * Clears the flag when the service is disconnected.
     *
     * @param name name
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        IConnectionListener<T> l = null;
        synchronized (this) {
            // isReady is cleared so the next connection checks readiness again instead of trusting
            // a stale true.
            isReady = false;
            isConnected = false;
            disconnectServiceInterface();

            serviceBinder = null;
            // Unlike unbindService, the listener is kept, so a later reconnect can notify it
            // again.
            l = listener;
        }

        if (l != null) {
            l.onServiceDisconnected((T) this);
        }
    }

    /** Enables remote exception on disconnection after derived class has disconnected from implementation object. */
    protected abstract void disconnectServiceInterface();

    /** Enables remote exception on connection and checking readiness.
     *
     * @param binder bindable object
     */
    protected abstract void connectServiceInterface(IBinder binder);

    /** Android binder death notification recipient. */
    private final class DeathMonitor implements IBinder.DeathRecipient {
        @Override
        public void binderDied() {
            // Runs on a binder thread; the actual rebind work is handed to the handler thread.
            postReBindRunner();
        }
    }

    /** Binder has died, so we need to start up the rebind process. */
    private void binderDeath() {
        // Allow some time to elapse before attempting to bind.
        try {
            // The first retry waits 1 s so the dying service has time to restart.
            Thread.sleep(SLEEP_TIME_SERVICE_NA);
        } catch (InterruptedException e) {
            Log.e(TAG, "Sleep interrupted before rebind attempt");
        }

        // Retry binding until we rebind, or until we no longer need to be bound.
        while (true) {
            synchronized (this) {
                // Stops once unbindService cleared the need or another path has already bound
                // again.
                if (!serviceNeeded || isBound) {
                    // Either bound or no longer needed; stop trying.
                    break;
                }

                try {
                    // Rebinds with the context and listener stored by the earlier bindService
                    // call; the lock is reentrant, so calling the synchronized bindService here is
                    // allowed.
                    bindService(context, listener);
                } catch (ServiceNotAvailableException snae) {
                    // Let it go; we'll relax and try again.
                    Log.i(TAG, "Service not available. Waiting...");
                } catch (AlreadyBoundException abe) {
                    // We are bound. Enough for now.
                    Log.e(TAG, "Already bound when waiting to rebind");
                    // Treated as bound so the loop and later checks do not try again.
                    isBound = true;
                    break;
                } catch (SecurityException e) {
                    // A permission failure ends retrying until another death or wait posts a new
                    // rebind.
                    Log.v(TAG, "Security Exception while trying to rebind: " + e);

                    // Forget all about retrying right now, however...
                    break;
                }
            }

            // Allow some time to elapse before attempting to bind.
            try {
                Thread.sleep(SLEEP_TIME_SERVICE_NA);
            } catch (InterruptedException e) {
                Log.e(TAG, "Sleep interrupted on rebind attempt");
            }
        }
    }

    /** Sets the service binding state to not bound then move the rebind action to another thread. */
    private void postReBindRunner() {
        synchronized (this) {
            // Cleared before posting so binderDeath does not stop at its isBound check at once.
            isBound = false;

            // Each call queues a separate rebind loop; they run one after another on the single
            // handler thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    binderDeath();
                }
            });
        }
    }

    /** Posts a delayed (until service is ready) service connected notification to another thread. */
    private void postOnServiceConnectedNotify() {
        IConnectionListener<T> l = null;
        synchronized (this) {
            if (!serviceNeeded) {
                // After an unbind, a pending delayed poll ends here, which stops the 1 s
                // re-posting chain.
                return;
            }

            try {
                if (!isServiceReady_Locked()) {
                    // Readiness is polled again every 1 s until ready, unbound or a remote
                    // failure.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            postOnServiceConnectedNotify();
                        }
                    }, SLEEP_TIME_SERVICE_NA);
                    return;
                }
            } catch (RemoteException re) {
                // A remote failure ends polling; no connected notice is sent for this connection.
                return;
            }
            l = listener;
        }

        final T provider = (T) this;
        // Read outside the lock; this check only skips posting when state has already changed.
        if (serviceNeeded && isReady && l != null) {
            final IConnectionListener<T> connectionListener = l;
            // The listener's onServiceConnected is always delivered on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    connectionListener.onServiceConnected(provider);
                }
            });
        }
    }
}
