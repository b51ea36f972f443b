/*
 * Covers the event transport layer. A factory built around an EncodedTarget creates named
 * transports that turn payloads into bytes with a transformer and hand them to the target off the
 * calling thread. The tests check delivery order, failure reporting, refusal of unsupported
 * encodings, and TransportContext copying and printing. They also check the protobuf-style bytes
 * from PayloadEncoder and ExecutorModule's executors.
 */
package app.transport;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.*;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {

    private static final PayloadEncoding PROTO = PayloadEncoding.of("proto");

    /** A caller's target: records what it takes and counts it down. */
    private static final class RecordingTarget implements EncodedTarget {
        /**
         * Synchronized because send is called from the transport's own thread while the test reads
         * the list.
         */
        final List<String> taken = Collections.synchronizedList(new ArrayList<>());
        /**
         * Two counts match the two events sent in the first test; await blocks until both have
         * arrived.
         */
        final CountDownLatch received = new CountDownLatch(2);

        @Override
        public String getName() {
            return "b";
        }

        @Override
        public Set getSupportedEncodings() {
            // LinkedHashSet keeps insertion order, which the refusal message later prints as
            // [proto, json].
            return new LinkedHashSet<>(List.of(PROTO, PayloadEncoding.of("json")));
        }

        @Override
        public void send(String transportName, byte[] encodedEvent) {
            // Records the transport name with the decoded payload, so both the source and the
            // order of events can be checked.
            taken.add(transportName + ":" + new String(encodedEvent, StandardCharsets.UTF_8));
            received.countDown();
        }
    }

    @Test
    public void runtimeSendsEncodedEventsToTargetInOrderAndReportsFailures() throws Exception {
        RecordingTarget target = new RecordingTarget();
        EventTransportFactory factory = TransportRuntime.newFactory(target);
        PayloadTransformer transformer = p -> ((String) p).getBytes(StandardCharsets.UTF_8);
        EventTransport transport = factory.create("t", String.class, PROTO, transformer);
        transport.send(() -> "one");
        transport.send(() -> "two");
        assertTrue(target.received.await(5, TimeUnit.SECONDS));
        // Events arrive in the order they were sent, each tagged with transport name t.
        assertEquals(List.of("t:one", "t:two"), target.taken);

        IllegalStateException boom = new IllegalStateException("boom");
        // The transformer throws, so encoding fails before anything reaches the target.
        EventTransport failing = factory.create("f", String.class, PROTO, p -> { throw boom; });
        CompletableFuture<Exception> told = new CompletableFuture<>();
        ((SendTask) failing).deliver(() -> "x", told::complete);
        assertSame(boom, told.get(5, TimeUnit.SECONDS));
        // Still two entries: the failed event never reached the target.
        assertEquals(2, target.taken.size());
    }

    @Test
    public void unsupportedEncodingIsRefusedNamingIt() {
        try {
            TransportRuntime.newFactory(new RecordingTarget())
                    .create("t", String.class, PayloadEncoding.of("xml"), p -> p);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("xml is not supported"));
            // The message names the rejected encoding and lists the supported ones in the target's
            // order.
            assertTrue(e.getMessage(), e.getMessage().contains("[proto, json]"));
        }
    }

    @Test
    public void contextPriorityCopiesAndPrinting() {
        TransportContext context = TransportContext.builder()
                .setBackendName("b").setPayload(new byte[] {1, 2, 3}).build();
        assertEquals(EventPriority.DEFAULT, context.getPriority());
        TransportContext high = context.withPriority(EventPriority.HIGH);
        assertEquals(EventPriority.HIGH, high.getPriority());
        // withPriority returns a new context and leaves the original at DEFAULT.
        assertEquals(EventPriority.DEFAULT, context.getPriority());
        assertEquals("b", high.getBackendName());
        // The payload array is shared by the copy, not cloned.
        assertSame(context.getPayload(), high.getPayload());
        // The payload is printed in Base64, so bytes 1, 2, 3 give AQID; a missing payload prints
        // as empty.
        assertEquals("TransportContext(b, DEFAULT, AQID)", context.toString());
        assertEquals("TransportContext(b, DEFAULT, )",
                TransportContext.builder().setBackendName("b").build().toString());
    }

    @Test
    public void payloadEncoderWritesProtobufFields() {
        TransportContext context = TransportContext.builder()
                .setBackendName("ab").setPayload(new byte[] {1, 2, 3}).setPriority(EventPriority.HIGH).build();
        // Protobuf tags: 0x0A is field 1 and 0x12 is field 2, both length-delimited; 0x18 is field
        // 3 as a varint, and HIGH encodes as 2.
        assertArrayEquals(new byte[] {0x0A, 2, 'a', 'b', 0x12, 3, 1, 2, 3, 0x18, 2}, PayloadEncoder.encode(context));
        // A null payload is left out; a 200-byte one takes a two-byte length.
        assertArrayEquals(new byte[] {0x0A, 2, 'a', 'b', 0x18, 0},
                PayloadEncoder.encode(TransportContext.builder().setBackendName("ab").build()));
        // With no backend name, the bytes are tag 0x12, a two-byte varint 200, the 200 payload
        // bytes, then 0x18 0, for 1 + 2 + 200 + 2 = 205.
        byte[] big = PayloadEncoder.encode(TransportContext.builder().setPayload(new byte[200]).build());
        assertEquals(205, big.length);
        // Varint 200: the low seven bits 0x48 with the continuation bit give 0xC8, then 1 for the
        // remaining 128.
        assertArrayEquals(new byte[] {0x12, (byte) 0xC8, 1}, Arrays.copyOf(big, 3));

        try {
            // A plain String is not a type the encoder handles, so it is refused with
            // IllegalArgumentException.
            PayloadEncoder.encode("not registered");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void executorModuleGivesNewExecutorsThatSurviveFailingTasks() throws Exception {
        ExecutorModule module = ExecutorModule.create();
        Executor executor = module.get();
        // Each get builds a new executor instead of returning a shared one.
        assertNotSame(executor, module.get());

        List<Object> seen = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(() -> seen.add(Thread.currentThread()));
        // A throwing task sits between two recording tasks, so the test can see whether the worker
        // survived it.
        executor.execute(() -> { throw new IllegalStateException("boom"); });
        executor.execute(() -> seen.add(Thread.currentThread()));
        // The last task releases the latch, so once await returns the earlier tasks have finished.
        executor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Same thread both times: the failure was caught, not left to end the worker.
        assertEquals(2, seen.size());
        assertSame(seen.get(0), seen.get(1));
    }
}
