// Small stand-in for the ksoap2 library, written for this project (only the members the app calls).
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes the request SoapObject as a SOAP 1.1 envelope and reads the reply (by local names, any
 * namespace prefix). getResponse() is the first child of the body's first element, i.e. the
 * "...Result" element: a SoapObject if it has child elements, else a SoapPrimitive with its text.
 * An entirely empty Result element reads as a SoapObject with no properties.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    /** Recorded only; the wire format is always the .NET-style one. */
    public boolean dotNet;
    /** Recorded only; no xsi:type attributes are ever written. */
    public boolean implicitTypes;

    private SoapObject request;
    private boolean replied;
    private Object response;
    private String fault;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(SoapObject request) {
        this.request = request;
    }

    /** Recorded nowhere: replies are always read as SoapObject / SoapPrimitive trees. */
    @SuppressWarnings("rawtypes")
    public void addMapping(String namespace, String name, Class clazz) {
    }

    /** Throws IOException if the reply was a SOAP fault or no reply has been read. */
    public Object getResponse() throws IOException {
        if (fault != null) {
            throw new IOException("SOAP fault: " + fault);
        }
        if (!replied) {
            throw new IOException("no SOAP response");
        }
        return response;
    }

    // ---- used by HttpTransportSE ----

    /** The UTF-8 request body for the output SoapObject. */
    public byte[] createRequestBody() {
        if (request == null) {
            throw new IllegalStateException("setOutputSoapObject was not called");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
          .append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\"")
          .append(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"")
          .append(" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>");
        sb.append('<').append(request.name);
        if (request.namespace != null) {
            sb.append(" xmlns=\"").append(escape(request.namespace)).append('"');
        }
        sb.append('>');
        writeProperties(sb, request);
        sb.append("</").append(request.name).append('>');
        sb.append("</soap:Body></soap:Envelope>");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void writeProperties(StringBuilder sb, SoapObject obj) {
        for (int i = 0; i < obj.values.size(); i++) {
            String name = obj.names.get(i);
            Object value = obj.values.get(i);
            if (value == null) {
                sb.append('<').append(name).append("/>");
                continue;
            }
            sb.append('<').append(name).append('>');
            if (value instanceof SoapObject) {
                writeProperties(sb, (SoapObject) value);
            } else {
                sb.append(escape(value.toString()));
            }
            sb.append("</").append(name).append('>');
        }
    }

    private static String escape(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                case '\r': sb.append("&#13;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Reads a reply envelope; a fault is kept and thrown by getResponse(). */
    public void parseResponse(InputStream in) throws IOException {
        Document doc;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            try {
                f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (Exception unsupported) {
                // some parsers (e.g. Android's) do not know this feature; replies carry no DTD
            }
            DocumentBuilder builder = f.newDocumentBuilder();
            // fatal errors throw, nothing is printed to stderr
            builder.setErrorHandler(new org.xml.sax.helpers.DefaultHandler());
            doc = builder.parse(in);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("unreadable SOAP reply: " + e.getMessage(), e);
        }
        Element body = firstChild(doc.getDocumentElement(), "Body");
        if (body == null) {
            throw new IOException("SOAP reply has no Body");
        }
        replied = true;
        response = null;
        fault = null;
        Element first = firstChild(body, null);
        if (first == null) {
            return;
        }
        if ("Fault".equals(localName(first))) {
            Element text = firstChild(first, "faultstring");
            fault = text != null ? text.getTextContent() : "(no faultstring)";
            return;
        }
        Element result = firstChild(first, null);
        if (result == null) {
            return;
        }
        if (firstChild(result, null) == null && result.getTextContent().trim().isEmpty()) {
            response = new SoapObject(result.getNamespaceURI(), localName(result));
        } else {
            response = toValue(result);
        }
    }

    /** The faultstring of the last parsed reply, or null. */
    public String getFaultString() {
        return fault;
    }

    private static Object toValue(Element e) {
        if (firstChild(e, null) == null) {
            return new SoapPrimitive(e.getNamespaceURI(), localName(e), e.getTextContent());
        }
        SoapObject obj = new SoapObject(e.getNamespaceURI(), localName(e));
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                obj.addProperty(localName(n), toValue((Element) n));
            }
        }
        return obj;
    }

    private static Element firstChild(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE
                    && (localName == null || localName.equals(localName(n)))) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String localName(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
    }
}
