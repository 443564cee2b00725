/*
 * Builds an exception that keeps a caller-chosen integer code alongside its message and cause.
 */
package app.error;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Exception that carries an error code.
 */
public class CodedException extends Exception {

    public final int errorCode;

    public CodedException(String message, int errorCode, Throwable cause) {
        // The message is checked before the superclass is built, so an empty message throws here
        // instead.
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
        this.errorCode = errorCode;
    }

}
