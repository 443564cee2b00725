package ei;

/**
 * Three constants; ordinal() follows declaration order, so NONE is 2.
 */
public enum k_2 {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE;

    k_2() {
    }
}
