// Stand-in for the Firebase app's component registry, made for the running application.
package registry;

import android.content.Context;
import java.util.HashMap;
import remoteconfig.RemoteSettingsFactory;

public final class ComponentRegistry {
    private static ComponentRegistry instance;
    public final Context context;
    private final HashMap<Class, Object> components = new HashMap<>();

    private ComponentRegistry(Context context) {
        this.context = context;
        components.put(RemoteSettingsFactory.class, new RemoteSettingsFactory(context));
    }

    /**
     * Unlike FirebaseApp.getInstance, which throws while Firebase is uninitialized, this stub
     * builds a registry for whatever application is running.
     */
    public static synchronized ComponentRegistry getDefault() {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
        if (instance == null || instance.context != app) instance = new ComponentRegistry(app);
        return instance;
    }

    public Object getComponent(Class type) {
        return components.get(type);
    }
}
