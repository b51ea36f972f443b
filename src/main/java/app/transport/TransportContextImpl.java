/*
 * Immutable value built by its nested Builder: the setters fill mutable fields, build passes them
 * to a new instance, and the getters return them unchanged.
 */
package app.transport;

import api.EventPriority;

/**
 * Value class behind {@link TransportContext}.
 */
final class TransportContextImpl extends TransportContext {

    private final String backendName;

    /**
     * The array is stored as given, not copied, so it stays shared with whoever passed it in.
     */
    private final byte[] payload;

    private final EventPriority priority;

    private TransportContextImpl(String backendName, byte[] payload, EventPriority priority) {
        this.backendName = backendName;
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getPayload() {
        return payload;
    }

    @Override
    public EventPriority getPriority() {
        return priority;
    }

    /**
     * A builder may be reused: build reads the current fields each time, so later setters affect
     * only later builds.
     */
    static final class Builder extends TransportContext.Builder {

        private String backendName;

        private byte[] payload;

        private EventPriority priority;

        @Override
        public TransportContext.Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public TransportContext.Builder setPayload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(EventPriority priority) {
            this.priority = priority;
            return this;
        }

        @Override
        public TransportContext build() {
            // Nothing is checked, so unset fields arrive as null; TransportRuntime.newFactory sets
            // only the backend name, which leaves payload and priority null.
            return new TransportContextImpl(backendName, payload, priority);
        }
    }
}
