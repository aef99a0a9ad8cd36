/*
 * Runs under Robolectric so that real SQLite and View classes work on the JVM. The first two tests
 * check PooledStatement: it binds arguments into a query on an in-memory database, a released
 * statement is handed out again for a request its capacity covers, and the pool trims itself. The
 * third checks that setComponent stores a holder as a view tag.
 */
package app.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.view.Component;
import app.view.ComponentHolder;
import app.view.TagKeys;
import app.view.ViewExtensionsKt;

/** The pooled SQL statement (app/cache2) and a ComponentHolder kept on a view (app/view). */
@RunWith(RobolectricTestRunner.class)
public class PooledStatementTest {

    @Test
    public void aPooledStatementBindsIntoAQueryAndIsReusedAfterRelease() {
        // A null name makes an in-memory database, created fresh for this test with the art table.
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE art (id INTEGER, prompt TEXT)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build()).getWritableDatabase();
        // Two of the three rows share id 2, so the second bound argument decides between dog and
        // fox.
        db.execSQL("INSERT INTO art VALUES (1, 'cat'), (2, 'dog'), (2, 'fox')");

        // Capacity 2 matches the two placeholders; arguments are bound by index starting at 1, as
        // in SQLite.
        PooledStatement query = PooledStatement.obtain("SELECT prompt FROM art WHERE id = ? AND prompt <> ?", 2);
        query.bindLong(1, 2);
        query.bindString(2, "dog");
        // The statement is passed straight to db.query, and try-with-resources closes the cursor
        // before the statement is released.
        try (Cursor cursor = db.query(query)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("fox", cursor.getString(0));
        }
        query.release();
        // A request for capacity 1 gets the released capacity-2 statement back, while a request
        // for capacity 3 gets a different object.
        assertSame(query, PooledStatement.obtain("SELECT 1", 1));
        assertNotSame(query, PooledStatement.obtain("SELECT 1", 3));
    }

    @Test
    public void thePoolKeepsTheTenSmallestOnceItPassesFifteen() {
        // The pool is static and shared by all tests, so it is cleared to start from a known
        // state.
        PooledStatement.pool.clear();
        // Capacities 1 to 16 are released one by one. Once the pool passes fifteen entries, it is
        // cut back to the ten smallest, which leaves keys 1 to 10.
        for (int capacity = 1; capacity <= 16; capacity++) {
            PooledStatement.obtain("SELECT 1", capacity).release();
        }
        assertEquals(10, PooledStatement.pool.size());
        assertEquals(Integer.valueOf(10), PooledStatement.pool.lastKey());
    }

    @Test
    public void aComponentHolderIsKeptOnItsView() {
        View view = new View(RuntimeEnvironment.getApplication());
        ComponentHolder holder = new ComponentHolder() {
            final Component component = new Component() {
            };

            @Override
            public Component getComponent() {
                return component;
            }

            @Override
            public Lifecycle getLifecycle() {
                // A new registry on each call is enough, since the test checks only the tag.
                return new LifecycleRegistry(this);
            }
        };
        ViewExtensionsKt.setComponent(view, holder);
        // The holder is stored under TagKeys.componentTagKey, so it can be read back with
        // view.getTag.
        assertSame(holder, view.getTag(TagKeys.componentTagKey));
    }
}
