package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The data of the local stand-in for the app's backend server (see {@link StubServer}): loaded
 * from the seed file stubserver/seed.json on the class path and then changed by the calls the
 * app makes. The server holds the lock of this object while a call reads or changes it.
 */
public final class StubState {

    static final String SEED = "/stubserver/seed.json";
    static final String INVOICE_PDF = "/stubserver/invoice.pdf";

    private final JsonObject root;
    private final byte[] invoicePdf;

    private StubState(JsonObject root, byte[] invoicePdf) {
        this.root = root;
        this.invoicePdf = invoicePdf;
    }

    /** A fresh state from the seed on the class path. */
    public static StubState fromSeed() {
        try (InputStream in = StubState.class.getResourceAsStream(SEED);
             InputStream pdf = StubState.class.getResourceAsStream(INVOICE_PDF)) {
            if (in == null || pdf == null) {
                throw new IllegalStateException("seed or invoice PDF missing from the class path");
            }
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            resolveDates(root);
            return new StubState(root, pdf.readAllBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonObject root() {
        return root;
    }

    public byte[] invoicePdf() {
        return invoicePdf;
    }

    public JsonObject customer() {
        return root.getAsJsonObject("customer");
    }

    public JsonArray billingAccounts() {
        return root.getAsJsonArray("billingAccounts");
    }

    /** The customer's billing account with this id, or null. */
    public JsonObject billingAccount(String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : billingAccounts()) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The line of the billing account whose number ends like this one (a country prefix may differ), or null. */
    public static JsonObject line(JsonObject billingAccount, String number) {
        if (billingAccount == null || number == null || number.isEmpty()) {
            return null;
        }
        String wanted = digits(number);
        for (String kind : new String[]{"fixedLines", "mobileLines"}) {
            JsonArray lines = billingAccount.getAsJsonArray(kind);
            if (lines == null) {
                continue;
            }
            for (JsonElement e : lines) {
                String n = digits(str(e.getAsJsonObject(), "number"));
                if (!n.isEmpty() && (n.endsWith(wanted) || wanted.endsWith(n))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The lines of all billing accounts, mobile ones first. */
    public List<JsonObject> allLines() {
        List<JsonObject> out = new ArrayList<>();
        for (String kind : new String[]{"mobileLines", "fixedLines"}) {
            for (JsonElement ba : billingAccounts()) {
                JsonArray lines = ba.getAsJsonObject().getAsJsonArray(kind);
                if (lines != null) {
                    lines.forEach(l -> out.add(l.getAsJsonObject()));
                }
            }
        }
        return out;
    }

    /** The billing account that holds this line, or null. */
    public JsonObject billingAccountOfLine(String number) {
        for (JsonElement ba : billingAccounts()) {
            if (line(ba.getAsJsonObject(), number) != null) {
                return ba.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject section(String path) {
        JsonObject o = root;
        for (String part : path.split("\\.")) {
            JsonElement next = o.get(part);
            if (next == null || !next.isJsonObject()) {
                next = new JsonObject();
                o.add(part, next);
            }
            o = next.getAsJsonObject();
        }
        return o;
    }

    public JsonArray list(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(name, e);
        }
        return e.getAsJsonArray();
    }

    static String str(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    // ---- dates of the seed, relative to the day it is loaded

    static final String FORMAT_BE = "yyyy-MM-dd'T'HH:mm:ssZ";

    private static void resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("@")) {
                    entry.setValue(new JsonPrimitive(date(v.getAsString())));
                } else {
                    resolveDates(v);
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("@")) {
                    a.set(i, new JsonPrimitive(date(v.getAsString())));
                } else {
                    resolveDates(v);
                }
            }
        }
    }

    private static String date(String token) {
        Calendar c = Calendar.getInstance(Locale.ITALY);
        String format = FORMAT_BE;
        if (token.equals("@monthStart")) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
        } else if (token.equals("@monthEnd")) {
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            c.set(Calendar.HOUR_OF_DAY, 23);
            c.set(Calendar.MINUTE, 59);
            c.set(Calendar.SECOND, 59);
        } else {
            String[] parts = token.substring(1).split(":");
            if (parts.length != 2) {
                return token;
            }
            switch (parts[0]) {
                case "app":
                    format = "dd/MM/yyyy";
                    break;
                case "detail":
                    format = "dd/MM/yyyy HH:mm:ss";
                    break;
                case "z":
                    format = "yyyy-MM-dd'T'HH:mm:ss'Z'";
                    break;
                case "be":
                    break;
                case "month":
                    c.add(Calendar.MONTH, Integer.parseInt(parts[1]));
                    return new SimpleDateFormat("yyyyMM", Locale.ITALY).format(c.getTime());
                default:
                    return token;
            }
            c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[1]));
        }
        return new SimpleDateFormat(format, Locale.ITALY).format(c.getTime());
    }

    /** Whether two dates, each in the server's form or as the app shows a day (dd/MM/yyyy), fall on the same day. */
    static boolean sameDay(String a, String b) {
        String da = day(a);
        return da != null && da.equals(day(b));
    }

    private static String day(String value) {
        for (String format : new String[]{FORMAT_BE, "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(format, Locale.ITALY);
                f.setLenient(false);
                return new SimpleDateFormat("yyyyMMdd", Locale.ITALY).format(f.parse(value));
            } catch (java.text.ParseException | NullPointerException e) {
                // not in this form
            }
        }
        return null;
    }

    /** A date of the seed as the app shows a day (dd/MM/yyyy), or null. */
    static String appDay(String value) {
        String d = day(value);
        return d == null ? null : d.substring(6) + "/" + d.substring(4, 6) + "/" + d.substring(0, 4);
    }

    static String now() {
        return new SimpleDateFormat(FORMAT_BE, Locale.ITALY).format(new java.util.Date());
    }
}
