// Stand-in for the remote-config SDK's config container: the key/value configs and when they were fetched.
package configdata;

import java.util.Date;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigSnapshot {
    public static final Date emptyFetchTime = new Date(0L);
    public final JSONObject configs;
    public final Date fetchTime;

    /**
     * Drops the experiment, personalization, version and rollout arguments, which Firebase's
     * config container keeps.
     */
    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization,
            long templateVersion, JSONArray rollouts) throws JSONException {
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
    }
}
