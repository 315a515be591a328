// Small stand-in for the ksoap2 library, written for this project (only the members the app calls).
package org.kobjects.base64;

public class Base64 {

    /** Standard Base64 text of the bytes, without line breaks. */
    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
