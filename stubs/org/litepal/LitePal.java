// Stand-in for LitePal (org.litepal), the database library that no registry here serves: a small
// working replacement on Android's own SQLite with only the calls that the app makes. The database
// is created from the app's assets/schema.sql.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class LitePal {

    private static SQLiteOpenHelper helper;

    /** Opens the app's database; called once from the Application. */
    public static void initialize(Context context) {
        final Context app = context.getApplicationContext();
        // LitePal itself builds tables from the model classes listed in litepal.xml and upgrades
        // them when its version rises. Here onUpgrade does nothing and the version stays at 1.
        helper = new SQLiteOpenHelper(app, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                try (InputStream in = app.getAssets().open("schema.sql")) {
                    String schema = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                    for (String statement : schema.split(";")) {
                        if (!statement.trim().isEmpty()) db.execSQL(statement);
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read schema.sql", e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Runs the query with its ? bound to the args. */
    public static Cursor findBySQL(String sql, String... args) {
        return getDatabase().rawQuery(sql, args);
    }

    public static Query limit(int limit) {
        return new Query().limit(limit);
    }

    /** A query on the table named after a class, read into objects of that class. */
    public static class Query {
        private int limit = -1;
        private String orderBy;

        public Query limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Query order(String orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public <T> List<T> find(Class<T> modelClass) {
            String sql = "SELECT * FROM " + modelClass.getSimpleName().toLowerCase()
                    + (orderBy == null ? "" : " ORDER BY " + orderBy) + " LIMIT ?";
            List<T> rows = new ArrayList<>();
            try (Cursor cursor = getDatabase().rawQuery(sql, new String[]{String.valueOf(limit)})) {
                while (cursor.moveToNext()) {
                    T row = modelClass.getDeclaredConstructor().newInstance();
                    for (Field field : modelClass.getDeclaredFields()) {
                        int column = cursor.getColumnIndex(field.getName());
                        if (column < 0 || Modifier.isStatic(field.getModifiers())) continue;
                        field.setAccessible(true);
                        Class<?> type = field.getType();
                        // Only long, int and String fields and their boxed forms are filled, and
                        // other fields keep their defaults. LitePal, unlike this, also reads
                        // boolean, float, double and date fields.
                        if (type == long.class || type == Long.class) field.set(row, cursor.getLong(column));
                        else if (type == int.class || type == Integer.class) field.set(row, cursor.getInt(column));
                        else if (type == String.class) field.set(row, cursor.getString(column));
                    }
                    rows.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot read " + modelClass.getName(), e);
            }
            return rows;
        }
    }
}
