/*
 * Tests the audit-log record class against the fresh database that DbTest builds: create, read,
 * update and drop of one row, then filtered searches, paging by id, purges and counting. fiveDays
 * seeds five entries whose day, user, machine and severity all rise with the index, so each
 * expectation can name the ids it keeps. ids turns a result Vector into an id array, so
 * comparisons check order as well. Reads that return collections run inside a pooled
 * WdoTransaction that is returned in a finally block, and "%" and Long.MAX_VALUE leave a filter or
 * an upper bound open.
 */
package com.vs.ils.ilsdb;

import static com.vs.ils.ilsdb.AuditReportTest.entry;
import static org.junit.Assert.*;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoTransaction;

import java.sql.Timestamp;
import java.util.Vector;

import org.junit.Test;

public class AuditTrailTest extends DbTest {

    /**
     * Parses a JDBC-format date-time in the JVM's default time zone into epoch milliseconds, the
     * unit that getEventTs returns and that the time bounds below take.
     */
    static long ts(String date) {
        return Timestamp.valueOf(date).getTime();
    }

    /** Five entries, one a day from 2025-03-01 to 03-05, with severities 1 to 5. */
    static long[] fiveDays() throws Exception {
        // Entry i is dated 2025-03-0(i+1) at midnight with machine Mi, user Ui and severity i+1,
        // so ids[2] is the 03-03 entry of U2 with severity 3; the day is built as a single digit,
        // which holds for these five.
        long[] ids = new long[5];
        for (int i = 0; i < 5; i++)
            ids[i] = AuditTrail.Create(entry("2025-03-0" + (i + 1) + " 00:00:00", "P1", "D1", "M" + i, "U" + i, i + 1));
        return ids;
    }

