// Stand-in for the data-encoder SDK's JSON writer: writes maps, lists, arrays and plain values itself;
// any other object is written as its string form (the config's encoders are not used).
package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Map;

public final class JsonWriterContext {
    public final JsonWriter jsonWriter;
    public final boolean ignoreNulls;

    public JsonWriterContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.ignoreNulls = ignoreNulls;
    }

    public JsonWriterContext add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null || !ignoreNulls) {
                    // Keys of any type are written through String.valueOf; Firebase's encoder
                    // throws EncodingException for non-String keys.
                    jsonWriter.name(String.valueOf(entry.getKey()));
                    add(entry.getValue());
                }
            }
            jsonWriter.endObject();
        } else if (value instanceof Iterable) {
            jsonWriter.beginArray();
            for (Object item : (Iterable) value) {
                add(item);
            }
            jsonWriter.endArray();
        } else if (value.getClass().isArray()) {
            jsonWriter.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                add(Array.get(value, i));
            }
            jsonWriter.endArray();
        } else {
            jsonWriter.value(value.toString());
        }
        return this;
    }

    public void finish() throws IOException {
        jsonWriter.flush();
    }
}
