/*
 * Immutable request assembled by the nested Builder and read by TransportRuntime.schedule, which
 * takes the transport name and the encoded payload. The event stays untransformed here; the
 * transformer carried beside it is what turns it into bytes.
 */
package app.transport;

import api.PayloadEncoding;
import api.PayloadTransformer;
import api.TransportEvent;

/**
 * Value class behind {@link TransportRequest}.
 */
final class TransportRequestImpl extends TransportRequest {

  private final TransportContext transportContext;

  private final String transportName;

  /**
   * Holds the whole event, not its payload; the transformer is applied to the event's payload.
   */
  private final TransportEvent payload;

  private final PayloadEncoding encoding;

  private final PayloadTransformer transformer;

  private TransportRequestImpl(
          TransportContext transportContext,
          String transportName,
          TransportEvent payload,
          PayloadEncoding encoding,
          PayloadTransformer transformer) {
    this.transportContext = transportContext;
    this.transportName = transportName;
    this.payload = payload;
    this.encoding = encoding;
    this.transformer = transformer;
  }

  /**
   * TransportRuntime hands this name to the target as the name of the transport the event was sent
   * through.
   */
  @Override
  public String getTransportName() {
    return transportName;
  }

  @Override
  TransportEvent getPayload() {
    return payload;
  }

  @Override
  public PayloadEncoding getEncoding() {
    return encoding;
  }

  @Override
  PayloadTransformer getTransformer() {
    return transformer;
  }

  @Override
  public TransportContext getTransportContext() {
    return transportContext;
  }

  /**
   * The payload, encoding and transformer setters and getters are package-private, so code outside
   * app.transport can set only the transport name and context.
   */
  static final class Builder extends TransportRequest.Builder {

    private TransportContext transportContext;

    private String transportName;

    private TransportEvent payload;

    private PayloadEncoding encoding;

    private PayloadTransformer transformer;

    @Override
    public TransportRequest.Builder setTransportName(String transportName) {
      this.transportName = transportName;
      return this;
    }

    @Override
    TransportRequest.Builder setPayload(TransportEvent payload) {
      this.payload = payload;
      return this;
    }

    @Override
    TransportRequest.Builder setEncoding(PayloadEncoding encoding) {
      this.encoding = encoding;
      return this;
    }

    @Override
    TransportRequest.Builder setTransformer(PayloadTransformer transformer) {
      this.transformer = transformer;
      return this;
    }

    @Override
    public TransportRequest.Builder setTransportContext(TransportContext transportContext) {
      this.transportContext = transportContext;
      return this;
    }

    @Override
    public TransportRequest build() {
      // No field is validated, so any field left unset reaches the request as null.
      return new TransportRequestImpl(transportContext, transportName, payload, encoding, transformer);
    }
  }
}
