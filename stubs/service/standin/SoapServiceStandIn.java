/*
 * Stand-in for the app's SOAP web service (the one database/WebServiceHelper talks to), for local
 * runs and tests. The real service cannot be reached from here, so this small server answers the
 * same SOAP 1.1 methods from a plain data file (stubs/service/standin-data.txt) plus the uploads
 * it kept in memory during the run. It uses only the JDK: com.sun.net.httpserver and
 * javax.xml.parsers.
 *
 * Run:   java stubs/service/standin/SoapServiceStandIn.java [port=8095] [data file]
 * Tests: SoapServiceStandIn s = SoapServiceStandIn.start(0, path); ... s.url() ... s.stop();
 *
 * Wire format. Request: POST (any path) with header SOAPAction: "<namespace><MethodName>" and a
 * body <soap:Envelope><soap:Body><MethodName xmlns="..."><Prop>value</Prop>...</MethodName>
 * </soap:Body></soap:Envelope>; elements are matched by local name. Reply: 200 text/xml with
 * <MethodNameResponse xmlns="http://service.example/"><MethodNameResult>...</MethodNameResult>
 * </MethodNameResponse> in the soap:Body, where the Result holds either
 *   - a list: one child element per item, named after the entity class that parses it
 *     (PanchayatEntity, VillageEntity, ...), each with the fields that class reads;
 *   - an object (Authenticate): the fields directly as children;
 *   - a string (uploads): the text "1", "2", "1 , Pashusakhi Detail Saved Successfully" or a
 *     failure text starting with "0 , " (which holds neither the digit 1 nor 2).
 * An unknown method or an unreadable body gets a soap:Fault with HTTP 500.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class SoapServiceStandIn {

    /** WebServiceHelper.SERVICENAMESPACE: the namespace of every reply element. */
    public static final String NAMESPACE = "http://service.example/";
    public static final String PATH = "/pashusakhi_WebService.asmx";
    public static final int DEFAULT_PORT = 8095;
    public static final String DEFAULT_DATA_FILE = "stubs/service/standin-data.txt";
    public static final String REGISTRATION_SAVED = "1 , Pashusakhi Detail Saved Successfully";

    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";
    /** Ids given to kept uploads start here, well above the app's local SQLite row ids. */
    private static final long FIRST_UPLOAD_ID = 100001;

    private final HttpServer server;
    private final ExecutorService workers;
    private final Data data;
    /** Kept uploads per method name, in arrival order. Guarded by this. */
    private final Map<String, List<Upload>> kept = new LinkedHashMap<>();
    private long nextUploadId = FIRST_UPLOAD_ID;

    // ------------------------------------------------------------------ API

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : DEFAULT_PORT;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
        SoapServiceStandIn service = start(port, dataFile);
        log("listening on " + service.url() + " (data: " + dataFile.toAbsolutePath().normalize()
                + "; stop with Ctrl+C)");
    }

    /** Loads the data file and starts serving on 127.0.0.1; port 0 picks any free port. */
    public static SoapServiceStandIn start(int port, Path dataFile) {
        try {
            return new SoapServiceStandIn(port, Data.load(dataFile));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + PATH;
    }

    public void stop() {
        server.stop(0);
        workers.shutdownNow();
    }

    /** The request properties of each upload kept for that method, oldest first. */
    public synchronized List<Map<String, String>> uploads(String method) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Upload u : kept.getOrDefault(method, Collections.emptyList())) {
            out.add(u.props);
        }
        return out;
    }

    // ------------------------------------------------------------------ HTTP

    private SoapServiceStandIn(int port, Data data) throws IOException {
        this.data = data;
        this.server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.workers = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "soap-standin");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(workers);
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> usage text");
                send(ex, 200, "text/plain; charset=utf-8", "SOAP 1.1 stand-in for the app's web"
                        + " service. POST SOAP requests to " + url() + "\n");
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            Element call;
            try {
                call = bodyElement(body);
            } catch (Exception e) {
                log("(unreadable request) -> fault: " + e.getMessage());
                send(ex, 500, "text/xml; charset=utf-8", fault("soap:Client",
                        "Request body is not a SOAP 1.1 envelope: " + e.getMessage()));
                return;
            }
            String method = methodName(ex.getRequestHeaders().getFirst("SOAPAction"), call);
            Map<String, String> props = properties(call);
            Reply reply;
            synchronized (this) {
                reply = dispatch(method, props);
            }
            if (reply == null) {
                log(method + " -> fault: unknown method");
                send(ex, 500, "text/xml; charset=utf-8",
                        fault("soap:Client", "Unknown method: " + method));
                return;
            }
            log(method + " -> " + reply.summary());
            send(ex, 200, "text/xml; charset=utf-8", envelope(method, reply.xml()));
        } catch (RuntimeException e) {
            log("server error: " + e);
            send(ex, 500, "text/xml; charset=utf-8", fault("soap:Server", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text)
            throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The first element child of soap:Body, i.e. the method element. */
    private static Element bodyElement(byte[] body) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        f.setExpandEntityReferences(false);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder b = f.newDocumentBuilder();
        b.setErrorHandler(new org.xml.sax.helpers.DefaultHandler() {
            @Override
            public void error(org.xml.sax.SAXParseException e) throws org.xml.sax.SAXException {
                throw e;
            }
        });
        Document doc = b.parse(new ByteArrayInputStream(body));
        Element env = doc.getDocumentElement();
        if (!"Envelope".equals(localName(env))) {
            throw new IllegalArgumentException("root element is " + localName(env));
        }
        for (Element e : children(env)) {
            if ("Body".equals(localName(e))) {
                List<Element> inBody = children(e);
                if (inBody.isEmpty()) {
                    throw new IllegalArgumentException("empty Body");
                }
                return inBody.get(0);
            }
        }
        throw new IllegalArgumentException("no Body");
    }

    /** From SOAPAction ("ns/Method", quoted or not) or, when it is absent, the body element. */
    private static String methodName(String soapAction, Element call) {
        String a = soapAction == null ? "" : soapAction.trim();
        if (a.length() >= 2 && a.startsWith("\"") && a.endsWith("\"")) {
            a = a.substring(1, a.length() - 1).trim();
        }
        a = a.substring(a.lastIndexOf('/') + 1);
        return a.isEmpty() ? localName(call) : a;
    }

    /** Child elements of the method element by local name; xsi:nil="true" reads as "". */
    private static Map<String, String> properties(Element call) {
        Map<String, String> props = new LinkedHashMap<>();
        for (Element e : children(call)) {
            boolean nil = "true".equalsIgnoreCase(e.getAttributeNS(XSI_NS, "nil"));
            props.put(localName(e), nil ? "" : e.getTextContent());
        }
        return Collections.unmodifiableMap(props);
    }

    private static List<Element> children(Element parent) {
        List<Element> out = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                out.add((Element) n);
            }
        }
        return out;
    }

    private static String localName(Element e) {
        return e.getLocalName() != null ? e.getLocalName() : e.getTagName();
    }

    // ------------------------------------------------------------------ methods

    /** The reply for one call, or null for an unknown method. Runs under the lock. */
    private Reply dispatch(String m, Map<String, String> p) {
        switch (m) {
            case "Authenticate": return authenticate(p);
            case "getPanchayatListNByUserId": return panchayats(p);
            case "GetVillageListByPanchayatCode": return villages(p);
            case "GetSHGVillageByPanchayatCode": return shgVillages(p);
            case "getSHGNameVillageNameByUserPanchayatTypeOfMewmber": return shgs(p, false);
            case "getSHGList": return shgs(p, true);
            case "GetMemberNameHusbandNameByPanchayatCodeAndType": return memberHusbands(p);
            case "getMemberList": return members(p);
            case "GetAmount": return labels(p, data.amounts, "AmountEntity", "AmmountId", "AmmountName");
            case "GetWeight": return labels(p, data.weights, "WeightofGoat", "WeightId", "WeightName");
            case "getIncomeGenrationDetail": return incomeDetail(p);
            case "UploadPashusakhiDetail":
                return upload(m, p, REGISTRATION_SAVED,
                        "Panchyat_Code", "Village_Code", "Shg_Code", "Member_Code", "User_Id");
            case "UploadGoatSurvey":
                return upload(m, p, "1", "Created_By", "Panchyat_Code", "Type_Member", "Member_ID");
            case "UploadGoatServicesCommunitybased":
                return upload(m, p, "1", "Created_By", "Panchayat", "MemberId");
            case "UploadGoatServicesProjectBasedData":
                return upload(m, p, "1", "Created_By", "Panchyat_Code", "Member_ID", "MemberType");
            case "UploadIncomeGenration":
                return upload(m, p, "1", "Created_By", "PanchayatCode", "Member_Id", "No_Of_Goat_Sold");
            case "InsertAmmount":
                return upload(m, p, "1", "CreatedBy", "PanchayatCode", "MemberCode", "Ammount");
            case "InsertGoatType":
                return upload(m, p, "1", "CreatedBy", "PanchayatCode", "MemberCode", "GoatTypeId");
            case "InsertWeight":
                return upload(m, p, "1", "CreatedBy", "PanchayatCode", "MemberCode", "Weight");
            case "UploadPashusakhiPyment":
                return upload(m, p, "1", "EntryBy", "Month", "Year");
            default: return null;
        }
    }

    private Reply authenticate(Map<String, String> p) {
        User u = data.user(val(p, "UserID"));
        boolean ok = u != null && u.password.equals(p.getOrDefault("Password", ""));
        Map<String, String> f = new LinkedHashMap<>();
        f.put("isAuthenticated", ok ? "true" : "false");
        f.put("UserID", ok ? u.id : "");
        f.put("UserName", ok ? u.name : "");
        f.put("Password", ok ? u.password : "");
        f.put("Role", ok ? u.role : "");
        f.put("DistCode", ok ? u.distCode : "");
        f.put("DistName", ok ? u.distName : "");
        f.put("BlockCode", ok ? u.blockCode : "");
        f.put("BlockName", ok ? u.blockName : "");
        f.put("IMEI", ok ? u.imei : "");
        f.put("PanchyatCode", ok ? u.panchayatCode : "");
        return Reply.object(f);
    }

    private Reply panchayats(Map<String, String> p) {
        String user = val(p, "UserId");
        List<Map<String, String>> items = new ArrayList<>();
        for (Panchayat pc : data.panchayats) {
            if (pc.servesUser(user)) {
                items.add(fields("Panchayat_Code", pc.code, "Panchayat_Name", pc.name));
            }
        }
        return Reply.list("PanchayatEntity", items);
    }

    private Reply villages(Map<String, String> p) {
        String pcode = val(p, "PanchayatCode");
        Panchayat pc = data.panchayat(pcode);
        List<Map<String, String>> items = new ArrayList<>();
        for (Village v : data.villages) {
            if (v.panchayat.equals(pcode)) {
                items.add(fields("Block_Code", pc == null ? "" : pc.block, "Panchayt_Code", v.panchayat,
                        "Village_Code", v.code, "Village_Name", v.name));
            }
        }
        return Reply.list("VillageEntity", items);
    }

    private Reply shgVillages(Map<String, String> p) {
        String pcode = val(p, "PanchayatCode");
        List<Map<String, String>> items = new ArrayList<>();
        if (data.userMaySee(val(p, "UserId"), pcode)) {
            for (Shg s : data.shgs) {
                if (s.panchayat.equals(pcode)) {
                    items.add(fields("shg_Village", data.shgVillageLabel(s), "shg_Id", s.id,
                            "VillageCode", s.village, "PanchayatCode", s.panchayat));
                }
            }
        }
        return Reply.list("SHGVillage", items);
    }

    /** SHGEntity lists: by panchayat (and user), and for getSHGList also by villageCode. */
    private Reply shgs(Map<String, String> p, boolean byVillage) {
        String pcode = val(p, "PanchayatCode");
        String village = byVillage ? val(p, "villageCode") : "";
        List<Map<String, String>> items = new ArrayList<>();
        if (data.userMaySee(val(p, "UserId"), pcode)) {
            for (Shg s : data.shgs) {
                if (s.panchayat.equals(pcode) && (village.isEmpty() || s.village.equals(village))) {
                    items.add(fields("Panchayt_Code", s.panchayat, "SHG_Id", s.id, "SHG_Name", s.name,
                            "VillageCode", s.village, "ShgNameVillageName", data.shgVillageLabel(s)));
                }
            }
        }
        return Reply.list("SHGEntity", items);
    }

    /**
     * Two call forms: (PancyatCode, UserId) lists every member of the panchayat; with IsShgType
     * and SHgId added, only members of that type, and for type "1" with an SHG id other than
     * "0", only members of that SHG.
     */
    private Reply memberHusbands(Map<String, String> p) {
        String pcode = val(p, "PancyatCode");
        String type = val(p, "IsShgType");
        String shg = val(p, "SHgId");
        boolean shgFilter = !shg.isEmpty() && !shg.equals("0") && !type.equals("0");
        Panchayat pc = data.panchayat(pcode);
        List<Map<String, String>> items = new ArrayList<>();
        if (pc != null && data.userMaySee(val(p, "UserId"), pcode)) {
            for (Member mb : data.members) {
                if (mb.panchayat.equals(pcode)
                        && (type.isEmpty() || mb.type().equals(type))
                        && (!shgFilter || mb.shg.equals(shg))) {
                    items.add(fields("Member_HusbandName", mb.name + " - " + mb.husband,
                            "memberId", mb.id, "PanchayatCode", mb.panchayat,
                            "PanchayatName", pc.name, "IsShgType", mb.type(), "SHG_ID", mb.shg));
                }
            }
        }
        return Reply.list("MemberHusband", items);
    }

    /** MemberEntity list by panchayat, villageCode and SHGList (each filter only when given). */
    private Reply members(Map<String, String> p) {
        String pcode = val(p, "PanchayatCode");
        String village = val(p, "villageCode");
        String shg = val(p, "SHGList");
        List<Map<String, String>> items = new ArrayList<>();
        if (data.userMaySee(val(p, "UserId"), pcode)) {
            for (Member mb : data.members) {
                if (mb.panchayat.equals(pcode)
                        && (village.isEmpty() || mb.village.equals(village))
                        && (shg.isEmpty() || mb.shg.equals(shg))) {
                    items.add(fields("SHG_Id", mb.shg, "PanchyatCode", mb.panchayat,
                            "Member_Id", mb.id, "Member_Name", mb.name, "VillageCode", mb.village));
                }
            }
        }
        return Reply.list("MemberEntity", items);
    }

    /** GetAmount / GetWeight: the per-goat labels of the data file, for a known UserId. */
    private Reply labels(Map<String, String> p, List<String[]> rows, String item,
                         String idField, String nameField) {
        User u = data.user(val(p, "UserId"));
        String id = val(p, "Id");
        List<Map<String, String>> items = new ArrayList<>();
        if (u != null) {
            for (String[] r : rows) {
                if (id.isEmpty() || id.equals("0") || id.equals(r[0])) {
                    items.add(fields(idField, r[0], nameField, r[1], "createdBy", u.id));
                }
            }
        }
        return Reply.list(item, items);
    }

    /**
     * The sales this user uploaded (kept UploadIncomeGenration calls whose Created_By is the
     * UserId). The member type comes from the user's latest kept InsertAmmount for the same
     * panchayat and member, else from the data file, else from the SHG id ("" or "0" means type
     * "0"). For type "0" the SHG id is given as "0", as the app stores it locally.
     */
    private Reply incomeDetail(Map<String, String> p) {
        String user = val(p, "UserId");
        List<Map<String, String>> items = new ArrayList<>();
        if (user.isEmpty()) {
            return Reply.list("AmountWeightIncomeGen", items);
        }
        for (Upload sale : kept.getOrDefault("UploadIncomeGenration", Collections.emptyList())) {
            if (!val(sale.props, "Created_By").equalsIgnoreCase(user)) {
                continue;
            }
            String pcode = val(sale.props, "PanchayatCode");
            String member = val(sale.props, "Member_Id");
            String shg = val(sale.props, "SHGID");
            String type = memberType(user, pcode, member, shg);
            items.add(fields("PanchayatCode", pcode,
                    "SHGID", type.equals("0") || shg.isEmpty() ? "0" : shg,
                    "Member_Id", member, "Member_Type", type, "id", String.valueOf(sale.id),
                    "No_Of_Goat_Sold", val(sale.props, "No_Of_Goat_Sold"),
                    "CreatedBy", val(sale.props, "Created_By")));
        }
        return Reply.list("AmountWeightIncomeGen", items);
    }

    private String memberType(String user, String pcode, String member, String shg) {
        String type = "";
        for (Upload a : kept.getOrDefault("InsertAmmount", Collections.emptyList())) {
            if (val(a.props, "CreatedBy").equalsIgnoreCase(user)
                    && val(a.props, "PanchayatCode").equals(pcode)
                    && val(a.props, "MemberCode").equals(member)
                    && !val(a.props, "MemberType").isEmpty()) {
                type = val(a.props, "MemberType");
            }
        }
        if (type.isEmpty()) {
            Member mb = data.member(pcode, member);
            type = mb != null ? mb.type() : (shg.isEmpty() || shg.equals("0") ? "0" : "1");
        }
        return type;
    }

    /** Checks the required properties, keeps the upload and answers okReply. */
    private Reply upload(String method, Map<String, String> p, String okReply, String... required) {
        List<String> missing = new ArrayList<>();
        for (String r : required) {
            if (val(p, r).isEmpty()) {
                missing.add(r);
            }
        }
        if (!missing.isEmpty()) {
            return Reply.text("0 , Missing: " + String.join(", ", missing));
        }
        if (method.equals("UploadIncomeGenration") && !val(p, "No_Of_Goat_Sold").matches("[0-9]+")) {
            return Reply.text("0 , Invalid No_Of_Goat_Sold (a whole number is expected)");
        }
        if (method.equals("UploadGoatServicesProjectBasedData")) {
            for (Upload u : kept.getOrDefault(method, Collections.emptyList())) {
                if (val(u.props, "Member_ID").equals(val(p, "Member_ID"))) {
                    return Reply.text("2");
                }
            }
        }
        Upload u = new Upload(nextUploadId++, p);
        kept.computeIfAbsent(method, k -> new ArrayList<>()).add(u);
        log("stored " + method + " #" + u.id + " " + oneLine(p));
        return Reply.text(okReply);
    }

    // ------------------------------------------------------------------ helpers

    /** A property's trimmed value, "" when absent. */
    private static String val(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static Map<String, String> fields(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return m;
    }

    private static String oneLine(Map<String, String> p) {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, String> e : p.entrySet()) {
            String v = e.getValue().replaceAll("\\s+", " ");
            if (v.length() > 60) {
                v = "<" + v.length() + " chars>";
            }
            sb.append(sb.length() > 1 ? ", " : "").append(e.getKey()).append('=').append(v);
        }
        return sb.append('}').toString();
    }

    private static void log(String line) {
        System.out.println("[soap-standin] " + line);
    }

    static String esc(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default:
                    // Characters XML 1.0 cannot carry are dropped.
                    if (c >= 0x20 || c == '\t' || c == '\n' || c == '\r') {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    private static String envelope(String method, String resultInner) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"" + SOAP_NS + "\" xmlns:xsi=\"" + XSI_NS + "\""
                + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>"
                + "<" + method + "Response xmlns=\"" + NAMESPACE + "\">"
                + "<" + method + "Result>" + resultInner + "</" + method + "Result>"
                + "</" + method + "Response></soap:Body></soap:Envelope>";
    }

    private static String fault(String code, String message) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"" + SOAP_NS + "\"><soap:Body><soap:Fault>"
                + "<faultcode>" + code + "</faultcode><faultstring>" + esc(message)
                + "</faultstring><detail/></soap:Fault></soap:Body></soap:Envelope>";
    }

    private static String fieldsXml(Map<String, String> f) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : f.entrySet()) {
            sb.append('<').append(e.getKey()).append('>').append(esc(e.getValue()))
                    .append("</").append(e.getKey()).append('>');
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ types

    private static final class Upload {
        final long id;
        final Map<String, String> props;

        Upload(long id, Map<String, String> props) {
            this.id = id;
            this.props = props;
        }
    }

    private static final class Reply {
        final String xml, summary;

        private Reply(String xml, String summary) {
            this.xml = xml;
            this.summary = summary;
        }

        String xml() { return xml; }

        String summary() { return summary; }

        static Reply list(String item, List<Map<String, String>> items) {
            StringBuilder sb = new StringBuilder();
            for (Map<String, String> f : items) {
                sb.append('<').append(item).append('>').append(fieldsXml(f))
                        .append("</").append(item).append('>');
            }
            return new Reply(sb.toString(), items.size() + " " + item);
        }

        static Reply object(Map<String, String> f) {
            return new Reply(fieldsXml(f), "isAuthenticated=" + f.get("isAuthenticated"));
        }

        static Reply text(String s) {
            return new Reply(esc(s), "\"" + s + "\"");
        }
    }

    private static final class User {
        String id, password, name, role, distCode, distName, blockCode, blockName, panchayatCode, imei;
    }

    private static final class Panchayat {
        String code, name, block;
        List<String> users = new ArrayList<>();

        boolean servesUser(String user) {
            for (String u : users) {
                if (u.equalsIgnoreCase(user)) {
                    return true;
                }
            }
            return false;
        }
    }

    private static final class Village {
        String code, name, panchayat;
    }

    private static final class Shg {
        String id, name, panchayat, village;
    }

    private static final class Member {
        String id, name, husband, panchayat, shg, village;

        String type() {
            return shg.equals("0") ? "0" : "1";
        }
    }

    /** The contents of the data file. Read-only after load. */
    private static final class Data {
        final List<User> users = new ArrayList<>();
        final List<Panchayat> panchayats = new ArrayList<>();
        final List<Village> villages = new ArrayList<>();
        final List<Shg> shgs = new ArrayList<>();
        final List<Member> members = new ArrayList<>();
        final List<String[]> amounts = new ArrayList<>();
        final List<String[]> weights = new ArrayList<>();

        static Data load(Path file) throws IOException {
            Data d = new Data();
            List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
            for (int n = 0; n < lines.size(); n++) {
                String line = lines.get(n).trim();
                if (n == 0 && line.startsWith("\uFEFF")) {
                    line = line.substring(1).trim();
                }
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|", -1);
                for (int i = 0; i < f.length; i++) {
                    f[i] = f[i].trim();
                }
                String where = file + ":" + (n + 1) + ": ";
                switch (f[0]) {
                    case "user": {
                        need(f, 11, where);
                        User u = new User();
                        u.id = f[1]; u.password = f[2]; u.name = f[3]; u.role = f[4];
                        u.distCode = f[5]; u.distName = f[6]; u.blockCode = f[7]; u.blockName = f[8];
                        u.panchayatCode = f[9]; u.imei = f[10];
                        d.users.add(u);
                        break;
                    }
                    case "panchayat": {
                        need(f, 5, where);
                        Panchayat p = new Panchayat();
                        p.code = f[1]; p.name = f[2]; p.block = f[3];
                        for (String u : f[4].split(",")) {
                            if (!u.trim().isEmpty()) {
                                p.users.add(u.trim());
                            }
                        }
                        d.panchayats.add(p);
                        break;
                    }
                    case "village": {
                        need(f, 4, where);
                        Village v = new Village();
                        v.code = f[1]; v.name = f[2]; v.panchayat = f[3];
                        d.villages.add(v);
                        break;
                    }
                    case "shg": {
                        need(f, 5, where);
                        Shg s = new Shg();
                        s.id = f[1]; s.name = f[2]; s.panchayat = f[3]; s.village = f[4];
                        d.shgs.add(s);
                        break;
                    }
                    case "member": {
                        need(f, 7, where);
                        Member m = new Member();
                        m.id = f[1]; m.name = f[2]; m.husband = f[3]; m.panchayat = f[4];
                        m.shg = f[5].isEmpty() ? "0" : f[5]; m.village = f[6];
                        d.members.add(m);
                        break;
                    }
                    case "amount":
                        need(f, 3, where);
                        d.amounts.add(new String[] {f[1], f[2]});
                        break;
                    case "weight":
                        need(f, 3, where);
                        d.weights.add(new String[] {f[1], f[2]});
                        break;
                    default:
                        throw new IllegalArgumentException(where + "unknown record type '" + f[0] + "'");
                }
            }
            d.check(file);
            return d;
        }

        private static void need(String[] f, int count, String where) {
            if (f.length != count) {
                throw new IllegalArgumentException(where + "'" + f[0] + "' needs " + count
                        + " fields, found " + f.length);
            }
        }

        /** Cross-checks the codes so that a typo in the file fails at start, not in a test. */
        private void check(Path file) {
            for (User u : users) {
                Panchayat own = panchayat(u.panchayatCode);
                if (own == null || !own.servesUser(u.id)) {
                    throw new IllegalArgumentException(file + ": user " + u.id + "'s own panchayat "
                            + u.panchayatCode + " is not a panchayat listed for that user");
                }
            }
            for (Village v : villages) {
                if (panchayat(v.panchayat) == null) {
                    throw new IllegalArgumentException(file + ": village " + v.code
                            + " names unknown panchayat " + v.panchayat);
                }
            }
            for (Shg s : shgs) {
                Village v = village(s.village);
                if (v == null || !v.panchayat.equals(s.panchayat)) {
                    throw new IllegalArgumentException(file + ": SHG " + s.id + " names village "
                            + s.village + ", which is not in panchayat " + s.panchayat);
                }
            }
            for (Member m : members) {
                Village v = village(m.village);
                if (v == null || !v.panchayat.equals(m.panchayat)) {
                    throw new IllegalArgumentException(file + ": member " + m.id + " names village "
                            + m.village + ", which is not in panchayat " + m.panchayat);
                }
                if (!m.shg.equals("0")) {
                    Shg s = shg(m.shg);
                    if (s == null || !s.panchayat.equals(m.panchayat) || !s.village.equals(m.village)) {
                        throw new IllegalArgumentException(file + ": member " + m.id + "'s SHG "
                                + m.shg + " is not an SHG of village " + m.village);
                    }
                }
            }
        }

        /** User ids are matched ignoring case. */
        User user(String id) {
            for (User u : users) {
                if (u.id.equalsIgnoreCase(id)) {
                    return u;
                }
            }
            return null;
        }

        Panchayat panchayat(String code) {
            for (Panchayat p : panchayats) {
                if (p.code.equals(code)) {
                    return p;
                }
            }
            return null;
        }

        Village village(String code) {
            for (Village v : villages) {
                if (v.code.equals(code)) {
                    return v;
                }
            }
            return null;
        }

        Shg shg(String id) {
            for (Shg s : shgs) {
                if (s.id.equals(id)) {
                    return s;
                }
            }
            return null;
        }

        Member member(String panchayat, String id) {
            for (Member m : members) {
                if (m.panchayat.equals(panchayat) && m.id.equals(id)) {
                    return m;
                }
            }
            return null;
        }

        /** A blank UserId does not filter; otherwise the panchayat must be listed for the user. */
        boolean userMaySee(String user, String panchayatCode) {
            if (user.isEmpty()) {
                return true;
            }
            Panchayat p = panchayat(panchayatCode);
            return p != null && p.servesUser(user);
        }

        /** Display text of an SHG: "SHG name (village name)". */
        String shgVillageLabel(Shg s) {
            Village v = village(s.village);
            return s.name + " (" + (v == null ? s.village : v.name) + ")";
        }
    }
}
