// Stand-in for the servers the app talks to: the 1.0 cloud API (AppApi), the app API (/v1/accounts/...)
// and each gateway's local API (/protect/...), on one local HTTP port; devices and accounts come from a data file.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    private static final Gson GSON = new Gson();
    private static final Set<String> HIDDEN = new HashSet<>(Arrays.asList("password", "password2", "email2", "platform",
            "agreement_id", "users", "room", "stats", "parameters"));
    private static final List<String> ACCOUNT_EDIT = Arrays.asList("first_name", "last_name", "name", "company_name",
            "email", "phone_number", "address", "address_number", "address_additional", "postal_code", "city_name", "country_id");
    private static final List<String> SETTINGS = Arrays.asList("installer_visible", "installer_notification",
            "app_notification", "email_notification", "language_id", "temperature_type_id", "temperature_metric_id");
    private static final List<String> HEATER_EDIT = Arrays.asList("name", "primary_zone_name", "secondary_zone_name",
            "adaptive_schedule", "adaptive_schedule_zone2", "address", "address_number", "address_additional",
            "postal_code", "city_name", "country_id");
    private static final List<String> HOLIDAY = Arrays.asList("holiday_status", "holiday_start_timestamp",
            "holiday_end_timestamp", "holiday_temperature");

    private final HttpServer server;
    private final JsonObject data;
    private final Map<Integer, JsonObject> accounts = new LinkedHashMap<>(), gateways = new LinkedHashMap<>(),
            heaters = new LinkedHashMap<>(), presets = new LinkedHashMap<>();
    private final List<JsonObject> invitations, requests, schemes = new ArrayList<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Integer, Integer> viewing = new HashMap<>(), scans = new HashMap<>();
    private int nextId = 1000;
    private int code;

    private StandInServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonObject o : list("accounts")) accounts.put(id(o), o);
        for (JsonObject o : list("gateways")) gateways.put(id(o), o);
        for (JsonObject o : list("heaters")) heaters.put(id(o), o);
        invitations = list("invitations");
        requests = list("requests");
        for (JsonObject o : list("presets")) presets.put(id(o), o);
        schemes.addAll(list("schemes"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.createContext("/images/", this::image);
        server.start();
    }

    public static StandInServer start(int port, String dataFile) throws IOException {
        return new StandInServer(port, dataFile);
    }

    public String url() {
        return "http://" + host();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/standin/data.json");
        System.out.println("Stand-in server on " + s.url());
    }

    private String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        JsonElement r;
        code = 200;
        try {
            String path = ex.getRequestURI().getPath();
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement b = text.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            List<Integer> n = new ArrayList<>();
            Matcher m = Pattern.compile("/(\\d+)").matcher(path);
            while (m.find()) n.add(Integer.parseInt(m.group(1)));
            r = route(ex.getRequestMethod() + " " + path.replaceAll("/\\d+", "/#"), n,
                    b.isJsonObject() ? b.getAsJsonObject() : new JsonObject(), b, ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            r = null;
        }
        byte[] out = r == null ? new byte[0] : GSON.toJson(r).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    // Device pictures: a heater's heater_image is a path on this server, its PNG kept in the data file.
    private void image(HttpExchange ex) throws IOException {
        String png = str(data.getAsJsonObject("images"), ex.getRequestURI().getPath().substring(8));
        byte[] out = png == null ? new byte[0] : Base64.getDecoder().decode(png);
        ex.sendResponseHeaders(png == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonElement route(String key, List<Integer> n, JsonObject o, JsonElement b, HttpExchange ex) {
        String csrf = ex.getRequestHeaders().getFirst("X-Csrf-Token");
        if (key.startsWith("GET /protect/")) return local(key, ex.getRequestURI().getQuery());
        JsonObject a = byEmail(str(o, "email"));
        switch (key) {
            case "POST /v1/accounts/platform_check":
                return obj("platform", a != null && a.has("platform") ? str(a, "platform") : "ARCH_1_0");
            case "POST /v1/accounts/authenticate":
                String p = str(o, "password");
                return a != null && p != null && (p.equals(pw(a)) || p.equals(sha1(pw(a)))) ? new JsonObject() : fail(401);
            case "POST /v1/accounts/request_password_reset":
                return a == null ? fail(404) : fail(204);
            case "POST /auth/api/accounts/session":
                if (a == null || "ARCH_2_0".equals(str(a, "platform")) || !sha1(pw(a)).equals(str(o, "password"))) {
                    code = 401;
                    return obj("auth", false, "migrated", a != null && "ARCH_2_0".equals(str(a, "platform")));
                }
                String token = UUID.randomUUID().toString();
                sessions.put(token, id(a));
                JsonElement ga = data.getAsJsonObject("agreement").get("id");
                return obj("id", id(a), "email", str(a, "email"), "password", sha1(pw(a)), "_csrf", token, "auth", true,
                        "migrated", false, "msg", false, "reconfirm_ga", !ga.equals(a.get("agreement_id")),
                        "maintenance_msg", data.has("maintenance_msg") ? str(data, "maintenance_msg") : "",
                        "lock_app", data.has("lock_app") && data.get("lock_app").getAsBoolean());
            case "DELETE /auth/api/accounts/session":
                sessions.remove(csrf);
                return new JsonObject();
            case "POST /auth/api/accounts/account":
                if (str(o, "email") == null || a != null) {
                    code = 400;
                    return obj("error", obj("email", "This e-mail address is already registered"));
                }
                a = o.deepCopy();
                a.remove("password2");
                a.remove("email2");
                a.addProperty("id", nextId++);
                accounts.put(id(a), a);
                return out(a);
            case "POST /auth/api/accounts/email_exists":
                return a == null ? fail(404) : obj("success", true, "migrated", "ARCH_2_0".equals(str(a, "platform")));
            case "POST /auth/api/accounts/account_reset":
                return a == null ? fail(404) : obj("success", true);
            case "GET /app/api/general_agreements":
                return data.get("agreement");
        }
        JsonObject me = accounts.get(sessions.get(csrf));
        if (me == null) return fail(401);
        int my = id(me);
        JsonObject h = null;
        JsonArray l = new JsonArray();
        switch (key) {
            case "GET /auth/api/accounts/account":
                return out(me);
            case "PATCH /auth/api/accounts/settings":
                copy(o, me, SETTINGS);
                return out(me);
            case "PUT /auth/api/accounts/account":
                copy(o, me, ACCOUNT_EDIT);
                return out(me);
            case "PUT /auth/api/accounts/password":
                if (!sha1(pw(me)).equals(str(o, "current_password")) || str(o, "password") == null) return fail(400);
                me.addProperty("password", str(o, "password"));
                return out(me);
            case "DELETE /auth/api/accounts/account":
                accounts.remove(my);
                sessions.values().removeIf(v -> v == my);
                for (JsonObject x : heaters.values()) unlink(x, my);
                return new JsonObject();
            case "POST /auth/api/accounts/invitation":
                JsonObject inv = find(invitations, num(o, "installer_request_id"));
                if (inv == null || (h = mine(num(inv, "heater_id"), my)) == null) return fail(404);
                invitations.remove(inv);
                if (o.has("accepted") && o.get("accepted").getAsBoolean()) h.add("account_id", inv.get("installer_id"));
                return new JsonObject();
            case "POST /app/api/general_agreements":
                me.add("agreement_id", o.get("general_agreement_id"));
                return new JsonPrimitive(true);
            case "POST /heaters/api/heaters/viewing_heater":
                if ((h = mine(num(o, "heater_id"), my)) == null) return fail(404);
                viewing.put(my, id(h));
                return new JsonObject();
            case "GET /heaters/api/heaters/list":
                for (JsonObject x : heaters.values()) if (linked(x, my)) l.add(heater(x, me));
                return obj("heaters", l, "account_id", my);
            case "GET /heaters/api/gateways/scan":
                for (JsonObject g : gateways.values()) if (visible(id(g), my)) l.add(gateway(g));
                return l;
            case "GET /heaters/api/gateways/available_heaters":
                for (JsonObject x : heaters.values()) {
                    if (!visible(num(x, "gateway_id"), my) || users(x).size() == 0) continue;
                    JsonObject r = heater(x, me), q = null;
                    for (JsonObject y : requests) if (num(y, "heater_id") == id(x) && num(y, "account_id") == my) q = y;
                    if (q != null) r.add("request", q);
                    l.add(r);
                }
                return l;
            case "POST /heaters/api/gateways/heater_request":
                h = heaters.get(num(o, "heater_id"));
                if (h == null || linked(h, my)) return fail(404);
                requests.add(obj("id", nextId++, "account_id", my, "heater_id", id(h)));
                return obj("success_type", "request");
            case "POST /heaters/api/heaters/start_scan":
                if (!gateways.containsKey(num(o, "gateway_id"))) return fail(404);
                scans.put(nextId, num(o, "gateway_id"));
                return obj("id", nextId++, "gateway_id", num(o, "gateway_id"), "account_id", my, "completed", false);
            case "GET /heaters/api/heaters/result_scan/#":
                for (JsonObject x : heaters.values()) {
                    if (scans.containsKey(n.get(0)) && num(x, "gateway_id") == scans.get(n.get(0)) && users(x).size() == 0) {
                        users(x).add(my);
                        x.addProperty("created_by", my);
                        return heater(x, me);
                    }
                }
                return fail(404);
            case "GET /heaters/api/gateways/gateway/#":
                return gateways.containsKey(n.get(0)) ? gateway(gateways.get(n.get(0))) : fail(404);
            case "POST /heaters/api/gateways/gateway":
                for (JsonObject g : gateways.values()) if (mac(str(g, "mac")).equals(mac(str(o, "mac")))) return gateway(g);
                return fail(404);
            case "PUT /heaters/api/heaters/heater_request":
                JsonObject q = find(requests, num(o, "heater_request_id"));
                if (q == null || (h = heaters.get(num(q, "heater_id"))) == null || num(h, "created_by") != my) return fail(404);
                requests.remove(q);
                if (o.has("accepted") && o.get("accepted").getAsBoolean()) users(h).add(num(q, "account_id"));
                return new JsonObject();
            case "GET /heaters/api/heaters/notifications":
                return notifications(my);
            case "GET /heaters/api/schemes/week/#":
                if ((h = viewed(my)) == null) return fail(404);
                for (JsonObject s : week(id(h), n.get(0))) l.add(s);
                return l;
            case "GET /heaters/api/schemes/presets":
                if ((h = viewed(my)) == null) return fail(404);
                // Presets without a heater are the old shared ones, which every heater still lists.
                for (JsonObject x : presets.values()) if (num(x, "heater_id") == id(h) || !x.has("heater_id")) l.add(x);
                return l;
            case "POST /heaters/api/presets":
                JsonObject pr = o.deepCopy();
                if (num(pr, "heater_id") == 0 && viewed(my) != null) pr.addProperty("heater_id", id(viewed(my)));
                if (mine(num(pr, "heater_id"), my) == null) return fail(404);
                pr.addProperty("id", nextId++);
                presets.put(id(pr), pr);
                return pr;
            case "PUT /heaters/api/presets/#":
            case "DELETE /heaters/api/presets/#":
                pr = presets.get(n.get(0));
                if (pr == null || mine(num(pr, "heater_id"), my) == null) return fail(404);
                if (key.startsWith("DELETE")) presets.remove(n.get(0));
                for (String k : o.keySet()) if (!k.equals("id") && !k.equals("heater_id")) pr.add(k, o.get(k));
                return new JsonObject();
            case "PUT /heaters/api/schemes/holiday":
                if ((h = viewed(my)) == null) return fail(404);
                copy(o, h, HOLIDAY);
                if (o.has("holiday_temperature")) h.addProperty("holiday_temperature", toC(o.get("holiday_temperature").getAsFloat(), me));
                return heater(h, me);
            case "DELETE /heaters/api/heaters/account":
                if ((h = mine(num(o, "heater_id"), my)) == null) return fail(404);
                unlink(h, id(o));
                return new JsonObject();
        }
        // Heater id: the last number of a parameter path, else the first number, else the body's heater_id.
        if ((h = mine(key.contains("parameters/#/#") ? n.get(1) : n.isEmpty() ? num(o, "heater_id") : n.get(0), my)) == null)
            return fail(404);
        switch (key) {
            case "GET /heaters/api/heaters/heater/#":
                return heater(h, me);
            case "PUT /heaters/api/heaters/heater/#":
                copy(o, h, HEATER_EDIT);
                return heater(h, me);
            case "PATCH /heaters/api/heaters/temperature/#":
                h.addProperty("temperature", String.valueOf(toC(o.get("temperature").getAsFloat(), me)));
                return heater(h, me);
            case "PATCH /heaters/api/heaters/status/#":
                h.add("heater_status_id", o.get("heater_status_id"));
                return heater(h, me);
            case "PATCH /heaters/api/heaters/heater_parameters/#/#":
                JsonObject pa = find(list(h, "parameters"), n.get(0));
                if (pa == null) return fail(404);
                pa.add("value", o.get("value"));
                return new JsonObject();
            case "GET /heaters/api/heaters/heater_parameters/#":
                return h.has("parameters") ? h.get("parameters") : l;
            case "DELETE /heaters/api/heaters/heater/#":
                unlink(h, my);
                return obj("success", true);
            case "GET /heaters/api/heaters/accounts/#":
                for (JsonElement u : users(h)) {
                    JsonObject x = accounts.get(u.getAsInt());
                    if (x != null && id(x) != my) l.add(linkedAccount(x, h));
                }
                if (accounts.containsKey(num(h, "account_id"))) l.add(linkedAccount(accounts.get(num(h, "account_id")), h));
                return l;
            case "POST /heaters/api/heaters/installer_delete":
                h.addProperty("account_id", 0);
                return new JsonObject();
            case "GET /heaters/api/heaters/stats/#":
                return h.has("stats") ? h.get("stats") : new JsonObject();
            case "GET /heaters/api/heaters/check/#":
                return new JsonObject();
            case "GET /heaters/api/heaters/status/#/#":
                return status(h, n.get(1), me);
            case "POST /heaters/api/schemes/bulk/#":
                Set<Integer> zones = new HashSet<>();
                for (JsonElement e : b.getAsJsonArray()) zones.add(num(e.getAsJsonObject(), "zone"));
                int hid = id(h);
                schemes.removeIf(s -> num(s, "heater_id") == hid && zones.contains(num(s, "zone")));
                for (JsonElement e : b.getAsJsonArray()) {
                    JsonObject s = e.getAsJsonObject().deepCopy();
                    s.addProperty("id", nextId++);
                    s.addProperty("heater_id", hid);
                    // The app sends no end day: a block ending at midnight ends on the next day.
                    s.addProperty("end_day_of_week", (num(s, "start_day_of_week") + ("00:00:00".equals(str(s, "end_time")) ? 1 : 0)) % 7);
                    schemes.add(s);
                }
                for (int z : zones) for (JsonObject s : week(hid, z)) l.add(s);
                return l;
        }
        return fail(404);
    }

    // Gateway local API: one heater list over all gateways, since they all point at this server.
    private JsonElement local(String key, String query) {
        List<JsonObject> hs = new ArrayList<>(heaters.values());
        JsonArray l = new JsonArray();
        if (key.equals("GET /protect/heaterlist.json")) {
            for (JsonObject h : hs) l.add(h.get("serial_number"));
            return obj("heaterlist", l);
        }
        if (!key.equals("GET /protect/data.json") || query == null) return fail(404);
        Map<String, String> q = new HashMap<>();
        for (String kv : query.split("&")) q.put(kv.split("=")[0], kv.substring(kv.indexOf('=') + 1));
        int i = Integer.parseInt(q.get("heater"));
        if (i < 0 || i >= hs.size()) return fail(404);
        JsonObject h = hs.get(i);
        if (q.containsKey("setpoint")) h.addProperty("temperature", String.valueOf(Integer.parseInt(q.get("setpoint")) / 10f + 5));
        int v = Math.round(h.get("temperature").getAsFloat() * 100);
        return obj("room_temp_set_1_lsb", v % 256, "room_temp_set_1_msb", v / 256, "room_set_ovr_1_lsb", 0, "room_set_ovr_1_msb", 0);
    }

    private JsonObject status(JsonObject h, int zone, JsonObject me) {
        JsonObject r = heater(h, me);
        float set = h.get("temperature").getAsFloat(), room = h.has("room") ? h.get("room").getAsFloat() : set;
        JsonObject g = gateways.get(num(h, "gateway_id"));
        JsonObject t = obj("heater", unit(set, me), "room", unit(room, me));
        if (g != null && g.has("extra_info") && g.getAsJsonObject("extra_info").has("weather"))
            t.addProperty("outside", unit(g.getAsJsonObject("extra_info").getAsJsonObject("weather").get("temp_now").getAsFloat(), me));
        List<JsonObject> w = week(id(h), zone);
        Calendar c = Calendar.getInstance();
        int now = ((c.get(Calendar.DAY_OF_WEEK) + 5) % 7) * 1440 + c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE), best = 10080;
        JsonElement cur = new JsonPrimitive(false), next = cur;
        for (JsonObject s : w) {
            int st = num(s, "start_day_of_week") * 1440 + min(str(s, "start_time"));
            int en = num(s, "start_day_of_week") * 1440 + ("00:00:00".equals(str(s, "end_time")) ? 1440 : min(str(s, "end_time")));
            if (st <= now && now < en) cur = s;
            int d = (st - now + 10080) % 10080;
            if (d > 0 && d < best) {
                best = d;
                next = s;
            }
        }
        int sid = num(r, "heater_status_id");
        return obj("heater_status_id", sid, "show_flame", set > room ? 1 : 0, "temperatures", t, "holiday_mode", sid == 4,
                "schedule", sid == 7, "heater_week_scheme_available", !w.isEmpty(), "heater", r,
                "pre_heating", obj("zone1", h.has("adaptive_schedule") && h.get("adaptive_schedule").getAsBoolean(),
                        "zone2", h.has("adaptive_schedule_zone2") && h.get("adaptive_schedule_zone2").getAsBoolean()),
                "heater_fault", h.get("heater_fault"), "heater_fault_id", num(h, "heater_fault_id"),
                "current_scheme", cur, "next_scheme", next, "num_notifications", notifications(id(me)).size());
    }

    private JsonObject heater(JsonObject h, JsonObject me) {
        JsonObject r = out(h);
        JsonObject g = gateways.get(num(h, "gateway_id")), in = accounts.get(num(h, "account_id"));
        r.add("gateway", g == null ? new JsonPrimitive(false) : gateway(g));
        r.add("installer", in == null ? new JsonPrimitive(false) : out(in));
        r.addProperty("request", false);
        if (h.has("heater_image")) r.addProperty("heater_image", url() + str(h, "heater_image"));
        int sid = num(h, "heater_status_id");
        try {
            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy HH:mm");
            Date now = new Date();
            if (h.get("holiday_status").getAsBoolean() && !now.before(f.parse(str(h, "holiday_start_timestamp")))
                    && now.before(f.parse(str(h, "holiday_end_timestamp")))) sid = 4;
        } catch (Exception ignored) {
        }
        String name = data.has("statuses") && data.getAsJsonObject("statuses").has("" + sid) ? str(data.getAsJsonObject("statuses"), "" + sid) : "";
        r.addProperty("heater_status_id", sid);
        r.add("heater_status", obj("id", sid, "name", name));
        r.addProperty("heater_status_name", name);
        r.addProperty("temperature", String.valueOf(unit(h.get("temperature").getAsFloat(), me)));
        if (h.has("holiday_temperature")) r.addProperty("holiday_temperature", unit(h.get("holiday_temperature").getAsFloat(), me));
        return r;
    }

    private JsonObject gateway(JsonObject g) {
        JsonObject r = g.deepCopy();
        if (!r.has("extra_info")) r.add("extra_info", new JsonObject());
        if (!r.getAsJsonObject("extra_info").has("local_ip")) r.getAsJsonObject("extra_info").addProperty("local_ip", host());
        r.getAsJsonObject("extra_info").addProperty("lastseen",
                LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        return r;
    }

    private JsonObject linkedAccount(JsonObject a, JsonObject h) {
        JsonObject r = out(a);
        r.addProperty("heater_id", id(h));
        r.addProperty("account_id", id(a));
        r.addProperty("link_id", id(a));
        return r;
    }

    private JsonArray notifications(int my) {
        JsonArray l = new JsonArray();
        for (JsonObject i : invitations) {
            JsonObject h = heaters.get(num(i, "heater_id")), a = accounts.get(num(i, "installer_id"));
            if (linked(h, my) && a != null) l.add(obj("installer_request_id", id(i), "heater_id", id(h), "heater_name", str(h, "name"),
                    "installer_account_name", str(a, "name") + " (" + str(a, "company_name") + ")"));
        }
        for (JsonObject q : requests) {
            JsonObject h = heaters.get(num(q, "heater_id")), a = accounts.get(num(q, "account_id"));
            if (h != null && num(h, "created_by") == my && a != null) l.add(obj("heater_request_id", id(q), "heater_id", id(h),
                    "heater_name", str(h, "name"), "requester_account_name", str(a, "name")));
        }
        return l;
    }

    private List<JsonObject> week(int heaterId, int zone) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : schemes) if (num(s, "heater_id") == heaterId && num(s, "zone") == zone) l.add(s);
        return l;
    }

    // The heater that scheme, preset and holiday calls act on: the last viewing_heater, else the first one linked.
    private JsonObject viewed(int my) {
        JsonObject h = mine(viewing.get(my), my);
        for (JsonObject x : heaters.values()) if (h == null && linked(x, my)) h = x;
        return h;
    }

    private boolean visible(int gatewayId, int my) {
        for (JsonObject x : heaters.values()) if (num(x, "gateway_id") == gatewayId && linked(x, my)) return false;
        return true;
    }

    private JsonObject mine(Integer heaterId, int my) {
        JsonObject h = heaters.get(heaterId);
        return linked(h, my) ? h : null;
    }

    private static boolean linked(JsonObject h, int my) {
        return h != null && users(h).contains(new JsonPrimitive(my));
    }

    private static void unlink(JsonObject h, int account) {
        users(h).remove(new JsonPrimitive(account));
        if (users(h).size() == 0) h.addProperty("created_by", 0);
    }

    private static JsonArray users(JsonObject h) {
        if (!h.has("users")) h.add("users", new JsonArray());
        return h.getAsJsonArray("users");
    }

    private JsonObject byEmail(String email) {
        for (JsonObject a : accounts.values()) if (email != null && email.trim().equalsIgnoreCase(str(a, "email"))) return a;
        return null;
    }

    private List<JsonObject> list(String key) {
        return list(data, key);
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject find(List<JsonObject> l, int id) {
        for (JsonObject o : l) if (id(o) == id) return o;
        return null;
    }

    private static JsonObject out(JsonObject o) {
        JsonObject r = o.deepCopy();
        for (String k : HIDDEN) r.remove(k);
        return r;
    }

    private static void copy(JsonObject from, JsonObject to, List<String> keys) {
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private JsonElement fail(int status) {
        code = status;
        return null;
    }

    private static float unit(float celsius, JsonObject me) {
        return num(me, "temperature_metric_id") == 2 ? Math.round((celsius * 9 / 5 + 32) * 2) / 2f : celsius;
    }

    private static float toC(float value, JsonObject me) {
        return num(me, "temperature_metric_id") == 2 ? (value - 32) * 5 / 9 : value;
    }

    private static int min(String time) {
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
    }

    private static String mac(String mac) {
        return mac == null ? "" : mac.replaceAll("[^0-9A-Fa-f]", "").toLowerCase();
    }

    private static int id(JsonObject o) {
        return num(o, "id");
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String pw(JsonObject a) {
        return str(a, "password") == null ? "" : str(a, "password");
    }

    static String sha1(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.ISO_8859_1))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
