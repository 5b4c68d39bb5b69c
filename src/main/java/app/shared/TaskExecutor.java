/*
 * run acquires a statement, lets the subclass's dispatch bind the argument, executes the statement
 * as an insert and then releases it. process is a separate abstract hook.
 */
package app.shared;

import app.db.SqliteStatement;
import app.sql.SharedStatement;
import app.vision.ParcelListHelper;

import com.google.mlkit.common.MlKitException;

import java.util.List;

public abstract class TaskExecutor extends SharedStatement {
	public TaskExecutor() {
	}

	public TaskExecutor(ResultState r) {
		super(r);
	}

	public abstract List process(ParcelListHelper parcelListHelper)
			throws MlKitException;

	public void run(Object o) {
		final SqliteStatement stmt = acquire();
		try {
			dispatch(stmt, o);
			stmt.executeInsert();
		} finally {
			release(stmt);
		}
	}

	public abstract void dispatch(SqliteStatement stmt, Object param);
}
