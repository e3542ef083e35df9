package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the LitePal ORM (no registry here serves it): the members this app calls, over
 * android.database.sqlite. A table per model class with an id key and a column per other field,
 * made when first needed; a model's own id field is filled on save and find.
 */
public class LitePal {
    private static SQLiteDatabase db;
    private static final Set<Class<?>> created = new HashSet<>();

    /**
     * Unlike LitePal, which takes the database name, version and mapped classes from litepal.xml
     * in the assets, this stub always opens litepal.db and makes each table on first use.
     */
    public static void initialize(Context context) {
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        created.clear();
    }

    public static <T> List<T> findAll(Class<T> type) {
        return where(null).find(type);
    }

    public static FluentQuery where(String clause, String... args) {
        return new FluentQuery(clause, args);
    }

    public static int delete(Class<?> type, long id) {
        return db.delete(table(type), "id = ?", new String[] {String.valueOf(id)});
    }

    /** For LitePalSupport.save(): inserts, or replaces the row when the id is set. */
    public static boolean save(Object model) {
        try {
            ContentValues values = new ContentValues();
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                if (!field.getName().equals("id") || ((Number) value).longValue() != 0) values.put(field.getName(), value == null ? null : value.toString());
            }
            long id = db.insertWithOnConflict(table(model.getClass()), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            for (Field field : columns(model.getClass())) if (field.getName().equals("id")) field.setLong(model, id);
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || field.isSynthetic()) continue;
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    private static String table(Class<?> type) {
        String name = type.getSimpleName();
        if (created.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) {
                if (!field.getName().equals("id")) sql.append(", ").append(field.getName()).append(field.getType().isPrimitive() ? " INTEGER" : " TEXT");
            }
            db.execSQL(sql.append(")").toString());
        }
        return name;
    }

    public static class FluentQuery {
        private final String clause;
        private final String[] args;

        FluentQuery(String clause, String[] args) {
            this.clause = clause;
            this.args = args;
        }

        public <T> List<T> find(Class<T> type) {
            return query(type, null);
        }

        public <T> T findFirst(Class<T> type) {
            List<T> rows = query(type, "1");
            return rows.isEmpty() ? null : rows.get(0);
        }

        private <T> List<T> query(Class<T> type, String limit) {
            List<T> rows = new ArrayList<>();
            try (Cursor cursor = db.query(table(type), null, clause, args, null, null, "id", limit)) {
                while (cursor.moveToNext()) {
                    T row = type.getDeclaredConstructor().newInstance();
                    for (Field field : columns(type)) {
                        int column = cursor.getColumnIndexOrThrow(field.getName());
                        // Only int and long fields are read as numbers here, and every other field
                        // is set from the column's string, so a boolean, double or Date field
                        // fails, unlike LitePal, which maps those types.
                        if (field.getType() == int.class) field.setInt(row, cursor.getInt(column));
                        else if (field.getType() == long.class) field.setLong(row, cursor.getLong(column));
                        else field.set(row, cursor.getString(column));
                    }
                    rows.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return rows;
        }
    }
}
