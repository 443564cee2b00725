package ei;

/**
 * Three constants; ordinal() follows declaration order, so PRETTY is 0.
 */
public enum l_2 {
    PRETTY,
    DEBUG,
    NONE;

    l_2() {
    }
}
