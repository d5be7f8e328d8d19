/*
 * Stores plain Java objects in an app-private SQLite database opened through Arad.context. Each
 * class gets its own table, which table() creates on first use, and rows are keyed by the field
 * named id, read by id(). save, update and delete flatten an object into ContentValues through
 * values(). findAll and findById go the other way through query(), which builds one new instance
 * per row and fills its fields by column name. fields() picks the same fields for creating tables,
 * writing and reading, so columns and fields line up.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norrolio.arad.Arad;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A small SQLite object store: one table per class, one column per field, keyed by the "id" field.
 * Fields may be String, numbers or booleans.
 */
public class Database {
	private final SQLiteDatabase db;
	/** The tables made so far, so that each is made once. */
	private final Set<String> tables = new HashSet<String>();

	private Database(SQLiteDatabase db) {
		this.db = db;
	}

	/**
	 * openOrCreateDatabase makes the named file on first use and opens the existing one
	 * afterwards.
	 */
	public static Database create(DbConfig config) {
		return new Database(Arad.context.openOrCreateDatabase(config.getDbName(), Context.MODE_PRIVATE, null));
	}

	public void save(Object obj) {
		// CONFLICT_REPLACE turns save into an upsert: saving again with the same id replaces the
		// row instead of failing on the primary key.
		db.insertWithOnConflict(table(obj.getClass()), null, values(obj), SQLiteDatabase.CONFLICT_REPLACE);
	}

	public void update(Object obj) {
		// Writes every column, the id included, to the row whose id matches; when no row matches,
		// nothing changes, unlike save.
		db.update(table(obj.getClass()), values(obj), "id = ?", new String[]{String.valueOf(id(obj))});
	}

	public void delete(Object obj) {
		db.delete(table(obj.getClass()), "id = ?", new String[]{String.valueOf(id(obj))});
	}

	public <T> List<T> findAll(Class<T> clazz) {
		return query(clazz, null, null);
	}

	/**
	 * Returns null when no row matches; the id is bound in its string form, e.g. 2 as "2".
	 */
	public <T> T findById(Object id, Class<T> clazz) {
		List<T> list = query(clazz, "id = ?", new String[]{String.valueOf(id)});
		return list.isEmpty() ? null : list.get(0);
	}

	private <T> List<T> query(Class<T> clazz, String where, String[] args) {
		List<T> list = new ArrayList<T>();
		Cursor cursor = db.query(table(clazz), null, where, args, null, null, null);
		try {
			while (cursor.moveToNext()) {
				// Needs a no-argument constructor; any reflection failure becomes a
				// RuntimeException below, after the cursor is closed in finally.
				T obj = clazz.newInstance();
				for (Field f : fields(clazz)) {
					int i = cursor.getColumnIndex(f.getName());
					Class<?> t = f.getType();
					// NULL columns are skipped, so the field keeps the value the constructor gave
					// it, e.g. 0 or null.
					if (cursor.isNull(i)) continue;
					// Values are read back by the field's declared type; booleans were stored as 1
					// or 0, so any non-zero value reads as true.
					if (t == int.class || t == Integer.class) f.set(obj, cursor.getInt(i));
					else if (t == long.class || t == Long.class) f.set(obj, cursor.getLong(i));
					else if (t == double.class || t == Double.class) f.set(obj, cursor.getDouble(i));
					else if (t == float.class || t == Float.class) f.set(obj, cursor.getFloat(i));
					else if (t == boolean.class || t == Boolean.class) f.set(obj, cursor.getInt(i) != 0);
					else f.set(obj, cursor.getString(i));
				}
				list.add(obj);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			cursor.close();
		}
		return list;
	}

	private String table(Class<?> clazz) {
		// e.g. class a.b.C$D becomes table a_b_C_D.
		String name = clazz.getName().replace('.', '_').replace('$', '_');
		// Set.add returns false for a name already seen, so CREATE runs at most once per class per
		// Database instance.
		if (!tables.add(name)) {
			return name;
		}
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
		for (Field f : fields(clazz)) {
			Class<?> t = f.getType();
			// Floating types map to REAL; other primitives, Number subclasses and Boolean map to
			// INTEGER; everything else maps to TEXT.
			String type = t == double.class || t == float.class || t == Double.class || t == Float.class ? "REAL"
					: t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class ? "INTEGER" : "TEXT";
			// Only a field named id becomes PRIMARY KEY; for a class without one, update and
			// delete throw in id().
			sql.append(f.getName()).append(' ').append(type).append(f.getName().equals("id") ? " PRIMARY KEY, " : ", ");
		}
		// Cuts the trailing ", " before closing the column list.
		db.execSQL(sql.substring(0, sql.length() - 2) + ")");
		return name;
	}

	private static ContentValues values(Object obj) {
		ContentValues values = new ContentValues();
		try {
			for (Field f : fields(obj.getClass())) {
				Object v = f.get(obj);
				if (v == null) values.putNull(f.getName());
				else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
				else values.put(f.getName(), v.toString());
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return values;
	}

	private static Object id(Object obj) {
		try {
			// Looks only at fields the class itself declares, not inherited ones, the same as
			// fields().
			Field f = obj.getClass().getDeclaredField("id");
			f.setAccessible(true);
			return f.get(obj);
		} catch (Exception e) {
			throw new RuntimeException(obj.getClass() + " has no id field", e);
		}
	}

	private static List<Field> fields(Class<?> clazz) {
		List<Field> list = new ArrayList<Field>();
		for (Field f : clazz.getDeclaredFields()) {
			// Leaves out static, transient and synthetic fields, such as an inner class's
			// reference to its outer instance.
			if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) continue;
			f.setAccessible(true);
			list.add(f);
		}
		return list;
	}
}
