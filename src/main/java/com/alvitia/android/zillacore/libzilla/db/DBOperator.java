/*
 * Every public call first runs prepareTable. prepareTable turns the class into a table name and,
 * once per instance, issues CREATE TABLE IF NOT EXISTS plus ALTER TABLE ADD COLUMN for each
 * missing field, then records the table in readyTables. fieldsOf supplies the same field map for
 * the columns and for the values; putValue and readValue convert between field types and column
 * values, with Gson for every other type. The public methods are synchronized on the single
 * instance, so calls from different threads run one at a time.
 */
package com.alvitia.android.zillacore.libzilla.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alvitia.android.zillacore.libzilla.Zilla;
import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stores the app's models in the app's SQLite database, one table per model class. A table's
 * columns are the class's instance fields (its super classes' included): strings, numbers and
 * booleans in columns of their own type, any other field (lists, nested models) as JSON text.
 * Fields added to a class later get their column on first use. Rows come back in the order they
 * were saved.
 */
public class DBOperator {

    public static final String DB_NAME = "zilla.db";
    /**
     * onUpgrade does nothing, so the schema only grows through ADD COLUMN in prepareTable; a
     * removed or retyped field keeps its old column.
     */
    private static final int DB_VERSION = 1;
    /** The row key every table has besides the model's fields. */
    private static final String ROW_ID = "_zid";

    private static DBOperator instance;

    private final Context appContext;
    private final SQLiteOpenHelper helper;
    private final Gson gson = new Gson();
    /** Tables made to match their class during this run. */
    private final Set<String> readyTables = new HashSet<String>();

    private DBOperator(Context appContext) {
        this.appContext = appContext;
        // onCreate leaves the new file empty; tables appear only through prepareTable.
        helper = new SQLiteOpenHelper(appContext, DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // tables are created per model class on first use
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DBOperator getInstance() {
        Context appContext = Zilla.APP.getApplicationContext();
        // made again only if the application itself was replaced (as between hosted test runs)
        if (instance == null || instance.appContext != appContext) {
            // Zilla.APP must already be set, so the first call has to come after Zilla.onCreate.
            // The contexts are compared by identity.
            instance = new DBOperator(appContext);
        }
        return instance;
    }

    /**
     * Adds the model as a new row of its class's table.
     */
    public synchronized void save(Object model) {
        Class<?> cls = model.getClass();
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = prepareTable(db, cls);
        ContentValues values = new ContentValues();
        try {
            // Every field is written, null ones as SQL NULL, so each new row has a value for every
            // column.
            for (Field field : fieldsOf(cls).values()) {
                putValue(values, field, field.get(model));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read the fields of " + cls.getName(), e);
        }
        // ROW_ID is not in values, so SQLite assigns the next key, and that key gives the saved
        // order.
        db.insert(quote(table), null, values);
    }

    /**
     * Every stored model of the class, in the order saved; an empty list when none is stored.
     */
    public synchronized <T> List<T> queryAll(Class<T> cls) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = prepareTable(db, cls);
        Map<String, Field> fields = fieldsOf(cls);
        List<T> list = new ArrayList<T>();
        // Sorted by ROW_ID. With AUTOINCREMENT keys are never reused, so the order stays the save
        // order even after deleteAll.
        Cursor cursor = db.query(quote(table), null, null, null, null, null, quote(ROW_ID));
        try {
            while (cursor.moveToNext()) {
                // Made through the no-argument constructor, so any field not set below keeps the
                // value that constructor gives it.
                T model = newInstance(cls);
                for (Field field : fields.values()) {
                    int index = cursor.getColumnIndex(field.getName());
                    // getColumnIndex gives -1 for a missing column. A NULL column is skipped, so
                    // primitives keep their defaults and are never assigned null.
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(model, readValue(cursor, index, field));
                    }
                }
                list.add(model);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot set the fields of " + cls.getName(), e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Deletes every stored model of the class.
     */
    public synchronized void deleteAll(Class<?> cls) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = prepareTable(db, cls);
        // A null where-clause removes every row; the table and its columns remain.
        db.delete(quote(table), null, null);
    }

    private static String tableName(Class<?> cls) {
        // Example: class a.b.Outer$Inner gives table a_b_Outer_Inner.
        return cls.getName().replace('.', '_').replace('$', '_');
    }

    private static String quote(String identifier) {
        // Double quotes make the text an SQL identifier, so a field named like a keyword, such as
        // "order", still works as a column.
        return "\"" + identifier + "\"";
    }

    /**
     * Creates the class's table when missing and adds the columns of fields it lacks.
     */
    private String prepareTable(SQLiteDatabase db, Class<?> cls) {
        String table = tableName(cls);
        if (readyTables.contains(table)) {
            return table;
        }
        Map<String, Field> fields = fieldsOf(cls);
        // Example: fields String name and int age give CREATE TABLE IF NOT EXISTS "t" ("_zid"
        // INTEGER PRIMARY KEY AUTOINCREMENT, "name" TEXT, "age" INTEGER).
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table))
                .append(" (").append(quote(ROW_ID)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields.values()) {
            sql.append(", ").append(quote(field.getName())).append(' ').append(columnType(field.getType()));
        }
        sql.append(')');
        db.execSQL(sql.toString());

        Set<String> columns = new HashSet<String>();
        // Needed because CREATE TABLE IF NOT EXISTS leaves an older table unchanged. table_info
        // returns one row per existing column, with its name in the "name" column.
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        for (Field field : fields.values()) {
            if (!columns.contains(field.getName())) {
                // Rows saved before a column was added read NULL in it, so their fields keep their
                // constructor values.
                db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(field.getName()) + ' '
                        + columnType(field.getType()));
            }
        }
        readyTables.add(table);
        return table;
    }

