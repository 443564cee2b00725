package stubserver;

import java.util.Locale;

/** How the stand-in names an account: "+<country><number>" for phones, the lower-cased address for emails. */
final class Accounts {
    private Accounts() {}

    static final String DEFAULT_PREFIX = "98";

    static boolean isEmail(String s) { return s != null && s.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    /** "+98 912 000 0000", "0098912...", "0912..." and "912..." all become "+98912..."; emails are lower-cased. */
    static String normalize(String s) {
        s = s == null ? "" : s.trim();
        if (s.contains("@")) return s.toLowerCase(Locale.ROOT);
        String d = s.replaceAll("[^0-9]", "");
        if (s.startsWith("+")) return "+" + d;
        if (d.startsWith("00")) return "+" + d.substring(2);
        return "+" + DEFAULT_PREFIX + d.replaceFirst("^0+", "");
    }

    /** The account of a phone number sent with its prefix_code ("98", "+98" or empty). */
    static String phone(String prefix, String number) {
        return "+" + prefixDigits(prefix) + localNumber(number);
    }

    static String prefixDigits(String prefix) {
        String p = prefix == null ? "" : prefix.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        return p.isEmpty() ? DEFAULT_PREFIX : p;
    }

    /** The number without separators or leading zeros: "0912 000 0000" -> "9120000000". */
    static String localNumber(String number) {
        return number == null ? "" : number.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
    }

    /** Digits of a phone key or number without leading zeros, for suffix matching; empty for emails. */
    static String localDigits(String s) {
        if (s == null || s.contains("@")) return "";
        return localNumber(s);
    }
}
