/*
 * Connects a target to the transport: newFactory builds a context that names the target and gives
 * the factory a runtime as its RequestScheduler. Each scheduled request later runs on the
 * executor, where it is encoded and handed to the target, and its callback is told the outcome.
 */
package app.transport;

import java.util.concurrent.Executor;

import api.EventTransportFactory;
import api.ScheduleCallback;

/**
 * The transport's runtime: creates the factory for a target and runs each of its requests on the
 * transport executor, handing the encoded event to that target.
 */
public final class TransportRuntime implements RequestScheduler {

    /**
     * Target the requests go to.
     */
    private final TransportTarget target;

    /**
     * Executor the requests run on, one at a time in the order they were scheduled.
     */
    private final Executor executor;

    private TransportRuntime(TransportTarget target, Executor executor) {
        this.target = target;
        this.executor = executor;
    }

    /**
     * Creates a factory whose transports send to target, with the target's encodings and a
     * context named after it.
     *
     * @param target destination of the events.
     * @return the factory.
     */
    public static EventTransportFactory newFactory(EncodedTarget target) {
        TransportContext context = TransportContext.builder().setBackendName(target.getName()).build();
        return new EventTransportFactoryImpl(target.getSupportedEncodings(), context,
                new TransportRuntime(target, ExecutorModule.create().get()));
    }

    @Override
    public void schedule(TransportRequest request, ScheduleCallback callback) {
        // schedule returns at once; the encoding and sending happen on the executor, so the
        // caller's thread never does this work.
        executor.execute(() -> {
            try {
                target.send(request.getTransportName(), request.getEncodedPayload());
            } catch (Exception e) {
                // A transformer or target failure is reported instead of the success.
                callback.onSchedule(e);
                return;
            }
            // The success call sits outside the try, so an exception thrown by the callback itself
            // is not caught and reported to it a second time as a failure.
            callback.onSchedule(null);
        });
    }
}
