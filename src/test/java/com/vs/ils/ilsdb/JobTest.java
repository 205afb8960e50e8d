/*
 * Tests the named job record. GetTheJob creates a job on the first use of a name and loads it
 * afterwards, and it is also what makes the job table available. Before any GetTheJob, FindByName
 * fails with a general WdoBaseException naming T_JOB. After it, a missing name raises
 * WdoObjectChangedOrDeletedException with code 6. The last test updates jobs through flush,
 * including inside an explicit transaction, creates a second job directly and drops it.
 */
package com.vs.ils.ilsdb;

import static org.junit.Assert.*;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoObjectChangedOrDeletedException;
import com.vs.wdo.rtl.WdoTransaction;

import java.util.Vector;

import org.junit.Test;

public class JobTest extends DbTest {

    @Test
    public void theJobIsCreatedOnFirstUseAndLoadedLater() throws Exception {
        Job first = Job.GetTheJob("nightly");
        assertEquals("nightly", first.getJobName());
        // A new job starts with SCHEDULE_NEVER.
        assertEquals(Job.SCHEDULE_NEVER, first.getSchedule());
        Job again = Job.GetTheJob("nightly");
        assertEquals(first.getJobId(), again.getJobId());
        Job other = Job.GetTheJob("weekly");
        // Ids are handed out in sequence, so the second job gets the first one's id plus 1.
        assertEquals(first.getJobId() + 1, other.getJobId());
    }

    @Test
    public void findingWithoutTheTableIsNotNoRow() throws Exception {
        // The subclass is caught first, so a missing table reported as a missing row fails the
        // test instead of reaching the general handler.
        try {
            Job.FindByName("nightly");
            fail("found a job without t_job");
        } catch (WdoObjectChangedOrDeletedException e) {
            fail("a missing table taken for a missing row");
        } catch (WdoBaseException e) {
            assertTrue(e.getMessage().contains("T_JOB"));
        }
        Job.GetTheJob("nightly");
        try {
            Job.FindByName("weekly");
            fail("found a job that is not there");
        } catch (WdoObjectChangedOrDeletedException e) {
            assertEquals(6, e.getCode());
        }
    }

    @Test
    public void findUpdateCreateListAndDrop() throws Exception {
        long id = Job.GetTheJob("nightly").getJobId();
        Job j = Job.FindByName("nightly");
        j.setSchedule(Job.SCHEDULE_INTERVAL);
        j.setScheduleInterval(3600);
        j.setParam1("p1");
        j.flush();
        Job r = Job.GetJob(id);
        assertEquals(Job.SCHEDULE_INTERVAL, r.getSchedule());
        assertEquals(3600, r.getScheduleInterval());
        assertEquals("p1", r.getParam1());
        // a job found inside a transaction is clean, so the commit does not write its old values back
        WdoTransaction tx = WdoTransaction.GetTransactionObject();
        try {
            // The job is found twice in one transaction before the change; the read after commit
            // shows that p2 was kept.
            Job.FindByName("nightly");
            Job k = Job.FindByName("nightly");
            k.setParam2("p2");
            k.flush();
            tx.commit();
        } finally {
            WdoTransaction.ReturnTransactionObject(tx);
        }
        assertEquals("p2", Job.GetJob(id).getParam2());

        // GetJob without an id gives an unsaved job to fill before Create.
        Job n = Job.GetJob();
        n.setJobName("manual");
        n.setLastStatus(2);
        long nid = Job.Create(n);
        assertEquals(2, Job.GetJob(nid).getLastStatus());

        WdoTransaction t = WdoTransaction.GetTransactionObject();
        try {
            Vector all = Job.GetList().toVector();
            // The two jobs are nightly and manual.
            assertEquals(2, all.size());
        } finally {
            WdoTransaction.ReturnTransactionObject(t);
        }
        Job.Drop(nid);
        try {
            // A dropped job raises the missing-row exception, as a name never stored does.
            Job.FindByName("manual");
            fail("dropped job found");
        } catch (WdoObjectChangedOrDeletedException e) {
        }
    }
}
