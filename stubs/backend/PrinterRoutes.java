/*
 * Backend stand-in routes (see BackendStandIn): printer detail, contract, histories, alerts and
 * their solutions and feedback, maintenance, and the proactive actions per customer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static backend.AccountRoutes.empty;
import static backend.BackendStandIn.*;
import static backend.CustomerRoutes.*;

final class PrinterRoutes {
    private PrinterRoutes() { }

    static void register() {
        on("GET", "services/core/api/printos/v1/printers/{device_id}", r -> {
            JsonObject p = printer(r, r.p("device_id"));
            JsonObject c = db.get("customers", "organization_id", s(p, "customer_id")), site = db.get("sites", "site_unique_id", s(p, "site_id"));
            JsonObject plan = db.get("plans", "device_id", s(p, "device_id"));
            List<JsonObject> open = alerts(r, a -> eq(a, "device_id", s(p, "device_id")) && eq(a, "status", "Open"));
            double[] usage = monthly(p);
            JsonObject detail = merge(pick(p, "site_id", "account_id", "id", "model", "name", "status", "serial_number", "is_polestar_printer",
                    "firmware_ver", "device_status", "printer_product_name", "ips_version", "product_number", "device_id", "customer_vip"), obj(
                    "customer_id", s(p, "customer_id"), "site", siteItem(site),
                    "customer", merge(CustomerRoutes.customerInfo(c), obj("site_name", s(site, "name"), "street_address", s(site, "adressline1"),
                            "city", s(site, "locality"), "state", s(site, "region"), "country", s(site, "country"), "postal_code", s(site, "postal_code"),
                            "telephone", s(c, "company_phone"), "email", s(c, "company_email"), "site_id", s(site, "site_unique_id"),
                            "organization_id", s(c, "organization_id"), "origin", s(c, "origin")))));
            JsonObject view = merge(pick(p, "device_id", "site_prep_status", "name", "display_name", "printer_product_name",
                    "product_number", "serial_number", "customer_id"), obj("eoi_status", eq(p, "eoi_status", "completed") ? "done" : s(p, "eoi_status"), "printer_image_url", s(p, "image_url"), "alert_count", String.valueOf(open.size()),
                    "monthly_sqm", String.format("%.1f", usage[0]), "monthly_ink", String.format("%.2f", usage[1]), "warranty_end_date", s(p, "warranty_date"),
                    "contracts_end_date", s(plan, "plan_end_date"), "site_prep_status_updated_at", s(p, "born_on_date"), "customer_name", s(c, "name")));
            return merge(obj("printer", detail, "printer_view", view), maintenanceCounts(r, p, open));
        });
        on("GET", "services/core/api/printos/v1/get_print_care_version/{device_id}", r -> {
            JsonObject p = printer(r, r.p("device_id"));
            return merge(pick(p, "ips_version", "device_status", "serial_number", "product_number", "display_name", "min_firmware_version"), obj(
                    "firmware_version", s(p, "firmware_ver"), "company_name", s(db.get("customers", "organization_id", s(p, "customer_id")), "name"),
                    "is_firmware_upgrade_required", versionLess(s(p, "firmware_ver"), s(p, "min_firmware_version"))));
        });
        on("GET", "services/seals/api/v1/printers/contracts", r -> {
            JsonObject p = printer(r, r.q("device_id"));
            JsonObject plan = db.get("plans", "device_id", s(p, "device_id"));
            return obj("contract_details", plan == null ? null : merge(pick(plan, "offer_code", "package_code", "description"), obj(
                    "product_number", s(plan, "plan_product_number"), "start_date", s(plan, "plan_start_date"), "end_date", s(plan, "plan_end_date"),
                    "service_coverage_status", String.valueOf(s(plan, "plan_end_date")).compareTo(today()) >= 0,
                    "coverage_status", String.valueOf(s(plan, "plan_end_date")).compareTo(today()) >= 0 ? "Covered" : "Not covered")));
        });
        on("GET", "services/seals/api/v1/printers/alert_history", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : alerts(r, a -> onPrinter(r, a) && inRange(s(a, "timestamp"), r.q("start_date"), r.q("end_date"))))
                out.add(obj("id", i(a, "alert_id"), "status", eq(a, "severity", "urgent") ? "error" : "warning", "type", s(a, "type"), "code", s(a, "error_code"), "date", millis(s(a, "timestamp")),
                        "description", s(a, "description"), "event_name", s(a, "event_name"), "source", s(a, "source")));
            return csvOr(r, out, out);
        });
        on("GET", "services/seals/api/v1/printers/printhead_history", r -> {
            JsonObject p = bySerial(r);
            List<JsonObject> heads = new ArrayList<>();
            for (JsonObject h : db.where("printheads", "device_id", s(p, "device_id"))) {
                JsonArray events = new JsonArray();
                for (JsonElement e : a(h, "printhead_event")) if (inRange(s(e.getAsJsonObject(), "event_Timestamp"), r.q("start_date"), r.q("end_date")))
                    events.add(plain(copy(e.getAsJsonObject()), "event_Timestamp"));
                heads.add(merge(pick(h, "printhead_serial_number", "pen", "color", "order", "ink_Used", "ink_Used_Units", "time_Used", "time_Used_Units"),
                        obj("warranty_status", plain(copy(o(h, "warranty_status")), "start_Timestamp", "end_Timestamp"), "printhead_event", events)));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : heads) for (JsonElement e : a(h, "printhead_event")) rows.add(e.getAsJsonObject());
            return csvOr(r, obj("printhead", heads, "Product_Number", s(p, "product_number"), "Serial_Number", s(p, "serial_number"),
                    "start_Timestamp", r.q("start_date"), "end_Timestamp", r.q("end_date")), rows);
        });
        on("GET", "services/seals/api/v1/printers/status_history", r -> {
            JsonObject p = bySerial(r);
            List<JsonObject> status = new ArrayList<>();
            for (JsonObject e : db.where("status_events", x -> eq(x, "device_id", s(p, "device_id")) && inRange(s(x, "start_TS"), r.q("start_date"), r.q("end_date"))))
                status.add(plain(pick(e, "start_TS", "sub_Status", "end_TS", "channel", "status"), "start_TS", "end_TS"));
            return csvOr(r, obj("product_Number", s(p, "product_number"), "serial_Number", s(p, "serial_number"), "start_Date", r.q("start_date"),
                    "end_Date", r.q("end_date"), "status", status), status);
        });
        on("GET", "services/seals/api/v1/alerts/new_proactive_alerts", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : alerts(r, a -> eq(a, "device_id", printer(r, r.q("device_id")).get("device_id").getAsString()) && eq(a, "status", "Open")))
                out.add(history(a));
            return out;
        });
        on("GET", "services/seals/api/v1/printers/printer_latest_alerts", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : alerts(r, a -> onPrinter(r, a) && eq(a, "status", "Open")))
                out.add(merge(openCaseAlert(a), obj("user_closable", b(a, "user_closable"))));
            return obj("latest_alerts", out);
        });
        on("GET", "services/seals/api/v1/get_solution", r -> {
            JsonObject a = alert(r, r.q("action_id"));
            return obj("eventType", s(a, "event_type"), "eventCode", s(a, "error_code"), "eventName", s(a, "event_name"),
                    "shortDescription", s(a, "description"), "longDescription", s(a, "reason_why"), "possibleCause", s(a, "possible_cause"),
                    "correctiveAction", s(a, "corrective_action"), "solutionURL", s(a, "solution_url"), "partsRequested", a(a, "parts_requested"));
        });
        on("GET", "services/seals/api/v1/alerts/{alert_id}/get_solution", r -> solution(alert(r, r.p("alert_id"))));
        on("POST", "services/seals/api/v1/alerts/get_alert_solution", r -> {
            JsonObject req = o(r.body(), "alert");
            JsonObject a = !empty(s(req, "action_id")) ? db.get("alerts", "action_id", s(req, "action_id")) : null;
            // the alert history asks by the printer's serial number, the alert's code and its time
            if (a == null) a = alerts(r, x -> eq(db.get("printers", "device_id", s(x, "device_id")), "serial_number", s(r.body(), "serial_number"))
                    && eq(x, "error_code", s(req, "error_code")) && sameTime(s(x, "timestamp"), s(req, "timestamp"))).stream().findFirst().orElse(null);
            if (a == null) a = alert(r, s(req, "alert_id"));
            return merge(solution(a), obj("printer_alert_status", s(a, "status")));
        });
        on("POST", "services/seals/api/v1/alerts/{action_id}/solve_error", r -> {
            JsonObject a = alert(r, r.p("action_id"));
            close(a, "Solved", "Solved from the app");
            return message("Alert solved");
        });
        on("POST", "services/seals/api/v1/close_action", r -> {
            JsonObject a = alert(r, r.q("action_id"));
            if (!b(a, "user_closable")) throw new Fail(400, "This action can't be closed by the user");
            close(a, s(r.body(), "status") != null ? s(r.body(), "status") : "Closed", s(r.body(), "reason"));
            return message("Action closed");
        });
        on("GET", "services/seals/api/v1/feedback", r -> {
            JsonObject a = alert(r, r.q("action_id"));
            List<JsonObject> options = new ArrayList<>();
            for (JsonObject f : db.all("feedback_options")) options.add(pick(f, "key", "value"));
            return obj("feedback_options", options, "feedback_found", db.get("feedback", "action_id", s(a, "action_id")) != null);
        });
        on("POST", "services/seals/api/v1/save_feedback", r -> {
            JsonObject b = r.body();
            db.remove("feedback", f -> eq(f, "action_id", s(b, "action_id")) && eq(f, "user_id", r.s.userId));
            JsonObject f = db.add("feedback", merge(copy(b), obj("user_id", r.s.userId, "case_id", null, "created_at", nowIso(), "updated_at", nowIso())));
            if (f.has("feedback")) f.addProperty("feedback", s(f, "feedback"));
            if (b(b, "alert_dismissed_by_user")) { JsonObject a = db.get("alerts", "action_id", s(b, "action_id")); if (a != null) close(a, "Dismissed", s(b, "comments")); }
            return copy(f);
        });

        // ---- the printer's reports (PrinterDetailInfoActivity's downloads) ----
        on("GET", "services/eoi/api/v1/download", r -> {
            JsonObject p = bySerial(r);
            if (!eq(p, "eoi_status", "completed") || !eq(p, "product_number", r.q("model"))) throw new Fail(404, "No EOI report for " + r.q("serial_number"));
            JsonObject survey = db.get("printer_surveys", "serial_number", s(p, "serial_number"));
            JsonObject rows = merge(pick(p, "product_number", "serial_number", "display_name", "eoi_status"), obj("customer", s(db.get("customers", "organization_id", s(p, "customer_id")), "name")));
            if (survey != null) merge(merge(rows, pick(survey, "created_at", "status")), o(survey, "eoi_details"));
            return report(rows);
        });
        on("GET", "services/eoi/api/v1/rampup_checklists/download", r -> {
            JsonObject x = db.get("rampups", "device_id", s(printer(r, r.q("device_id")), "device_id"));
            if (x == null || !eq(x, "status", "completed")) throw new Fail(404, "No ramp-up checklist report for " + r.q("device_id"));
            return report(pick(x, "product_number", "serial_number", "display_name", "customer_name", "status"));
        });
        on("GET", "services/eoi/api/v1/rampup_surveys/download", r -> {
            JsonObject x = db.get("rampups", "device_id", s(printer(r, r.q("device_id")), "device_id"));
            JsonObject survey = o(x, "rampup_survey");
            if (!b(survey, "service_survey_completed") || !b(survey, "customer_survey_completed")) throw new Fail(404, "No ramp-up survey report for " + r.q("device_id"));
            JsonObject rows = pick(x, "product_number", "serial_number", "display_name", "customer_name");
            for (var e : survey.entrySet()) if (e.getValue().isJsonPrimitive()) rows.add(e.getKey(), e.getValue());
            return report(rows);
        });

        // ---- maintenance ----
        on("GET", "services/core/users/api/v1/new_maintainance_count", r -> obj("maintainance_count", kitCount(printer(r, r.q("id")))));
        on("GET", "services/seals/api/v1/printers/maintenance_count", r -> {
            JsonObject p = printer(r, !empty(r.q("device_id")) ? r.q("device_id") : r.q("serial_number"));
            return maintenanceCounts(r, p, alerts(r, a -> eq(a, "device_id", s(p, "device_id")) && eq(a, "status", "Open")));
        });
        on("GET", "services/seals/api/v1/printers/maintenances", r -> {
            JsonObject p = bySerial(r);
            return obj("maintenance_count", kitCount(p), "pmk_maintenances", kit(p, m -> eq(m, "kit", "pmk")), "smk_maintainance", kit(p, m -> eq(m, "kit", "smk")));
        });
        on("GET", "services/seals/api/v1/printers/recommended_maintenances", r -> {
            JsonObject p = bySerial(r);
            return obj("maintenance_count", kitCount(p), "maintenances", kit(p, m -> eq(m, "status", "pending") && !empty(s(m, "due"))));
        });
        on("GET", "services/seals/api/v1/printers/service_maintenances", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : db.where("maintenances", x -> eq(x, "device_id", s(bySerial(r), "device_id")) && eq(x, "kind", "service")))
                out.add(pick(m, "action_name", "error_code", "name"));
            return out;
        });

        // ---- proactive actions ----
        on("GET", "services/core/users/api/v1/get_customers", r -> {
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject c : mine(r)) {
                List<JsonObject> open = alerts(r, a -> eq(a, "status", "Open") && eq(db.get("printers", "device_id", s(a, "device_id")), "customer_id", s(c, "organization_id")));
                if (open.isEmpty()) continue;
                JsonObject actions = new JsonObject();
                for (String cat : new String[]{"system_errors", "firmware_updates", "targeted_actions"}) actions.add(cat, counts(open, cat, null));
                actions.add("maintenances", obj("service_maintenances", counts(open, "maintenances", true), "user_maintenances", counts(open, "maintenances", false)));
                data.add(obj("customer_id", s(c, "organization_id"), "customer_name", s(c, "name"), "customer_type", s(c, "customer_type"),
                        "customer_status", s(c, "invitation_status"), "latest_timestamp", s(open.get(0), "timestamp"), "actions", actions));
            }
            JsonObject org = db.need("orgs", "id", r.s.orgId);
            return obj("customer_data", data, "seller_name", s(org, "name"), "last_sync_time", nowIso(), "warranty_flag", true);
        });
        on("GET", "services/core/users/api/v1/customer_actions", r -> actionPrinters(r, p -> eq(p, "customer_id", s(customer(r, r.q("id")), "organization_id")), a -> eq(a, "status", "Open")));
        on("GET", "services/seals/api/v1/actions", r -> obj("printers", actionPrinters(r, p -> listed(r.q("serial_number"), s(p, "serial_number")), a -> eq(a, "status", "Open"))));
        on("GET", "services/seals/api/v1/actions_history", r -> {
            List<JsonObject> printers = actionPrinters(r, p -> listed(r.q("serial_number"), s(p, "serial_number")),
                    a -> (empty(r.q("status")) || String.valueOf(s(a, "status")).equalsIgnoreCase(r.q("status"))) && ofType(a, r.q("filter")) && inRange(s(a, "timestamp"), r.q("start_date"), r.q("end_date")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : printers) for (JsonElement e : a(p, "actions")) rows.add(e.getAsJsonObject());
            return csvOr(r, obj("printers", printers), rows);
        });
    }

    // ---- helpers ----

    /** The keys' ISO times as the histories read them: "2026-12-13T08:00:00Z" becomes "2026-12-13 08:00:00". */
    private static JsonObject plain(JsonObject o, String... keys) {
        for (String k : keys) if (s(o, k) != null) o.addProperty(k, s(o, k).replace('T', ' ').replace("Z", "").substring(0, Math.min(19, s(o, k).length())));
        return o;
    }

    /** The rows as a CSV file when the export asks for it (format=csv or response_format=csv), else the JSON reply. */
    private static Object csvOr(Req r, Object json, List<JsonObject> rows) {
        if (!"csv".equals(r.q("format")) && !"csv".equals(r.q("response_format"))) return json;
        StringBuilder sb = new StringBuilder();
        List<String> keys = rows.isEmpty() ? List.of() : new ArrayList<>(rows.get(0).keySet());
        sb.append(String.join(",", keys)).append('\n');
        for (JsonObject row : rows) {
            List<String> cells = new ArrayList<>();
            for (String k : keys) cells.add('"' + String.valueOf(s(row, k) == null ? "" : s(row, k)).replace("\"", "\"\"") + '"');
            sb.append(String.join(",", cells)).append('\n');
        }
        return new Raw(200, "text/csv; charset=utf-8", sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** A report file: one "field","value" line per key of o. */
    private static Raw report(JsonObject o) {
        StringBuilder sb = new StringBuilder("field,value\n");
        for (var e : o.entrySet()) sb.append('"').append(e.getKey()).append("\",\"").append(String.valueOf(str(e.getValue())).replace("\"", "\"\"")).append("\"\n");
        return new Raw(200, "text/csv; charset=utf-8", sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Alerts on the printers of the seller's customers matching p, newest first. */
    static List<JsonObject> alerts(Req r, Predicate<JsonObject> p) {
        List<String> devices = new ArrayList<>();
        for (JsonObject x : printers(r, x -> true)) devices.add(s(x, "device_id"));
        List<JsonObject> out = db.where("alerts", a -> devices.contains(s(a, "device_id")) && p.test(a));
        out.sort(Comparator.comparing((JsonObject a) -> String.valueOf(s(a, "timestamp"))).reversed());
        return out;
    }

    private static JsonObject alert(Req r, String id) {
        List<JsonObject> found = alerts(r, a -> eq(a, "action_id", id) || eq(a, "alert_id", id));
        if (found.isEmpty()) throw new Fail(404, "No alert " + id);
        return found.get(0);
    }

    /** True when both times name the same instant ("2026-12-12T07:30:00Z" and "2026-12-12T07:30:00.000Z" alike). */
    private static boolean sameTime(String a, String b) { return a != null && b != null && Instant.parse(a).equals(Instant.parse(b)); }

    private static JsonObject bySerial(Req r) { return printer(r, r.q("serial_number")); }

    private static boolean onPrinter(Req r, JsonObject a) { return eq(a, "device_id", s(bySerial(r), "device_id")); }

    private static boolean listed(String csv, String value) {
        if (empty(csv)) return true;
        for (String v : csv.split(",")) if (v.trim().equals(value)) return true;
        return false;
    }

    static JsonObject openCaseAlert(JsonObject a) {
        return pick(a, "error_code", "source", "description", "timestamp", "is_smart_alert", "alert_id", "action_id", "event_name", "action_name");
    }

    private static JsonObject solution(JsonObject a) {
        return merge(pick(a, "solution", "solution_id", "description", "possible_cause", "parts_requested", "corrective_action", "severity",
                "solution_url", "action_name"), obj("additional_description", s(a, "reason_why"), "error_description", s(a, "description")));
    }

    private static JsonObject history(JsonObject a) {
        JsonObject p = db.get("printers", "device_id", s(a, "device_id"));
        return merge(pick(a, "action_name", "corrective_action", "parts_requested", "solution_id", "error_code", "event_name", "severity",
                "alert_id", "device_id", "possible_cause", "solution", "solution_url"), obj("serial_number", s(p, "serial_number"),
                "product_number", s(p, "product_number"), "time_stamp", s(a, "timestamp"), "long_description", s(a, "reason_why"),
                "short_description", s(a, "description"), "cause", s(a, "possible_cause"), "display_name", s(p, "display_name"),
                "error_description", s(a, "description"), "printer_name", s(p, "name"), "sourceType", s(a, "source"),
                "customer_name", s(db.get("customers", "organization_id", s(p, "customer_id")), "name"), "internal_server_message", ""));
    }

    private static JsonObject action(JsonObject a) {
        return obj("actionUuid", s(a, "action_id"), "eventCode", s(a, "error_code"), "eventName", s(a, "event_name"), "eventType", s(a, "event_type"),
                "ruleType", RULE_TYPES.get(s(a, "category")), "ruleCategory", s(a, "category"), "actionSeverity", capitalized(s(a, "severity")), "generateTs", spaced(s(a, "timestamp")),
                "status", s(a, "status"), "userClosable", b(a, "user_closable"), "closureType", s(a, "close_reason"), "closeTs", s(a, "close_ts"),
                "estimatedCloseTs", null, "closeReason", s(a, "close_reason"), "userReplaceable", b(a, "user_replaceable"),
                "actionDescription", s(a, "description"), "reasonWhy", s(a, "reason_why"), "closureDescription", s(a, "closure_description"));
    }

    /** True when the action is of the history filter's type (the app's filter keys; empty or "All" matches every action). */
    private static boolean ofType(JsonObject a, String filter) {
        if (empty(filter) || "All".equals(filter)) return true;
        switch (filter) {
            case "UserMaintenance": return eq(a, "category", "maintenances") && b(a, "user_replaceable");
            case "ServiceMaintenance": return eq(a, "category", "maintenances") && !b(a, "user_replaceable");
            case "SystemError": return eq(a, "category", "system_errors");
            case "FirmwareUpdate": return eq(a, "category", "firmware_updates");
            case "TargetedActions": return eq(a, "category", "targeted_actions");
            default: return false;
        }
    }

    /** The rule type the app reads for each action category. */
    private static final java.util.Map<String, String> RULE_TYPES = java.util.Map.of("system_errors", "SystemError",
            "maintenances", "Maintenance", "targeted_actions", "TargetedActions", "firmware_updates", "FWupgrade");

    private static String capitalized(String v) { return empty(v) ? v : Character.toUpperCase(v.charAt(0)) + v.substring(1); }

    /** "2026-12-12T07:30:00Z" as the alert history's date reads it (yyyy-MM-dd'T'HH:mm:ss.SSS'Z'): "2026-12-12T07:30:00.000Z". */
    private static String millis(String ts) {
        return ts == null || ts.contains(".") ? ts : ts.replace("Z", ".000Z");
    }

    /** "2026-12-12T07:30:00Z" as the actions' generateTs reads it: "2026-12-12 07:30:00.000". */
    private static String spaced(String ts) {
        return ts == null ? null : ts.replace('T', ' ').replace("Z", "") + (ts.contains(".") ? "" : ".000");
    }

    /** ProactiveActionCustomerPrintersResponse rows: printers matching p with their alerts matching q. */
    private static List<JsonObject> actionPrinters(Req r, Predicate<JsonObject> p, Predicate<JsonObject> q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject printer : printers(r, p)) {
            List<JsonObject> acts = new ArrayList<>();
            for (JsonObject a : alerts(r, a -> eq(a, "device_id", s(printer, "device_id")) && q.test(a))) acts.add(action(a));
            if (!acts.isEmpty()) out.add(obj("pn", s(printer, "product_number"), "sn", s(printer, "serial_number"), "device_id", s(printer, "device_id"),
                    "actions", acts, "display_name", s(printer, "display_name"), "printer_name", s(printer, "name")));
        }
        return out;
    }

    private static JsonObject counts(List<JsonObject> open, String category, Boolean service) {
        int urgent = 0, warning = 0;
        for (JsonObject a : open) {
            if (!eq(a, "category", category)) continue;
            if (service != null && service != b(a, "service")) continue;
            if (eq(a, "severity", "urgent")) urgent++; else warning++;
        }
        return obj("urgent_count", urgent, "warning_count", warning);
    }

    private static void close(JsonObject a, String status, String reason) {
        a.addProperty("status", "Closed");
        a.addProperty("close_reason", status);
        a.addProperty("closure_description", reason);
        a.addProperty("close_ts", nowIso());
    }

    private static JsonObject maintenanceCounts(Req r, JsonObject p, List<JsonObject> open) {
        boolean urgent = open.stream().anyMatch(a -> eq(a, "severity", "urgent"));
        return obj("customer_maintenances", db.where("maintenances", m -> eq(m, "device_id", s(p, "device_id")) && eq(m, "kind", "customer") && eq(m, "status", "pending")).size(),
                "service_maintenances", db.where("maintenances", m -> eq(m, "device_id", s(p, "device_id")) && eq(m, "kind", "service") && eq(m, "status", "pending")).size(),
                "alerts_status", open.isEmpty() ? "ok" : urgent ? "urgent" : "warning", "alerts_status_source", open.isEmpty() ? "" : s(open.get(0), "source"));
    }

    /** The printer's maintenances matching q as PrinterMaintenance rows; pending ones due at 90 %, overdue at 100 %. */
    private static List<JsonObject> kit(JsonObject p, Predicate<JsonObject> q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : db.where("maintenances", m -> eq(m, "device_id", s(p, "device_id")) && q.test(m))) {
            boolean pending = eq(m, "status", "pending");
            out.add(obj("name", s(m, "name") + " - " + s(m, "action_name"), "status", s(m, "status"), "due_status", s(m, "due"),
                    "type_service", s(m, "kind"), "user_replaceable", eq(m, "kind", "customer"), "progress_progression", obj("green_color", "80", "orange_color", "15", "red_color", "5"),
                    "progress_percentage", !pending ? 0 : eq(m, "due", "overdue") ? 100 : eq(m, "due", "due") ? 90 : 50));
        }
        return out;
    }

    private static JsonObject kitCount(JsonObject p) {
        List<JsonObject> ms = db.where("maintenances", "device_id", s(p, "device_id"));
        int pmk = 0, pmkPending = 0, smk = 0, smkPending = 0, overdue = 0, due = 0;
        for (JsonObject m : ms) {
            boolean pending = eq(m, "status", "pending");
            if (eq(m, "kit", "pmk")) { pmk++; if (pending) pmkPending++; } else { smk++; if (pending) smkPending++; }
            if (pending && eq(m, "due", "overdue")) overdue++;
            if (pending && eq(m, "due", "due")) due++;
        }
        return obj("maintaience_events_count", ms.size(), "pmk_total", pmk, "pmk_pending_count", pmkPending, "smk_total", smk,
                "smk_pending_count", smkPending, "pmk_status", pmkPending > 0 ? "pending" : "done", "smk_status", smkPending > 0 ? "pending" : "done",
                "recommendation_tasks", obj("overdue_count", overdue, "due_count", due));
    }

    /** Substrate and ink of the last 30 days, from the same daily figures as the usage calls. */
    private static double[] monthly(JsonObject p) {
        JsonObject u = CustomerRoutes.usage(List.of(p), java.time.LocalDate.now().minusDays(29).toString(), null);
        double sqm = 0, ink = 0;
        for (var e : o(u, "sub_usage").getAsJsonObject("values").entrySet()) sqm += e.getValue().getAsDouble();
        for (var e : o(u, "ink_usage").getAsJsonObject("values").entrySet()) ink += e.getValue().getAsDouble();
        return new double[]{sqm, ink};
    }

    private static boolean versionLess(String have, String need) {
        if (empty(have) || empty(need)) return false;
        String[] h = have.split("\\."), n = need.split("\\.");
        for (int k = 0; k < Math.max(h.length, n.length); k++) {
            int a = k < h.length ? Integer.parseInt(h[k]) : 0, b = k < n.length ? Integer.parseInt(n[k]) : 0;
            if (a != b) return a < b;
        }
        return false;
    }

    /** True when ts lies within start..end (dates "yyyy-MM-dd..." or epoch seconds/millis); open ends always match. */
    static boolean inRange(String ts, String start, String end) {
        if (ts == null) return true;
        String t = ts.substring(0, Math.min(10, ts.length()));
        String st = dateOf(start), en = dateOf(end);
        return (st == null || t.compareTo(st) >= 0) && (en == null || t.compareTo(en) <= 0);
    }

    private static String dateOf(String v) {
        if (empty(v)) return null;
        if (v.matches("\\d{4}-\\d{2}-\\d{2}.*")) return v.substring(0, 10);
        if (v.matches("\\d{9,13}")) {
            long n = Long.parseLong(v);
            return Instant.ofEpochSecond(v.length() > 11 ? n / 1000 : n).toString().substring(0, 10);
        }
        return null;
    }
}
