/**
 * Group wait for the group autos: the leader tells the group to wait once.
 */
public final class GroupSync {
    private static boolean ready;

    public static boolean isReady() {
        return ready;
    }

    public static void notifyGroup() {
        ready = true;
    }
}
