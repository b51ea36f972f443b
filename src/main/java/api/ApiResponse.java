/*
 * Immutable result holder built only through its two factories, which keep the two payloads apart:
 * a success carries data and no error, and a failure carries an error and no data.
 */
package api;

import com.linecorp.linesdk.LineApiError;

/**
 * The result of an API call: the parsed body on success, else the code and error of the failure.
 */
public class ApiResponse {
    private final ApiResponseCode responseCode;
    private final Object responseData;
    private final LineApiError errorData;

    private ApiResponse(ApiResponseCode responseCode, Object responseData, LineApiError errorData) {
        this.responseCode = responseCode;
        this.responseData = responseData;
        this.errorData = errorData;
    }

    /** The data may be null, as for a response with no body. */
    public static ApiResponse ofSuccess(Object responseData) {
        return new ApiResponse(ApiResponseCode.SUCCESS, responseData, null);
    }

    /**
     * The error code is stored as passed in, and the data is always null on this path.
     */
    public static ApiResponse ofError(ApiResponseCode responseCode, LineApiError errorData) {
        return new ApiResponse(responseCode, null, errorData);
    }

    /**
     * Success is judged by the code alone, not by the data, since a successful response may carry
     * null data.
     */
    public boolean isSuccess() {
        return responseCode == ApiResponseCode.SUCCESS;
    }

    public ApiResponseCode getResponseCode() {
        return responseCode;
    }

    public Object getResponseData() {
        return responseData;
    }

    public LineApiError getErrorData() {
        return errorData;
    }
}