    /**
     * Keeps the Vector's order, so assertArrayEquals also checks the sort; every element must be
     * an AuditTrail or the cast fails.
     */
    static long[] ids(Vector entries) throws Exception {
        long[] ids = new long[entries.size()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = ((AuditTrail) entries.elementAt(i)).getAuditTrailId();
        return ids;
    }

    @Test
    public void recordReadUpdateListAndDrop() throws Exception {
        AuditTrail a = entry("2025-03-01 10:00:00", "P1", "D1", "M1", "U1", 4);
        a.setSubcategory("sub");
        long id = AuditTrail.Create(a);

        AuditTrail r = AuditTrail.GetAuditTrail(id);
        assertEquals("U1", r.getUserName());
        assertEquals(ts("2025-03-01 10:00:00"), r.getEventTs());
        assertEquals(Timestamp.valueOf("2025-03-01 10:00:00"), r.getEventDate());
        assertEquals(4, r.getSeverity());
        // Neither level was set on a in this method, so 1 and 5 come from entry or from Create.
        assertEquals(1, r.getViewAuthLevel());
        assertEquals(5, r.getViewDetailLevel());
        assertEquals("sub", r.getSubcategory());
        // cmd is not set in this method either; here it is read through the X lookup variant.
        assertEquals("checkout", AuditTrail.GetAuditTrailX(id).getCmd());

        r.setResponseMsg("done");
        r.setSeverity(6);
        // flush writes the new response and severity, and the two fresh GetAuditTrail reads below
        // show that they reached the database.
        r.flush();
        assertEquals("done", AuditTrail.GetAuditTrail(id).getResponseMsg());
        assertEquals(6, AuditTrail.GetAuditTrail(id).getSeverity());

        WdoTransaction t = WdoTransaction.GetTransactionObject();
        try {
            // The read iterator is drained into a Vector while the transaction is still open.
            Vector all = AuditTrail.GetList().toVector();
            assertEquals(1, all.size());
            assertEquals("done", ((AuditTrail) all.elementAt(0)).getResponseMsg());
            t.commit();
        } finally {
            WdoTransaction.ReturnTransactionObject(t);
        }

        // Drop runs without an explicit transaction; the list read that follows gets its own.
        AuditTrail.Drop(id);
        t = WdoTransaction.GetTransactionObject();
        try {
            assertEquals(0, AuditTrail.GetList().toVector().size());
        } finally {
            WdoTransaction.ReturnTransactionObject(t);
        }
    }

    @Test
    public void createRequiresTheMandatoryAttributes() throws Exception {
        AuditTrail a = entry("2025-03-01 10:00:00", "P1", "D1", "M1", "U1", 4);
        // Clears cmd, so Create meets a missing mandatory attribute and throws code 2 instead of
        // inserting.
        a.cmdUndefine();
        try {
            AuditTrail.Create(a);
            fail("created without cmd");
        } catch (WdoBaseException e) {
            assertEquals(2, e.getCode());
        }
    }

    /**
     * Fills the three patterns the tests never narrow with "%", so only user (fourth argument) and
     * machine (seventh) vary. toVector runs before the commit, because a return expression is
     * evaluated before finally, and the finally block commits and returns the transaction even
     * when the query throws.
     */
    static Vector find(int limit, long newer, long older, String user, String machine, int severity, int auth, int detail) throws Exception {
        WdoTransaction t = WdoTransaction.GetTransactionObject();
        try {
            return AuditTrail.FindEntries(limit, newer, older, user, "%", "%", machine, "%", "%", severity, auth, detail).toVector();
        } finally {
            t.commit();
            WdoTransaction.ReturnTransactionObject(t);
        }
    }

    @Test
    public void findEntriesFiltersAndCaps() throws Exception {
        long[] id = fiveDays();
        // Traced on the five days: the open bounds with cap 2 leave ids 4 and 3; the bounds 03-02
        // and 03-04 leave only the 03-03 entry; a minimum severity of 4 keeps the entries with
        // severities 4 and 5.
        long all = Long.MAX_VALUE;
        // newest id first, capped
        assertEquals(UserTest.vector(id[4], id[3]), find(2, 0, all, "%", "%", 0, 9, 9));
        // both time bounds are exclusive
        assertEquals(UserTest.vector(id[2]), find(9, ts("2025-03-02 00:00:00"), ts("2025-03-04 00:00:00"), "%", "%", 0, 9, 9));
        // severity is a minimum
        assertEquals(UserTest.vector(id[4], id[3]), find(9, 0, all, "%", "%", 4, 9, 9));
        // A user pattern without wildcards matches one name exactly, and U1 is id[1].
        assertEquals(UserTest.vector(id[1]), find(9, 0, all, "U1", "%", 0, 9, 9));
        try {
            // This call is made directly, outside the helper's transaction, and the collection
            // query is refused with code 10.
            AuditTrail.FindEntries(9, 0, all, "%", "%", "%", "%", "%", "%", 0, 9, 9);
            fail("a collection in an implicit transaction");
        } catch (WdoBaseException e) {
            assertEquals(10, e.getCode());
        }
    }

    @Test
    public void findEntriesKeepsTheLevelMaximaAndLikeEscapes() throws Exception {
        // high narrows its view auth level to 3 and low its view detail level to 2; the other
        // level of each keeps the default the first test read, 1 for auth and 5 for detail.
        AuditTrail a = entry("2025-03-01 10:00:00", "P1", "D1", "m_1", "U1", 4);
        a.setViewAuthLevel(3);
        long high = AuditTrail.Create(a);
        a = entry("2025-03-01 10:00:00", "P1", "D1", "mx1", "U1", 4);
        a.setViewDetailLevel(2);
        long low = AuditTrail.Create(a);
        // auth and detail levels are maxima
        assertEquals(UserTest.vector(low), find(9, 0, Long.MAX_VALUE, "%", "%", 0, 2, 9));
        assertEquals(UserTest.vector(low), find(9, 0, Long.MAX_VALUE, "%", "%", 0, 9, 2));
        // \_ matches the underscore alone, _ any character
        assertEquals(UserTest.vector(high), find(9, 0, Long.MAX_VALUE, "%", "m\\_1", 0, 9, 9));
        // low comes first because it has the larger id and results run newest id first.
        assertEquals(UserTest.vector(low, high), find(9, 0, Long.MAX_VALUE, "%", "m_1", 0, 9, 9));
    }

    @Test
    public void pagingByIdBothWays() throws Exception {
        long[] id = fiveDays();
        long all = Long.MAX_VALUE;
        // The start id follows the cap, and starting at Long.MAX_VALUE gives the newest two
        // entries, ids 4 and 3.
        Vector page = AuditTrail.FindEntriesScrollById(2, all, 0, all, "%", "%", "%", "%", "%", "%", 0, 9, 9);
        assertArrayEquals(new long[]{id[4], id[3]}, ids(page));
        // The start id itself is left out: starting at id[3] yields ids 2 and 1.
        page = AuditTrail.FindEntriesScrollById(2, id[3], 0, all, "%", "%", "%", "%", "%", "%", 0, 9, 9);
        assertArrayEquals(new long[]{id[2], id[1]}, ids(page));
        // The X variant takes two further patterns. With a cap of 9 it returns every older entry,
        // ids 2, 1 and 0, and a first extra pattern of x% matches none of them.
        page = AuditTrail.FindEntriesXScrollById(9, id[3], 0, all, "%", "%", "%", "%", "%", "%", 0, 9, 9, "check%", "r%");
        assertArrayEquals(new long[]{id[2], id[1], id[0]}, ids(page));
        assertEquals(0, AuditTrail.FindEntriesXScrollById(9, all, 0, all, "%", "%", "%", "%", "%", "%", 0, 9, 9, "x%", "%").size());
        // Ascending from id[1] returns the next larger ids, 2 then 3, and the row carries its user
        // name U2.
        page = AuditTrail.FindEntriesScrollByIdAsc(2, id[1], 0, all, "%", "%", "%", "%", "%", "%", 0, 9, 9);
        assertArrayEquals(new long[]{id[2], id[3]}, ids(page));
        assertEquals("U2", ((AuditTrail) page.elementAt(0)).getUserName());
        // From id[2] upward only ids 3 and 4 remain; only the count is checked, not the order.
        page = AuditTrail.FindEntriesXScrollByIdAscNoSort(9, id[2], 0, all, "%", "%", "%", "%", "%", "%", 0, 9, 9, "%", "%");
        assertEquals(2, page.size());
    }

    @Test
    public void purges() throws Exception {
        long[] id = fiveDays();
        long all = Long.MAX_VALUE;
        // purge filters: before the time, severity at most, detail level at least
        assertEquals(1, AuditTrail.PurgeLog(ts("2025-03-02 00:00:00"), "%", "%", "%", "%", "%", "%", 9, 9, 0));
        assertEquals(0, AuditTrail.PurgeLog(all, "%", "%", "%", "%", "%", "%", 1, 9, 0));
        assertEquals(1, AuditTrail.PurgeLog(all, "%", "%", "%", "%", "%", "%", 2, 9, 0));
        // The extended purge adds two patterns: x% matches no entry, while user U2 with check%
        // removes id[2].
        assertEquals(0, AuditTrail.PurgeLogExt(all, "%", "%", "%", "%", "%", "%", 9, 9, 0, "x%", "%"));
        assertEquals(1, AuditTrail.PurgeLogExt(all, "U2", "%", "%", "%", "%", "%", 9, 9, 0, "check%", "%"));
        // A minimum detail level of 6 is above the default 5, so nothing goes and ids 3 and 4
        // remain.
        assertEquals(0, AuditTrail.PurgeLogX(id[3], all, "%", "%", "%", "%", "%", "%", 9, 9, 6));

        // Of the two entries left, only id[3] is dated before 03-05.
        Vector oldest = AuditTrail.FindOldestEntries(9, ts("2025-03-05 00:00:00"));
        assertArrayEquals(new long[]{id[3]}, ids(oldest));
        // The watermark is the largest id found: id[4] with an open bound, and 0 when a bound of 0
        // finds nothing.
        assertEquals(id[4], AuditTrail.FindOldestEntriesHiWatermark(9, all));
        assertEquals(0, AuditTrail.FindOldestEntriesHiWatermark(9, 0));
        // One row, id[3], is purged; the open PurgeLogX then removes id[4], and the empty table
        // has watermark 0.
        assertEquals(1, AuditTrail.PurgeOldestEntries(id[3]));
        assertEquals(1, AuditTrail.PurgeLogX(all, all, "%", "%", "%", "%", "%", "%", 9, 9, 0));
        assertEquals(0, AuditTrail.FindOldestEntriesHiWatermark(9, all));
    }

    @Test
    public void absoluteCount() throws Exception {
        fiveDays();
        long all = Long.MAX_VALUE;
        // All five entries match here and the result is 15; the severity bounds 2 to 3 keep two
        // entries and give 6.
        assertEquals(15, AuditTrail.ReportAbsoluteCount(3, 100, 0, all, "%", "%", "%", "%", "%", "%", 0, 9, "checkout", "%"));
        // severity bounds are inclusive, cmd must match exactly
        assertEquals(6, AuditTrail.ReportAbsoluteCount(3, 100, 0, all, "%", "%", "%", "%", "%", "%", 2, 3, "checkout", "%"));
        assertEquals(0, AuditTrail.ReportAbsoluteCount(3, 100, 0, all, "%", "%", "%", "%", "%", "%", 0, 9, "check%", "%"));
        // Passing 2 instead of 100 as the second argument drops the result from 15 to 6, the same
        // value as two matching entries give.
        assertEquals(6, AuditTrail.ReportAbsoluteCount(3, 2, 0, all, "%", "%", "%", "%", "%", "%", 0, 9, "checkout", "%"));
    }
}
