/*
 * Packages an error so it can cross component or process boundaries as a Parcelable: a message,
 * the class names and messages of a Throwable and its causes flattened into strings, and an
 * optional snapshot of network state. The package-private constructors do the capturing: the outer
 * one walks the cause chain, and the nested snapshot queries a ConnectivityManager once, at
 * construction. Each writeToParcel must write fields in the same order its CREATOR reads them
 * back. toString joins the message, network state and trace lines into one tab-indented text.
 */
package com.quavaren.media.service;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaServiceError implements Parcelable {

    private final String message;
    private final List<String> trace;
    private final NetworkSnapshot networkSnapshot;

    /**
     * A null throwable gives an immutable empty trace; otherwise the list holds one entry per
     * level of the cause chain, outermost first.
     */
    MediaServiceError(String message, Throwable throwable, NetworkSnapshot networkSnapshot) {
        this.message = message;
        this.networkSnapshot = networkSnapshot;

        if (throwable != null) {
            trace = new ArrayList<>();
            recursiveTrace(throwable, trace);
        } else {
            trace = Collections.emptyList();
        }
    }

    private MediaServiceError(String message, List<String> trace, NetworkSnapshot networkSnapshot) {
        this.message = message;
        this.trace = trace;
        this.networkSnapshot = networkSnapshot;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getTrace() {
        return trace;
    }

    public NetworkSnapshot getNetworkSnapshot() {
        return networkSnapshot;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        // An empty trace is written as null, and createFromParcel maps a null list back to an
        // empty one, so emptiness survives the round trip.
        dest.writeStringList(trace.isEmpty() ? null : trace);
        dest.writeParcelable(networkSnapshot, flags);
    }

    public static final Creator<MediaServiceError> CREATOR = new Creator<MediaServiceError>() {
        @Override
        public MediaServiceError createFromParcel(Parcel source) {
            String msg = source.readString();
            List<String> trc = source.createStringArrayList();

            // A null message is replaced with "Parcel Failed". The snapshot may be null, because
            // writeParcelable accepts a null value and readParcelable returns it.
            return new MediaServiceError(
                msg != null ? msg : "Parcel Failed",
                trc != null ? trc : Collections.<String>emptyList(),
                source.<NetworkSnapshot>readParcelable(
                    NetworkSnapshot.class.getClassLoader()));
        }

        @Override
        public MediaServiceError[] newArray(int size) {
            return new MediaServiceError[size];
        }
    };


    /**
     * An IOException with message "timeout", caused by a SocketException with no message, yields
     * "java.io.IOException: timeout" then "java.net.SocketException". Recursion depth equals the
     * length of the cause chain.
     */
    private static void recursiveTrace(Throwable throwable, List<String> trace) {
        final String msg = throwable.getMessage();
        trace.add(
            throwable.getClass().getName() + (msg != null ? ": " + msg : ""));
        if (throwable.getCause() != null) recursiveTrace(throwable.getCause(), trace);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(message);

        // For example, "Load failed", a disconnected snapshot and one trace line render as "Load
        // failed\n\tNetwork: disconnected [no network]\n\tjava.io.IOException".
        if (networkSnapshot != null) sb.append("\n\tNetwork: ").append(networkSnapshot);

        for (String line : trace) sb.append("\n\t").append(line);

        return sb.toString();
    }

    public static class NetworkSnapshot implements Parcelable {

        private static final String NO_NETWORK = "[no network]";

        private final boolean connected;
        private final String networkInfo;


        /**
         * Reports connected only when the active network's capabilities include
         * NET_CAPABILITY_INTERNET. With no active network, or no capabilities for it, it records
         * disconnected and NO_NETWORK.
         */
        NetworkSnapshot(ConnectivityManager connectivityManager) {

            final Network network = connectivityManager.getActiveNetwork();

            final NetworkCapabilities networkCapabilities = (network != null)
                ? connectivityManager.getNetworkCapabilities(network) : null;

            if (networkCapabilities != null) {
                connected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                networkInfo = networkCapabilities.toString();
            } else {
                connected = false;
                networkInfo = NO_NETWORK;
            }
        }

        private NetworkSnapshot(boolean connected, String networkInfo) {
            this.connected = connected;
            this.networkInfo = networkInfo;
        }

        public String getNetworkInfo() {
            return networkInfo;
        }

        public boolean isConnected() {
            return connected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is stored as 1 or 0; the reader treats only 1 as true.
            dest.writeInt(connected ? 1 : 0);
            dest.writeString(networkInfo);
        }

        public static final Creator<NetworkSnapshot> CREATOR = new Creator<NetworkSnapshot>() {
            @Override
            public NetworkSnapshot createFromParcel(Parcel source) {
                final boolean isConnected = source.readInt() == 1;
                final String netInfo = source.readString();
                // A null info string read back becomes NO_NETWORK, so toString never prints
                // "null".
                return new NetworkSnapshot(isConnected,
                    netInfo != null ? netInfo : NO_NETWORK);
            }

            @Override
            public NetworkSnapshot[] newArray(int size) {
                return new NetworkSnapshot[size];
            }
        };

        @Override
        public String toString() {
            return (connected ? "connected " : "disconnected ") + networkInfo;
        }
    }
}
