// Small stand-in for the ksoap2 library, written for this project (only the members the app calls).
package org.ksoap2.serialization;

/** A leaf value of a SOAP reply: toString() is the element's text ("" for an empty element). */
public class SoapPrimitive {

    private final String namespace;
    private final String name;
    private final String value;

    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value == null ? "" : value;
    }

    @Override
    public String toString() {
        return value;
    }
}
