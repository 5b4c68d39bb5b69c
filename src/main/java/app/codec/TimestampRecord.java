/*
 * Copies six values from a Request into final Long fields; any value that is not a Long makes the
 * constructor throw ClassCastException, while null is kept as null.
 */
package app.codec;

import requests.Request;

public final class TimestampRecord {
    public final Long firstValue;
    public final Long secondValue;
    public final Long thirdValue;
    public final Long fourthValue;
    public final Long fifthValue;
    public final Long sixthValue;

    public TimestampRecord(Request request) {
        this.firstValue = (Long) request.firstValue;
        this.secondValue = (Long) request.secondValue;
        this.thirdValue = (Long) request.thirdValue;
        this.fourthValue = (Long) request.fourthValue;
        this.fifthValue = (Long) request.fifthValue;
        this.sixthValue = (Long) request.sixthValue;
    }
}
