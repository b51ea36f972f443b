/*
 * Instances come from builder, whose priority starts as DEFAULT, and withPriority derives a copy
 * with another priority; toString prints all three values.
 */
package app.transport;

import android.util.Base64;

import api.EventPriority;

/** Represents the backend name, payload and priority that events are sent with. */
public abstract class TransportContext {
    public abstract String getBackendName();

    public abstract byte[] getPayload();

    public abstract EventPriority getPriority();

    public static Builder builder() {
        // A later setPriority call on this builder replaces the DEFAULT preset.
        return new TransportContextImpl.Builder().setPriority(EventPriority.DEFAULT);
    }

    public abstract static class Builder {
        public abstract Builder setBackendName(String backendName);

        public abstract Builder setPayload(byte[] payload);

        public abstract Builder setPriority(EventPriority priority);

        public abstract TransportContext build();
    }

    /**
     * Leaves this instance unchanged and returns a new one carrying the same backend name and
     * payload with the given priority.
     */
    public TransportContext withPriority(EventPriority priority) {
        return builder()
                .setBackendName(getBackendName())
                .setPriority(priority)
                .setPayload(getPayload())
                .build();
    }

    /**
     * Only null counts as no payload; an empty array still returns true.
     */
    public boolean hasPayload() {
        return getPayload() != null;

    }

    @Override
    public final String toString() {
        // The payload is shown as single-line Base64, and a null payload prints nothing, giving
        // for example TransportContext(name, DEFAULT, ).
        return "TransportContext("
                + getBackendName()
                + ", "
                + getPriority()
                + ", "
                + (getPayload() == null
                ? ""
                : Base64.encodeToString(getPayload(), Base64.NO_WRAP))
                + ")";
    }
}
