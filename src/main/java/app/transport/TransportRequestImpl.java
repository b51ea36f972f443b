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

  private final TransportEvent payload;

  private final PayloadEncoding event;

  private final PayloadTransformer encoding;

  private TransportRequestImpl(
          TransportContext transportContext,
          String transportName,
          TransportEvent payload,
          PayloadEncoding event,
          PayloadTransformer encoding) {
    this.transportContext = transportContext;
    this.transportName = transportName;
    this.payload = payload;
    this.event = event;
    this.encoding = encoding;
  }

  @Override
  public String getTransportName() {
    return transportName;
  }

  @Override
  TransportEvent getPayload() {
    return payload;
  }

  @Override
  public PayloadEncoding getEvent() {
    return event;
  }

  @Override
  PayloadTransformer getEncoding() {
    return encoding;
  }

  @Override
  public TransportContext getTransportContext() {
    return transportContext;
  }

  static final class Builder extends TransportRequest.Builder {

    private TransportContext transportContext;

    private String transportName;

    private TransportEvent payload;

    private PayloadEncoding event;

    private PayloadTransformer encoding;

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
    TransportRequest.Builder setEvent(PayloadEncoding event) {
      this.event = event;
      return this;
    }

    @Override
    TransportRequest.Builder setEncoding(PayloadTransformer encoding) {
      this.encoding = encoding;
      return this;
    }

    @Override
    public TransportRequest.Builder setTransportContext(TransportContext transportContext) {
      this.transportContext = transportContext;
      return this;
    }

    @Override
    public TransportRequest build() {
      return new TransportRequestImpl(transportContext, transportName, payload, event, encoding);
    }
  }
}
