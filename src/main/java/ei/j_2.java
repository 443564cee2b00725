package ei;

/**
 * Three constants; ordinal() follows declaration order, so RENDER_OPEN_OVERRIDE is 2.
 */
public enum j_2 {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE;

    j_2() {
    }
}
