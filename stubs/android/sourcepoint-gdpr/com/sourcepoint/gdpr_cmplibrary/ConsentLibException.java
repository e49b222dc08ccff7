// Stand-in for the Sourcepoint GDPR consent SDK (com.sourcepoint.gdpr_cmplibrary:cmplibrary 5.x):
// an error of the consent flow.
package com.sourcepoint.gdpr_cmplibrary;

public class ConsentLibException extends Exception {

    public ConsentLibException(String message) {
        super(message);
    }
}
