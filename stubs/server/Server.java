// Stands in for the app's backend (the real one can't be had): a small GraphQL server (graphql-java) on the
// JDK's HTTP server, loopback only, over schema.graphqls and seed.json, keeping its state in memory.
// POST /graphql (JSON {query, variables}, or multipart operations/map/file for uploads), GET /files/** placeholders,
// GET /pay/<id> the payment page of an online payment (it stays unpaid until a test calls markPaid).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.language.Document;
import graphql.language.NonNullType;
import graphql.language.OperationDefinition;
import graphql.language.TypeName;
import graphql.language.VariableDefinition;
import graphql.parser.Parser;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Server {
    private final int port;
    private HttpServer http;
    private GraphQL gql;
    private final SecureRandom rnd = new SecureRandom();
    private Map<String, Object> seed, version;
    private List<Map> edus, teachers, institutes, users, quizzes;
    private final Map<String, Map> owner = new HashMap<>(), cmOf = new HashMap<>(), contents = new HashMap<>(), parentContent = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), codes = new LinkedHashMap<>();
    private final List<String> outbox = new ArrayList<>();
    private final List<Map> attempts = new ArrayList<>(), discounts = new ArrayList<>(), payments = new ArrayList<>(), contactMessages = new ArrayList<>();
    private final Map<String, Map<String, String>> attendance = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int seq = 1000;
    /** How many EndQuiz requests came in. */
    public int endQuizCalls;
    private Map cur; // the user of the request being executed (requests run one at a time)

    public Server(int port) { this.port = port; }

    // ---- public API for the start and the tests ----
    public synchronized Server start() throws Exception {
        seed = (Map) toJava(new JSONTokener(resource("/server/seed.json")).nextValue());
        version = (Map) seed.get("version");
        edus = (List) seed.get("educations"); teachers = (List) seed.get("teachers"); institutes = (List) seed.get("institutes");
        users = (List) seed.get("users"); quizzes = (List) seed.get("quizzes");
        for (Map e : edus) for (Map cm : list(e.get("content_maps"))) {
            owner.put(s(cm.get("id")), e);
            for (Map c : list(cm.get("contents"))) {
                owner.put(s(c.get("id")), e); cmOf.put(s(c.get("id")), cm); contents.put(s(c.get("id")), c);
                for (Map sc : list(c.get("subContents"))) { owner.put(s(sc.get("id")), e); cmOf.put(s(sc.get("id")), cm); contents.put(s(sc.get("id")), sc); parentContent.put(s(sc.get("id")), c); }
            }
        }
        gql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(resource("/server/schema.graphqls")), wiring())).build();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/graphql", this::graphql);
        http.createContext("/files/", this::file);
        http.createContext("/pay/", this::pay);
        http.start();
        return this;
    }
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }
    public void stop() { http.stop(0); }
    /** The last one-time code "sent" to this phone number, or null. */
    public synchronized String lastCode(String phone) { return codes.get(phone); }
    /** Every "SMS" sent, as "phone: code", oldest first. */
    public synchronized List<String> outbox() { return new ArrayList<>(outbox); }
    /** The payment_link of the last online payment, or null. */
    public synchronized String lastPaymentLink() { return payments.isEmpty() ? null : s(payments.get(payments.size() - 1).get("link")); }
    /** Marks an online payment (its id or payment_link) paid and grants what it bought; false if unknown or already paid. */
    public synchronized boolean markPaid(String linkOrId) {
        for (Map p : payments) if ((linkOrId.equals(p.get("id")) || linkOrId.equals(p.get("link"))) && !Boolean.TRUE.equals(p.get("paid"))) {
            p.put("paid", true); grant((Map) p.get("user"), (Map) p.get("edu"), (List) p.get("acts")); return true;
        }
        return false;
    }
    /** Sets the app version the data announces (GetVersion). */
    public synchronized void setVersion(int v, boolean force) { version.put("version", v); version.put("force", force); }
    /** A user's record (username = phone number), e.g. to read its charge; null if none. */
    public synchronized Map<String, Object> user(String username) { return userBy("username", username); }
    /** An education's record by slug (e.g. its comments), which a test may also arrange before the app asks. */
    public synchronized Map<String, Object> education(String slug) { return by(edus, "slug", slug); }
    /** The contact-form messages received (CreateContactUsMessage), oldest first. */
    public synchronized List<Map> contactMessages() { return new ArrayList<>(contactMessages); }

    // ---- HTTP ----
    private void graphql(HttpExchange ex) throws java.io.IOException {
        byte[] body = readAll(ex.getRequestBody());
        String out;
        try {
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map req = ct.startsWith("multipart/") ? multipart(new String(body, StandardCharsets.ISO_8859_1), "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""))
                    : (Map) toJava(new JSONObject(new String(body, StandardCharsets.UTF_8)));
            out = json(execute(s(req.get("query")), req.get("variables") instanceof Map ? (Map) req.get("variables") : new HashMap(), ex.getRequestHeaders().getFirst("Authorization")));
        } catch (Exception e) {
            out = json(m("errors", List.of(m("message", String.valueOf(e)))));
        }
        send(ex, 200, "application/json; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
    }

    private synchronized Map execute(String query, Map vars, String auth) {
        String tok = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        cur = tok == null ? null : userBy("id", tokens.get(tok));
        // the app puts numbers into variables declared String (e.g. SetScore's user_answer): take them as text
        Document doc;
        try { doc = new Parser().parseDocument(query); } catch (Exception e) { doc = new Document(List.of()); }
        for (Object d : doc.getDefinitions())
            if (d instanceof OperationDefinition) for (VariableDefinition v : ((OperationDefinition) d).getVariableDefinitions()) {
                Object t = v.getType() instanceof NonNullType ? ((NonNullType) v.getType()).getType() : v.getType();
                if (t instanceof TypeName && ((TypeName) t).getName().equals("String") && vars.get(v.getName()) instanceof Number)
                    vars.put(v.getName(), num(vars.get(v.getName())) == ((Number) vars.get(v.getName())).doubleValue() ? String.valueOf(((Number) vars.get(v.getName())).longValue()) : s(vars.get(v.getName())));
            }
        return gql.execute(ExecutionInput.newExecutionInput().query(query).variables(vars).build()).toSpecification();
    }

    /** GraphQL multipart request: operations (JSON), map ({"0":["variables.file"]}) and the file parts. */
    private synchronized Map multipart(String latin, String b) throws Exception {
        Map<String, String> fields = new HashMap<>(); Map<String, String> files = new HashMap<>();
        for (String part : latin.split(java.util.regex.Pattern.quote(b))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), val = part.substring(h + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String path = "/files/uploads/" + (++seq) + "-" + head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll(".*[/\\\\]", "");
                uploads.put(path, val.getBytes(StandardCharsets.ISO_8859_1)); files.put(name, path);
            } else fields.put(name, new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        Map ops = (Map) toJava(new JSONObject(fields.get("operations")));
        if (!(ops.get("variables") instanceof Map)) ops.put("variables", new HashMap());
        Map map = fields.containsKey("map") ? (Map) toJava(new JSONObject(fields.get("map"))) : Map.of();
        for (Object k : map.keySet()) for (Object p : objs(map.get(k)))
            ((Map) ops.get("variables")).put(s(p).replaceFirst("^variables\\.", ""), files.get(s(k)));
        return ops;
    }

    private void file(HttpExchange ex) throws java.io.IOException {
        String p = ex.getRequestURI().getPath(), ext = p.substring(p.lastIndexOf('.') + 1).toLowerCase();
        byte[] up;
        synchronized (this) { up = uploads.get(p); }
        if (up != null) { send(ex, 200, "application/octet-stream", up); return; }
        switch (ext) {
            case "png": case "jpg": case "jpeg": case "gif": case "svg": case "webp": send(ex, 200, "image/png", Placeholders.png(p)); break;
            case "pdf": send(ex, 200, "application/pdf", Placeholders.pdf(p)); break;
            case "mp3": send(ex, 200, "audio/mpeg", Placeholders.mp3()); break;
            case "mp4": send(ex, 200, "video/mp4", Placeholders.mp4()); break;
            case "html": send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>Torderia</h1><p>" + p + "</p></body></html>").getBytes(StandardCharsets.UTF_8)); break;
            default: send(ex, 200, "application/octet-stream", ("placeholder " + p).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void pay(HttpExchange ex) throws java.io.IOException {
        String id = ex.getRequestURI().getPath().substring(5);
        Map p;
        synchronized (this) { p = payments.stream().filter(x -> id.equals(x.get("id"))).findFirst().orElse(null); }
        String html = p == null ? "<p>unknown payment</p>" : "<p>payment " + id + ": " + p.get("total") + " rial, " + (Boolean.TRUE.equals(p.get("paid")) ? "paid" : "unpaid") + "</p>";
        send(ex, p == null ? 404 : 200, "text/html; charset=utf-8", ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    // ---- the schema's resolvers ----
    private RuntimeWiring wiring() {
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring().scalar(GraphQLScalarType.newScalar().name("Upload").coercing(new Coercing<Object, Object>() {
            public Object serialize(Object o) { return o; }
            public Object parseValue(Object o) { return o; }
            public Object parseLiteral(Object o) { return null; }
        }).build());
        w.type("Query", t -> t
            .dataFetcher("GetVersion", e -> version)
            .dataFetcher("educations", e -> eduList(e, x -> true))
            .dataFetcher("education", e -> by(edus, "slug", e.getArgument("slug")))
            .dataFetcher("institute", e -> by(institutes, "slug", e.getArgument("slug")))
            .dataFetcher("institutes", e -> page(institutes, e))
            .dataFetcher("teacher", e -> by(teachers, "slug", e.getArgument("slug")))
            .dataFetcher("teachers", e -> page(teachers, e))
            .dataFetcher("articles", e -> page((List) seed.get("articles"), e))
            .dataFetcher("user", e -> cur)
            .dataFetcher("GetNotifications", e -> cur == null ? List.of() : page(((List<Map>) seed.get("notifications")).stream()
                    .sorted((a, b) -> s(b.get("created_at")).compareTo(s(a.get("created_at"))))
                    .map(n -> m("id", n.get("id"), "type", n.get("type"), "data", json(n.get("data")), "created_at", n.get("created_at"))).collect(Collectors.toList()), e))
            .dataFetcher("GetActiveGateways", e -> seed.get("gateways"))
            .dataFetcher("GetActiveChildrenEducations", e -> {
                Map ed = by(edus, "id", e.getArgument("education_id"));
                if (ed == null) return null;
                // user_access: its children, the features of the user's last payment for it, are active for the user
                Map p = payments.stream().filter(x -> x.get("user") == cur && x.get("edu") == ed).reduce((a, b) -> b).orElse(null);
                boolean active = access(ed) && (p == null || list(p.get("acts")).stream().allMatch(a -> list(cur.get("activities")).contains(a.get("id"))));
                return m("register", access(ed), "user_access", active, "id", ed.get("id"), "slug", ed.get("slug"));
            })
            .dataFetcher("CheckUserEducationDiscount", e -> cur == null ? List.of() : userDiscounts(s(e.getArgument("edu"))))
            .dataFetcher("content", e -> { // the rule of SetAttendance: access and opening date
                String id = s(e.getArgument("id"));
                return contents.containsKey(id) && cmAccess(cmOf.get(id)) ? contents.get(id) : null;
            }));
        w.type("Mutation", t -> t
            .dataFetcher("RefreshToken", e -> cur == null ? m("status", false, "message", "توکن نامعتبر است") : login(cur))
            .dataFetcher("GetUsername", e -> {
                Map u = userBy("username", e.getArgument("username"));
                boolean found = u != null && "ACTIVE".equals(u.get("status"));
                return m("user_find", found, "has_password", found && u.get("password") != null, "username", e.getArgument("username"));
            })
            .dataFetcher("SendOtp", e -> {
                String phone = e.getArgument("username");
                if (!phone.matches("09\\d{9}")) return m("status", false, "message", "شماره موبایل نامعتبر است");
                String code = String.format("%04d", rnd.nextInt(10000));
                codes.put(phone, code); outbox.add(phone + ": Torderia code: " + code);
                return m("status", true, "username", phone);
            })
            .dataFetcher("ValidateOtp", e -> {
                String phone = e.getArgument("username");
                if (codes.get(phone) == null || !codes.get(phone).equals(e.getArgument("code"))) return m("status", false, "message", "کد نادرست است");
                codes.remove(phone);
                Map u = userBy("username", phone);
                if (u == null) users.add(u = m("id", String.valueOf(++seq), "username", phone, "mobile", phone, "status", "INREGISTER", "charge", 0,
                        "avatar", "/files/avatars/default.png", "registrations", new ArrayList<>(), "activities", new ArrayList<>()));
                return login(u);
            })
            .dataFetcher("CreateUser", e -> {
                if (cur == null || !"INREGISTER".equals(cur.get("status")) || s(e.getArgument("password")).length() < 6) return m("status", false, "message", "ساخت حساب ممکن نیست");
                cur.put("first_name", e.getArgument("first_name")); cur.put("last_name", e.getArgument("last_name"));
                cur.put("password", e.getArgument("password")); cur.put("status", "ACTIVE");
                return login(cur);
            })
            .dataFetcher("LoginWithPassword", e -> {
                Map u = userBy("username", e.getArgument("username"));
                if (u == null || u.get("password") == null || !u.get("password").equals(e.getArgument("password"))) return m("status", false, "message", "نام کاربری یا رمز عبور نادرست است");
                return login(u);
            })
            .dataFetcher("UpdateUser", e -> {
                if (cur == null) return m("status", false, "message", "ابتدا وارد شوید");
                for (String k : List.of("first_name", "last_name", "gender", "email")) if (e.containsArgument(k)) cur.put(k, e.getArgument(k));
                return m("status", true, "message", "اطلاعات ذخیره شد");
            })
            .dataFetcher("UploadAvatar", e -> {
                if (cur == null || e.getArgument("file") == null || !uploads.containsKey(s(e.getArgument("file")))) return m("status", false, "message", "فایلی دریافت نشد");
                cur.put("avatar", e.getArgument("file"));
                return m("status", true, "avatar", cur.get("avatar"));
            })
            .dataFetcher("CreateCommentUser", e -> {
                Map ed = by(edus, "id", e.getArgument("id"));
                if (cur == null || ed == null || s(e.getArgument("body")).trim().isEmpty()) return m("status", false, "message", "دیدگاه ثبت نشد");
                List c = (List) ed.computeIfAbsent("comments", k -> new ArrayList<>());
                c.add(0, m("id", "c" + (++seq), "user", m("id", cur.get("id"), "name", displayName(cur), "avatar", cur.get("avatar")),
                        "body", e.getArgument("body"), "created_at", now(), "replies", new ArrayList<>()));
                return m("status", true);
            })
            .dataFetcher("CreateContactUsMessage", e -> {
                for (String k : List.of("institute_id", "name", "mobile", "subject", "message")) if (s(e.getArgument(k)).trim().isEmpty()) return m("status", false, "message", "همه فیلدها لازم است");
                if (by(institutes, "id", e.getArgument("institute_id")) == null) return m("status", false, "message", "آموزشگاه یافت نشد");
                contactMessages.add(new HashMap(e.getArguments()));
                return m("status", true);
            })
            .dataFetcher("StartQuiz", e -> startQuiz(e.getArgument("quiz_id")))
            .dataFetcher("SetScore", e -> answer(e.getArgument("question_attempt_id"), e.getArgument("user_answer"), true))
            .dataFetcher("RemoveScore", e -> answer(e.getArgument("question_attempt_id"), e.getArgument("user_answer"), false))
            .dataFetcher("EndQuiz", e -> {
                endQuizCalls++;
                Map a = attempts.stream().filter(x -> x.get("id").equals(e.getArgument("quiz_attempt_id")) && x.get("user") == cur).findFirst().orElse(null);
                if (a != null) finish(a);
                return a;
            })
            .dataFetcher("SetAttendance", e -> {
                String id = e.getArgument("content_id");
                if (cur == null || !contents.containsKey(id) || !cmAccess(cmOf.get(id))) return m("status", false, "message", "دسترسی ندارید");
                Map<String, String> at = attendance.computeIfAbsent(s(cur.get("id")), k -> new LinkedHashMap<>());
                at.remove(id); at.put(id, now());
                return m("status", true);
            })
            .dataFetcher("CheckDiscount", e -> {
                Map ed = by(edus, "id", e.getArgument("edu"));
                Map dc = ((List<Map>) seed.get("discount_codes")).stream().filter(x -> x.get("code").equals(s(e.getArgument("code")).trim().toUpperCase())).findFirst().orElse(null);
                if (cur == null || ed == null) return m("status", false, "message", "ابتدا وارد شوید");
                if (dc == null || (dc.get("education") != null && !dc.get("education").equals(ed.get("id")))) return m("status", false, "message", "کد تخفیف معتبر نیست");
                discounts.removeIf(d -> d.get("user") == cur && d.get("edu") == ed && "CODE".equals(d.get("type")));
                int amt = dc.get("percent") != null ? (int) (amount(ed) * num(dc.get("percent")) / 100) : (int) num(dc.get("amount"));
                discounts.add(m("user", cur, "edu", ed, "type", "CODE", "amount", amt, "description", dc.get("description"),
                        "expire_at", String.valueOf(System.currentTimeMillis() + 30 * 60000L)));
                return m("status", true, "message", "کد تخفیف اعمال شد");
            })
            .dataFetcher("DeleteDiscount", e -> {
                Map ed = by(edus, "id", e.getArgument("edu"));
                boolean ok = cur != null && discounts.removeIf(d -> d.get("user") == cur && d.get("edu") == ed && "CODE".equals(d.get("type")));
                return m("status", ok, "message", ok ? "کد تخفیف حذف شد" : "کد تخفیفی ثبت نشده است");
            })
            .dataFetcher("PaymentProcess", this::payment));
        w.type("Version", t -> t.dataFetcher("file", e -> url() + src(e).get("file"))); // a whole URL on the stand-in
        w.type("Institute", t -> t
            .dataFetcher("users_count", e -> usersOf(x -> src(e).get("id").equals(x.get("institute"))))
            .dataFetcher("lesson_count", e -> count(x -> src(e).get("id").equals(x.get("institute")), "COURSE"))
            .dataFetcher("course_count", e -> count(x -> src(e).get("id").equals(x.get("institute")), "COURSES"))
            .dataFetcher("educations", e -> eduList(e, x -> src(e).get("id").equals(x.get("institute")))));
        w.type("Teacher", t -> t
            .dataFetcher("full_name", e -> src(e).get("first_name") + " " + src(e).get("last_name"))
            .dataFetcher("users_count", e -> usersOf(x -> teachersOf(x).contains(src(e))))
            .dataFetcher("lesson_count", e -> count(x -> teachersOf(x).contains(src(e)), "COURSE"))
            .dataFetcher("course_count", e -> count(x -> teachersOf(x).contains(src(e)), "COURSES"))
            .dataFetcher("educations", e -> eduList(e, x -> teachersOf(x).contains(src(e))))
            .dataFetcher("courses", e -> eduList(e, x -> "COURSES".equals(x.get("type")) && teachersOf(x).contains(src(e)))));
        w.type("Education", t -> t
            .dataFetcher("parent_id", e -> edus.stream().filter(x -> children(x).contains(src(e))).map(x -> x.get("id")).findFirst().orElse(null))
            .dataFetcher("amount", e -> amount(src(e)))
            // as the app reads them: discount_percent true for a percentage discount (null for none), discount_amount that percent
            .dataFetcher("discount_percent", e -> num(src(e).get("discount_percent")) > 0 ? true : null)
            .dataFetcher("discount_amount", e -> num(src(e).get("discount_percent")))
            .dataFetcher("user_access", e -> access(src(e)))
            .dataFetcher("sessions_count", e -> sections(src(e)).stream().mapToInt(x -> (int) list(x.get("content_maps")).stream().filter(c -> num(c.get("activity_type_id")) == 1).count()).sum())
            .dataFetcher("sessions_time", e -> sections(src(e)).stream().mapToInt(x -> (int) num(x.get("sessions_time"))).sum())
            .dataFetcher("institute", e -> by(institutes, "id", src(e).get("institute")))
            .dataFetcher("teacher", e -> teachersOf(src(e)).stream().findFirst().orElse(null))
            .dataFetcher("teachers", e -> new ArrayList<>(teachersOf(src(e))))
            .dataFetcher("eduGraph", e -> children(src(e)))
            .dataFetcher("comments", e -> page(list(src(e).get("comments")), e))
            .dataFetcher("quizzes", e -> quizzes.stream().filter(q -> sections(src(e)).stream().anyMatch(x -> x.get("id").equals(q.get("education")))
                    && (e.getArgument("quiz_id") == null || q.get("id").equals(e.getArgument("quiz_id")))).collect(Collectors.toList()))
            .dataFetcher("user_activities", e -> cur == null ? List.of() : list(src(e).get("activities")).stream().filter(a -> list(cur.get("activities")).contains(a.get("id"))).collect(Collectors.toList()))
            .dataFetcher("access", e -> access(src(e)))
            .dataFetcher("restrict", e -> restrict(access(src(e))))
            .dataFetcher("attendances", e -> attended(src(e)))
            .dataFetcher("last_attendance", e -> {
                List<String> a = attended(src(e));
                if (a.isEmpty()) return null;
                String id = a.get(a.size() - 1);
                return parentContent.containsKey(id) ? parentContent.get(id).get("id") : id;
            }));
        w.type("ContentMap", t -> t
            .dataFetcher("access", e -> cmAccess(src(e)))
            .dataFetcher("restrict", e -> {
                JSONObject r = new JSONObject(restrict("FREE".equals(src(e).get("lazy")) || access(owner.get(s(src(e).get("id"))))));
                if (!open(src(e))) r.put("date", new JSONObject().put("message", "این بخش از " + src(e).get("open_at") + " باز می‌شود"));
                return r.toString();
            }));
        w.type("Content", t -> t
            .dataFetcher("attendance", e -> cur == null ? null : attendance.getOrDefault(s(cur.get("id")), Map.of()).get(s(src(e).get("id"))))
            .dataFetcher("content", e -> parentContent.get(s(src(e).get("id")))));
        w.type("Quiz", t -> t
            .dataFetcher("max_score", e -> list(src(e).get("questions")).size() * (int) num(src(e).get("correct_answer_score")))
            .dataFetcher("hasInProgressAttempt", e -> inProgress(src(e)) != null)
            .dataFetcher("canStartQuiz", e -> canStart(src(e)))
            .dataFetcher("quiz_attempts", e -> { inProgress(src(e)); return attemptsOf(src(e)); }));
        w.type("User", t -> t.dataFetcher("displayName", e -> displayName(src(e))));
        return w.build();
    }

    // ---- rules ----
    private Map login(Map u) {
        String tok = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
        tokens.put(tok, s(u.get("id")));
        return m("status", true, "access_token", tok, "avatar", u.get("avatar"), "displayName", displayName(u), "username", u.get("username"),
                "mobile", u.get("mobile"), "user_status", u.get("status"));
    }
    private static String displayName(Map u) { return u.get("first_name") == null ? s(u.get("username")) : u.get("first_name") + " " + u.get("last_name"); }

    private List<Map> children(Map e) { return objs(e.get("children")).stream().map(id -> by(edus, "id", id)).collect(Collectors.toList()); }
    /** The lessons that make up an education: its children for a bundle, else itself. */
    private List<Map> sections(Map e) { return "COURSES".equals(e.get("type")) ? children(e) : List.of(e); }
    private Set<Map> teachersOf(Map e) {
        Set<Map> r = new LinkedHashSet<>();
        for (Map x : sections(e)) if (x.get("teacher") != null) r.add(by(teachers, "id", x.get("teacher")));
        return r;
    }
    private int amount(Map e) { return (int) (num(e.get("price")) * (100 - num(e.get("discount_percent"))) / 100); }
    /** The request's user registered for it, or for a bundle that holds it. */
    private boolean access(Map e) {
        if (cur == null || e == null) return false;
        List regs = list(cur.get("registrations"));
        return regs.contains(e.get("id")) || edus.stream().anyMatch(b -> regs.contains(b.get("id")) && children(b).contains(e));
    }
    private boolean cmAccess(Map cm) { return ("FREE".equals(cm.get("lazy")) || access(owner.get(s(cm.get("id"))))) && open(cm); }
    /** A content map with open_at opens at that time. */
    private static boolean open(Map cm) { return cm.get("open_at") == null || now().compareTo(s(cm.get("open_at"))) >= 0; }
    private static String restrict(boolean ok) { return ok ? "{}" : "{\"register\":{\"message\":\"برای دسترسی ابتدا در این آموزش ثبت‌نام کنید\"}}"; }
    private List<String> attended(Map e) {
        if (cur == null) return List.of();
        List<Map> secs = new ArrayList<>(sections(e));
        secs.add(e);
        return attendance.getOrDefault(s(cur.get("id")), Map.of()).keySet().stream().filter(id -> secs.contains(owner.get(id))).collect(Collectors.toList());
    }
    private int count(java.util.function.Predicate<Map> own, String type) { return (int) edus.stream().filter(x -> type.equals(x.get("type")) && own.test(x)).count(); }
    private int usersOf(java.util.function.Predicate<Map> own) {
        return (int) users.stream().filter(u -> objs(u.get("registrations")).stream().anyMatch(id -> own.test(by(edus, "id", id)))).count();
    }
    private List eduList(DataFetchingEnvironment e, java.util.function.Predicate<Map> own) {
        String type = e.getArgument("type") == null ? null : s(e.getArgument("type"));
        Comparator<Map> c = Comparator.comparing(x -> s(x.get("created_at")));
        return page(edus.stream().filter(x -> (type == null || type.equals(x.get("type"))) && own.test(x))
                .sorted("OLDEST".equals(s(e.getArgument("order"))) ? c : c.reversed()).collect(Collectors.toList()), e);
    }
    private List<Map> userDiscounts(String eduId) {
        discounts.removeIf(d -> Long.parseLong(s(d.get("expire_at"))) < System.currentTimeMillis());
        return discounts.stream().filter(d -> d.get("user") == cur && s(((Map) d.get("edu")).get("id")).equals(eduId)).collect(Collectors.toList());
    }

    private Map payment(DataFetchingEnvironment e) {
        Map ed = by(edus, "id", e.getArgument("edu"));
        if (cur == null || ed == null) return m("status", false, "message", "ابتدا وارد شوید");
        boolean has = access(ed);
        if (!has && !Boolean.TRUE.equals(ed.get("registerable"))) return m("status", false, "message", "ثبت‌نام این آموزش بسته است");
        List<Map> acts = new ArrayList<>();
        for (String id : s(e.getArgument("activities_ids")).split(",")) {
            Map a = by(list(ed.get("activities")), "id", id.trim());
            if (a != null && !list(cur.get("activities")).contains(a.get("id"))) acts.add(a);
        }
        if (has && acts.isEmpty()) return m("status", false, "message", "این آموزش را قبلاً خریده‌اید");
        int total = (has ? 0 : amount(ed)) + acts.stream().mapToInt(a -> (int) num(a.get("price"))).sum()
                - userDiscounts(s(ed.get("id"))).stream().mapToInt(d -> (int) num(d.get("amount"))).sum();
        total = Math.max(total, 0);
        switch (s(e.getArgument("pay_type"))) {
            case "FREE":
                if (total > 0) return m("status", false, "message", "این آموزش رایگان نیست");
                break;
            case "WALLET":
                if (num(cur.get("charge")) < total) return m("status", false, "message", "موجودی کیف پول کافی نیست");
                cur.put("charge", (int) num(cur.get("charge")) - total);
                break;
            case "DIRECT":
                String id = "p" + (++seq);
                Map p = m("id", id, "link", url() + "/pay/" + id, "user", cur, "edu", ed, "acts", acts, "total", total, "bank", e.getArgument("bank"), "paid", false);
                payments.add(p);
                return m("status", true, "message", "در حال انتقال به درگاه پرداخت", "payment_link", p.get("link"));
            default:
                return m("status", false, "message", "روش پرداخت نامعتبر است");
        }
        grant(cur, ed, acts);
        return m("status", true, "message", "ثبت‌نام با موفقیت انجام شد");
    }
    private void grant(Map u, Map ed, List<Map> acts) {
        if (!list(u.get("registrations")).contains(ed.get("id"))) {
            ((List) u.get("registrations")).add(ed.get("id"));
            for (Map a : list(ed.get("activities"))) if (Boolean.TRUE.equals(a.get("forced"))) acts.add(a);
        }
        for (Map a : acts) if (!list(u.get("activities")).contains(a.get("id"))) ((List) u.get("activities")).add(a.get("id"));
        discounts.removeIf(d -> d.get("user") == u && d.get("edu") == ed && "CODE".equals(d.get("type")));
    }

    private List<Map> attemptsOf(Map q) { return attempts.stream().filter(a -> a.get("quiz") == q && a.get("user") == cur).collect(Collectors.toList()); }
    /** The user's running attempt of this quiz (an attempt whose time ran out is ended first), or null. */
    private Map inProgress(Map q) {
        for (Map a : attemptsOf(q)) if ("InProgress".equals(a.get("status"))) {
            if (remain(a) > 0) return a;
            finish(a);
        }
        return null;
    }
    private static int remain(Map a) { return (int) (num(((Map) a.get("quiz")).get("time_limit")) - (System.currentTimeMillis() - (long) a.get("started")) / 1000); }
    private boolean canStart(Map q) {
        String n = now();
        return access(by(edus, "id", q.get("education"))) && n.compareTo(s(q.get("date_on"))) >= 0 && n.compareTo(s(q.get("date_off"))) <= 0
                && (inProgress(q) != null || attemptsOf(q).size() < num(q.get("attempt_count")));
    }
    private Map startQuiz(String quizId) {
        Map q = by(quizzes, "id", quizId);
        if (q == null || cur == null || !canStart(q)) return m("status", false, "message", "امکان شروع آزمون نیست", "question_attempts", List.of());
        Map a = inProgress(q);
        if (a == null) {
            List<Map> qa = new ArrayList<>();
            List<Map> qs = list(q.get("questions"));
            for (int i = 0; i < qs.size(); i++) {
                List<Map> ans = new ArrayList<>();
                for (Object t : objs(qs.get(i).get("answers"))) ans.add(m("title", t));
                qa.add(m("id", "qa" + (++seq), "question_counter", i + 1, "template_content", json(m("title", qs.get(i).get("title"), "answers", ans)),
                        "user_answer", null, "correct", qs.get(i).get("correct")));
            }
            attempts.add(a = m("id", "a" + (++seq), "quiz", q, "user", cur, "started", System.currentTimeMillis(), "start_at", now(), "end_at", null,
                    "status", "InProgress", "passed", null, "score", null, "question_attempts", qa));
        }
        return m("status", true, "message", "", "id", a.get("id"), "remain_attempt_time", remain(a), "question_attempts", a.get("question_attempts"));
    }
    private boolean answer(String qaId, String ans, boolean set) {
        for (Map a : attempts) for (Map qa : list(a.get("question_attempts")))
            if (qa.get("id").equals(qaId)) {
                if (a.get("user") != cur || !"InProgress".equals(a.get("status")) || remain(a) <= 0) return false;
                qa.put("user_answer", set ? Integer.valueOf(ans.trim()) : null);
                return true;
            }
        return false;
    }
    private void finish(Map a) {
        if (!"InProgress".equals(a.get("status"))) return;
        Map q = (Map) a.get("quiz");
        int ok = 0, bad = 0, none = 0;
        for (Map qa : list(a.get("question_attempts"))) {
            if (qa.get("user_answer") == null) none++;
            else if (num(qa.get("user_answer")) == num(qa.get("correct"))) ok++;
            else bad++;
        }
        double score = ok * num(q.get("correct_answer_score")) - (Boolean.TRUE.equals(q.get("penalty")) ? bad * num(q.get("wrong_answer_score")) : 0);
        a.putAll(m("status", "Finished", "end_at", now(), "correct_answer_count", ok, "wrong_answer_count", bad, "no_answer_count", none,
                "score", score, "passed", score >= num(q.get("passed_score"))));
    }

    // ---- helpers ----
    private Map userBy(String k, Object v) { return v == null ? null : by(users, k, v); }
    private static Map by(List<Map> l, String k, Object v) { return v == null ? null : l.stream().filter(x -> s(v).equals(s(x.get(k)))).findFirst().orElse(null); }
    private static Map src(DataFetchingEnvironment e) { return e.getSource(); }
    private static List<Map> list(Object o) { return o instanceof List ? (List<Map>) o : new ArrayList<>(); }
    private static List<Object> objs(Object o) { return o instanceof List ? (List<Object>) o : new ArrayList<>(); }
    private static String s(Object o) { return o == null ? "" : String.valueOf(o); }
    private static double num(Object o) { return o instanceof Number ? ((Number) o).doubleValue() : o == null || s(o).isEmpty() ? 0 : Double.parseDouble(s(o)); }
    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    private static <T> List<T> page(List<T> l, DataFetchingEnvironment e) {
        int lim = e.getArgument("limit") == null ? 10 : Integer.parseInt(s(e.getArgument("limit")).trim());
        int from = (Math.max(1, e.getArgument("page") == null ? 1 : Integer.parseInt(s(e.getArgument("page")).trim())) - 1) * lim;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + lim)));
    }
    private static Map m(Object... kv) {
        Map r = new LinkedHashMap();
        for (int i = 0; i < kv.length; i += 2) r.put(kv[i], kv[i + 1]);
        return r;
    }
    private static String resource(String name) throws java.io.IOException {
        try (InputStream in = Server.class.getResourceAsStream(name)) { return new String(readAll(in), StandardCharsets.UTF_8); }
    }
    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
        return o.toByteArray();
    }
    private static Object toJava(Object o) throws Exception {
        if (o instanceof JSONObject) {
            Map r = new LinkedHashMap();
            for (Iterator<String> it = ((JSONObject) o).keys(); it.hasNext(); ) { String k = it.next(); r.put(k, toJava(((JSONObject) o).get(k))); }
            return r;
        }
        if (o instanceof JSONArray) {
            List r = new ArrayList();
            for (int i = 0; i < ((JSONArray) o).length(); i++) r.add(toJava(((JSONArray) o).get(i)));
            return r;
        }
        return o == JSONObject.NULL ? null : o;
    }
    static String json(Object o) {
        if (o == null) return "null";
        if (o instanceof Number || o instanceof Boolean) return String.valueOf(o);
        if (o instanceof Map) return ((Map<?, ?>) o).entrySet().stream().map(x -> json(String.valueOf(x.getKey())) + ":" + json(x.getValue())).collect(Collectors.joining(",", "{", "}"));
        if (o instanceof Collection) return ((Collection<?>) o).stream().map(Server::json).collect(Collectors.joining(",", "[", "]"));
        return JSONObject.quote(String.valueOf(o));
    }
}