    /**
     * The stored fields by name: instance fields of the class and its super classes, without
     * static, transient and compiler-made ones; a field hidden by a subclass field of the same
     * name is left out.
     */
    private static Map<String, Field> fieldsOf(Class<?> cls) {
        Map<String, Field> fields = new LinkedHashMap<String, Field>();
        // Walks from the class up its super classes, so a subclass field is seen first and wins
        // over a same-named super class field. The LinkedHashMap keeps that order for the columns.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || fields.containsKey(field.getName())) {
                    continue;
                }
                // Lets private fields be read in save and set in queryAll.
                field.setAccessible(true);
                fields.put(field.getName(), field);
            }
        }
        return fields;
    }

    private static boolean isInteger(Class<?> type) {
        // Booleans are stored here as 0 or 1.
        return type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class;
    }

    private static boolean isReal(Class<?> type) {
        return type == double.class || type == Double.class || type == float.class || type == Float.class;
    }

    private static String columnType(Class<?> type) {
        if (isInteger(type)) {
            return "INTEGER";
        }
        if (isReal(type)) {
            return "REAL";
        }
        return "TEXT";
    }

    private void putValue(ContentValues values, Field field, Object value) {
        String name = field.getName();
        Class<?> type = field.getType();
        if (value == null) {
            values.putNull(name);
        } else if (type == String.class) {
            values.put(name, (String) value);
        } else if (type == int.class || type == Integer.class) {
            values.put(name, (Integer) value);
        } else if (type == long.class || type == Long.class) {
            values.put(name, (Long) value);
        } else if (type == short.class || type == Short.class) {
            values.put(name, (Short) value);
        } else if (type == byte.class || type == Byte.class) {
            values.put(name, (Byte) value);
        } else if (type == boolean.class || type == Boolean.class) {
            // true is stored as 1 and false as 0; readValue treats any non-zero value as true.
            values.put(name, ((Boolean) value) ? 1 : 0);
        } else if (type == double.class || type == Double.class) {
            values.put(name, (Double) value);
        } else if (type == float.class || type == Float.class) {
            values.put(name, (Float) value);
        } else if (type == char.class || type == Character.class) {
            // A char is stored as one-character text; readValue takes the first character back.
            values.put(name, String.valueOf(value));
        } else {
            // The generic type is passed so that, for example, a List<Foo> comes back with Foo
            // elements and not generic maps.
            values.put(name, gson.toJson(value, field.getGenericType()));
        }
    }

    private Object readValue(Cursor cursor, int index, Field field) {
        Class<?> type = field.getType();
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            // SQLite has no byte type; the narrowing cast keeps the low 8 bits of the stored
            // integer.
            return (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == char.class || type == Character.class) {
            return cursor.getString(index).charAt(0);
        }
        // Any type not matched above is read back as JSON with the field's full generic type.
        return gson.fromJson(cursor.getString(index), field.getGenericType());
    }

    private static <T> T newInstance(Class<T> cls) {
        try {
            Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            // Any failure ends here: an abstract class, no constructor without arguments, or a
            // constructor that throws.
            throw new IllegalStateException(cls.getName() + " needs a constructor without arguments", e);
        }
    }
}
