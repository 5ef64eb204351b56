/*
 * Backend stand-in routes (see BackendStandIn): cases, their activities, owner, priority and status,
 * new cases, elevation to the vendor with its files, and the two case chats.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static backend.AccountRoutes.closed;
import static backend.AccountRoutes.empty;
import static backend.BackendStandIn.*;
import static backend.CustomerRoutes.*;

final class CaseRoutes {
    private CaseRoutes() { }

    static void register() {
        on("GET", "services/case/api/v1/parts_order_button_url", r -> obj("url", s(db.all("settings").get(0), "parts_order_url")
                + "?partner_id=" + r.q("partner_id") + "&organization_id=" + r.q("organization_id")));
        on("GET", "services/case/api/v1/printer_case_count", r -> {
            List<JsonObject> open = cases(r, c -> eq(c, "device_id", r.q("device_id")) && !closed(c));
            return obj("cases_count", open.size(), "elevated_cases_count", open.stream().filter(c -> b(c, "elevated")).count());
        });
        on("GET", "services/case/api/v1/printer_cases", r -> casesItems(cases(r, c -> eq(c, "device_id", r.q("device_id")))));
        on("GET", "services/case/api/mobile/v1/customer_cases", r -> casesItems(cases(r, c -> eq(c, "customer_org_id", r.q("customer_org_id")))));
        // The list the app's one caller (getAssignedCasesList) reads; the unused assignedUserCases reads a wrapper.
        on("GET", "services/case/api/mobile/v1/assigned_user_cases", r -> casesItems(cases(r, c ->
                !closed(c) && (empty(r.q("assigned_user_id")) || eq(c, "assigned_user_id", r.q("assigned_user_id"))))));
        on("GET", "services/case/api/v1/printer_case_list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : printers(r, p -> eq(p, "serial_number", r.q("serial_number"))))
                for (JsonObject c : cases(r, c -> eq(c, "device_id", s(p, "device_id"))))
                    // the app keeps the picked cases' case_id as numbers (previous_case_ids)
                    out.add(obj("id", i(c, "id"), "case_id", String.valueOf(i(c, "id")), "case_details_subject", s(c, "case_details_subject"), "printer_name", s(p, "name")));
            return obj("hp_cases", out);
        });
        on("GET", "services/case/api/v1/case_detail", r -> obj("hp_case", detail(r, caseById(r, r.q("id")))));
        on("GET", "services/case/api/v1/hp_case_activities", r -> obj("activities", activities(caseById(r, r.q("case_id")), a -> true)));
        on("GET", "services/case/api/v1/onsite_activities", r -> obj("activities", activities(caseById(r, r.q("case_id")),
                a -> eq(a, "kind", "onsite") || String.valueOf(s(a, "activity_type")).toLowerCase().contains("onsite"))));
        on("GET", "services/case/api/v1/parts_activities", r -> obj("activities", activities(caseById(r, r.q("case_id")),
                a -> eq(a, "kind", "parts") || String.valueOf(s(a, "activity_type")).toLowerCase().contains("part"))));
        on("POST", "services/case/api/v1/hp_case_activities", r -> {
            JsonObject c = caseById(r, r.q("case_id"));
            JsonObject a = db.add("activities", obj("hp_case_id", i(c, "id"), "source", "mobile", "user_id", r.s.userId,
                    "user_name", s(r.user(), "display_name"), "created_at", nowIso(), "hp_case_attachment", new JsonArray()));
            saveActivity(r, a);
            touch(c, s(a, "activity_type"));
            return obj("message", "Activity added", "activities", activities(c, x -> true));
        });
        on("PUT", "services/case/api/v1/hp_case_activities/{activity_id}", r -> {
            JsonObject c = caseById(r, r.q("case_id"));
            JsonObject a = db.need("activities", "id", r.p("activity_id"));
            if (i(a, "hp_case_id") != i(c, "id")) throw new Fail(404, "Activity not in case");
            saveActivity(r, a);
            return obj("message", "Activity updated", "activities", activities(c, x -> true));
        });
        on("DELETE", "services/case/api/v1/hp_case_activities/{activity_id}", r -> {
            JsonObject c = caseById(r, r.q("case_id"));
            if (db.remove("activities", a -> eq(a, "id", r.p("activity_id")) && i(a, "hp_case_id") == i(c, "id")) == 0) throw new Fail(404, "No activity");
            return message("Activity deleted");
        });
        on("POST", "services/case/api/v1/update_status", r -> {
            JsonObject c = caseById(r, r.q("case_id")), b = r.body();
            c.addProperty("case_status", s(b, "status"));
            if (closed(c)) c.addProperty("closed_on", nowIso());
            c.addProperty("case_resolution", s(b, "case_resolution"));
            c.add("resolution", obj("onsite", "true".equalsIgnoreCase(s(b, "onsite")), "number_of_visits", i(b, "number_of_visits"),
                    "with_part", "true".equalsIgnoreCase(s(b, "with_part")), "part_number", String.join(",", strings(a(b, "part_number"))),
                    "description", s(b, "case_resolution"), "comments", s(b, "comments")));
            touch(c, "Status changed to " + s(b, "status"));
            return obj("hp_case", detail(r, c));
        });
        on("POST", "services/case/api/v1/assign_owner", r -> {
            JsonObject c = caseById(r, r.q("case_id"));
            JsonObject u = db.need("users", "user_id", r.q("user_id"));
            c.addProperty("assigned_user_id", s(u, "user_id"));
            c.addProperty("owner_user_id", s(u, "user_id"));
            touch(c, "Owner changed");
            return obj("hp_case", detail(r, c));
        });
        on("POST", "services/case/api/v1/set_case_priority", r -> {
            JsonObject c = caseById(r, r.q("case_id"));
            c.addProperty("priority", r.q("priority"));
            return obj("case_priority", s(c, "priority"));
        });
        on("PUT", "services/case/api/v1/update_case_contact", r -> {
            JsonObject c = caseById(r, r.q("case_id"));
            JsonObject contact = db.need("contacts", "customer_contact_id", s(r.body(), "customer_contact_id"));
            if (!eq(contact, "customer_id", s(c, "customer_org_id"))) throw new Fail(400, "Contact of another customer");
            c.addProperty("customer_contact_id", s(contact, "customer_contact_id"));
            return message("Case contact updated");
        });
        on("GET", "services/case/api/v1/case_supported_models", r -> {
            List<JsonObject> out = new ArrayList<>();
            // Both callers match a printer's product number against "name".
            for (JsonObject m : db.where("models", x -> b(x, "case_supported"))) out.add(merge(pick(m, "category", "display_name", "image_url"), obj("name", s(m, "value"))));
            return out;
        });
        on("GET", "services/sc/api/v1/model_supports_elevation", r -> {
            JsonObject m = db.get("models", "name", r.q("model"));
            if (m == null) m = db.get("models", "value", r.q("model"));
            return obj("elevation_supported", b(m, "elevation_supported"));
        });
        on("POST", "services/case/api/v1/hp_cases", r -> {
            JsonObject h = o(r.body(), "hp_case");
            JsonObject p = printer(r, !empty(s(h, "device_id")) ? s(h, "device_id") : s(h, "serial_number"));
            List<String> codes = new ArrayList<>();
            for (JsonElement e : a(h, "alerts")) codes.add(s(e.getAsJsonObject(), "error_code"));
            int id = db.nextId();
            String owner = empty(s(h, "user_id")) ? r.s.userId : s(h, "user_id");
            JsonObject c = db.add("cases", obj("id", id, "case_id", "SC" + id, "display_sc_id", "SC" + id, "device_id", s(p, "device_id"),
                    "customer_org_id", s(p, "customer_id"), "customer_contact_id", s(h, "customer_contact_id"), "assigned_user_id", owner,
                    "owner_user_id", owner, "case_status", "new", "priority", "medium", "service_type", s(h, "service_type"),
                    "case_details_subject", s(h, "case_details_subject"), "case_details_description", s(h, "case_details_description"),
                    "created_on", nowIso(), "created_at", nowIso(), "closed_on", null, "device_type", s(h, "device_type"),
                    "problem_location", s(h, "problem_location"), "device_status", s(h, "device_status"), "error_code", codes, "is_smart_alert", false, "is_proactive", b(h, "is_proactive"),
                    "troubleshooted_case", false, "total_orders", 0, "supports_part_order", true, "elevated", false, "warranty", s(p, "warranty"),
                    "case_resolution", "", "alert_action_ids", actionIds(a(h, "alerts"))));
            return obj("new_case_id", id, "assign_case_status", "assigned", "message", List.of("Case " + s(c, "case_id") + " created"));
        });
        on("GET", "services/case/api/v1/hp_case_of_alert", r -> caseOfAlert(r, db.get("alerts", "action_id", r.q("action_id"))));
        on("GET", "services/case/api/v1/case_id_from_alert", r -> caseOfAlert(r, db.where("alerts", x -> eq(x, "device_id", r.q("device_id"))
                && eq(x, "error_code", r.q("error_code"))).stream().findFirst().orElse(null)));

        // ---- elevation ----
        on("POST", "services/case/api/v2/elevate_case", r -> {
            JsonObject b = r.body();
            String id = s(b, "case_id") != null ? s(b, "case_id") : s(b, "hp_case_id") != null ? s(b, "hp_case_id") : s(b, "id");
            JsonObject c = caseById(r, id);
            String elevation = "EL-" + db.nextId();
            c.addProperty("elevated", true);
            c.addProperty("elevation_id", elevation);
            c.add("elevation_request", b);
            c.add("elevated_info", obj("id", elevation, "date", nowIso(), "status", "Open", "cdax_chat_count", 0, "status_histories",
                    List.of(obj("id", "sh-" + db.nextId(), "created_at", nowIso(), "current_status", "Open", "source", "psp"))));
            touch(c, "Elevated to the vendor");
            return obj("elevated_case_id", i(c, "id"));
        });
        on("POST", "services/case/api/v1/upload_case_file", r -> {
            JsonObject c = caseById(r, r.q("case_id"));
            List<JsonObject> out = new ArrayList<>();
            for (Part part : r.parts.values()) if (part.filename != null) {
                JsonObject f = keep(part, "case:" + i(c, "id"));
                f.addProperty("file_type", r.q("file_type"));
                out.add(uploaded(f));
            }
            if (out.isEmpty()) throw new Fail(400, "No file");
            return obj("message", "File uploaded", "case_files", out);
        });
        on("DELETE", "services/case/api/v1/delete_case_file", r -> {
            JsonObject c = caseById(r, r.q("case_id"));
            if (db.remove("files", f -> eq(f, "id", r.q("file_id")) && eq(f, "owner", "case:" + i(c, "id"))) == 0) throw new Fail(404, "No file");
            db.blobs.remove(r.q("file_id"));
            return message("File deleted");
        });

        // ---- chats ----
        on("GET", "services/case/api/v1/cdax_chats", r -> obj("cdax_chats", chats(caseById(r, r.q("case_id")), "vendor")));
        on("GET", "services/case/api/v1/hp_case_chats", r -> obj("case_chats", chats(caseById(r, r.q("id")), "customer")));
        on("POST", "services/case/api/v1/append_cdax_chat", r -> appendChat(r, "vendor"));
        on("POST", "services/case/api/v1/append_case_chat", r -> appendChat(r, "customer"));
    }

    // ---- helpers ----

    /** Cases of the seller's customers matching p, newest first. */
    static List<JsonObject> cases(Req r, Predicate<JsonObject> p) {
        List<String> ids = new ArrayList<>();
        for (JsonObject c : mine(r)) ids.add(s(c, "organization_id"));
        List<JsonObject> out = db.where("cases", c -> ids.contains(s(c, "customer_org_id")) && p.test(c));
        out.sort(Comparator.comparing((JsonObject c) -> String.valueOf(s(c, "created_on"))).reversed());
        return out;
    }

    static JsonObject caseById(Req r, String id) {
        List<JsonObject> found = cases(r, c -> eq(c, "id", id) || eq(c, "case_id", id));
        if (found.isEmpty()) throw new Fail(404, "No case " + id);
        return found.get(0);
    }

    private static List<JsonObject> casesItems(List<JsonObject> cases) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cases) {
            JsonObject p = db.get("printers", "device_id", s(c, "device_id")), cust = db.get("customers", "organization_id", s(c, "customer_org_id"));
            out.add(merge(pick(c, "id", "case_id", "case_status", "case_details_subject", "created_at", "priority"), obj(
                    "printer_name", s(p, "name"), "model_type_display_name", s(p, "display_name"), "display_name", s(p, "display_name"),
                    "serial_number", s(p, "serial_number"), "customer_name", s(cust, "name"), "error_codes", c.get("error_code"),
                    "created_at", String.valueOf(s(c, "created_at")).replaceFirst("(:\\d\\d)Z$", "$1.000Z"))));  // the lists' dates carry milliseconds
        }
        return out;
    }

    /** CaseDetail: the stored case plus what is computed from the printer, customer, owner, alerts, activities, chats and files. */
    static JsonObject detail(Req r, JsonObject c) {
        JsonObject out = copy(c);
        int id = i(c, "id");
        JsonObject p = db.get("printers", "device_id", s(c, "device_id")), cust = db.get("customers", "organization_id", s(c, "customer_org_id"));
        JsonObject owner = db.get("users", "user_id", s(c, "owner_user_id"));
        List<JsonObject> acts = activities(c, a -> true);
        JsonObject alert = db.where("alerts", x -> eq(x, "device_id", s(c, "device_id")) && eq(x, "status", "Open")).stream().findFirst().orElse(null);
        List<JsonObject> files = new ArrayList<>();
        for (JsonObject f : db.where("files", "owner", "case:" + id)) files.add(obj("file_name", s(f, "name"), "file_url", s(f, "url"), "content_type", s(f, "content_type")));
        merge(out, obj("company_name", s(cust, "name"), "printer_name", s(p, "name"), "display_name", s(p, "display_name"),
                "serial_number", s(p, "serial_number"), "product_number", s(p, "product_number"),
                "device_status", s(c, "device_status") != null ? s(c, "device_status") : s(p, "device_status"),  // the case's printer state when it was opened
                "psp_name", s(db.need("orgs", "id", r.s.orgId), "name"), "is_substrate_profile", false, "file_attached", files,
                "owner_name", owner == null ? null : s(owner, "display_name"),
                "owner_info", owner == null ? null : obj("user_id", s(owner, "user_id"), "first_name", s(owner, "first_name"), "last_name", s(owner, "last_name"),
                        "email", s(owner, "email"), "phone", s(owner, "phone_num"), "phone_number", s(owner, "phone_num")),
                "last_activity", acts.isEmpty() ? null : pick(acts.get(acts.size() - 1), "activity_type", "activity_date"),
                "case_alerts", alert == null ? null : PrinterRoutes.openCaseAlert(alert),
                "psp_chat_count", db.where("chats", x -> i(x, "hp_case_id") == id && eq(x, "channel", "customer")).size(),
                "cdax_chat_count", db.where("chats", x -> i(x, "hp_case_id") == id && eq(x, "channel", "vendor")).size()));
        if (out.has("elevated_info") && out.get("elevated_info").isJsonObject())
            out.getAsJsonObject("elevated_info").addProperty("cdax_chat_count", i(out, "cdax_chat_count"));
        return millis(out);
    }

    private static List<JsonObject> activities(JsonObject c, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : db.where("activities", x -> i(x, "hp_case_id") == i(c, "id") && p.test(x))) out.add(millis(copy(a)));
        out.sort(Comparator.comparing(a -> String.valueOf(s(a, "activity_date"))));
        return out;
    }

    /** Applies the multipart fields and files of a create/update activity call. */
    private static void saveActivity(Req r, JsonObject a) {
        for (String k : new String[]{"note", "activity_date", "activity_type", "description", "duration"})
            if (r.field(k) != null) a.addProperty(k, r.field(k));
        for (String k : new String[]{"visible_for_customers", "update_shared_with_psp", "update_shared_with_cdax"})
            if (r.field(k) != null) a.addProperty(k, Boolean.parseBoolean(r.field(k).trim()));
        JsonArray kept = new JsonArray();
        if (r.field("old_attachment") != null) {
            List<String> keep = List.of(r.field("old_attachment").split(","));
            for (JsonElement e : a(a, "hp_case_attachment")) if (keep.contains(s(e.getAsJsonObject(), "id"))) kept.add(e);
        } else kept = a(a, "hp_case_attachment");
        for (Part part : r.parts.values()) if (part.filename != null) {
            JsonObject f = keep(part, "activity:" + i(a, "id"));
            kept.add(obj("id", i(f, "id"), "url", s(f, "url"), "name", s(f, "name"), "size", d(f, "size"), "status", "uploaded"));
        }
        a.add("hp_case_attachment", kept);
        a.addProperty("updated_at", nowIso());
    }

    /** The case screens read their dates as yyyy-MM-dd'T'HH:mm:ss.SSS'Z': the ISO dates of o (at any depth) get their milliseconds. */
    private static JsonObject millis(JsonObject o) {
        for (String k : new ArrayList<>(o.keySet())) {
            JsonElement e = o.get(k);
            if (e.isJsonObject()) millis(e.getAsJsonObject());
            else if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) millis(x.getAsJsonObject()); }
            else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ"))
                o.addProperty(k, e.getAsString().replace("Z", ".000Z"));
        }
        return o;
    }

    private static void touch(JsonObject c, String what) {
        c.addProperty("updated_at", nowIso());
        c.add("last_activity", obj("activity_type", what, "activity_date", nowIso()));
    }

    private static JsonObject uploaded(JsonObject f) {
        return obj("file_id", i(f, "id"), "file_name", s(f, "name"), "file_url", s(f, "url"), "file_size", i(f, "size"), "status", "uploaded");
    }

    private static List<String> strings(JsonArray arr) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr) out.add(e.getAsString());
        return out;
    }

    private static List<String> actionIds(JsonArray alerts) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : alerts) out.add(s(e.getAsJsonObject(), "action_id"));
        return out;
    }

    private static JsonObject caseOfAlert(Req r, JsonObject alert) {
        if (alert == null) return obj("hp_case_id", null, "message", "No case for this alert");
        for (JsonObject c : cases(r, c -> eq(c, "device_id", s(alert, "device_id")))) {
            if (a(c, "alert_action_ids").toString().contains("\"" + s(alert, "action_id") + "\"")
                    || a(c, "error_code").toString().contains("\"" + s(alert, "error_code") + "\""))
                return obj("hp_case_id", i(c, "id"), "message", "Case " + s(c, "case_id"));
        }
        return obj("hp_case_id", null, "message", "No case for this alert");
    }

    private static List<JsonObject> chats(JsonObject c, String channel) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : db.where("chats", x -> i(x, "hp_case_id") == i(c, "id") && eq(x, "channel", channel)))
            out.add(millis(pick(m, "sender", "timestamp", "body", "source", "attachments", "note_type")));
        out.sort(Comparator.comparing(m -> String.valueOf(s(m, "timestamp"))));
        return out;
    }

    private static JsonObject appendChat(Req r, String channel) {
        JsonObject c = caseById(r, r.q("case_id")), b = r.body();
        db.add("chats", obj("hp_case_id", i(c, "id"), "channel", channel, "sender", s(r.user(), "display_name"), "timestamp", nowIso(),
                "body", s(b, "message"), "source", "psp", "note_type", "chat", "attachments", new JsonArray(), "contact_name", s(b, "contact_name")));
        return obj("messages", chats(c, channel), "case_status", s(c, "case_status"));
    }
}
