package app.transport;

import proto.ProtoEncoder;

/**
 * The {@link PayloadEncoder} encodes payload objects into byte arrays.
 */
public abstract class PayloadEncoder {

  /**
   * Encoder configured with {@link PayloadEncoderConfig#CONFIG}.
   */
  private static final ProtoEncoder encoder =
          ProtoEncoder.builder().configure(PayloadEncoderConfig.CONFIG).build();

  /**
   * Encode the given source object into a byte array.
   *
   * @param source raw payload.
   * @return byte array with encoded payload.
   */
  public static byte[] encode(Object source) {
    // A single static encoder, built when the class loads, serves every call, so output always
    // follows PayloadEncoderConfig.CONFIG.
    return encoder.encode(source);
  }

}
