/*
 * One-method callback receiving a transport context, a TransportRequest and its ResultData.
 */
package app.inject;

import result.ResultData;
import app.transport.TransportContext;
import app.transport.TransportRequest;

public interface ResultListener {
    void dispatch(TransportContext tc, TransportRequest request, ResultData result);
}
