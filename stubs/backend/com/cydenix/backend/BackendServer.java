// Stand-in for the app's REST backend, written for this project (it is no part of the app and is
// not compiled into it: test sources only). It also stands in for two other hosts the app calls.
//
// Settings that point the app at it (Java system properties the app reads):
//   cydenix.baseUrl        = http://127.0.0.1:<port>            the app's own backend (Service, RegisterService.addVehicleData/
//                                                              deleteVehicle, MaintenanceService, DCConnectedService) and the
//                                                              static links built from it (getBaseURL() + "/mobile" + path)
//   cydenix.paymentBaseUrl = http://127.0.0.1:<port>/payment     the payment provider (Service.setupRequest / createPaymentMethod,
//                                                              full URLs under this prefix, header SDK-TYPE required)
//   cydenix.scannerUrl     = http://127.0.0.1:<port>/scanner/    the registration-document scanner (RegisterService.getVehicleData)
//
// Payment provider paths (under cydenix.paymentBaseUrl + /v1/): GET keypair (setup, SetupResponse), POST types/{card|giropay|sofort|
// paypal|sepa-direct-debit} (create a payment type, PaymentTypeResponse{id, method}); the charge itself goes through the
// backend (mobile/v2/offers/charge), whose redirectURL/returnURL point at payment/v1/checkout/{id} and payment/v1/return/{id}.
// Giropay, sofort and PayPal charges stay pending until their checkout page is opened, which settles them.
// Scanner (cydenix.scannerUrl): POST multipart parts "access_key" and "file"; a seeded document (seed.json "scans", the
// image served at /mobile/images/<name>) gives its fields, any other image a response with every field null.
//
// Start: java com.cydenix.backend.BackendServer [port]  (or -Dcydenix.backend.port=<port>; default 8089, 0 = any free port).
// State lives in memory, seeded from seed.json on the class path (stubs/backend/seed.json) or from the file named by
// -Dcydenix.backend.seed. The payment provider declines every charge until setPaid(true) is called (tests only).
package com.cydenix.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    public static final int DEFAULT_PORT = 8089;
    static final String PAYMENT_PREFIX = "/payment/v1";
    static final String SCANNER_PREFIX = "/scanner";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int GALLERY_PAGE_SIZE = 10;

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    // state, guarded by this
    private final Map<Integer, JsonObject> contracts = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> dealers = new LinkedHashMap<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    private final Map<Long, JsonObject> vouchers = new LinkedHashMap<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final Map<Integer, JsonObject> offers = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Long, JsonObject> deviceSettings = new LinkedHashMap<>();
    private final Map<Long, Set<Integer>> likes = new HashMap<>();
    private final Map<Integer, Integer> favouriteShops = new HashMap<>();
    private final Map<Integer, JsonObject> privacyAcceptance = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<Integer, JsonObject> repairs = new LinkedHashMap<>();
    private final Map<String, byte[]> uploadedImages = new HashMap<>();
    private final Map<String, JsonObject> userVehicles = new LinkedHashMap<>();
    private final Set<String> dcRegistered = new HashSet<>();
    private final Map<String, String> dcConsent = new HashMap<>();
    private final Map<Integer, JsonObject> printedOffers = new LinkedHashMap<>();
    private final Map<String, JsonObject> paymentTypes = new HashMap<>();
    private final Map<String, JsonObject> charges = new LinkedHashMap<>();
    private final Map<String, JsonObject> scans = new HashMap<>();
    private final JsonObject documents;
    private final JsonObject config;
    private final JsonArray countries;
    private final JsonObject dcVehicles;
    private long nextId = 10_000;
    private volatile boolean paid;

    public BackendServer(int port) throws IOException {
        this(port, readSeed());
    }

    public BackendServer(int port, JsonObject seed) throws IOException {
        for (JsonElement e : seed.getAsJsonArray("contracts")) {
            JsonObject c = e.getAsJsonObject();
            contracts.put(c.get("contractNumber").getAsInt(), c);
        }
        for (JsonElement e : seed.getAsJsonArray("dealers")) {
            dealers.put(e.getAsJsonObject().get("shopId").getAsInt(), e.getAsJsonObject());
        }
        seed.getAsJsonArray("reviews").forEach(e -> reviews.add(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            v.add("redeemDates", new JsonArray());
            v.addProperty("usedTokenId", 0);
            v.addProperty("isPending", false);
            vouchers.put(v.get("id").getAsLong(), v);
        }
        seed.getAsJsonArray("notifications").forEach(e -> notifications.add(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("offers")) {
            offers.put(e.getAsJsonObject().get("contractNumber").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("scans")) {
            JsonObject s = e.getAsJsonObject();
            scans.put(sha(Files.png(s.get("image").getAsString())), s.getAsJsonObject("response"));
        }
        documents = seed.getAsJsonObject("documents");
        config = seed.getAsJsonObject("config");
        countries = seed.getAsJsonArray("countries");
        dcVehicles = seed.getAsJsonObject("dcConnected");
        defineRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("cydenix.backend.port", DEFAULT_PORT);
        BackendServer server = new BackendServer(port);
        server.start();
        System.out.println("Backend stand-in on " + server.getBaseUrl());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The port actually bound (useful with port 0). */
    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Only tests call this: makes the payment provider accept charges from now on. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** Only tests call this: the feedback received so far, as sent. */
    public synchronized List<JsonObject> getFeedback() {
        return new ArrayList<>(feedback);
    }

    private static JsonObject readSeed() throws IOException {
        String file = System.getProperty("cydenix.backend.seed");
        InputStream in = file != null ? new java.io.FileInputStream(file)
                : BackendServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("seed.json not found on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------------------------------
    // HTTP plumbing

    interface Handler {
        Reply handle(Req req) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(template.replaceAll("\\{[^/]+?}", "([^/]+)"));
            this.handler = handler;
        }
    }

    static final class Req {
        String method;
        String path;
        List<String> params = new ArrayList<>();
        Map<String, String> query = new HashMap<>();
        HttpExchange exchange;
        byte[] body;

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(int i) {
            return params.get(i);
        }

        int intParam(int i) {
            try {
                return Integer.parseInt(params.get(i));
            } catch (NumberFormatException e) {
                throw new HttpError(404, "not found");
            }
        }

        JsonObject json() {
            try {
                JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (!e.isJsonObject()) {
                    throw new HttpError(400, "JSON object expected");
                }
                return e.getAsJsonObject();
            } catch (RuntimeException e) {
                if (e instanceof HttpError) {
                    throw e;
                }
                throw new HttpError(400, "malformed JSON");
            }
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        String location;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            String text = value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok(Object value) {
            return json(200, value);
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class HttpError extends RuntimeException {
        final int status;
        final JsonElement body;

        HttpError(int status, String message) {
            this(status, message(message));
        }

        HttpError(int status, JsonElement body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        private static JsonObject message(String message) {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("message", message);
            return o;
        }
    }

    private void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = new Req();
            req.exchange = exchange;
            req.method = exchange.getRequestMethod();
            URI uri = exchange.getRequestURI();
            // "//mobile/x" (a base URL ending in "/" joined with "/mobile") parses as authority "mobile"
            String raw = uri.getScheme() == null && uri.getRawAuthority() != null
                    ? "/" + uri.getRawAuthority() + (uri.getRawPath() == null ? "" : uri.getRawPath())
                    : uri.getRawPath();
            raw = raw.replaceAll("/{2,}", "/");
            if (raw.length() > 1 && raw.endsWith("/")) {
                raw = raw.substring(0, raw.length() - 1);
            }
            req.path = raw;
            String rawQuery = uri.getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    req.query.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                req.body = in.readAllBytes();
            }
            reply = dispatch(req);
        } catch (HttpError e) {
            reply = Reply.json(e.status, e.body);
        } catch (RuntimeException e) {
            reply = Reply.json(500, HttpError.message(String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.location != null) {
            exchange.getResponseHeaders().set("Location", reply.location);
        }
        if (reply.body.length == 0) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            exchange.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private Reply dispatch(Req req) throws IOException {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(req.method)) {
                continue;
            }
            for (int i = 1; i <= m.groupCount(); i++) {
                req.params.add(decode(m.group(i)));
            }
            synchronized (this) {
                return route.handler.handle(req);
            }
        }
        throw pathKnown ? new HttpError(405, "method not allowed") : new HttpError(404, "no such path: " + req.path);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------------------------------
    // authentication

    /** The contract number the request's X-WMSMobileAPI-Auth token was issued for; 401 without a valid one. */
    private int auth(Req req) {
        String token = req.header("X-WMSMobileAPI-Auth");
        Integer contract = token == null ? null : tokens.get(token);
        if (contract == null || !contracts.containsKey(contract)) {
            throw new HttpError(401, "invalid or missing token");
        }
        return contract;
    }

    /** As auth, and 403 when the token belongs to another contract than the one asked for. */
    private void authFor(Req req, int contractNumber) {
        if (auth(req) != contractNumber) {
            throw new HttpError(403, "token not valid for contract " + contractNumber);
        }
    }

    /** The contracts of the tokens in a request body's token list; 401 when none is valid. */
    private Set<Integer> contractsOfTokens(JsonObject body, String... keys) {
        Set<Integer> result = new HashSet<>();
        for (String key : keys) {
            if (body.has(key) && body.get(key).isJsonArray()) {
                for (JsonElement t : body.getAsJsonArray(key)) {
                    Integer c = t.isJsonNull() ? null : tokens.get(t.getAsString());
                    if (c != null) {
                        result.add(c);
                    }
                }
            }
        }
        if (result.isEmpty()) {
            throw new HttpError(401, "no valid token");
        }
        return result;
    }

    private String issueToken(int contractNumber) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, contractNumber);
        return token;
    }

    /**
     * Contracts matching login credentials: number + code, or the VIN (with the number too when given).
     * The app's code field inserts "-" between groups of three, so codes compare without them.
     */
    private List<JsonObject> matchCredentials(String number, String code, String vin) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : contracts.values()) {
            if (c.get("isDeleted").getAsBoolean()) {
                continue;
            }
            boolean numberMatches = number != null && !number.isEmpty()
                    && (number.equals(c.get("contractNumber").getAsString()) || number.equals(str(c, "externalId")));
            boolean byCode = numberMatches && code != null && !code.isEmpty()
                    && code.replace("-", "").equalsIgnoreCase(c.get("contractCode").getAsString().replace("-", ""));
            // the app's VIN field keeps the chassis number's last characters
            boolean byVin = vin != null && !vin.isEmpty()
                    && c.get("chassisNumber").getAsString().toUpperCase(Locale.ROOT).endsWith(vin.toUpperCase(Locale.ROOT))
                    && (number == null || number.isEmpty() || numberMatches);
            if (byCode || byVin) {
                result.add(c);
            }
        }
        return result;
    }

    // ---------------------------------------------------------------------------------------
    // endpoints

    private void defineRoutes() {
        // login and contracts
        route("POST", "/mobile/authenticate/v4", this::login);
        route("POST", "/mobile/contracts/getall/v2", this::contract);
        // device settings
        route("GET", "/mobile/devicesettings/v3", this::getDeviceSettings);
        route("POST", "/mobile/devicesettings/v3", this::createDeviceSettings);
        route("PUT", "/mobile/devicesettings/v3", this::updateDeviceSettings);
        route("DELETE", "/mobile/devicesettings/v3", this::deleteDeviceSettings);
        // configuration, documents, imprint
        route("GET", "/mobile/configuration", req -> Reply.ok(config));
        route("GET", "/mobile/view_impressum", this::imprint);
        route("GET", "/mobile/privacypolicy/v2", req -> Reply.ok(documents.getAsJsonObject("privacyPolicy")));
        route("POST", "/mobile/privacy/activate", this::acceptPolicy);
        // notifications
        route("GET", "/mobile/notifications/bycontract/{contract}", this::notifications);
        route("POST", "/mobile/notifications/seen/{firebaseId}", this::seen);
        // dealers, gallery, ratings
        route("GET", "/mobile/dealers", req -> Reply.ok(dealerList()));
        route("POST", "/mobile/gallery/images", this::galleryImages);
        route("POST", "/mobile/gallery/image/like", this::likeImage);
        route("POST", "/mobile/setfavoriteshop", this::favouriteShop);
        route("POST", "/mobile/rateshop", this::rateShop);
        route("GET", "/mobile/getshoprating", this::shopReviews);
        // vouchers
        route("GET", "/mobile/vaucher/v2/check/{contract}", this::premiumStatus);
        route("GET", "/mobile/vaucher/v2/{contract}", this::vouchers);
        route("PUT", "/mobile/vaucher/v3/{voucher}/{qr}", this::useVoucher);
        // feedback
        route("POST", "/mobile/feedback/general/submit", this::feedback);
        // service book and repair history
        route("POST", "/mobile/vehicle/addhistory", this::addRepair);
        route("POST", "/mobile/vehicle/updatehistoryentry/{id}", this::updateRepair);
        route("DELETE", "/mobile/vehicle/delhistoryentry/{id}", this::deleteRepair);
        route("GET", "/mobile/vehicle/gethistory/{vin}", this::repairHistory);
        route("GET", "/mobile/contract/damagedata/{contract}", this::damageData);
        // registered vehicles
        route("POST", "/mobile/vehicle/add", this::addVehicle);
        route("POST", "/mobile/vehicle/delete/{vin}", this::deleteVehicle);
        // offers, payment and activation
        route("GET", "/mobile/offers/countries", req -> Reply.ok(countries));
        route("GET", "/mobile/offers/customer/{contract}/show", this::customerData);
        route("POST", "/mobile/offers/get", this::getOffers);
        route("POST", "/mobile/v2/offers/print", this::printOffer);
        route("POST", "/mobile/v2/offers/charge", this::charge);
        route("GET", "/mobile/offers/status", this::paymentStatus);
        route("POST", "/mobile/offers/activate-async", this::activate);
        // DC connected
        route("GET", "/mobile/dc-connected/capability-check", this::capability);
        route("POST", "/mobile/dc-connected/manualconsent", this::registerVin);
        route("GET", "/mobile/dc-connected/consent-page", this::consentPage);
        route("POST", "/mobile/dc-connected/consent-page-log", this::consentLog);
        route("GET", "/mobile/dc-connected/readout", this::readout);
        route("GET", "/mobile/dc-connected/consent/{step}", this::consentWebPage);
        // static links
        route("GET", "/mobile/productimage", req -> png(req.query.getOrDefault("path", "product")));
        route("GET", "/mobile/images/{name}", req -> png(req.param(0)));
        route("GET", "/images/{name}", req -> uploadedImages.containsKey(req.param(0))
                ? new Reply(200, "image/jpeg", uploadedImages.get(req.param(0))) : png(req.param(0)));
        route("GET", "/mobile/contracts/{contract}/document.pdf", this::contractPdf);
        route("GET", "/mobile/documents/{name}", this::documentPdf);
        route("GET", "/mobile/faq", req -> Reply.html(documents.get("faqHtml").getAsString()));
        route("GET", "/mobile/topic/{n}", this::faqTopic);
        route("GET", "/mobile/privacy-policy", this::privacyPolicyPdf);
        route("GET", "/mobile/impressum", req -> Reply.html(documents.get("imprintHtml").getAsString()));
        route("GET", "/delete-account", req -> Reply.html(documents.get("deleteAccountHtml").getAsString()));
        route("GET", "/mobile/delete-account", req -> Reply.html(documents.get("deleteAccountHtml").getAsString()));
        route("GET", "/delete-account/confirm", this::deleteAccount);
        route("GET", "/delete-account/success", req -> Reply.html(documents.get("deleteAccountDoneHtml").getAsString()));
        // the payment provider
        route("GET", PAYMENT_PREFIX + "/keypair", this::providerSetup);
        route("POST", PAYMENT_PREFIX + "/types/{method}", this::providerCreateType);
        route("GET", PAYMENT_PREFIX + "/checkout/{paymentId}", this::providerCheckout);
        route("GET", PAYMENT_PREFIX + "/return/{paymentId}", req -> Reply.html("<html><body>Back to the app.</body></html>"));
        // the registration-document scanner
        route("POST", SCANNER_PREFIX, this::scan);
    }

    private Reply login(Req req) {
        JsonObject body = req.json();
        List<JsonObject> matched = matchCredentials(str(body, "contractNumber"), str(body, "contractCode"),
                str(body, "chassisNumber"));
        if (matched.isEmpty()) {
            throw new HttpError(401, "wrong credentials");
        }
        JsonArray result = new JsonArray();
        for (JsonObject c : matched) {
            JsonObject entry = new JsonObject();
            entry.addProperty("userId", c.get("contractNumber").getAsInt());
            entry.addProperty("accessToken", issueToken(c.get("contractNumber").getAsInt()));
            result.add(entry);
        }
        return Reply.ok(result);
    }

    private Reply contract(Req req) {
        JsonObject c = contractView(auth(req));
        JsonObject response = new JsonObject();
        response.add("contract", c);
        return Reply.ok(response);
    }

    private JsonObject contractView(int number) {
        JsonObject c = contracts.get(number).deepCopy();
        c.remove("customer");
        c.remove("damageData");
        JsonObject dealer = dealers.get(c.get("dealerId").getAsInt());
        c.add("dealer", dealer == null ? JsonNull.INSTANCE : dealerView(dealer));
        return c;
    }

    private JsonObject dealerView(JsonObject dealer) {
        JsonObject d = dealer.deepCopy();
        int id = d.get("shopId").getAsInt();
        float sum = 0;
        int count = 0;
        long last = 0;
        for (JsonObject r : reviews) {
            if (r.get("dealerId").getAsInt() == id) {
                sum += r.get("rating").getAsFloat();
                count++;
                last = Math.max(last, r.get("dateMillis").getAsLong());
            }
        }
        JsonObject rating = new JsonObject();
        rating.add("averageValue", count == 0 ? JsonNull.INSTANCE : new JsonPrimitive(sum / count));
        rating.addProperty("numberOfRatings", count);
        d.add("rating", rating);
        d.addProperty("lastReviewDate", last);
        for (JsonElement image : d.getAsJsonArray("images")) {
            JsonObject i = image.getAsJsonObject();
            i.addProperty("likeCount", i.get("likeCount").getAsInt() + likes.getOrDefault(i.get("id").getAsLong(), Set.of()).size());
        }
        return d;
    }

    private JsonArray dealerList() {
        JsonArray list = new JsonArray();
        dealers.values().forEach(d -> list.add(dealerView(d)));
        return list;
    }

    // device settings

    private JsonObject findSettings(Req req) {
        String id = req.query.get("id");
        JsonObject s = null;
        try {
            s = id == null ? null : deviceSettings.get(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // an id that is no number names no settings
        }
        if (s == null) {
            // the backend's code for settings that don't exist (the app's ErrorCodes)
            throw new HttpError(531, "no device settings " + id);
        }
        authFor(req, s.get("contractNumber").getAsInt());
        return s;
    }

    private Reply getDeviceSettings(Req req) {
        JsonObject s = findSettings(req);
        String contract = req.query.get("contractNumber");
        if (contract != null && !contract.equals(s.get("contractNumber").getAsString())) {
            throw new HttpError(404, "no device settings for contract " + contract);
        }
        JsonObject reply = s.deepCopy();
        reply.addProperty("privacyPolicyAccepted", acceptedPolicy(s.get("contractNumber").getAsInt()) == currentPolicy());
        return Reply.ok(reply);
    }

    private Reply createDeviceSettings(Req req) {
        JsonObject body = req.json();
        authFor(req, body.get("contractNumber").getAsInt());
        long id = ++nextId;
        body.addProperty("id", id);
        stampPrivacy(body);
        deviceSettings.put(id, body);
        JsonObject response = new JsonObject();
        response.addProperty("id", id);
        return Reply.ok(response);
    }

    private Reply updateDeviceSettings(Req req) {
        JsonObject old = findSettings(req);
        JsonObject body = req.json();
        authFor(req, body.get("contractNumber").getAsInt());
        body.addProperty("id", old.get("id").getAsLong());
        stampPrivacy(body);
        deviceSettings.put(old.get("id").getAsLong(), body);
        return Reply.ok(body);
    }

    /** The device sends the policy its owner accepted last (-1 for none) with its settings. */
    private void stampPrivacy(JsonObject settings) {
        if (settings.has("privacyPolicyDocId") && settings.get("privacyPolicyDocId").getAsInt() > 0) {
            JsonObject acceptance = new JsonObject();
            acceptance.add("docId", settings.get("privacyPolicyDocId"));
            privacyAcceptance.put(settings.get("contractNumber").getAsInt(), acceptance);
        }
    }

    private int currentPolicy() {
        return documents.getAsJsonObject("privacyPolicy").get("docId").getAsInt();
    }

    /** The privacy policy that the contract's owner accepted last, or -1. */
    public int acceptedPolicy(int contractNumber) {
        JsonObject acceptance = privacyAcceptance.get(contractNumber);
        return acceptance == null || !acceptance.has("docId") ? -1 : acceptance.get("docId").getAsInt();
    }

    /** Publishes a newer privacy policy, which every owner has to accept again. */
    public void publishPrivacyPolicy(int docId) {
        JsonObject policy = documents.getAsJsonObject("privacyPolicy");
        policy.addProperty("docId", docId);
        policy.addProperty("url", "/mobile/privacy-policy?docId=" + docId);
    }

    private Reply deleteDeviceSettings(Req req) {
        JsonObject s = findSettings(req);
        deviceSettings.remove(s.get("id").getAsLong());
        return Reply.ok(HttpError.message("deleted"));
    }

    // documents

    private Reply imprint(Req req) {
        JsonObject o = new JsonObject();
        o.addProperty("link", getBaseUrl() + "mobile/impressum");
        o.addProperty("type", "html");
        o.addProperty("success", true);
        return Reply.ok(o);
    }

    private Reply acceptPolicy(Req req) {
        int contract = auth(req);
        JsonObject body = req.json();
        int current = currentPolicy();
        if (!body.has("docId") || body.get("docId").getAsInt() != current) {
            throw new HttpError(409, "privacy policy " + current + " is the current one");
        }
        if (body.has("accepted") && body.get("accepted").getAsBoolean()) {
            body.addProperty("acceptedAt", System.currentTimeMillis());
            privacyAcceptance.put(contract, body);
        } else {
            privacyAcceptance.remove(contract);
        }
        return Reply.ok(HttpError.message("ok"));
    }

    private Reply faqTopic(Req req) {
        JsonElement topic = documents.getAsJsonObject("topics").get(req.param(0));
        if (topic == null) {
            throw new HttpError(404, "no topic " + req.param(0));
        }
        return Reply.html(topic.getAsString());
    }

    // notifications

    private Reply notifications(Req req) {
        int contract = req.intParam(0);
        JsonArray list = new JsonArray();
        for (JsonObject n : notifications) {
            if (n.get("contractId").getAsInt() == contract) {
                list.add(n);
            }
        }
        return Reply.ok(list);
    }

    private Reply seen(Req req) {
        String id = req.param(0);
        for (JsonObject n : notifications) {
            if (id.equals(str(n, "firebaseId")) || id.equals(str(n, "notificationId"))) {
                n.addProperty("seen", true);
                return Reply.ok(n);
            }
        }
        throw new HttpError(404, "no notification " + id);
    }

    // gallery, favourite shop, ratings

    private Reply galleryImages(Req req) {
        JsonObject body = req.json();
        Set<Integer> mine = contractsOfTokens(body, "tokens");
        JsonObject dealer = dealers.get(body.get("shopId").getAsInt());
        if (dealer == null) {
            throw new HttpError(404, "no dealer " + body.get("shopId"));
        }
        // the app asks for page 1 first
        int page = Math.max(Integer.parseInt(req.query.getOrDefault("pageNum", "1")) - 1, 0);
        JsonArray images = dealerView(dealer).getAsJsonArray("images");
        JsonArray result = new JsonArray();
        for (int i = page * GALLERY_PAGE_SIZE; i < Math.min(images.size(), (page + 1) * GALLERY_PAGE_SIZE); i++) {
            JsonObject image = images.get(i).getAsJsonObject();
            Set<Integer> liked = likes.getOrDefault(image.get("id").getAsLong(), Set.of());
            image.addProperty("isLikedByMe", liked.stream().anyMatch(mine::contains));
            result.add(image);
        }
        return Reply.ok(result);
    }

    private Reply likeImage(Req req) {
        JsonObject body = req.json();
        Set<Integer> mine = contractsOfTokens(body, "tokens");
        long imageId = body.get("imageId").getAsLong();
        boolean known = dealers.values().stream().flatMap(d -> toList(d.getAsJsonArray("images")).stream())
                .anyMatch(i -> i.get("id").getAsLong() == imageId);
        if (!known) {
            throw new HttpError(404, "no image " + imageId);
        }
        Set<Integer> liked = likes.computeIfAbsent(imageId, k -> new HashSet<>());
        if (body.has("isLiked") && body.get("isLiked").getAsBoolean()) {
            liked.addAll(mine);
        } else {
            liked.removeAll(mine);
        }
        return Reply.ok(HttpError.message("ok"));
    }

    private Reply favouriteShop(Req req) {
        JsonObject body = req.json();
        Set<Integer> mine = contractsOfTokens(body, "tokens", "tokenList");
        int shop = body.get("shop_id").getAsInt();
        if (!dealers.containsKey(shop)) {
            throw new HttpError(404, "no dealer " + shop);
        }
        mine.forEach(c -> favouriteShops.put(c, shop));
        return Reply.ok(HttpError.message("ok"));
    }

    private Reply rateShop(Req req) {
        JsonObject body = req.json();
        contractsOfTokens(body, "tokenList", "tokens");
        int shop = body.get("shopId").getAsInt();
        int rating = body.get("rating").getAsInt();
        if (!dealers.containsKey(shop)) {
            throw new HttpError(404, "no dealer " + shop);
        }
        if (rating < 1 || rating > 5) {
            throw new HttpError(400, "rating must be 1 to 5");
        }
        JsonObject review = new JsonObject();
        review.addProperty("id", ++nextId);
        review.addProperty("dealerId", shop);
        review.addProperty("rating", rating);
        review.addProperty("userName", str(body, "userName"));
        review.add("userImageUrl", JsonNull.INSTANCE);
        review.addProperty("dateMillis", System.currentTimeMillis());
        review.addProperty("text", str(body, "ratingText"));
        review.add("categories", body.has("categories") ? body.get("categories") : new JsonArray());
        reviews.add(review);
        return Reply.ok(review);
    }

    private Reply shopReviews(Req req) {
        String shop = req.query.get("shop_id");
        JsonArray list = new JsonArray();
        for (JsonObject r : reviews) {
            if (r.get("dealerId").getAsString().equals(shop)) {
                list.add(r);
            }
        }
        return Reply.ok(list);
    }

    // vouchers

    private Reply premiumStatus(Req req) {
        JsonObject c = contracts.get(req.intParam(0));
        if (c == null) {
            throw new HttpError(404, "no contract " + req.param(0));
        }
        JsonObject o = new JsonObject();
        o.addProperty("contractId", c.get("contractNumber").getAsInt());
        o.addProperty("hasPremiumClub", c.get("hasPremiumClub").getAsBoolean());
        return Reply.ok(o);
    }

    private Reply vouchers(Req req) {
        int contract = req.intParam(0);
        authFor(req, contract);
        JsonArray list = new JsonArray();
        for (JsonObject v : vouchers.values()) {
            if (v.get("contractId").getAsString().equals(String.valueOf(contract))) {
                list.add(voucherView(v));
            }
        }
        return Reply.ok(list);
    }

    private JsonObject voucherView(JsonObject v) {
        JsonObject view = v.deepCopy();
        boolean expired = v.get("expired").getAsBoolean() || parseDate(str(v, "validUntil")).before(new Date());
        view.addProperty("expired", expired);
        view.addProperty("valid", v.get("valid").getAsBoolean() && !expired);
        return view;
    }

    private Reply useVoucher(Req req) {
        int contract = auth(req);
        long id;
        try {
            id = Long.parseLong(req.param(0));
        } catch (NumberFormatException e) {
            id = -1;
        }
        JsonObject v = vouchers.get(id);
        if (v == null) {
            throw voucherError(404, "Voucher not found", id, null);
        }
        if (!v.get("contractId").getAsString().equals(String.valueOf(contract))) {
            throw new HttpError(403, "voucher of another contract");
        }
        JsonObject token = null;
        for (JsonElement t : v.getAsJsonArray("tokens")) {
            if (t.getAsJsonObject().get("qrCode").getAsString().equals(req.param(1))) {
                token = t.getAsJsonObject();
            }
        }
        if (token == null) {
            throw voucherError(404, "QR code does not belong to this voucher", id, v);
        }
        JsonObject view = voucherView(v);
        if (view.get("expired").getAsBoolean() || !view.get("valid").getAsBoolean()) {
            throw voucherError(410, "Voucher expired", id, v);
        }
        int used = v.get("usageNum").getAsInt();
        if (!v.get("perpetual").getAsBoolean() && used >= v.get("maxUsage").getAsInt()) {
            throw voucherError(422, "Voucher already activated", id, v);
        }
        v.addProperty("usageNum", used + 1);
        // a perpetual voucher is never used up
        v.addProperty("activated", !v.get("perpetual").getAsBoolean() && used + 1 >= v.get("maxUsage").getAsInt());
        v.addProperty("usedTokenId", token.get("id").getAsLong());
        v.getAsJsonArray("redeemDates").add(format(new Date()));
        JsonObject ok = new JsonObject();
        ok.addProperty("code", 200);
        ok.add("data", voucherData("Voucher activated", "ACTIVATED", id, v, true));
        return Reply.ok(ok);
    }

    private static HttpError voucherError(int code, String message, long id, JsonObject voucher) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("data", voucherData(message, "ERROR", id, voucher, false));
        return new HttpError(code, o);
    }

    private static JsonObject voucherData(String message, String status, long id, JsonObject voucher, boolean success) {
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        data.addProperty("app_return_status", status);
        data.addProperty("voucherId", id);
        data.add("contractId", voucher == null ? new JsonPrimitive(0) : new JsonPrimitive(voucher.get("contractId").getAsLong()));
        data.addProperty("success", success);
        return data;
    }

    // feedback

    private Reply feedback(Req req) {
        int contract = auth(req);
        JsonObject body = req.json();
        if (str(body, "message") == null || str(body, "message").trim().isEmpty()) {
            throw new HttpError(400, "message is required");
        }
        body.addProperty("contractNumber", contract);
        body.addProperty("id", ++nextId);
        feedback.add(body);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("id", nextId);
        o.addProperty("attachments", body.has("attachments") ? body.getAsJsonArray("attachments").size() : 0);
        return Reply.ok(o);
    }

    // service book

    private Reply addRepair(Req req) {
        JsonObject body = req.json();
        int contract = body.get("contractNumber").getAsInt();
        authFor(req, contract);
        int id = (int) ++nextId;
        repairs.put(id, repairItem(id, contract, body));
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        return Reply.ok(o);
    }

    private JsonObject repairItem(int id, int contract, JsonObject body) {
        JsonObject item = body.deepCopy();
        item.addProperty("id", id);
        item.addProperty("contractNumber", contract);
        item.addProperty("vinNumber", contracts.get(contract).get("chassisNumber").getAsString());
        if (!item.has("isoCurrency")) {
            item.addProperty("isoCurrency", "EUR");
        }
        if (item.has("items") && item.get("items").isJsonArray()) {
            // a cost item sent without an id is new and gets one; its currency is the entry's
            for (JsonElement element : item.getAsJsonArray("items")) {
                JsonObject costItem = element.getAsJsonObject();
                if (!costItem.has("id") || costItem.get("id").getAsInt() <= 0) {
                    costItem.addProperty("id", (int) ++nextId);
                }
                if (str(costItem, "isoCurrency") == null) {
                    costItem.add("isoCurrency", item.get("isoCurrency"));
                }
                costItem.addProperty("serviceItemId", id);
            }
        }
        if (item.has("file") && !item.get("file").isJsonNull()) {
            // the uploaded pictures (JPEG) become images of the entry, served back at static links
            JsonArray images = item.has("images") && item.get("images").isJsonArray() ? item.getAsJsonArray("images") : new JsonArray();
            JsonElement base64 = item.getAsJsonObject("file").get("base64");
            int n = 0;
            if (base64 != null && base64.isJsonArray()) {
                for (JsonElement picture : base64.getAsJsonArray()) {
                    String name = "repair-" + id + "-" + (++n) + ".jpg";
                    uploadedImages.put(name, Base64.getDecoder().decode(picture.getAsString()));
                    JsonObject image = new JsonObject();
                    image.addProperty("imageID", (int) ++nextId);
                    image.addProperty("imageURI", "/images/" + name);
                    images.add(image);
                }
            }
            item.add("images", images);
            item.remove("file");
        }
        return item;
    }

    private JsonObject ownRepair(Req req) {
        JsonObject item = repairs.get(req.intParam(0));
        if (item == null) {
            throw new HttpError(404, "no repair entry " + req.param(0));
        }
        authFor(req, item.get("contractNumber").getAsInt());
        return item;
    }

    private Reply updateRepair(Req req) {
        JsonObject old = ownRepair(req);
        int id = old.get("id").getAsInt();
        repairs.put(id, repairItem(id, old.get("contractNumber").getAsInt(), req.json()));
        return Reply.ok(repairs.get(id));
    }

    private Reply deleteRepair(Req req) {
        JsonObject item = ownRepair(req);
        repairs.remove(item.get("id").getAsInt());
        return Reply.ok(HttpError.message("deleted"));
    }

    private Reply repairHistory(Req req) {
        int contract = auth(req);
        String vin = req.param(0);
        JsonObject c = contracts.get(contract);
        if (!c.get("chassisNumber").getAsString().equalsIgnoreCase(vin)) {
            throw new HttpError(403, "token not valid for vehicle " + vin);
        }
        JsonArray book = new JsonArray();
        for (JsonObject item : repairs.values()) {
            if (item.get("vinNumber").getAsString().equalsIgnoreCase(vin)) {
                book.add(item);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("vehicleId", c.get("vehicleId").getAsInt());
        o.add("serviceBook", book);
        return Reply.ok(o);
    }

    private Reply damageData(Req req) {
        int contract = req.intParam(0);
        authFor(req, contract);
        return Reply.ok(contracts.get(contract).getAsJsonArray("damageData"));
    }

    // registered vehicles

    private Reply addVehicle(Req req) {
        JsonObject body = req.json();
        String vin = str(body, "identification_number");
        if (vin == null || vin.trim().length() != 17) {
            return Reply.json(400, status("ERROR", "identification_number must have 17 characters"));
        }
        boolean known = userVehicles.containsKey(vin.toUpperCase(Locale.ROOT));
        userVehicles.put(vin.toUpperCase(Locale.ROOT), body);
        return Reply.ok(status("SUCCESS", known ? "Vehicle updated" : "Vehicle added"));
    }

    private Reply deleteVehicle(Req req) {
        if (userVehicles.remove(req.param(0).toUpperCase(Locale.ROOT)) == null) {
            return Reply.json(404, status("ERROR", "Vehicle not found"));
        }
        return Reply.ok(status("SUCCESS", "Vehicle deleted"));
    }

    private static JsonObject status(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    // offers, payment and activation

    private Reply customerData(Req req) {
        JsonObject c = contracts.get(req.intParam(0));
        if (c == null) {
            throw new HttpError(404, "no contract " + req.param(0));
        }
        return Reply.ok(c.getAsJsonObject("customer"));
    }

    private Reply getOffers(Req req) {
        JsonObject body = req.json();
        List<JsonObject> matched = matchCredentials(str(body, "contractNumber"), str(body, "contractCode"),
                str(body, "chassisNumber"));
        if (matched.isEmpty()) {
            throw new HttpError(401, "wrong credentials");
        }
        JsonArray result = new JsonArray();
        for (JsonObject c : matched) {
            JsonObject offer = offers.get(c.get("contractNumber").getAsInt());
            if (offer == null) {
                continue;
            }
            JsonObject view = offer.deepCopy();
            int mileage = parseInt(str(body, "mileage"), -1);
            List<String> notes = new ArrayList<>();
            if (mileage < 0) {
                notes.add("Mileage is missing");
            } else if (mileage > offer.get("maxMileage").getAsInt()) {
                notes.add("Mileage above " + offer.get("maxMileage").getAsInt() + " km");
            }
            view.addProperty("insurable", notes.isEmpty());
            view.add("notes", GSON.toJsonTree(notes));
            JsonObject vehicle = c.getAsJsonObject("vehicle");
            JsonObject info = new JsonObject();
            info.add("manufacturer", vehicle.get("manufacturer"));
            info.add("model", vehicle.get("model"));
            info.add("identificationNumber", vehicle.get("identificationNumber"));
            view.add("vehicle", info);
            view.remove("maxMileage");
            result.add(view);
        }
        if (result.size() == 0) {
            JsonObject none = new JsonObject();
            none.addProperty("insurable", false);
            none.add("notes", GSON.toJsonTree(List.of("No offer for this contract")));
            throw new HttpError(404, none);
        }
        return Reply.ok(result);
    }

    private Reply printOffer(Req req) {
        JsonObject body = req.json();
        int contract = parseInt(str(body, "contractId"), -1);
        JsonObject offer = offers.get(contract);
        if (offer == null || !offer.get("offerId").getAsString().equals(str(body, "offerId"))) {
            throw new HttpError(404, "no such offer");
        }
        int period = body.has("period") && !body.get("period").isJsonNull() ? body.get("period").getAsInt() : 0;
        JsonObject price = null;
        for (JsonElement p : offer.getAsJsonArray("offers")) {
            if (p.getAsJsonObject().get("period").getAsInt() == period) {
                price = p.getAsJsonObject();
            }
        }
        if (price == null) {
            throw new HttpError(400, "no price for a period of " + period + " months");
        }
        if (!body.has("Customer") || body.get("Customer").isJsonNull()) {
            throw new HttpError(400, "customer is required");
        }
        int newNumber = Math.max(contracts.keySet().stream().max(Integer::compare).orElse(100000),
                printedOffers.keySet().stream().max(Integer::compare).orElse(0)) + 1;
        JsonObject printed = new JsonObject();
        printed.addProperty("newContractNumber", newNumber);
        printed.addProperty("baseContract", contract);
        printed.addProperty("period", period);
        printed.addProperty("amount", price.get("grossPrice").getAsDouble());
        printed.add("customer", body.get("Customer"));
        printed.addProperty("paid", false);
        printed.addProperty("activated", false);
        printedOffers.put(newNumber, printed);
        JsonObject customer = body.getAsJsonObject("Customer");
        byte[] pdf = Files.pdf("Offer " + offer.get("productName").getAsString(), "New contract " + newNumber,
                "Vehicle " + contracts.get(contract).get("chassisNumber").getAsString(),
                "Customer " + str(customer, "firstName") + " " + str(customer, "surname"),
                String.format(Locale.ROOT, "%d months, %.2f EUR", period, price.get("grossPrice").getAsDouble()));
        JsonObject o = new JsonObject();
        o.addProperty("newContractContent", Base64.getEncoder().encodeToString(pdf));
        o.addProperty("newContractNumber", String.valueOf(newNumber));
        return Reply.ok(o);
    }

    private Reply charge(Req req) {
        JsonObject body = req.json();
        JsonObject printed = printedOffers.get(parseInt(str(body, "newContractId"), -1));
        if (printed == null) {
            throw new HttpError(404, "no printed offer " + str(body, "newContractId"));
        }
        JsonObject type = paymentTypes.get(str(body, "paymentTypeId"));
        if (type == null) {
            throw new HttpError(400, "unknown payment type " + str(body, "paymentTypeId"));
        }
        // the provider is a billing service: it declines the charge unless a test has made it pay;
        // giropay, sofort and PayPal charges stay pending until the user has been to the provider's page
        boolean redirect = Arrays.asList("giropay", "sofort", "paypal").contains(type.get("method").getAsString());
        boolean success = paid && !redirect;
        String paymentId = "pay-" + (++nextId);
        JsonObject charge = new JsonObject();
        charge.addProperty("paymentId", paymentId);
        charge.addProperty("chargeId", "chg-" + nextId);
        charge.addProperty("orderId", "ord-" + printed.get("newContractNumber").getAsInt());
        charge.addProperty("customerId", "cus-" + printed.get("baseContract").getAsInt());
        charge.addProperty("card3ds", "card".equals(type.get("method").getAsString()));
        charge.addProperty("redirectURL", "http://127.0.0.1:" + getPort() + PAYMENT_PREFIX + "/checkout/" + paymentId);
        charge.addProperty("returnURL", "http://127.0.0.1:" + getPort() + PAYMENT_PREFIX + "/return/" + paymentId);
        charge.addProperty("isSuccess", success);
        charge.addProperty("isPending", redirect);
        charge.addProperty("isError", !paid && !redirect);
        charge.addProperty("newContractNumber", printed.get("newContractNumber").getAsInt());
        charges.put(paymentId, charge);
        if (success) {
            printed.addProperty("paid", true);
        }
        return Reply.ok(charge);
    }

    private Reply paymentStatus(Req req) {
        String paymentId = req.query.get("paymentId");
        String chargeId = req.query.get("chargeId");
        for (JsonObject c : charges.values()) {
            if (c.get("paymentId").getAsString().equals(paymentId) || c.get("chargeId").getAsString().equals(chargeId)) {
                JsonObject o = new JsonObject();
                o.add("orderId", c.get("orderId"));
                o.add("isError", c.get("isError"));
                o.add("isSuccess", c.get("isSuccess"));
                o.add("isPending", c.get("isPending"));
                return Reply.ok(o);
            }
        }
        throw new HttpError(404, "no such payment");
    }

    private Reply activate(Req req) {
        JsonObject body = req.json();
        int number = parseInt(str(body, "newContractId"), -1);
        JsonObject printed = printedOffers.get(number);
        if (printed == null) {
            throw new HttpError(404, "no printed offer " + number);
        }
        if (printed.get("activated").getAsBoolean()) {
            JsonObject error = new JsonObject();
            error.add("messages", GSON.toJsonTree(List.of("Contract is already printed.")));
            throw new HttpError(409, error);
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("contractNumber", number);
        boolean done = printed.get("paid").getAsBoolean();
        if (done) {
            JsonObject base = contracts.get(printed.get("baseContract").getAsInt());
            JsonObject c = base.deepCopy();
            long now = System.currentTimeMillis();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.MONTH, printed.get("period").getAsInt());
            c.addProperty("contractNumber", number);
            c.addProperty("contractCode", Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()), 36)
                    .substring(0, 6).toUpperCase(Locale.ROOT));
            c.addProperty("term", String.valueOf(printed.get("period").getAsInt()));
            c.addProperty("validFrom", now);
            c.addProperty("validTo", end.getTimeInMillis());
            c.addProperty("dateOfSale", now);
            c.addProperty("modificationDate", now);
            c.addProperty("status", "ACTIVE");
            c.addProperty("documentUrl", "/contracts/" + number + "/document.pdf");
            c.add("damageData", new JsonArray());
            contracts.put(number, c);
            printed.addProperty("activated", true);
        }
        entry.addProperty("success", done);
        entry.add("messages", GSON.toJsonTree(done ? List.of("Contract activated") : List.of("Payment not received")));
        JsonObject o = new JsonObject();
        o.addProperty("success", done);
        JsonArray responses = new JsonArray();
        responses.add(entry);
        o.add("responses", responses);
        return Reply.ok(o);
    }

    // DC connected

    private String vinQuery(Req req) {
        String vin = req.query.get("vin");
        if (vin == null || vin.isEmpty()) {
            throw new HttpError(400, "vin is required");
        }
        return vin.toUpperCase(Locale.ROOT);
    }

    private Reply capability(Req req) {
        JsonObject v = dcVehicles.getAsJsonObject(vinQuery(req));
        JsonObject o = new JsonObject();
        o.addProperty("capability_status", v == null ? "UNKNOWN" : v.get("capability").getAsString());
        return Reply.ok(o);
    }

    private Reply registerVin(Req req) {
        String vin = str(req.json(), "vin");
        if (vin == null || vin.isEmpty()) {
            throw new HttpError(400, "vin is required");
        }
        JsonObject o = new JsonObject();
        if (!dcRegistered.add(vin.toUpperCase(Locale.ROOT))) {
            o.addProperty("success", false);
            return Reply.json(409, o);
        }
        o.addProperty("success", true);
        return Reply.ok(o);
    }

    private Reply consentPage(Req req) {
        String vin = vinQuery(req);
        String base = "http://127.0.0.1:" + getPort() + "/mobile/dc-connected/consent/";
        JsonObject o = new JsonObject();
        o.addProperty("url_start", base + "start?vin=" + vin + "&lang=de");
        o.addProperty("url_success", base + "success");
        o.addProperty("url_wrong", base + "wrong");
        return Reply.ok(o);
    }

    private Reply consentWebPage(Req req) {
        switch (req.param(0)) {
            case "start":
                String vin = req.query.getOrDefault("vin", "");
                return Reply.html("<html><body><p>Share the vehicle data of " + vin + "?</p>"
                        + "<a id='accept' href='success?vin=" + vin + "'>Accept</a> "
                        + "<a id='deny' href='wrong?vin=" + vin + "'>Deny</a></body></html>");
            case "success":
                return Reply.html("<html><body>Consent given.</body></html>");
            case "wrong":
                return Reply.html("<html><body>Consent refused.</body></html>");
            default:
                throw new HttpError(404, "no such page");
        }
    }

    private Reply consentLog(Req req) {
        String vin = vinQuery(req);
        String status = req.query.get("status");
        if (!"ACCEPTED".equals(status) && !"DENIED".equals(status)) {
            throw new HttpError(400, "status must be ACCEPTED or DENIED");
        }
        dcConsent.put(vin, status);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return Reply.ok(o);
    }

    private Reply readout(Req req) {
        String vin = vinQuery(req);
        JsonObject v = dcVehicles.getAsJsonObject(vin);
        if (v == null || !"ACCEPTED".equals(dcConsent.get(vin)) || !v.has("mileage")) {
            throw new HttpError(403, "no consent for " + vin);
        }
        String now = format(new Date());
        JsonObject mileage = new JsonObject();
        mileage.addProperty("key", "odometer");
        mileage.add("value", v.get("mileage"));
        mileage.addProperty("unit", "km");
        mileage.addProperty("date_of_value", now);
        JsonObject o = new JsonObject();
        o.add("geo_position", new JsonArray());
        o.add("tire_pressure", new JsonArray());
        o.add("service_maintenance", new JsonArray());
        o.add("mileage", mileage);
        return Reply.ok(o);
    }

    // static links

    private static Reply png(String name) {
        return new Reply(200, "image/png", Files.png(name));
    }

    private Reply contractPdf(Req req) {
        int number = req.intParam(0);
        JsonObject c = contracts.get(number);
        if (c == null) {
            throw new HttpError(404, "no contract " + number);
        }
        if (req.header("X-WMSMobileAPI-Auth") != null) {
            authFor(req, number);
        }
        JsonObject v = c.getAsJsonObject("vehicle");
        JsonObject holder = c.getAsJsonObject("customer");
        byte[] pdf = Files.pdfPages(new String[] {"Warranty contract " + number, "Status " + str(c, "status"),
                "Vehicle " + str(v, "manufacturer") + " " + str(v, "model") + ", VIN " + str(c, "chassisNumber"),
                "Valid " + format(new Date(c.get("validFrom").getAsLong())) + " to " + format(new Date(c.get("validTo").getAsLong()))},
                new String[] {"Contract holder", str(holder, "firstName") + " " + str(holder, "surname"), str(holder, "street"),
                        str(holder, "zipCode") + " " + str(holder, "city")});
        return new Reply(200, "application/pdf", pdf);
    }

    private Reply privacyPolicyPdf(Req req) {
        List<String> lines = new ArrayList<>();
        documents.getAsJsonArray("privacyPolicyText").forEach(line -> lines.add(line.getAsString()));
        lines.add("Version " + req.query.getOrDefault("docId", String.valueOf(currentPolicy())));
        return new Reply(200, "application/pdf", Files.pdf(lines.toArray(new String[0])));
    }

    /**
     * The delete-account page's form: the contracts the credentials match are deleted with their
     * tokens and device settings, and the browser goes on to the success address that the app
     * watches for.
     */
    private Reply deleteAccount(Req req) {
        List<JsonObject> matched = matchCredentials(req.query.get("contractNumber"), req.query.get("contractCode"), null);
        if (matched.isEmpty()) {
            return new Reply(400, "text/html; charset=utf-8", documents.get("deleteAccountHtml").getAsString()
                    .replace("</h1>", "</h1><p>Wrong contract number or code.</p>").getBytes(StandardCharsets.UTF_8));
        }
        for (JsonObject c : matched) {
            int number = c.get("contractNumber").getAsInt();
            c.addProperty("isDeleted", true);
            tokens.values().removeIf(n -> n == number);
            deviceSettings.values().removeIf(settings -> settings.get("contractNumber").getAsInt() == number);
        }
        Reply reply = new Reply(303, "text/html; charset=utf-8", new byte[0]);
        reply.location = "/delete-account/success";
        return reply;
    }

    private Reply documentPdf(Req req) {
        String name = req.param(0);
        if (!name.endsWith(".pdf")) {
            throw new HttpError(404, "no document " + name);
        }
        return new Reply(200, "application/pdf", Files.pdf("Document " + name.substring(0, name.length() - 4)));
    }

    // the payment provider

    private static void requireSdk(Req req) {
        if (req.header("SDK-TYPE") == null) {
            throw new HttpError(400, "SDK-TYPE header is required");
        }
        String key = req.header("Authorization");
        if (key == null || key.trim().isEmpty()) {
            throw new HttpError(401, "public key is required");
        }
    }

    private Reply providerSetup(Req req) {
        requireSdk(req);
        JsonObject o = new JsonObject();
        o.addProperty("publicKey", req.header("Authorization").replaceFirst("^Basic ", ""));
        o.addProperty("secureLevel", "SAQ-A");
        o.addProperty("merchantName", "Warranty services");
        o.addProperty("merchantAddress", "Musterweg 1, 70173 Stuttgart");
        o.add("availablePaymentTypes", GSON.toJsonTree(Arrays.asList("card", "giropay", "sofort", "paypal", "sepa-direct-debit")));
        o.addProperty("cof", "false");
        o.addProperty("validateBasket", "false");
        o.addProperty("captchaFeatureEnable", "false");
        o.addProperty("coreId", "core-1");
        return Reply.ok(o);
    }

    private Reply providerCreateType(Req req) {
        requireSdk(req);
        String method = req.param(0).toLowerCase(Locale.ROOT);
        if (!Arrays.asList("card", "giropay", "sofort", "paypal", "sepa-direct-debit").contains(method)) {
            throw new HttpError(404, "unknown payment method " + method);
        }
        JsonObject body = req.body.length == 0 ? new JsonObject() : req.json();
        if (method.equals("card") && (str(body, "number") == null || str(body, "cvc") == null)) {
            throw new HttpError(400, "card number and cvc are required");
        }
        if (method.equals("sepa-direct-debit") && str(body, "iban") == null) {
            throw new HttpError(400, "iban is required");
        }
        JsonObject type = new JsonObject();
        type.addProperty("id", "s-" + method.replace("-", "") + "-" + (++nextId));
        type.addProperty("method", method);
        paymentTypes.put(type.get("id").getAsString(), type);
        return Reply.ok(type);
    }

    private Reply providerCheckout(Req req) {
        JsonObject charge = charges.get(req.param(0));
        if (charge == null) {
            throw new HttpError(404, "no such payment");
        }
        if (charge.get("isPending").getAsBoolean()) {
            // the user has confirmed at the provider: the pending charge is settled now
            charge.addProperty("isPending", false);
            charge.addProperty("isSuccess", paid);
            charge.addProperty("isError", !paid);
            if (paid) {
                printedOffers.get(charge.get("newContractNumber").getAsInt()).addProperty("paid", true);
            }
        }
        String result = charge.get("isSuccess").getAsBoolean() ? "The payment was accepted." : "The payment was declined.";
        return Reply.html("<html><body><p>" + result + "</p><a id='back' href='" + charge.get("returnURL").getAsString()
                + "'>Back</a></body></html>");
    }

    // the registration-document scanner

    private Reply scan(Req req) {
        Map<String, byte[]> parts = Files.multipart(req.header("Content-Type"), req.body);
        byte[] key = parts.get("access_key");
        if (key == null || key.length == 0) {
            throw new HttpError(401, "access_key is required");
        }
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) {
            throw new HttpError(400, "file is required");
        }
        // the scanner reads photos (PNG or JPEG) only
        boolean png = file.length > 3 && file[0] == (byte) 0x89 && file[1] == 'P' && file[2] == 'N' && file[3] == 'G';
        boolean jpeg = file.length > 1 && file[0] == (byte) 0xFF && file[1] == (byte) 0xD8;
        if (!png && !jpeg) {
            throw new HttpError(422, "no vehicle document found in the file");
        }
        JsonObject known = scans.get(sha(file));
        if (known != null) {
            return Reply.ok(known);
        }
        // an unknown document: every field unread
        JsonObject empty = new JsonObject();
        for (String field : Arrays.asList("documentId", "registrationNumber", "ez", "vin", "model", "d3", "maker", "d1",
                "powerKw", "p2P4", "ccm", "field151", "field152", "firstname", "name", "address")) {
            empty.add(field, JsonNull.INSTANCE);
        }
        return Reply.ok(empty);
    }

    // ---------------------------------------------------------------------------------------
    // helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static List<JsonObject> toList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(date);
    }

    private static Date parseDate(String s) {
        try {
            return s == null ? new Date(Long.MAX_VALUE) : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(s);
        } catch (java.text.ParseException e) {
            return new Date(Long.MAX_VALUE);
        }
    }

    private static String sha(byte[] data) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
