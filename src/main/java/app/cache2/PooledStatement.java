/*
 * Keeps reusable query objects that record a typed bind value for each 1-based index and replay
 * those values onto another program. obtain() takes the smallest pooled statement whose capacity
 * covers the parameter count, or builds a new one, and init() sets its SQL and count. release()
 * puts it back into a shared pool keyed by capacity, and trimPool() keeps that pool bounded. Both
 * obtain() and release() touch the pool only while holding the map's own lock.
 */
package app.cache2;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class PooledStatement implements SupportSQLiteQuery, SupportSQLiteProgram {
    final int capacity;
    // Per-index bind type: 1 null, 2 long, 3 double, 4 string, 5 blob
    private final int[] types;
    final long[] longs;
    final double[] doubles;
    final String[] strings;
    final byte[][] blobs;
    private volatile String sql;
    int paramCount;
    /**
     * Keyed by capacity, so a released statement replaces any pooled one of the same capacity;
     * every access synchronizes on this map.
     */
    static final TreeMap<Integer, PooledStatement> pool = new TreeMap<>();
    private PooledStatement(int capacity) {
        this.capacity = capacity;
        // Each array has one extra slot because bind indexes start at 1. bindTo() reads only indexes
        // 1..paramCount, so slot 0 is unused there.
        this.types = new int[capacity + 1];
        this.longs = new long[capacity + 1];
        this.doubles = new double[capacity + 1];
        this.strings = new String[capacity + 1];
        this.blobs = new byte[capacity + 1][];
    }

    public static PooledStatement obtain(String sql, int paramCount) {
        synchronized (pool) {
            // ceilingEntry picks the smallest capacity that is at least paramCount: with entries 4
            // and 8, a request for 5 takes the statement of capacity 8 and removes it from the
            // pool.
            Map.Entry<Integer, PooledStatement> entry = pool.ceilingEntry(paramCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                PooledStatement stmt = entry.getValue();
                stmt.init(sql, paramCount);
                return stmt;
            }
        }
        // Built outside the lock because the new object is not shared yet; its capacity equals
        // paramCount exactly.
        PooledStatement created = new PooledStatement(paramCount);
        created.init(sql, paramCount);
        return created;
    }

    public void release() {
        synchronized (pool) {
            pool.put(Integer.valueOf(this.capacity), this);
            trimPool();
        }
    }

    // Once the pool holds more than 15 entries, drops the largest ones until 10 remain.
    private static void trimPool() {
        if (pool.size() > 15) {
            int removeCount = pool.size() - 10;
            Iterator<Integer> it = pool.descendingKeySet().iterator();
            // nextCount is computed before the check, so the loop removes exactly removeCount
            // keys, starting from the largest: 16 entries give removeCount 6, so six are removed
            // and 10 remain.
            while (true) {
                int nextCount = removeCount - 1;
                if (removeCount <= 0) {
                    break;
                }
                it.next();
                it.remove();
                removeCount = nextCount;
            }
        }
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    @Override
    public int getArgCount() {
        return this.paramCount;
    }

    @Override
    public void close() {
    }

    @Override
    public void clearBindings() {
        Arrays.fill(this.types, 0);
        Arrays.fill(this.strings, null);
        Arrays.fill(this.blobs, null);
    }

    @Override
    public void bindTo(SupportSQLiteProgram visitor) {
        // An index whose type is 0, because it was never bound or was reset by clearBindings(),
        // matches no case and is skipped.
        for (int i = 1; i <= this.paramCount; i++) {
            switch (this.types[i]) {
                case 1:
                    visitor.bindNull(i);
                    break;
                case 2:
                    visitor.bindLong(i, this.longs[i]);
                    break;
                case 3:
                    visitor.bindDouble(i, this.doubles[i]);
                    break;
                case 4:
                    visitor.bindString(i, this.strings[i]);
                    break;
                case 5:
                    visitor.bindBlob(i, this.blobs[i]);
                    break;
            }
        }
    }

    @Override
    public void bindNull(int index) {
        // The index must be within 1..capacity; the arrays have capacity + 1 slots, so a larger
        // index throws ArrayIndexOutOfBoundsException.
        this.types[index] = 1;
    }

    @Override
    public void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        this.types[index] = 3;
        this.doubles[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        this.types[index] = 4;
        this.strings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.types[index] = 5;
        this.blobs[index] = value;
    }

    /**
     * Sets only the SQL and the count; values bound earlier stay in the arrays until they are
     * overwritten or cleared.
     */
    void init(String sql, int paramCount) {
        this.sql = sql;
        this.paramCount = paramCount;
    }
}
