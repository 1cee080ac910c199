// Stand-in for LitePal's DataSupport (library not served here): a small object-to-SQLite mapper.
// A model class maps to the table of its simple name in "litepal.db": an "id" key plus one column
// per non-static, non-transient field of a simple type (String, boolean, int, long, short, float,
// double). Tables and missing columns are created on first use; values always go in as parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.LitePalApplication;

public class DataSupport {
    private static SQLiteOpenHelper helper;
    private static Context owner;
    private static final Set<Class<?>> tables = new HashSet<>();
    private long baseObjId;

    public boolean save() {
        SQLiteDatabase db = db(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(getClass())) {
                Object v = f.get(this);
                String name = f.getName();
                if (name.equals("id")) {
                    continue;
                }
                if (v == null) {
                    values.putNull(name);
                } else if (v instanceof String) {
                    values.put(name, (String) v);
                } else if (v instanceof Boolean) {
                    values.put(name, (Boolean) v ? 1 : 0);
                } else if (v instanceof Float || v instanceof Double) {
                    values.put(name, ((Number) v).doubleValue());
                } else {
                    values.put(name, ((Number) v).longValue());
                }
            }
            if (isSaved()) {
                return db.update(getClass().getSimpleName(), values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            long id = db.insert(getClass().getSimpleName(), null, values);
            if (id == -1) {
                return false;
            }
            this.baseObjId = id;
            for (Field f : fields(getClass())) {
                if (f.getName().equals("id")) {
                    f.set(this, f.getType() == int.class || f.getType() == Integer.class ? (Object) (int) id : (Object) id);
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isSaved() {
        return this.baseObjId > 0;
    }

    /**
     * Only this model's own row is removed here, while LitePal's delete also clears the rows or
     * foreign keys of associated models.
     */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = db(getClass()).delete(getClass().getSimpleName(), "id = ?", new String[]{String.valueOf(baseObjId)});
        this.baseObjId = 0;
        return rows;
    }

    /**
     * No id list is taken here, while LitePal's findAll also accepts ids so that it fetches only
     * those rows.
     */
    public static <T> List<T> findAll(Class<T> cls) {
        return find(cls, new String[0]);
    }

    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    public static int updateAll(Class<?> cls, ContentValues values, String... conditions) {
        return db(cls).update(cls.getSimpleName(), values, clause(conditions), args(conditions));
    }

    public static int deleteAll(Class<?> cls, String... conditions) {
        return db(cls).delete(cls.getSimpleName(), clause(conditions), args(conditions));
    }

    /** The rows matching a condition; its first item is the SQL, the rest its parameters. */
    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> cls) {
            return DataSupport.find(cls, conditions);
        }
    }

    private static <T> List<T> find(Class<T> cls, String[] conditions) {
        List<T> list = new ArrayList<>();
        try (Cursor c = db(cls).query(cls.getSimpleName(), null, clause(conditions), args(conditions), null, null, "id")) {
            while (c.moveToNext()) {
                T row = cls.getDeclaredConstructor().newInstance();
                for (Field f : fields(cls)) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    f.set(row, t == String.class ? c.getString(i)
                            : t == boolean.class || t == Boolean.class ? (Object) (c.getInt(i) != 0)
                            : t == int.class || t == Integer.class ? (Object) c.getInt(i)
                            : t == long.class || t == Long.class ? (Object) c.getLong(i)
                            : t == short.class || t == Short.class ? (Object) c.getShort(i)
                            : t == float.class || t == Float.class ? (Object) c.getFloat(i) : (Object) c.getDouble(i));
                }
                ((DataSupport) row).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
                list.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static String clause(String[] conditions) {
        return conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String type(Field f) {
        Class<?> t = f.getType();
        if (t == String.class) {
            return "TEXT";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        return Arrays.asList(boolean.class, int.class, long.class, short.class, Boolean.class, Integer.class,
                Long.class, Short.class).contains(t) ? "INTEGER" : null;
    }

    /**
     * Only fields of the simple types that type() knows become columns, so a field holding another
     * model makes no association here, as it would in LitePal.
     */
    private static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = cls; c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && type(f) != null) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    /** Opens the database of the current application, creating cls's table and missing columns once. */
    private static synchronized SQLiteDatabase db(Class<?> cls) {
        Context context = LitePalApplication.getContext();
        if (helper == null || owner != context) {
            if (helper != null) {
                helper.close();
            }
            owner = context;
            tables.clear();
            // The database here is always "litepal.db" at version 1 and is never upgraded, while
            // LitePal reads the name, the version and the mapped classes from litepal.xml and
            // updates the tables when that version is raised.
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tables.add(cls)) {
            String table = cls.getSimpleName();
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> columns = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) {
                    columns.add(c.getString(1).toLowerCase());
                }
            }
            for (Field f : fields(cls)) {
                if (columns.add(f.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + f.getName() + " " + type(f));
                }
            }
        }
        return db;
    }
}
