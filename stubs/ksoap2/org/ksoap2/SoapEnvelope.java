// Small stand-in for the ksoap2 library, written for this project (only the members the app calls).
package org.ksoap2;

public class SoapEnvelope {

    /** SOAP 1.1 (the only version supported here). */
    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    protected final int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
