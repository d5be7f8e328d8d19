/*
 * Holds the database file name that Database.create opens; it is null until set.
 */
package unnamed;

public class DbConfig {
	private String dbName;

	public String getDbName() {
		return dbName;
	}

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}
}
