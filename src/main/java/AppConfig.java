/** The configuration of the application; create() gives the defaults. */
public final class AppConfig {
    /** When set, the screen is repainted after each network task. */
    public boolean refreshAfterTask;

    public static AppConfig create() {
        AppConfig config = new AppConfig();
        config.refreshAfterTask = true;
        return config;
    }

    /** The configuration in force. */
    public static AppConfig getInstance() {
        return AppContext.getInstance().config;
    }
}
