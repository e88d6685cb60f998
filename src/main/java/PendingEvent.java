/**
 * What the open menu (ListMenu) was opened for: type 1000 is the list of saved entries, data the
 * entry (its name) the delete key acts on.
 */
public final class PendingEvent {
    public static int type;
    public static Object data;
}
