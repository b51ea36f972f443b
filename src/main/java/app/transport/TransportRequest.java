/*
 * The builder collects name, event, encoding, transformer and context into one request, and
 * getEncodedPayload turns the event's payload into bytes through the transformer.
 */
package app.transport;

import api.PayloadEncoding;
import api.PayloadTransformer;
import api.TransportEvent;

/**
 * Request handed to {@link RequestScheduler}, holding everything needed to send one event.
 */
public abstract class TransportRequest {

  public static Builder builder() {
    return new TransportRequestImpl.Builder();
  }

  public abstract String getTransportName();

  /**
   * Package-private, like the payload, encoding and transformer setters, so only app.transport
   * code can supply or read these parts.
   */
  abstract TransportEvent getPayload();

  public abstract PayloadEncoding getEncoding();

  abstract PayloadTransformer getTransformer();

  public abstract TransportContext getTransportContext();

  public abstract static class Builder {
    public abstract Builder setTransportName(String transportName);

    abstract Builder setPayload(TransportEvent payload);

    abstract Builder setEncoding(PayloadEncoding encoding);

    abstract Builder setTransformer(PayloadTransformer transformer);

    public abstract Builder setTransportContext(TransportContext transportContext);

    public abstract TransportRequest build();
  }

  /**
   * The transformer runs on every call with nothing cached, and a result that is not a byte array
   * makes the cast throw ClassCastException.
   */
  public byte[] getEncodedPayload() {
    return (byte[]) getTransformer().transform(getPayload().getPayload());
  }
}
