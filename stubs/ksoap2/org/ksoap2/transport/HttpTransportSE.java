// Small stand-in for the ksoap2 library, written for this project (only the members the app calls).
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.serialization.SoapSerializationEnvelope;

/** Posts the envelope's request over HTTP(S) and lets the envelope parse the reply. */
public class HttpTransportSE {

    private static final int TIMEOUT_MS = 30000;

    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    /**
     * Throws IOException on a network error, an unreadable reply or an HTTP status other than 200
     * (the message then carries the SOAP faultstring if the error body held one).
     */
    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
        byte[] body = envelope.createRequestBody();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setUseCaches(false);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            conn.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                String detail = "";
                InputStream err = conn.getErrorStream();
                if (err != null) {
                    try {
                        envelope.parseResponse(err);
                        if (envelope.getFaultString() != null) {
                            detail = ": " + envelope.getFaultString();
                        }
                    } catch (IOException ignored) {
                        // no readable SOAP body; report the status alone
                    } finally {
                        err.close();
                    }
                }
                throw new IOException("HTTP " + status + detail);
            }
            InputStream in = conn.getInputStream();
            try {
                envelope.parseResponse(in);
            } finally {
                in.close();
            }
        } finally {
            conn.disconnect();
        }
    }
}
