/*
 * Holds fixed int constants named after font, color and scroll-view attributes, and no logic reads
 * or checks them here. Because the class is abstract, it is never instantiated and serves only as
 * a namespace.
 */
package d0;

public abstract class a_2 {
    /**
     * As static final ints set from literals, these are compile-time constants that Java copies
     * into every class reading them, so changing a value needs those readers recompiled.
     */
    public static final int alpha = 2130968639;
    public static final int lStar = 2130969179;
    public static final int nestedScrollViewStyle = 2130969374;

    public static final int font = 2130969066;
    public static final int fontProviderAuthority = 2130969068;
    public static final int fontProviderCerts = 2130969069;
    public static final int fontProviderFetchStrategy = 2130969070;
    public static final int fontProviderFetchTimeout = 2130969071;
    public static final int fontProviderPackage = 2130969072;
    public static final int fontProviderQuery = 2130969073;
    public static final int fontProviderSystemFontFamily = 2130969074;
    public static final int fontStyle = 2130969075;
    public static final int fontVariationSettings = 2130969076;
    public static final int fontWeight = 2130969077;
    public static final int queryPatterns = 2130969449;
    public static final int shortcutMatchRequired = 2130969508;
    public static final int ttcIndex = 2130969738;
}
