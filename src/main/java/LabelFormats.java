/**
 * The label templates (a text with '#' for the value, and a kind) that CodeTable picks by index.
 */
public final class LabelFormats {
    public static TextEntry[] list;
}
