/*
 * Backend stand-in routes (see BackendStandIn): site preparations and their survey, end of
 * installation (EOI) surveys with their catalogs, and end of ramp-up (EORU) surveys.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static backend.AccountRoutes.empty;
import static backend.BackendStandIn.*;
import static backend.CustomerRoutes.*;

final class SurveyRoutes {
    private SurveyRoutes() { }

    static final int PAGE_SIZE = 20;
    private static final String PREPS = "services/site_preparation/api/v1/site_preparations";

    static void register() {
        // ---- site preparations ----
        on("GET", PREPS, r -> obj("site_preparations", shapes(sitePreps(r, p -> true))));
        on("POST", PREPS, r -> {
            JsonObject b = r.body();
            JsonObject c = empty(s(b, "customer_id")) ? null : customer(r, s(b, "customer_id"));
            boolean isNew = c == null;
            if (isNew) {
                int id = db.nextId();
                c = db.add("customers", obj("id", id, "organization_id", "cust-" + id, "registration_id", id, "seller_org", r.s.orgId,
                        "name", s(b, "company_name"), "customer_type", "Registration", "is_vip", false, "company_email", s(b, "company_email"),
                        "company_phone", s(b, "company_phone"), "registration_number", "", "origin", "mobile", "invitation_status", "pending", "created_at", nowIso()));
            }
            String cid = s(c, "organization_id");
            JsonObject info = o(b, "customer_info");
            JsonObject contact = empty(s(info, "customer_contact_id")) ? null : db.get("contacts", "customer_contact_id", s(info, "customer_contact_id"));
            if (contact == null && info.size() > 0) contact = addContact(cid, info);
            List<JsonObject> created = new ArrayList<>();
            JsonArray printers = a(b, "printers");
            if (printers.size() == 0) printers.add(new JsonObject());
            for (JsonElement e : printers) {
                JsonObject pi = e.getAsJsonObject();
                JsonObject site = !empty(s(pi, "site_id")) ? db.get("sites", "site_unique_id", s(pi, "site_id")) : null;
                if (site == null && !empty(s(b, "site_id"))) site = db.get("sites", "site_unique_id", s(b, "site_id"));
                if (site == null && !empty(s(pi, "addressline1"))) site = saveSite(cid, obj("location_name", s(pi, "site_name"), "location_address", s(pi, "addressline1"),
                        "city", s(pi, "locality"), "state", s(pi, "region"), "country", s(pi, "country"), "postal_code", s(pi, "postal_code"), "phone", s(pi, "phone")));
                if (site == null) site = defaultSite(cid);
                if (site != null && empty(s(site, "customer_id"))) { site.addProperty("customer_id", cid); site.addProperty("organization_id", cid); }
                JsonObject model = db.get("models", "value", s(pi, "product_number"));
                int id = db.nextId();
                created.add(db.add("site_preps", obj("id", id, "site_prep_id", id, "customer_id", cid, "customer_name", s(c, "name"),
                        "customer_contact_id", s(contact, "customer_contact_id"), "site_id", s(site, "site_unique_id"), "site_name", s(site, "name"),
                        "site_address", s(site, "adressline1"), "site_locality", s(site, "locality"), "site_region", s(site, "region"),
                        "site_country", s(site, "country"), "site_postal_code", s(site, "postal_code"), "model", s(pi, "product_number"),
                        "model_name", s(model, "display_name"), "serial_number", s(pi, "serial_number"), "device_id", null, "status", "informed",
                        "language", empty(s(b, "language")) ? "en" : s(b, "language"), "printcut_solution", b(pi, "printcut_solution"),
                        "is_new_customer", isNew, "report_url", "", "report_file_name", "", "image_url", s(model, "image_url"), "created_at", nowIso(),
                        "is_checklist_filled", false, "is_service_engineer_filled", false, "is_customer_info_filled", contact != null)));
            }
            return obj("customer_id", cid, "new_site_prep_id", i(created.get(0), "id"), "site_preparations", shapes(created));
        });
        on("PUT", PREPS + "/{site_prep_id}", r -> {
            JsonObject p = prep(r, r.p("site_prep_id")), b = r.body();
            if (b.has("language")) p.add("language", b.get("language"));
            JsonArray printers = a(b, "printers");
            if (printers.size() > 0) {
                JsonObject pi = printers.get(0).getAsJsonObject();
                JsonObject model = db.get("models", "value", s(pi, "product_number"));
                if (model != null) { p.addProperty("model", s(model, "value")); p.addProperty("model_name", s(model, "display_name")); p.addProperty("image_url", s(model, "image_url")); }
                if (pi.has("serial_number")) p.add("serial_number", pi.get("serial_number"));
                if (pi.has("printcut_solution")) p.add("printcut_solution", pi.get("printcut_solution"));
                JsonObject site = empty(s(pi, "site_id")) ? null : db.get("sites", "site_unique_id", s(pi, "site_id"));
                if (site != null) setSite(p, site);
            }
            JsonObject info = o(b, "customer_info");
            if (!empty(s(info, "customer_contact_id"))) p.add("customer_contact_id", info.get("customer_contact_id"));
            return message("Site preparation updated");
        });
        on("GET", PREPS + "/{site_prep_id}/details", r -> {
            JsonObject p = prep(r, r.p("site_prep_id")), c = db.get("customers", "organization_id", s(p, "customer_id"));
            return merge(shape(p), obj("company_info", obj("company_name", s(c, "name"), "phone", s(c, "company_phone"), "email", s(c, "company_email"),
                    "site_name", s(p, "site_name"), "address", s(p, "site_address"), "city", s(p, "site_locality"), "state", s(p, "site_region"),
                    "country", s(p, "site_country"), "zip", s(p, "site_postal_code")),
                    "customer_info", detailPerson(db.get("contacts", "customer_contact_id", s(p, "customer_contact_id")))));
        });
        on("DELETE", PREPS + "/{site_prep_id}", r -> {
            JsonObject p = prep(r, r.p("site_prep_id"));
            db.all("site_preps").remove(p);
            return message("Site preparation deleted");
        });
        on("GET", PREPS + "/printer_suggestions", r -> {
            JsonObject p = prep(r, r.q("site_prep_id"));
            List<JsonObject> suggestions = new ArrayList<>();
            for (JsonObject x : printers(r, x -> eq(x, "customer_id", s(p, "customer_id")) && db.get("site_preps", "device_id", s(x, "device_id")) == null)) {
                JsonObject site = db.get("sites", "site_unique_id", s(x, "site_id"));
                suggestions.add(obj("device_id", s(x, "device_id"), "serial_number", s(x, "serial_number"), "model_name", s(x, "display_name"),
                        "customer", s(p, "customer_name"), "site", site == null ? null : s(site, "name"), "is_selected", eq(x, "product_number", s(p, "model"))));
            }
            List<JsonObject> contacts = new ArrayList<>(), languages = new ArrayList<>();
            for (JsonObject c : db.where("contacts", "customer_id", s(p, "customer_id"))) contacts.add(copy(c));
            for (JsonObject l : db.all("languages")) languages.add(pick(l, "code", "language"));
            List<String> sunspot = new ArrayList<>();
            for (JsonObject m : db.where("models", m -> b(m, "is_sunspot_model"))) sunspot.add(s(m, "value"));
            return obj("suggested_printer_list", suggestions, "customer_contacts", contacts, "languages", languages,
                    "sunspot_models", sunspot, "section_information", checklist(p));
        });
        on("GET", PREPS + "/link_site_preparation", r -> {
            JsonObject p = prep(r, r.q("site_prep_id")), printer = printer(r, r.q("printer_id"));
            p.addProperty("device_id", s(printer, "device_id"));
            p.addProperty("serial_number", s(printer, "serial_number"));
            printer.addProperty("site_prep_status", s(p, "status"));
            return message("Site preparation linked to " + s(printer, "serial_number"));
        });
        on("DELETE", PREPS + "/delete_site_prep_link_to_printer", r -> {
            JsonObject p = prep(r, r.q("site_prep_id"));
            JsonObject printer = db.get("printers", "device_id", s(p, "device_id"));
            if (printer != null) printer.addProperty("site_prep_status", "informed");
            p.add("device_id", null);
            return message("Site preparation unlinked");
        });
        on("GET", PREPS + "/printer_site_preparation", r -> {
            JsonObject printer = printer(r, r.q("printer_id"));
            JsonObject p = db.get("site_preps", "device_id", s(printer, "device_id"));
            return obj("site_preparation", p == null ? null : shape(p));
        });
        on("GET", PREPS + "/site_preparation_survey", r -> survey(prep(r, r.q("site_prep_id"))));
        on("POST", PREPS + "/{site_prep_id}/update_checklist", r -> {
            JsonObject p = prep(r, r.p("site_prep_id")), b = r.body();
            if (b.has("form_data") && b.get("form_data").isJsonObject()) { // UpdateServiceEngineerRequest
                p.add("service_engineers", a(o(b, "form_data"), "company_engineer"));
                p.addProperty("is_service_engineer_filled", b.has("is_service_engineer_filled") ? b(b, "is_service_engineer_filled") : true);
                JsonObject section = section(p, s(b, "section_key"));
                return obj("section_information", obj("id", section == null ? null : section.get("id"), "title", s(section, "title"),
                        "section_key", s(b, "section_key"), "form_data", obj("company_engineer", p.get("service_engineers"))));
            }
            JsonArray sections = checklist(p);
            JsonObject updated = copy(b);
            int total = 0, filled = 0;
            for (JsonElement q : a(updated, "form_data")) {
                total++;
                JsonObject fq = q.getAsJsonObject();
                boolean answered = !empty(s(fq, "answer")) || !empty(s(fq, "result")) || a(fq, "options").toString().contains("\"selected\":true");
                if (answered) filled++;
            }
            updated.addProperty("total_fields", total);
            updated.addProperty("filled_fields", filled);
            updated.addProperty("status", filled == total ? "completed" : "pending");
            for (int k = 0; k < sections.size(); k++)
                if (eq(sections.get(k).getAsJsonObject(), "section_key", s(b, "section_key")) || eq(sections.get(k).getAsJsonObject(), "id", s(b, "id"))) sections.set(k, updated);
            p.add("checklist", sections);
            return obj("section_information", updated);
        });
        on("POST", PREPS + "/{site_prep_id}/update_customer_contact", r -> {
            JsonObject p = prep(r, r.p("site_prep_id"));
            JsonObject contact = db.need("contacts", "customer_contact_id", s(r.body(), "customer_contact_id"));
            p.addProperty("customer_contact_id", s(contact, "customer_contact_id"));
            p.addProperty("is_customer_info_filled", true);
            JsonObject sv = survey(p);
            return obj("customer_contact", obj("company_info", sv.get("company_info"), "customer_info", sv.get("customer_info")));
        });
        on("POST", PREPS + "/{site_prep_id}/update_is_checklist_filled", r -> {
            JsonObject p = prep(r, r.p("site_prep_id"));
            p.addProperty("is_checklist_filled", b(r.body(), "is_checklist_filled"));
            return message("Checklist state saved");
        });
        on("POST", PREPS + "/{site_prep_id}/update_operators_information", r -> {
            JsonObject p = prep(r, r.p("site_prep_id")), b = r.body();
            p.add("operators", a(b, "operators"));
            if (b.has("customer_info")) p.add("customer_info_override", b.get("customer_info"));
            p.addProperty("is_customer_info_filled", b.has("is_customer_info_filled") ? b(b, "is_customer_info_filled") : true);
            return obj("customer_info", survey(p).get("customer_info"), "operators", a(p, "operators"), "is_customer_info_filled", b(p, "is_customer_info_filled"));
        });
        on("POST", PREPS + "/{site_prep_id}/submit", r -> {
            JsonObject p = prep(r, r.p("site_prep_id")), b = r.body();
            p.addProperty("signature", s(b, "signature"));
            p.addProperty("signed_by", s(b, "customer_name"));
            p.addProperty("status", "ready");
            JsonObject printer = db.get("printers", "device_id", s(p, "device_id"));
            if (printer != null) printer.addProperty("site_prep_status", "ready");
            return message("Site preparation submitted");
        });
        on("POST", PREPS + "/upload_report", r -> {
            JsonObject p = prep(r, r.q("site_prep_id"));
            Part part = r.parts.get("report");
            if (part == null) throw new Fail(400, "No report");
            JsonObject f = keep(part, "site_prep:" + i(p, "id"));
            p.addProperty("report_url", s(f, "url"));
            p.addProperty("report_file_name", s(f, "name"));
            if (!empty(r.q("printer_id"))) {
                JsonObject printer = printer(r, r.q("printer_id"));
                p.addProperty("device_id", s(printer, "device_id"));
                printer.addProperty("site_prep_status", s(p, "status"));
            }
            return obj("message", "Report uploaded", "report_file_name", s(f, "name"), "report_url", s(f, "url"),
                    "site_prep", obj("id", i(p, "id"), "status", s(p, "status")));
        });
        on("GET", PREPS + "/languages", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : db.all("languages")) out.add(pick(l, "code", "language"));
            return obj("languages", out);
        });

        // ---- EOI catalogs ----
        on("GET", "services/eoi/api/v1/printcut_solutions", r -> obj("printcut_solutions", supporting("printcuts", r.q("model"))));
        on("GET", "services/eoi/api/v1/rips", r -> obj("rips", supporting("rips", r.q("model"))));
        on("GET", "services/eoi/api/v1/obstacle_categories", r -> obj("obstacle_category", supporting("obstacle_categories", r.q("product_number"))));
        on("GET", "services/eoi/api/v1/accessories", r -> obj("accessories", supporting("accessories", r.q("model"))));
        on("GET", "services/eoi/api/v1/all_json_list", r -> {
            List<JsonObject> training = new ArrayList<>();
            for (JsonObject t : db.all("training_checklists")) training.add(pick(t, "supported_models", "template"));
            return obj("accessories_list", supporting("accessories", null), "printcuts_list", supporting("printcuts", null),
                    "rips_list", supporting("rips", null), "obstacles_list", supporting("obstacle_categories", null), "operators_training_checklist", training);
        });

        // ---- EOI surveys ----
        on("GET", "services/core/users/api/v1/eois", r -> eoiPage(eois(r, e -> eq(e, "status", "pending")), r.qi("page")));
        on("GET", "services/core/users/api/v1/search_eois", r -> eoiPage(eois(r, e -> eq(e, "status", "pending")
                && like(e, r.q("search"), "serial_number", "company_name", "model", "model_type_name", "product_number")), r.qi("page")));
        on("GET", "services/core/users/api/v1/get_eoi", r -> {
            List<JsonObject> found = eois(r, e -> eq(e, "serial_number", r.q("serial_number")));
            if (found.isEmpty()) throw new Fail(404, "No EOI for " + r.q("serial_number"));
            JsonObject e = found.get(0);
            if (!empty(r.q("site_prep_id"))) e.addProperty("site_prep_id", r.q("site_prep_id"));
            return pendingEoi(e);
        });
        on("POST", "services/eoi/api/v1/check_eoi_exists", r -> {
            List<JsonObject> existing = new ArrayList<>();
            for (JsonElement e : a(r.body(), "printers")) {
                JsonObject p = e.getAsJsonObject();
                if (db.get("printer_surveys", "serial_number", s(p, "serial_number")) != null) existing.add(pick(p, "serial_number", "product_number"));
            }
            return obj("is_valid", existing.isEmpty(), "printers", existing);
        });
        on("GET", "services/eoi/api/v1/eoi_product_information", r -> {
            JsonObject e = eoi(r, r.q("printer_survey_id"), r.q("serial_number"));
            JsonObject model = db.get("models", "value", s(e, "product_number"));
            JsonObject training = db.where("training_checklists", t -> a(t, "supported_models").toString().contains("\"" + s(e, "product_number") + "\""))
                    .stream().findFirst().orElse(null);
            JsonObject details = merge(obj("model", s(e, "model"), "serialNumber", s(e, "serial_number"), "country_name", s(e, "country_name"),
                    "companyInfo", s(e, "company_name"), "companyPhoneNumber", s(e, "phone_number"), "companyEmail", s(e, "email"),
                    "customer_survey_completed", b(e, "customer_survey_completed"), "service_survey_completed", b(e, "service_survey_completed")), o(e, "eoi_details"));
            return obj("total_steps", 6, "operators_training_checklist", s(training, "template"), "form_type", "eoi", "eoi_details", details,
                    "printer_survey_id", i(e, "printer_survey_id"), "display_name", s(e, "model_type_name"),
                    "is_rip_supported", !supporting("rips", s(e, "product_number")).isEmpty(),
                    "is_accessories_supported", !supporting("accessories", s(e, "product_number")).isEmpty(),
                    "is_printcut_solution_supported", !supporting("printcuts", s(e, "product_number")).isEmpty(),
                    "is_obstacle_supported", model != null && !supporting("obstacle_categories", s(e, "product_number")).isEmpty());
        });
        on("POST", "services/eoi/api/v1/save_eoi_details", r -> saveEoi(r, false));
        on("POST", "services/eoi/api/v1/save_and_submit_eoi", r -> saveEoi(r, true));
        on("POST", "services/eoi/api/v1/save_survey_details", r -> {
            JsonObject e = eoi(r, r.q("printer_survey_id"), null), b = r.body();
            String type = String.valueOf(s(b, "survey_form_type")).toLowerCase();
            e.addProperty(type.contains("service") || type.contains("engineer") ? "service_survey_completed" : "customer_survey_completed", true);
            o(e, "eoi_details").addProperty(type + "_signature", s(b, "signature"));
            return obj("message", "Signature saved", "customer_survey_completed", b(e, "customer_survey_completed"),
                    "service_survey_completed", b(e, "service_survey_completed"));
        });
        on("POST", "services/eoi/api/v1/submit_eoi_form", r -> {
            submit(eoi(r, r.q("printer_survey_id"), null));
            return message("EOI submitted");
        });

        // ---- EORU ----
        on("GET", "services/eoi/api/v1/rampup_checklists/printer_rampup_status", r -> {
            JsonObject p = printer(r, r.q("device_id"));
            JsonObject x = db.get("rampups", "device_id", s(p, "device_id"));
            // A report the app offers for download is "download" (PrinterDetailInfoActivity.DOWNLOAD).
            JsonObject survey = o(x, "rampup_survey");
            return obj("device_id", s(p, "device_id"), "rampup_status", x == null ? "not_started" : eq(x, "status", "completed") ? "download" : s(x, "status"),
                    "rampup_survey_status", b(survey, "service_survey_completed") && b(survey, "customer_survey_completed") ? "download" : "pending");
        });
        on("GET", "services/eoi/api/v1/rampup_surveys", r -> rampupPage(rampups(r, x -> eq(x, "status", "pending")), r.qi("page")));
        on("GET", "services/eoi/api/v1/rampup_surveys/search_rampup_surveys", r -> rampupPage(rampups(r, x -> eq(x, "status", "pending")
                && like(x, r.q("search"), "serial_number", "customer_name", "display_name", "product_number")), r.qi("page")));
        on("POST", "services/eoi/api/v1/rampup_surveys/save_and_submit_rampup", r -> {
            JsonObject b = r.body();
            List<JsonObject> found = rampups(r, x -> eq(x, "rampup_checklist_id", s(b, "checklist_id")));
            if (found.isEmpty()) throw new Fail(404, "No ramp-up checklist " + s(b, "checklist_id"));
            JsonObject x = found.get(0);
            // Each step sends its own fields: they go into the survey kept so far; "submit" completes it.
            JsonObject survey = x.has("rampup_survey") && x.get("rampup_survey").isJsonObject() ? x.getAsJsonObject("rampup_survey")
                    : obj("rampup_checklist_id", i(x, "rampup_checklist_id"), "rampup_survey_obstacles", new JsonArray(), "obstacles", new JsonArray(),
                            "service_survey_completed", false, "customer_survey_completed", false);
            merge(survey, pick(b, "engineer_phone_number", "any_obstacles", "engineer_feedback", "operator_id", "satisfaction_level",
                    "confidence_level", "customer_feedback", "rampup_date", "hp_privacy_checked", "engineer_rampup_duration", "customer_rampup_duration"));
            if (b.has("any_obstacles")) {
                JsonArray obstacles = new JsonArray();
                for (int k = 1; k <= 3; k++) if (i(b, "obstacle_category" + k) > 0)
                    obstacles.add(obj("obstacle_category_id", i(b, "obstacle_category" + k), "obstacle_description", s(b, "obstacle_description" + k),
                            "case_opened_for_obstacle", b(b, "case_opened_for_obstacle" + k), "case_description", s(b, "case_description" + k)));
                survey.add("rampup_survey_obstacles", obstacles);
            }
            if (!empty(s(b, "engineer_signature"))) survey.addProperty("service_survey_completed", true);
            if (!empty(s(b, "customer_signature"))) survey.addProperty("customer_survey_completed", true);
            x.add("rampup_survey", survey);
            if ("submit".equals(s(b, "survey_form_type"))) {
                if (!b(survey, "service_survey_completed") || !b(survey, "customer_survey_completed")) throw new Fail(422, "Both signatures are needed");
                x.addProperty("status", "completed");
                return obj("message", "Ramp-up survey submitted", "rampup_survey_id", i(x, "rampup_checklist_id"));
            }
            return obj("message", "Ramp-up survey saved", "rampup_survey_id", i(x, "rampup_checklist_id"));
        });
    }

    // ---- scope helpers (used for the dashboard counts too) ----

    private static List<String> customerIds(Req r) {
        List<String> ids = new ArrayList<>();
        for (JsonObject c : mine(r)) ids.add(s(c, "organization_id"));
        return ids;
    }

    static List<JsonObject> sitePreps(Req r, Predicate<JsonObject> p) {
        List<String> ids = customerIds(r);
        List<JsonObject> out = db.where("site_preps", x -> ids.contains(s(x, "customer_id")) && p.test(x));
        out.sort(Comparator.comparing((JsonObject x) -> String.valueOf(s(x, "created_at"))).reversed());
        return out;
    }

    static List<JsonObject> eois(Req r, Predicate<JsonObject> p) {
        List<String> ids = customerIds(r);
        List<JsonObject> out = db.where("printer_surveys", x -> ids.contains(s(x, "customer_organization_id")) && p.test(x));
        out.sort(Comparator.comparing((JsonObject x) -> String.valueOf(s(x, "created_at"))).reversed());
        return out;
    }

    static List<JsonObject> rampups(Req r, Predicate<JsonObject> p) {
        List<String> ids = customerIds(r);
        return db.where("rampups", x -> ids.contains(s(x, "customer_id")) && p.test(x));
    }

    /** A pending EOI for a newly added printer. */
    static void newEoi(JsonObject c, JsonObject p) {
        JsonObject site = db.get("sites", "site_unique_id", s(p, "site_id"));
        int id = db.nextId();
        db.add("printer_surveys", obj("id", id, "printer_survey_id", id, "registration_id", i(c, "registration_id"), "customer_organization_id", s(c, "organization_id"),
                "device_id", s(p, "device_id"), "company_name", s(c, "name"), "phone_number", s(c, "company_phone"), "email", s(c, "company_email"),
                "address", site == null ? null : eoiAddress(site), "country_name", s(site, "country"), "model_type_name", s(p, "display_name"),
                "serial_number", s(p, "serial_number"), "product_number", s(p, "product_number"), "model", s(p, "product_number"), "created_at", nowIso(),
                "status", "pending", "customer_survey_completed", false, "service_survey_completed", false, "eoi_details", new JsonObject()));
    }

    private static JsonObject eoiAddress(JsonObject site) {
        return obj("name", s(site, "name"), "locality", s(site, "locality"), "region", s(site, "region"), "country", s(site, "country"),
                "postalCode", s(site, "postal_code"), "postal_code", s(site, "postal_code"), "addressline1", s(site, "adressline1"));
    }

    private static JsonObject prep(Req r, String id) {
        List<JsonObject> found = sitePreps(r, x -> eq(x, "id", id));
        if (found.isEmpty()) throw new Fail(404, "No site preparation " + id);
        return found.get(0);
    }

    private static void setSite(JsonObject p, JsonObject site) {
        p.addProperty("site_id", s(site, "site_unique_id"));
        p.addProperty("site_name", s(site, "name"));
        p.addProperty("site_address", s(site, "adressline1"));
        p.addProperty("site_locality", s(site, "locality"));
        p.addProperty("site_region", s(site, "region"));
        p.addProperty("site_country", s(site, "country"));
        p.addProperty("site_postal_code", s(site, "postal_code"));
    }

    /** SitePreparation as sent (the keys its missing class should read), with sitePrepType 1 (a card). */
    static JsonObject shape(JsonObject p) {
        JsonObject out = pick(p, "id", "site_prep_id", "customer_id", "customer_name", "customer_contact_id", "site_id", "site_name", "site_address",
                "site_locality", "site_region", "site_country", "site_postal_code", "model", "model_name", "serial_number", "device_id", "status",
                "language", "printcut_solution", "is_new_customer", "report_url", "report_file_name", "image_url", "created_at");
        out.addProperty("site_prep_type", 1);
        out.addProperty("created_at", ms(s(p, "created_at")));
        out.addProperty("informed_date", ms(p.has("informed_date") ? s(p, "informed_date") : s(p, "created_at")));
        return out;
    }

    private static List<JsonObject> shapes(List<JsonObject> preps) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : preps) out.add(shape(p));
        return out;
    }

    private static JsonArray checklist(JsonObject p) {
        if (!p.has("checklist")) p.add("checklist", arr(db.all("checklist_template")).deepCopy());
        return p.getAsJsonArray("checklist");
    }

    private static JsonObject section(JsonObject p, String key) {
        for (JsonElement e : checklist(p)) if (eq(e.getAsJsonObject(), "section_key", key)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject person(JsonObject contact) {
        if (contact == null) return null;
        return obj("id", s(contact, "customer_contact_id"), "first_name", s(contact, "first_name"), "last_name", s(contact, "last_name"),
                "name", s(contact, "first_name") + " " + s(contact, "last_name"), "telephone", s(contact, "phone"), "email", s(contact, "email"),
                "job_title", String.join(", ", titleNames(contact)));
    }

    /** The contact as a site preparation's detail sends it: job_title is the list of {key, name}. */
    private static JsonObject detailPerson(JsonObject contact) {
        JsonObject out = person(contact);
        if (out != null) out.add("job_title", a(contact, "job_titles").deepCopy());
        return out;
    }

    private static JsonObject survey(JsonObject p) {
        JsonObject c = db.get("customers", "organization_id", s(p, "customer_id")), site = db.get("sites", "site_unique_id", s(p, "site_id"));
        JsonArray engineers = a(p, "service_engineers");
        JsonObject customerInfo = p.has("customer_info_override") && p.get("customer_info_override").isJsonObject()
                ? p.getAsJsonObject("customer_info_override") : person(db.get("contacts", "customer_contact_id", s(p, "customer_contact_id")));
        return obj("service_engineer", engineers.size() > 0 ? engineers.get(0) : null,
                "company_info", obj("company_name", s(c, "name"), "site_name", s(site, "name"), "street_address", s(site, "adressline1"),
                        "city", s(site, "locality"), "country", s(site, "country"), "state", s(site, "region"), "postal_code", s(site, "postal_code"),
                        "telephone", s(c, "company_phone"), "fax", "", "email", s(c, "company_email"), "site_id", s(site, "site_unique_id"),
                        "organization_id", s(c, "organization_id"), "origin", s(c, "origin")),
                "customer_info", customerInfo, "operators", a(p, "operators"), "checklist", checklist(p),
                "is_new_customer", b(p, "is_new_customer"), "is_checklist_filled", b(p, "is_checklist_filled"),
                "is_service_engineer_filled", b(p, "is_service_engineer_filled"), "is_customer_info_filled", b(p, "is_customer_info_filled"));
    }

    private static List<JsonObject> supporting(String catalog, String model) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject m = empty(model) ? null : db.get("models", "name", model);
        String pn = m != null ? s(m, "value") : model;
        for (JsonObject x : db.all(catalog))
            if (empty(pn) || a(x, "supported_models").toString().contains("\"" + pn + "\"")) out.add(copy(x));
        return out;
    }

    private static JsonObject eoi(Req r, String surveyId, String serial) {
        List<JsonObject> found = eois(r, e -> eq(e, "printer_survey_id", surveyId) || (surveyId == null || surveyId.isEmpty()) && eq(e, "serial_number", serial));
        if (found.isEmpty()) throw new Fail(404, "No EOI survey " + surveyId);
        return found.get(0);
    }

    private static JsonObject pendingEoi(JsonObject e) {
        return merge(merge(pick(e, "printer_survey_id", "registration_id", "customer_organization_id", "company_name", "phone_number", "email", "address",
                "country_name", "model_type_name", "serial_number", "created_at", "model"), obj("printer_survey", obj("id", i(e, "printer_survey_id"),
                "status", s(e, "status"), "country_name", s(e, "country_name"), "customer_survey_completed", b(e, "customer_survey_completed"),
                "service_survey_completed", b(e, "service_survey_completed"), "site_prep_id", s(e, "site_prep_id")))), obj("created_at", ms(s(e, "created_at"))));
    }

    /** A timestamp as the app reads it: with milliseconds ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"). */
    private static String ms(String iso) {
        return iso == null || iso.contains(".") ? iso : iso.replace("Z", ".000Z");
    }

    private static JsonObject eoiPage(List<JsonObject> all, int page) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : page(all, page, PAGE_SIZE)) out.add(pendingEoi(e));
        return obj("pending_eois", out, "count", all.size(), "current_page", Math.max(page, 1));
    }

    private static JsonObject rampupPage(List<JsonObject> all, int page) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : page(all, page, PAGE_SIZE)) {
            JsonObject c = db.get("customers", "organization_id", s(x, "customer_id")), site = defaultSite(s(x, "customer_id"));
            out.add(merge(pick(x, "rampup_checklist_id", "device_id", "serial_number", "product_number", "display_name", "customer_name", "rampup_survey"),
                    obj("customer", obj("organization_id", s(c, "organization_id"), "company_name", s(c, "name"), "company_phone", s(c, "company_phone"),
                            "email", s(c, "company_email"), "company_site", site == null ? null : AccountRoutes.formatted(site)))));
        }
        return obj("rampup_surveys", out, "count", all.size(), "current_page", Math.max(page, 1));
    }

    /** save_eoi_details / save_and_submit_eoi: the request's fields go into the survey's details. */
    private static JsonObject saveEoi(Req r, boolean submit) {
        JsonObject b = r.body();
        String id = s(b, "printer_survey_id") != null ? s(b, "printer_survey_id") : s(b, "survey_id") != null ? s(b, "survey_id") : s(b, "id");
        JsonObject e = eoi(r, id, s(b, "serial_number"));
        JsonObject details = o(e, "eoi_details");
        merge(details, b);
        e.add("eoi_details", details);
        // The signature step closes its part of the survey.
        if (!empty(s(b, "service_engg_signature"))) e.addProperty("service_survey_completed", true);
        if (!empty(s(b, "customer_signature"))) e.addProperty("customer_survey_completed", true);
        if (submit) submit(e);
        return obj("message", submit ? "EOI submitted" : "EOI saved", "printer_survey_id", i(e, "printer_survey_id"));
    }

    private static void submit(JsonObject e) {
        e.addProperty("status", "submitted");
        e.addProperty("submitted_at", nowIso());
        JsonObject p = db.get("printers", "device_id", s(e, "device_id"));
        if (p == null) return;
        p.addProperty("eoi_status", "completed");
        if (db.get("rampups", "device_id", s(p, "device_id")) == null) {
            int id = db.nextId();
            db.add("rampups", obj("id", id, "rampup_checklist_id", id, "device_id", s(p, "device_id"), "serial_number", s(p, "serial_number"),
                    "product_number", s(p, "product_number"), "display_name", s(p, "display_name"), "customer_id", s(p, "customer_id"),
                    "customer_name", s(db.get("customers", "organization_id", s(p, "customer_id")), "name"), "status", "pending", "rampup_survey", null));
        }
    }
}
