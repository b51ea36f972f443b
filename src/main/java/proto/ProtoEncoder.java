/*
 * Serializes objects into protobuf wire bytes through encoders registered per class. A Builder
 * collects the class-to-encoder map, directly or through Config objects, and build hands a copy to
 * a new ProtoEncoder. encode finds the encoder for the object's class or nearest superclass, gives
 * it a FieldWriter over a fresh buffer and returns the bytes. The writer emits each field as a tag
 * varint followed by a varint or a length-prefixed block, and calls encode again for nested
 * objects.
 */
package proto;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Encodes objects into protobuf wire format. Only classes the configuration registers can be
 * encoded; each registered {@link ObjectEncoder} writes the numbered fields of its objects.
 */
public final class ProtoEncoder {

    /** Wire type of varint fields (integers, booleans, enums). */
    private static final int WIRE_VARINT = 0;

    /** Wire type of length-delimited fields (strings, bytes, nested messages). */
    private static final int WIRE_LENGTH_DELIMITED = 2;

    /**
     * Writes the fields of one object of the class it is registered for.
     */
    public interface ObjectEncoder {
        void encode(Object source, FieldWriter writer);
    }

    /**
     * Registers the encoders of a set of classes on a builder.
     */
    public interface Config {
        void configure(Builder builder);
    }

    /**
     * Collects the encoders of an {@link ProtoEncoder}.
     */
    public static final class Builder {

        private final Map encoders = new HashMap();

        public Builder register(Class type, ObjectEncoder encoder) {
            // A second registration for the same class replaces the first.
            encoders.put(type, encoder);
            return this;
        }

        public Builder configure(Config config) {
            // The config runs at once, so later register calls can override its entries.
            config.configure(this);
            return this;
        }

        public ProtoEncoder build() {
            // Copied, so registering more on this builder later does not change the encoder.
            return new ProtoEncoder(new HashMap(encoders));
        }
    }

    /**
     * Appends fields to one message.
     */
    public final class FieldWriter {

        private final ByteArrayOutputStream out;

        private FieldWriter(ByteArrayOutputStream out) {
            this.out = out;
        }

        /**
         * Writes value as field number field. A null value is left out, as an unset field is in
         * protobuf; an object of a registered class is written as a nested message.
         */
        public FieldWriter add(int field, Object value) {
            if (value == null) {
                return this;
            }
            if (value instanceof String) {
                writeBytes(field, ((String) value).getBytes(StandardCharsets.UTF_8));
            } else if (value instanceof byte[]) {
                writeBytes(field, (byte[]) value);
            } else if (value instanceof Boolean) {
                writeVarint(field, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Integer || value instanceof Long) {
                // Integer and Long are widened to long, so a negative Integer also takes ten
                // bytes.
                writeVarint(field, ((Number) value).longValue());
            } else if (value instanceof Enum) {
                // The constant's declaration position is written, so reordering an enum's
                // constants changes its encoding.
                writeVarint(field, ((Enum) value).ordinal());
            } else {
                // Other values become a nested message through the outer encode; a type with no
                // registered encoder, such as a Double, makes it throw IllegalArgumentException.
                writeBytes(field, encode(value));
            }
            return this;
        }

        private void writeVarint(int field, long value) {
            // The tag is the field number shifted left three bits over the wire type, so varint
            // field 1 gives 0x08.
            writeRawVarint(out, (field << 3) | WIRE_VARINT);
            writeRawVarint(out, value);
        }

        private void writeBytes(int field, byte[] bytes) {
            writeRawVarint(out, (field << 3) | WIRE_LENGTH_DELIMITED);
            // The length comes first: "hi" in field 2 is written 0x12 0x02 'h' 'i'.
            writeRawVarint(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        }
    }

    private final Map encoders;

    private ProtoEncoder(Map encoders) {
        this.encoders = encoders;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Encodes source as one protobuf message.
     *
     * @throws IllegalArgumentException if no encoder is registered for source's class or a
     *         superclass of it.
     */
    public byte[] encode(Object source) {
        // A null source fails here with NullPointerException from getClass.
        ObjectEncoder encoder = encoderFor(source.getClass());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        encoder.encode(source, new FieldWriter(out));
        return out.toByteArray();
    }

    private ObjectEncoder encoderFor(Class type) {
        // Superclasses are searched too, so an encoder registered for an abstract value type
        // serves its implementations.
        for (Class c = type; c != null; c = c.getSuperclass()) {
            // Only the superclass chain is walked; interfaces the class implements are not looked
            // up.
            ObjectEncoder encoder = (ObjectEncoder) encoders.get(c);
            if (encoder != null) {
                return encoder;
            }
        }
        throw new IllegalArgumentException("No encoder registered for " + type.getName());
    }

    /**
     * Writes value as a base-128 varint, low groups first; negative values take ten bytes, as
     * protobuf writes them.
     */
    private static void writeRawVarint(ByteArrayOutputStream out, long value) {
        // Example: 300 is written 0xAC then 0x02; the unsigned shift brings a negative value to
        // zero within ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
