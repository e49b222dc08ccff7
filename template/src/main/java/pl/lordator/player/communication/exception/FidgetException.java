/*
 * Wraps a FidgetError as a checked exception, keeping its message and mapping its flags to one
 * ErrorType that callers read through getErrorType.
 */
package pl.lordator.player.communication.exception;

import pl.lordator.player.communication.ErrorType;

import fidget.FidgetError;

public class FidgetException extends Exception {

    private final ErrorType errorType;

    public FidgetException(FidgetError fidgetError) {
        super(fidgetError.getMessage());
        // Checks run in this order and the first true flag wins, so an error marked both as a
        // connection error and as a time-out becomes NETWORK_ERROR; with no flag set it becomes
        // UNKNOWN.
        if (fidgetError.isConnectionError()) {
            this.errorType = ErrorType.NETWORK_ERROR;
        } else if (fidgetError.isParserError()) {
            this.errorType = ErrorType.PARSER_ERROR;
        } else if (fidgetError.isLicenseViolation()) {
            this.errorType = ErrorType.LICENSE_VIOLATION;
        } else if (fidgetError.isConnectionTimeOut()) {
            this.errorType = ErrorType.NETWORK_TIME_OUT;
        } else if (fidgetError.isNoDataError()) {
            this.errorType = ErrorType.NO_DATA;
        } else {
            this.errorType = ErrorType.UNKNOWN;
        }
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}
