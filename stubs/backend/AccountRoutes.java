/*
 * Backend stand-in routes (see BackendStandIn): sign-in page, session and account context, the
 * dashboard counts, profile, app version, push registration, invitations, plans, coverage area,
 * the Google calls and the uploaded files.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendStandIn.*;
import static backend.CustomerRoutes.*;

final class AccountRoutes {
    private AccountRoutes() { }

    static void register() {
        // ---- sign-in page and session ----
        open("GET", "services/core/oauth/callback", r -> Raw.html(signInPage(null)));
        open("POST", "services/core/oauth/callback", r -> {
            JsonObject user = db.get("users", "email", r.q("email"));
            if (user == null) return Raw.html(signInPage("Unknown e-mail address."));
            return Raw.html(tokenPage(GSON.toJson(tokenJson(newSession(user)))));
        });
        // The app stores expires_in and calls this once that time has passed; the session (found by
        // its guuid, or by the Bearer token when that is still valid) gets a new expiry.
        open("POST", "services/core/oauth/refresh_token", r -> {
            String guuid = s(r.body(), "guuid_token");
            for (Session s : sessions.values()) {
                if (!s.revoked && (s.guuid.equals(guuid))) {
                    s.expiresAt = now() + TOKEN_TTL;
                    return obj("token", s.token, "exp", String.valueOf(s.expiresAt));
                }
            }
            throw new Fail(401, "Unknown session");
        });
        on("GET", "services/core/users/api/v1/me", r -> me(r.s));
        on("GET", "services/core/api/printos/v1/user_organizations", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : r.user().getAsJsonArray("orgs")) out.add(loginContext(id.getAsString()));
            return out;
        });
        on("GET", "api/v1/user_roles/{org_id}", r -> {
            if (!r.user().getAsJsonArray("orgs").toString().contains("\"" + r.p("org_id") + "\"")) throw new Fail(403, "Not a member");
            return obj("roles", s(db.need("orgs", "id", r.p("org_id")), "roles"));
        });
        on("POST", "services/core/api/printos/v1/change_context", r -> {
            JsonObject b = r.body();
            String org = s(b, "id") != null ? s(b, "id") : s(b, "seller_id") != null ? s(b, "seller_id") : s(b, "organization_id");
            if (!r.user().getAsJsonArray("orgs").toString().contains("\"" + org + "\"")) throw new Fail(403, "Not a member of " + org);
            r.s.orgId = org;
            return obj("token", r.s.token, "exp", String.valueOf(r.s.expiresAt));
        });
        on("DELETE", "services/sc/api/v1/logout", r -> {
            db.remove("devices", o -> eq(o, "device_token", s(r.body(), "device_token")));
            r.s.revoked = true;
            return message("Logged out");
        });
        on("POST", "services/sc/api/v1/register_devices", r -> {
            JsonObject b = r.body();
            db.remove("devices", o -> eq(o, "device_token", s(b, "device_token")));
            db.add("devices", merge(obj("user_id", r.s.userId), b));
            return message("Device registered");
        });
        on("GET", "services/sc/api/v1/check_mobile_update", r -> obj("force_update_required",
                versionBelow(r.q("version"), s(setting(), "latest_app_version"))));
        on("GET", "services/sc/api/v1/mobile_app_version", r -> obj("version", s(setting(), "service_center_version")));
        on("PUT", "services/core/api/printos/v1/sellers/{user_id}", r -> {
            JsonObject user = db.need("users", "user_id", r.p("user_id"));
            JsonObject d = o(r.body(), "data");
            if (d.has("firstName")) user.add("first_name", d.get("firstName"));
            if (d.has("lastName")) user.add("last_name", d.get("lastName"));
            if (d.has("displayName")) user.add("display_name", d.get("displayName"));
            if (d.has("primaryAddress")) user.add("primaryAddress", d.get("primaryAddress"));
            user.addProperty("updated_at", nowIso());
            return userJson(user);
        });
        on("GET", "services/core/users/api/v1/reseller/users", r -> {
            String org = r.q("organization_id") == null || r.q("organization_id").isEmpty() ? r.s.orgId : r.q("organization_id");
            JsonArray users = new JsonArray();
            for (JsonObject u : db.all("users")) if (u.getAsJsonArray("orgs").toString().contains("\"" + org + "\""))
                users.add(merge(pick(u, "user_id", "first_name", "last_name", "email", "phone_num"), obj("name", s(u, "display_name"))));
            return obj("users", users);
        });

        // ---- dashboard counts ----
        on("GET", "services/case/api/mobile/v1/case_count", r -> obj("case_count",
                CaseRoutes.cases(r, c -> !closed(c) && (empty(r.q("assigned_user_id")) || eq(c, "assigned_user_id", r.q("assigned_user_id")))).size()));
        on("GET", "services/core/users/api/v1/eoi_and_site_prep_count", r -> obj(
                "pending_eoi_count", SurveyRoutes.eois(r, e -> eq(e, "status", "pending")).size(),
                "pending_site_prep_count", SurveyRoutes.sitePreps(r, p -> !eq(p, "status", "ready")).size()));
        on("GET", "services/seals/api/v1/alerts/proactive_alerts_count", r -> obj("proactive_alerts_count",
                PrinterRoutes.alerts(r, a -> eq(a, "status", "Open")).size()));
        on("GET", "services/core/api/printos/v1/invitations/pending_invitations_count", r -> obj("pending_invitations_count",
                invitations(r).size()));
        on("GET", "services/core/users/api/v1/mobile_dashboard_kpi_count", r -> obj(
                "active_plans_count", activePlans(r, null).size(),
                "rampup_count", SurveyRoutes.rampups(r, x -> eq(x, "status", "pending")).size()));
        on("GET", "services/core/users/api/v1/reseller_printer_limit", r -> {
            JsonObject org = db.need("orgs", "id", r.s.orgId), f = activeFilter(r);
            int count = (f == null ? printers(r, p -> true) : covered(r, f)).size(), limit = i(org, "printer_limit");
            boolean limitless = b(org, "is_limitless_seller");
            return obj("printer_count", count, "printer_limit", limit, "is_limitless_seller", limitless,
                    "message", limitless || count <= limit ? "" : "There are more than " + limit + " printers in your coverage area");
        });

        // ---- pending invitations ----
        on("GET", "services/core/api/printos/v1/invitations", r -> obj("pending_invitations", invitations(r)));
        on("POST", "services/core/api/printos/v1/invitations/resend_invitations", r -> {
            int n = 0;
            for (JsonElement id : a(r.body(), "ids")) {
                JsonObject inv = db.get("invitations", "token", id.getAsString());
                if (inv == null) inv = db.get("invitations", "id", id.getAsString());
                if (inv == null || !eq(inv, "seller_org", r.s.orgId)) continue;
                inv.addProperty("resent", i(inv, "resent") + 1);
                inv.addProperty("updated_at", nowIso());
                n++;
            }
            return obj("result", n > 0 ? "success" : "failure", "message", n + " invitation(s) sent again", "processor_id", db.nextId());
        });

        // ---- active plans ----
        on("GET", "services/core/users/api/v1/active_plans", r -> {
            List<JsonObject> plans = activePlans(r, r.q("customer_org_id"));
            return obj("count", plans.size(), "printer_details", plans);
        });
        on("GET", "services/pricebook/api/v1/mobile_printer_plan_details", r -> {
            JsonObject p = printer(r, r.q("device_id"));
            JsonObject plan = db.get("plans", "device_id", s(p, "device_id"));
            JsonObject out = merge(pick(p, "serial_number", "model", "product_number"), obj("company_name", s(customer(r, s(p, "customer_id")), "name")));
            return plan == null ? out : merge(merge(out, pick(plan, "printer_plan_id", "plan_id", "plan_product_number", "trial_plan", "trial_plan_name",
                    "trial_start_date", "trial_end_date", "plan", "plan_start_date", "plan_end_date", "upcoming_plan", "upcoming_plan_start_date",
                    "upcoming_plan_end_date", "is_cancelled", "can_be_modified")), obj("trial_plan", trialStatus(plan)));
        });

        // ---- coverage area ----
        on("GET", "services/sc/api/v1/filter_list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : db.where("filters", "seller_org", r.s.orgId))
                out.add(merge(pick(f, "id", "filter_name", "is_active"), obj("printer_count", covered(r, f).size())));
            return out;
        });
        on("GET", "services/sc/api/v1/coverage_filter_options", r -> coverageOptions(activeFilter(r)));
        on("GET", "services/core/api/external/v1/mobile_models", r -> coverageOptions(activeFilter(r)));
        on("POST", "services/sc/api/v1/save_coverage_preference", r -> {
            JsonObject b = r.body();
            JsonObject f = activeFilter(r);
            if (f == null) f = db.add("filters", obj("seller_org", r.s.orgId, "filter_name", "My coverage", "is_active", true));
            f.add("countries", a(b, "countries"));
            f.add("device_types", a(b, "device_types"));
            f.addProperty("type", s(b, "type"));
            return obj("total_printers", covered(r, f).size());
        });
        on("POST", "services/sc/api/v1/activate_filter", r -> {
            JsonObject f = db.need("filters", "id", r.q("id"));
            if (!eq(f, "seller_org", r.s.orgId)) throw new Fail(404, "No such filter");
            for (JsonObject other : db.where("filters", "seller_org", r.s.orgId)) other.addProperty("is_active", other == f);
            JsonObject org = db.need("orgs", "id", r.s.orgId);
            return obj("message", "Filter " + s(f, "filter_name") + " activated", "limit", i(org, "printer_limit"));
        });

        // ---- Google calls (the app's absolute maps URLs, served under this base) ----
        open("GET", "maps/api/geocode/json", r -> {
            List<JsonObject> results = new ArrayList<>();
            for (JsonObject site : matchingSites(r.q("address"))) results.add(obj("formatted_address", formatted(site),
                    "place_id", s(site, "place_id"), "address_components", components(site),
                    "geometry", obj("location", obj("lat", d(site, "latitude"), "lng", d(site, "longitude")))));
            if (results.isEmpty()) results.addAll(typed(r.q("address")));
            return Raw.json(obj("results", results, "status", results.isEmpty() ? "ZERO_RESULTS" : "OK"));
        });
        open("GET", "maps/api/place/details/json", r -> {
            String id = r.q("placeid") != null ? r.q("placeid") : r.q("place_id");
            JsonObject site = db.get("sites", "place_id", id);
            if (site == null) return Raw.json(obj("status", "NOT_FOUND"));
            return Raw.json(obj("status", "OK", "result", obj("name", s(site, "adressline1"), "place_id", id,
                    "formatted_address", formatted(site), "address_components", components(site),
                    "geometry", obj("location", obj("lat", d(site, "latitude"), "lng", d(site, "longitude"))))));
        });
        // Predictions carry only description, place_id and structured_formatting, and the key
        // parameter is not read, whereas Google's Place Autocomplete also returns terms,
        // matched_substrings and types for each prediction and requires a key.
        open("GET", "maps/api/place/autocomplete/json", r -> {
            List<JsonObject> predictions = new ArrayList<>();
            for (JsonObject site : matchingSites(r.q("input"))) predictions.add(obj("description", formatted(site),
                    "place_id", s(site, "place_id"), "structured_formatting", obj("main_text", s(site, "adressline1"),
                            "secondary_text", s(site, "locality") + ", " + s(site, "country"))));
            return Raw.json(obj("predictions", predictions, "status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK"));
        });

        // ---- uploaded files ----
        open("GET", "files/{id}/{name}", r -> file(r.p("id")));
        open("POST", "uploads", r -> {
            List<JsonObject> kept = new ArrayList<>();
            for (Part part : r.parts.values()) if (part.filename != null) kept.add(keep(part, "upload"));
            return Raw.json(kept);
        });
    }

    // ---- sign-in pages ----

    private static String signInPage(String error) {
        StringBuilder options = new StringBuilder();
        for (JsonObject u : db.all("users"))
            options.append("<option value=\"").append(s(u, "email")).append("\">").append(s(u, "display_name")).append("</option>");
        return "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Sign in</title></head><body>"
                + "<h1>Sign in</h1>" + (error == null ? "" : "<p class=\"error\">" + error + "</p>")
                + "<form method=\"post\" action=\"callback\"><label>Account <select name=\"email\">" + options + "</select></label>"
                + "<label>Password <input type=\"password\" name=\"password\"></label><button type=\"submit\">Sign in</button></form>"
                + "</body></html>";
    }

    private static String tokenPage(String tokensJson) {
        return "<!DOCTYPE html><html><head><title>Signed in</title></head><body><p>Signed in.</p>"
                + "<script>var tokens = " + GSON.toJson(tokensJson) + ";"
                + "if (window.Android && Android.sendTokens) { Android.sendTokens(tokens); }</script></body></html>";
    }

    // ---- helpers ----

    static JsonObject loginContext(String orgId) {
        JsonObject org = db.need("orgs", "id", orgId);
        return pick(org, "id", "organization_id", "organization_uuid", "name", "type", "seller_type", "gbu_type", "country", "region",
                "is2in1_organization", "source", "internal_id", "created_at", "updated_at");
    }

    static JsonObject userJson(JsonObject user) {
        JsonObject u = copy(user);
        u.remove("orgs");
        u.remove("role");
        return u;
    }

    static JsonObject me(Session s) {
        JsonObject user = userJson(s.user());
        JsonObject org = loginContext(s.orgId);
        user.addProperty("organization_id", s.orgId);
        user.addProperty("company_name", s(org, "name"));
        return obj("user", user, "role", s(s.user(), "role"), "organization", org, "seller", true);
    }

    private static JsonObject setting() { return db.all("settings").get(0); }

    private static boolean versionBelow(String have, String need) {
        if (have == null || need == null) return false;
        String[] h = have.split("\\."), n = need.split("\\.");
        for (int k = 0; k < Math.max(h.length, n.length); k++) {
            int a = k < h.length ? Integer.parseInt(h[k].replaceAll("\\D", "0")) : 0, b = k < n.length ? Integer.parseInt(n[k]) : 0;
            if (a != b) return a < b;
        }
        return false;
    }

    static boolean empty(String v) { return v == null || v.trim().isEmpty(); }

    static boolean closed(JsonObject c) {
        String st = String.valueOf(s(c, "case_status")).toLowerCase();
        return st.equals("closed") || st.startsWith("cancel");
    }

    private static List<JsonObject> invitations(Req r) {
        List<JsonObject> out = new ArrayList<>();
        // the app reads updated_at as MM/dd/yyyy
        for (JsonObject inv : db.where("invitations", o -> eq(o, "seller_org", r.s.orgId) && !b(o, "is_accepted"))) {
            JsonObject c = copy(inv);
            String at = s(inv, "updated_at");
            if (at != null && at.length() >= 10) c.addProperty("updated_at", at.substring(5, 7) + "/" + at.substring(8, 10) + "/" + at.substring(0, 4));
            out.add(c);
        }
        return out;
    }

    /** Printers of the seller's customers whose plan has not ended, as PrinterPlanDetail rows. */
    static List<JsonObject> activePlans(Req r, String customerOrgId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : printers(r, p -> empty(customerOrgId) || eq(p, "customer_id", customerOrgId))) {
            JsonObject plan = db.get("plans", "device_id", s(p, "device_id"));
            if (plan == null || b(plan, "is_cancelled") || String.valueOf(s(plan, "plan_end_date")).compareTo(today()) < 0) continue;
            out.add(obj("company_name", s(customer(r, s(p, "customer_id")), "name"), "model", s(p, "model"), "serial_number", s(p, "serial_number"),
                    "plan", s(plan, "plan"), "plan_end_date", s(plan, "plan_end_date"), "device_id", s(p, "device_id")));
        }
        return out;
    }

    /** The trial's state as the app reads it ("active" while today is inside its dates), empty without a trial. */
    private static String trialStatus(JsonObject plan) {
        String from = s(plan, "trial_start_date"), to = s(plan, "trial_end_date");
        if (empty(from) || empty(to)) return "";
        return from.compareTo(today()) <= 0 && to.compareTo(today()) >= 0 ? "active" : "expired";
    }

    private static JsonObject activeFilter(Req r) {
        for (JsonObject f : db.where("filters", "seller_org", r.s.orgId)) if (b(f, "is_active")) return f;
        return null;
    }

    /** Printers of the seller's customers inside the filter's countries, states and models. */
    private static List<JsonObject> covered(Req r, JsonObject f) {
        return printers(r, p -> {
            JsonObject site = db.get("sites", "site_unique_id", s(p, "site_id"));
            if (site == null || !a(f, "device_types").toString().contains("\"" + s(p, "product_number") + "\"")) return false;
            for (JsonElement c : a(f, "countries")) {
                JsonObject country = c.getAsJsonObject();
                if (!eq(site, "country_code", s(country, "code"))) continue;
                JsonArray states = a(country, "states");
                if (states.size() == 0 || states.toString().contains("\"" + s(site, "region") + "\"")) return true;
            }
            return false;
        });
    }

    /** DefineCoverageResponse: every country and model, marked selected where the filter holds them. */
    private static JsonObject coverageOptions(JsonObject f) {
        String sel = f == null ? "" : a(f, "countries").toString(), models = f == null ? "" : a(f, "device_types").toString();
        JsonArray countries = new JsonArray();
        for (JsonObject c : db.all("countries")) {
            JsonObject chosen = null;
            if (f != null) for (JsonElement e : a(f, "countries")) if (eq(e.getAsJsonObject(), "code", s(c, "code"))) chosen = e.getAsJsonObject();
            JsonArray states = new JsonArray();
            for (JsonElement st : a(c, "states"))
                states.add(obj("name", st.getAsString(), "selected", chosen != null && a(chosen, "states").toString().contains("\"" + st.getAsString() + "\"")));
            countries.add(obj("country", s(c, "country_name"), "code", s(c, "code"), "states", states, "selected", chosen != null && sel.contains(s(c, "code"))));
        }
        JsonObject byCategory = new JsonObject();
        for (JsonObject m : db.all("models")) {
            if (!byCategory.has(s(m, "category"))) byCategory.add(s(m, "category"), new JsonArray());
            byCategory.getAsJsonArray(s(m, "category")).add(merge(pick(m, "name", "value", "is_spg_supported", "is_sunspot_model",
                    "is_printer_model", "is_printer_and_cutter_model", "is_cutter_model"), obj("selected", models.contains("\"" + s(m, "value") + "\""))));
        }
        JsonArray types = new JsonArray();
        for (String k : byCategory.keySet()) types.add(obj("name", k, "values", byCategory.get(k)));
        return obj("countries", countries, "device_types", types);
    }

    private static List<JsonObject> matchingSites(String text) {
        List<JsonObject> out = new ArrayList<>();
        if (empty(text)) return out;
        String t = text.toLowerCase();
        for (JsonObject site : db.all("sites")) {
            String all = formatted(site).toLowerCase() + " " + String.valueOf(s(site, "name")).toLowerCase();
            boolean hit = true;
            for (String word : t.split("[\\s,]+")) if (!word.isEmpty() && !all.contains(word)) hit = false;
            if (hit || t.contains(String.valueOf(s(site, "adressline1")).toLowerCase())) out.add(site);
        }
        return out;
    }

    /** A postal code ("75001", "3511 AA", "SW1A 1AA") alone, before its city or after it. */
    private static final String CODE = "(\\d{3,}(?:[ -]?[A-Z]{2}(?![a-z])|-\\d{3,4})?|[A-Z]{1,2}\\d[A-Z\\d]? \\d[A-Z]{2})";
    private static final Pattern CODE_CITY = Pattern.compile(CODE + "(?:\\s+(.+))?"), CITY_CODE = Pattern.compile("(.+?)\\s+" + CODE);

    /**
     * A typed address that names no stored site, as a geocoder answers it: the comma-separated parts read as
     * number and street (the first part), a postal code (alone or with its city), the city, the region where
     * given and the country (the last part).
     */
    private static List<JsonObject> typed(String text) {
        List<String> parts = new ArrayList<>(), rest = new ArrayList<>();
        for (String p : text == null ? new String[0] : text.split(",")) if (!p.trim().isEmpty()) parts.add(p.trim());
        if (parts.isEmpty()) return List.of();
        String formatted = String.join(", ", parts), route = parts.remove(0), number = null, postal = null;
        Matcher m = Pattern.compile("(\\d+\\w*)\\s+(.+)|(.+?)\\s+(\\d+\\w*)").matcher(route);
        if (m.matches()) { number = m.group(1) != null ? m.group(1) : m.group(4); route = m.group(1) != null ? m.group(2) : m.group(3); }
        for (String p : parts) {
            Matcher a = CODE_CITY.matcher(p), b = CITY_CODE.matcher(p);
            if (postal == null && a.matches()) { postal = a.group(1); if (a.group(2) != null) rest.add(a.group(2)); }
            else if (postal == null && b.matches()) { postal = b.group(2); rest.add(b.group(1)); }
            else rest.add(p);
        }
        String country = rest.size() > 1 ? rest.remove(rest.size() - 1) : null;
        JsonObject known = country == null ? null : db.get("countries", "country_name", country);
        if (known == null && country != null) known = db.get("countries", "code", country.toUpperCase());
        List<JsonObject> components = new ArrayList<>();
        if (number != null) components.add(obj("long_name", number, "short_name", number, "types", List.of("street_number")));
        components.add(obj("long_name", route, "short_name", route, "types", List.of("route")));
        if (!rest.isEmpty()) components.add(obj("long_name", rest.get(0), "short_name", rest.get(0), "types", List.of("locality", "political")));
        if (rest.size() > 1) components.add(obj("long_name", rest.get(1), "short_name", rest.get(1), "types", List.of("administrative_area_level_1", "political")));
        if (country != null) components.add(obj("long_name", known == null ? country : s(known, "country_name"),
                "short_name", known == null ? country : s(known, "code"), "types", List.of("country", "political")));
        if (postal != null) components.add(obj("long_name", postal, "short_name", postal, "types", List.of("postal_code")));
        return List.of(obj("formatted_address", formatted, "address_components", arr(components),
                "types", List.of(number == null ? "route" : "street_address")));
    }

    static String formatted(JsonObject site) {
        return s(site, "adressline1") + ", " + s(site, "postal_code") + " " + s(site, "locality") + ", " + s(site, "country");
    }

    private static JsonArray components(JsonObject site) {
        return arr(List.of(
                obj("long_name", s(site, "adressline1"), "short_name", s(site, "adressline1"), "types", List.of("route")),
                obj("long_name", s(site, "locality"), "short_name", s(site, "locality"), "types", List.of("locality", "political")),
                obj("long_name", s(site, "region"), "short_name", s(site, "region"), "types", List.of("administrative_area_level_1", "political")),
                obj("long_name", s(site, "country"), "short_name", s(site, "country_code"), "types", List.of("country", "political")),
                obj("long_name", s(site, "postal_code"), "short_name", s(site, "postal_code"), "types", List.of("postal_code"))));
    }
}
