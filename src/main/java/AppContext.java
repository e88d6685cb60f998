/** The application context: holds the configuration in force, set once at start. */
public final class AppContext {
    private static AppContext instance;
    public AppConfig config;

    public static AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }
}
