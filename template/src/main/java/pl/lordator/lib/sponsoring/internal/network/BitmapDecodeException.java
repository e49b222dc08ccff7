/*
 * An IOException that carries only a message, with no cause attached.
 */
package pl.lordator.lib.sponsoring.internal.network;

import java.io.IOException;

public class BitmapDecodeException extends IOException {

    public BitmapDecodeException(String message) {
        super(message);
    }
}
