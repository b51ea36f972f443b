/*
 * Holds one static config whose lambda registers a writer for TransportContext; the writer reads
 * the three getters and adds each under a fixed field number.
 */
package app.transport;

import proto.ProtoEncoder;

/**
 * Registers how the transport's payload objects are written by {@link PayloadEncoder}.
 */
abstract class PayloadEncoderConfig {

    /**
     * Writes a {@link TransportContext} as field 1 backend name, 2 payload and 3 priority.
     */
    static final ProtoEncoder.Config CONFIG = builder -> builder.register(
            TransportContext.class,
            (source, writer) -> {
                TransportContext context = (TransportContext) source;
                // Field numbers identify the fields in the encoded bytes, so changing one changes
                // the wire format.
                writer.add(1, context.getBackendName())
                        .add(2, context.getPayload())
                        .add(3, context.getPriority());
            });
}
