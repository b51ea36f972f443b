/* Stand-in for LINE SDK's LineApiError: only the members this project calls, plus its readers. */
package com.linecorp.linesdk;

/**
 * The error behind a failed API response: the HTTP status (-1 when no response came), a message
 * and a code telling what kind of failure it was.
 */
public class LineApiError {

    /** Kinds of failure; NOT_DEFINED is given when the caller names none. */
    public enum ErrorCode {
        NOT_DEFINED,
        HTTP_RESPONSE_PARSE_ERROR,
    }

    private final int httpResponseCode;
    private final String message;
    private final ErrorCode errorCode;

    public LineApiError(Exception e) {
        this(e, ErrorCode.NOT_DEFINED);
    }

    public LineApiError(Exception e, ErrorCode errorCode) {
        this(-1, String.valueOf(e), errorCode);
    }

    private LineApiError(int httpResponseCode, String message, ErrorCode errorCode) {
        this.httpResponseCode = httpResponseCode;
        this.message = message;
        this.errorCode = errorCode;
    }

    public static LineApiError createWithHttpResponseCode(int httpResponseCode, String errorText) {
        return new LineApiError(httpResponseCode, errorText, ErrorCode.NOT_DEFINED);
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    public String getMessage() {
        return message;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
