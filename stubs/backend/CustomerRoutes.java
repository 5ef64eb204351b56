/*
 * Backend stand-in routes (see BackendStandIn): customers, their sites and contacts, adding
 * customers and printers, the catalogs (countries, job titles, models) and the usage figures.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.AccountRoutes.closed;
import static backend.AccountRoutes.empty;
import static backend.BackendStandIn.*;

final class CustomerRoutes {
    private CustomerRoutes() { }

    static void register() {
        on("GET", "services/core/users/api/v1/reseller/mobile_customers", r -> customerItems(r, null));
        on("GET", "services/core/users/api/v1/search_customers", r -> customerItems(r, r.q("search_key")));
        on("GET", "services/core/users/api/v1/customer/{customer_id}", r -> {
            JsonObject c = customer(r, r.p("customer_id"));
            String id = s(c, "organization_id");
            List<JsonObject> sites = new ArrayList<>();
            for (JsonObject site : db.where("sites", "customer_id", id))
                sites.add(pick(site, "adressline1", "country", "locality", "name", "postal_code", "region", "timezone"));
            JsonObject primary = primaryContact(id), site = defaultSite(id);
            JsonObject pc = primary == null ? null : merge(pick(primary, "customer_contact_id", "email", "first_name", "last_name", "phone"), obj(
                    "address", s(site, "adressline1"), "city", s(site, "locality"), "state", s(site, "region"), "zip", s(site, "postal_code"),
                    "country", s(site, "country_code"), "country_name", s(site, "country"), "job_titles", titleNames(primary)));
            return merge(pick(c, "id", "name", "company_email", "company_phone", "origin", "registration_number",
                    "invitation_status", "is_vip"), obj("customer_type", customerType(c), "devices_count", db.where("printers", "customer_id", id).size(), "sites", sites, "primary_contact", pc));
        });
        on("GET", "services/core/users/api/v1/customers/{customer_id}/mobile_customer_kpi_info", r -> {
            String id = s(customer(r, r.p("customer_id")), "organization_id");
            List<JsonObject> ps = db.where("printers", "customer_id", id), open = db.where("cases", c -> eq(c, "customer_org_id", id) && !closed(c));
            return obj("printer_count", ps.size(), "devices_under_coverage", db.where("printers", p -> eq(p, "customer_id", id) && b(p, "coverage_status")).size(),
                    "total_active_cases", open.size(), "elevated_active_cases", open.stream().filter(c -> b(c, "elevated")).count());
        });
        on("GET", "services/core/users/api/v1/customers/{customer_id}/psp_site_printers", r -> {
            String id = s(customer(r, r.p("customer_id")), "organization_id");
            boolean casesOnly = "true".equalsIgnoreCase(r.q("is_case"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject site : db.where("sites", "customer_id", id)) {
                JsonArray items = new JsonArray();
                for (JsonObject p : db.where("printers", "site_id", s(site, "site_unique_id")))
                    if (!casesOnly || b(p, "case_management_enabled")) items.add(printerItem(p));
                if (items.size() > 0) out.add(obj("id", s(site, "id"), "site_address", formattedLine(site), "site_city", s(site, "locality"),
                        "site_unique_id", s(site, "site_unique_id"), "printers", items));
            }
            return out;
        });
        on("GET", "services/core/users/api/v1/customers/{customer_id}/customer_device_status", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.where("printers", "customer_id", s(customer(r, r.p("customer_id")), "organization_id")))
                out.add(pick(p, "device_id", "device_status"));
            return out;
        });
        on("GET", "services/core/users/api/v1/customers/{customer_id}/default_site", r -> siteItem(defaultSite(s(customer(r, r.p("customer_id")), "organization_id"))));
        on("GET", "services/core/api/mobile/v1/customers/customer_info", r -> {
            JsonObject c = customer(r, r.q("customer_organization_id") != null ? r.q("customer_organization_id") : r.q("registration_id"));
            return customerInfo(c);
        });
        on("PUT", "services/core/users/api/v1/customers/{customer_id}", r -> {
            JsonObject c = customer(r, r.p("customer_id")), b = r.body();
            String id = s(c, "organization_id");
            if (b.has("company_name")) c.add("name", b.get("company_name"));
            copyKeys(b, c, "is_vip", "registration_number");
            if (b.has("email")) c.add("company_email", b.get("email"));
            if (b.has("phone")) c.add("company_phone", b.get("phone"));
            JsonObject pc = primaryContact(id);
            if (pc != null) {
                if (b.has("name")) pc.add("first_name", b.get("name"));
                if (b.has("surname")) pc.add("last_name", b.get("surname"));
            }
            JsonObject site = defaultSite(id);
            if (site != null) {
                if (b.has("address")) site.add("adressline1", b.get("address"));
                if (b.has("city")) site.add("locality", b.get("city"));
                if (b.has("state")) site.add("region", b.get("state"));
                if (b.has("zip")) site.add("postal_code", b.get("zip"));
                if (b.has("country")) setCountry(site, s(b, "country"));
            }
            return message("Customer updated");
        });
        on("PUT", "services/core/users/api/v1/update_company_info", r -> {
            JsonObject c = customer(r, r.q("id") != null ? r.q("id") : r.q("registration_id")), b = r.body();
            if (b.has("company_name")) c.add("name", b.get("company_name"));
            copyKeys(b, c, "company_phone", "company_email", "is_vip");
            JsonObject site = o(b, "company_site").size() > 0 ? saveSite(s(c, "organization_id"), o(b, "company_site")) : defaultSite(s(c, "organization_id"));
            return obj("company_name", s(c, "name"), "company_phone", s(c, "company_phone"), "company_email", s(c, "company_email"),
                    "customer_type", customerType(c), "company_site", siteRequest(site));
        });
        on("POST", "services/core/api/mobile/v1/customer_contacts", r -> {
            JsonObject b = r.body();
            JsonObject c = customer(r, s(b, "customer_organization_id") != null ? s(b, "customer_organization_id") : String.valueOf(i(b, "registration_id")));
            JsonObject contact = addContact(s(c, "organization_id"), b);
            return obj("message", "Contact created", "customer_contact_id", s(contact, "customer_contact_id"));
        });
        on("PUT", "services/core/api/mobile/v1/customers/update_customer_contact", r -> {
            JsonObject contact = db.need("contacts", "customer_contact_id", r.q("customer_contact_id")), b = r.body();
            customer(r, s(contact, "customer_id"));
            copyKeys(b, contact, "first_name", "last_name", "email", "phone");
            if (b.has("selected_job_titles")) contact.add("job_titles", titles(a(b, "selected_job_titles")));
            return copy(contact);
        });
        on("GET", "services/core/users/api/v1/contact_info", r -> {
            JsonObject contact = db.need("contacts", "customer_contact_id", r.q("customer_contact_id"));
            JsonObject c = customer(r, s(contact, "customer_id")), site = defaultSite(s(c, "organization_id"));
            return merge(pick(contact, "first_name", "last_name", "email", "phone"), obj("job_title", String.join(", ", titleNames(contact)),
                    "customer", obj("name", s(contact, "first_name"), "surname", s(contact, "last_name"), "company_name", s(c, "name"),
                            "company_phone", s(c, "company_phone"), "company_email", s(c, "company_email"),
                            "location", site == null ? null : merge(pick(site, "name", "adressline1", "locality", "region", "country", "postal_code", "phone"), new JsonObject()))));
        });
        on("GET", "services/core/users/api/v1/job_titles", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : db.all("job_titles")) out.add(pick(t, "key", "name"));
            return obj("job_tiles", out);
        });
        on("GET", "services/core/api/external/v1/countries", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.all("countries")) out.add(pick(c, "id", "code", "country_name"));
            return out;
        });

        // ---- usage ----
        on("POST", "services/core/users/api/v1/substrate_and_ink_consumption", r -> usage(
                db.where("printers", "customer_id", s(customer(r, r.q("customer_id")), "organization_id")), r.q("from"), r.q("to")));
        on("POST", "services/core/users/api/v1/printer_substrate_and_ink_consumption", r -> usage(
                printers(r, p -> eq(p, "serial_number", s(r.body(), "serial_number"))), r.q("from"), r.q("to")));

        // ---- adding customers, sites and printers ----
        on("POST", "services/core/api/printos/v1/customers", r -> {
            JsonObject b = r.body();
            JsonObject c = empty(s(b, "customer_organization_id")) ? null : customer(r, s(b, "customer_organization_id"));
            if (c == null) {
                int id = db.nextId();
                c = db.add("customers", obj("id", id, "organization_id", "cust-" + id, "registration_id", id, "seller_org", r.s.orgId,
                        "name", s(b, "company_name"), "customer_type", "Registration", "is_vip", false, "company_email", s(b, "company_email"),
                        "company_phone", s(b, "company_phone"), "registration_number", "", "origin", s(b, "created_from") != null ? s(b, "created_from") : "mobile",
                        "invitation_status", "pending", "created_at", nowIso()));
                JsonObject contact = addContact(s(c, "organization_id"), b);
                contact.addProperty("is_primary_contact", true);
                db.add("invitations", obj("id", "inv-" + db.nextId(), "seller_org", r.s.orgId, "company", s(c, "name"),
                        "name", s(b, "first_name") + " " + s(b, "last_name"), "firstName", s(b, "first_name"), "lastName", s(b, "last_name"),
                        "job_title", String.join(", ", titleNames(contact)), "phone", s(b, "phone"), "email", s(b, "email"), "created_date", nowIso(),
                        "updated_at", nowIso(), "sender", s(r.user(), "display_name"), "status", "pending", "is_accepted", false,
                        "registration_id", s(c, "registration_id"), "token", "invite-" + db.nextId(), "printers", new JsonArray(),
                        "customer_org_id", s(c, "organization_id"), "resent", 0));
            }
            JsonObject site = o(b, "company_site").size() > 0 ? saveSite(s(c, "organization_id"), o(b, "company_site")) : defaultSite(s(c, "organization_id"));
            JsonArray fresh = new JsonArray();
            for (JsonElement e : a(b, "printers")) if (addPrinter(r, c, site, e.getAsJsonObject()) == null)
                fresh.add(obj("serial_number", s(e.getAsJsonObject(), "serial_number"), "product_number", s(e.getAsJsonObject(), "model")));
            return obj("message", fresh.size() + " printer(s) added for " + s(c, "name"), "registration_id", i(c, "registration_id"), "fresh_printers", fresh);
        });
        on("POST", "services/core/api/printos/v1/customers/add_customer_device", r -> {
            JsonObject b = r.body(), c = customer(r, s(b, "customer_id"));
            JsonArray valid = new JsonArray(), invalid = new JsonArray();
            for (JsonElement e : a(b, "printers")) {
                String reason = addPrinter(r, c, null, e.getAsJsonObject());
                (reason == null ? valid : invalid).add(obj("serial_number", s(e.getAsJsonObject(), "serial_number"), "product_number", s(e.getAsJsonObject(), "model"),
                        "reason", reason == null ? "" : reason));
            }
            return obj("valid_device_list", valid, "invalid_device_list", invalid, "subscription_failure_list", new JsonArray());
        });
        on("GET", "services/core/api/printos/v1/validate_serial_number", r -> {
            String reason = invalidReason(r.q("serial_number"), r.q("product_number"));
            return obj("is_valid", reason == null, "message", reason == null ? "Valid device" : reason,
                    "serial_number", r.q("serial_number"), "product_number", r.q("product_number"));
        });
        on("POST", "services/core/users/api/v1/add_psp_site", r -> {
            JsonObject req = o(r.body(), "site");
            // The wizards add a new customer's site before the customer exists: it stays unowned until addPrinter puts the customer's printer on it.
            JsonObject c = empty(s(req, "customer_id")) ? null : customer(r, s(req, "customer_id"));
            JsonObject site = saveSite(s(c, "organization_id"), req);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject x : c == null ? List.of(site) : db.where("sites", "customer_id", s(c, "organization_id"))) all.add(siteItem(x));
            return obj("all_sites", all, "selected_site_id", s(site, "site_unique_id"));
        });
        on("PUT", "services/core/users/api/v1/update_psp_site", r -> {
            JsonObject req = o(r.body(), "site");
            JsonObject c = customer(r, s(req, "customer_id"));
            return siteItem(saveSite(s(c, "organization_id"), req));
        });
        on("GET", "services/core/api/external/v1/printcut_models", r -> {
            List<JsonObject> cutters = new ArrayList<>(), printcut = new ArrayList<>();
            for (JsonObject m : db.all("models")) {
                JsonObject row = pick(m, "id", "category", "display_name", "name", "model_name", "product_number");
                if (b(m, "is_cutter_model")) cutters.add(row);
                if (b(m, "is_printer_and_cutter_model")) printcut.add(row);
            }
            return obj("cutter_models", cutters, "printcut_models", printcut);
        });
        on("GET", "services/core/api/external/v1/sunspot_models", r -> {
            List<String> names = new ArrayList<>();
            for (JsonObject m : db.where("models", x -> b(x, "is_sunspot_model"))) names.add(s(m, "value"));
            return obj("sunspot_models", names);
        });
        on("GET", "services/core/api/printos/v1/locations", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : mine(r)) for (JsonObject site : db.where("sites", "customer_id", s(c, "organization_id")))
                out.add(merge(siteItem(site), obj("customer_name", s(c, "name"), "organization_id", s(c, "organization_id"),
                        // the elevate flow's OrganizationSite reads the address as an object (PrimaryAddress)
                        "address", obj("addressLine1", s(site, "adressline1"), "locality", s(site, "locality"), "region", s(site, "region"),
                                "country", s(site, "country"), "postalCode", s(site, "postal_code")))));
            return out;
        });
    }

    // ---- scope: what the signed-in seller organization may see ----

    static List<JsonObject> mine(Req r) { return db.where("customers", "seller_org", r.s.orgId); }

    /** A customer of the seller, by organization id, numeric id or registration id; 404 otherwise. */
    static JsonObject customer(Req r, String id) {
        for (JsonObject c : mine(r))
            if (eq(c, "organization_id", id) || eq(c, "id", id) || eq(c, "registration_id", id)) return c;
        throw new Fail(404, "No customer " + id);
    }

    static List<JsonObject> printers(Req r, Predicate<JsonObject> p) {
        List<String> ids = new ArrayList<>();
        for (JsonObject c : mine(r)) ids.add(s(c, "organization_id"));
        return db.where("printers", x -> ids.contains(s(x, "customer_id")) && p.test(x));
    }

    /** A printer of the seller's customers by device id, numeric id or serial number; 404 otherwise. */
    static JsonObject printer(Req r, String id) {
        List<JsonObject> found = printers(r, p -> eq(p, "device_id", id) || eq(p, "id", id) || eq(p, "serial_number", id));
        if (found.isEmpty()) throw new Fail(404, "No printer " + id);
        return found.get(0);
    }

    // ---- shapes ----

    /** The app reads a VIP customer from customer_type "vip". */
    private static String customerType(JsonObject c) { return b(c, "is_vip") ? "vip" : s(c, "customer_type"); }

    private static List<JsonObject> customerItems(Req r, String term) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : mine(r)) if (like(c, term, "name", "company_email", "registration_number"))
            out.add(merge(pick(c, "organization_id", "name", "is_vip"), obj("customer_type", customerType(c), "devices_count", db.where("printers", "customer_id", s(c, "organization_id")).size())));
        out.sort(Comparator.comparing(o -> String.valueOf(s(o, "name")).toLowerCase()));
        return out;
    }

    static JsonObject customerInfo(JsonObject c) {
        String id = s(c, "organization_id");
        List<JsonObject> contacts = new ArrayList<>();
        for (JsonObject x : db.where("contacts", "customer_id", id)) contacts.add(copy(x));
        JsonObject site = defaultSite(id);
        return obj("company_name", s(c, "name"), "company_phone", s(c, "company_phone"), "company_email", s(c, "company_email"),
                "location", site == null ? null : location(site), "customer_contacts", contacts);
    }

    static JsonObject location(JsonObject site) {
        return merge(pick(site, "id", "site_unique_id", "name", "adressline1", "locality", "region", "country", "postal_code", "customer_id",
                "latitude", "longitude", "site_printer_type", "phone", "timezone", "created_at", "updated_at", "source", "is_customer_default_site"),
                obj("organization_id", s(site, "customer_id")));
    }

    /** SiteItem (the keys its missing class should read: site_id, name, address, adressline1, locality, region, country, postal_code, site_source). */
    static JsonObject siteItem(JsonObject site) {
        if (site == null) return null;
        return merge(location(site), obj("site_id", s(site, "site_unique_id"), "address", s(site, "adressline1"), "site_source", s(site, "source"),
                "country_code", s(site, "country_code")));
    }

    private static JsonObject siteRequest(JsonObject site) {
        if (site == null) return null;
        return obj("customer_id", s(site, "customer_id"), "site_id", s(site, "site_unique_id"), "city", s(site, "locality"), "country", s(site, "country"),
                "location_address", s(site, "adressline1"), "location_name", s(site, "name"), "phone", s(site, "phone"),
                "postal_code", s(site, "postal_code"), "state", s(site, "region"), "timezone", s(site, "timezone"),
                "customer_default_site", b(site, "is_customer_default_site"));
    }

    static JsonObject printerItem(JsonObject p) {
        String dev = s(p, "device_id");
        JsonObject plan = db.get("plans", "device_id", dev), c = db.get("customers", "organization_id", s(p, "customer_id"));
        JsonObject model = db.get("models", "value", s(p, "product_number"));
        return merge(pick(p, "id", "device_id", "model_type", "name", "device_status", "eoi_status", "warranty", "warranty_date", "coverage_status",
                "image_url", "case_management_enabled", "product_number", "serial_number", "site_prep_status"), obj(
                "cases_count", db.where("cases", x -> eq(x, "device_id", dev) && !closed(x)).size(),
                "actions_count", db.where("alerts", x -> eq(x, "device_id", dev) && eq(x, "status", "Open")).size(),
                "is_printer_model", b(model, "is_printer_model"), "is_cutter_model", b(model, "is_cutter_model"),
                "is_printer_and_cutter_model", b(model, "is_printer_and_cutter_model"),
                "plan_name", s(plan, "plan"), "plan_end_date", s(plan, "plan_end_date"), "customer_name", s(c, "name")));
    }

    /** The street line and postal code; the app adds the city (site_city) after it. */
    private static String formattedLine(JsonObject site) { return s(site, "adressline1") + ", " + s(site, "postal_code"); }

    static JsonObject defaultSite(String customerOrgId) {
        List<JsonObject> sites = db.where("sites", "customer_id", customerOrgId);
        for (JsonObject s : sites) if (b(s, "is_customer_default_site")) return s;
        return sites.isEmpty() ? null : sites.get(0);
    }

    static JsonObject primaryContact(String customerOrgId) {
        List<JsonObject> contacts = db.where("contacts", "customer_id", customerOrgId);
        for (JsonObject c : contacts) if (b(c, "is_primary_contact")) return c;
        return contacts.isEmpty() ? null : contacts.get(0);
    }

    static List<String> titleNames(JsonObject contact) {
        List<String> names = new ArrayList<>();
        for (JsonElement t : a(contact, "job_titles")) names.add(s(t.getAsJsonObject(), "name"));
        return names;
    }

    /** Job title objects for the given keys (or names). */
    static JsonArray titles(JsonArray keys) {
        JsonArray out = new JsonArray();
        for (JsonElement k : keys) {
            JsonObject t = db.get("job_titles", "key", k.getAsString());
            if (t == null) t = db.get("job_titles", "name", k.getAsString());
            out.add(t == null ? obj("key", k.getAsString(), "name", k.getAsString()) : pick(t, "key", "name"));
        }
        return out;
    }

    static JsonObject addContact(String customerOrgId, JsonObject b) {
        int id = db.nextId();
        return db.add("contacts", obj("id", id, "customer_contact_id", "cc-" + id, "customer_id", customerOrgId, "first_name", s(b, "first_name"),
                "last_name", s(b, "last_name"), "email", s(b, "email"), "phone", s(b, "phone"),
                "is_primary_contact", b(b, "is_primary_contact") || db.where("contacts", "customer_id", customerOrgId).isEmpty(),
                "job_titles", titles(a(b, "selected_job_titles"))));
    }

    private static void copyKeys(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k));
    }

    private static void setCountry(JsonObject site, String country) {
        JsonObject c = db.get("countries", "code", country);
        if (c == null) c = db.get("countries", "country_name", country);
        site.addProperty("country", c == null ? country : s(c, "country_name"));
        site.addProperty("country_code", c == null ? country : s(c, "code"));
    }

    /** Creates or updates (by site_id) a site of the customer from a SiteRequest / CompanySiteRequest. */
    static JsonObject saveSite(String customerOrgId, JsonObject req) {
        JsonObject site = empty(s(req, "site_id")) ? null : db.get("sites", "site_unique_id", s(req, "site_id"));
        if (site == null) site = empty(s(req, "site_id")) ? null : db.get("sites", "id", s(req, "site_id"));
        if (site == null) {
            int id = db.nextId();
            site = db.add("sites", obj("id", id, "site_unique_id", "site-" + id, "place_id", "place-" + id, "customer_id", customerOrgId,
                    "organization_id", customerOrgId, "source", "mobile", "latitude", 0, "longitude", 0, "site_printer_type", "LF",
                    "is_customer_default_site", db.where("sites", "customer_id", customerOrgId).isEmpty(), "created_at", nowIso()));
        }
        if (req.has("location_name")) site.add("name", req.get("location_name"));
        if (req.has("location_address")) site.add("adressline1", req.get("location_address"));
        if (req.has("city")) site.add("locality", req.get("city"));
        if (req.has("state")) site.add("region", req.get("state"));
        String zip = s(req, "postal_code") != null ? s(req, "postal_code") : s(req, "zip");
        if (zip != null) site.addProperty("postal_code", zip);
        if (req.has("phone")) site.add("phone", req.get("phone"));
        if (req.has("timezone")) site.add("timezone", req.get("timezone"));
        if (req.has("country")) setCountry(site, s(req, "country"));
        if (b(req, "customer_default_site")) {
            for (JsonObject other : db.where("sites", "customer_id", customerOrgId)) other.addProperty("is_customer_default_site", false);
            site.addProperty("is_customer_default_site", true);
        }
        site.addProperty("updated_at", nowIso());
        return site;
    }

    /** Why a printer can't be added (unknown model, serial already registered), or null. */
    static String invalidReason(String serial, String productNumber) {
        if (empty(serial)) return "Serial number missing";
        if (db.get("printers", "serial_number", serial) != null) return "Serial number already registered";
        if (!empty(productNumber) && db.get("models", "value", productNumber) == null && db.get("models", "name", productNumber) == null)
            return "Unknown model " + productNumber;
        return null;
    }

    /** Adds a printer (PrinterRequest) to the customer; returns why it was refused, or null. */
    static String addPrinter(Req r, JsonObject c, JsonObject fallbackSite, JsonObject req) {
        JsonObject org = db.need("orgs", "id", r.s.orgId);
        if (!b(org, "is_limitless_seller") && printers(r, p -> true).size() >= i(org, "printer_limit")) return "Printer limit reached";
        String reason = invalidReason(s(req, "serial_number"), s(req, "model"));
        if (reason != null) return reason;
        JsonObject model = db.get("models", "value", s(req, "model"));
        if (model == null) model = db.get("models", "name", s(req, "model"));
        JsonObject site = empty(s(req, "site_unique_id")) ? null : db.get("sites", "site_unique_id", s(req, "site_unique_id"));
        if (site == null) site = fallbackSite != null ? fallbackSite : defaultSite(s(c, "organization_id"));
        if (site != null && empty(s(site, "customer_id"))) { // a site added before the customer existed becomes the customer's
            site.addProperty("is_customer_default_site", db.where("sites", "customer_id", s(c, "organization_id")).isEmpty());
            site.addProperty("customer_id", s(c, "organization_id"));
            site.addProperty("organization_id", s(c, "organization_id"));
        }
        int id = db.nextId();
        db.add("printers", obj("id", id, "device_id", "dev-" + id, "customer_id", s(c, "organization_id"), "site_id", s(site, "site_unique_id"),
                "serial_number", s(req, "serial_number"), "product_number", s(model, "value"), "model", s(model, "name"), "model_type", s(model, "name"),
                "name", s(model, "display_name"), "display_name", s(model, "display_name"), "printer_product_name", s(model, "display_name"),
                "device_status", "no data", "status", "offline", "eoi_status", b(model, "is_cutter_model") ? "not_required" : "pending",
                "site_prep_status", empty(s(req, "site_prep_id")) ? "informed" : "ready", "warranty", "Factory Warranty",
                "warranty_date", LocalDate.now().plusYears(1).toString(), "coverage_status", true, "image_url", s(model, "image_url"),
                "case_management_enabled", b(model, "case_supported"), "firmware_ver", "", "min_firmware_version", "", "ips_version", "",
                "is_polestar_printer", false, "daily_sqm", 0, "daily_ink", 0, "born_on_date", today(), "account_id", "acc-" + s(c, "id")));
        if (!empty(s(req, "site_prep_id"))) {
            JsonObject prep = db.get("site_preps", "id", s(req, "site_prep_id"));
            if (prep != null) { prep.addProperty("device_id", "dev-" + id); prep.addProperty("serial_number", s(req, "serial_number")); }
        }
        if (!b(model, "is_cutter_model")) SurveyRoutes.newEoi(c, db.get("printers", "id", id));
        return null;
    }

    /** UsageResponse: per day from..to (default the last 7 days), the printers' daily rates on the days they existed. */
    static JsonObject usage(List<JsonObject> printers, String from, String to) {
        LocalDate end = empty(to) ? LocalDate.now() : LocalDate.parse(to.substring(0, 10));
        LocalDate start = empty(from) ? end.minusDays(6) : LocalDate.parse(from.substring(0, 10));
        Map<String, Double> sub = new LinkedHashMap<>(), ink = new LinkedHashMap<>();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            double s = 0, k = 0;
            for (JsonObject p : printers) {
                if (day.toString().compareTo(String.valueOf(s(p, "born_on_date"))) < 0) continue;
                double f = 0.6 + 0.1 * ((day.getDayOfMonth() * 7 + i(p, "id")) % 9); // a weekly-varying load
                s += d(p, "daily_sqm") * f;
                k += d(p, "daily_ink") * f;
            }
            sub.put(day.toString(), Math.round(s * 100) / 100.0);
            ink.put(day.toString(), Math.round(k * 100) / 100.0);
        }
        return obj("sub_usage", obj("id", 1, "name", "Substrate", "unit", "m²", "values", sub),
                "ink_usage", obj("id", 2, "name", "Ink", "unit", "L", "values", ink));
    }
}
