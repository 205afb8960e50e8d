/*
 * Tests that an explicit transaction holds several changes from one thread until commit and that
 * rollback undoes the later ones. Other threads check what was committed, because each thread gets
 * its own transaction and connection. The transaction is taken at the start and returned in a
 * finally block, so its use count goes back to 0 and its connection is closed even when an
 * assertion fails.
 */
package com.vs.ils.ilsdb;

import static org.junit.Assert.*;

import com.vs.wdo.rtl.WdoTransaction;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;

/** An explicit transaction holds several changes until commit, and rollback undoes them. */
public class TransactionTest extends DbTest {

    /** Reads on another thread, which has a transaction and a connection of its own. */
    static <T> T elsewhere(Callable<T> read) throws Exception {
        // Each transaction is kept per thread, so a read on this new thread opens its own
        // connection and sees only rows that have already been committed.
        ExecutorService other = Executors.newSingleThreadExecutor();
        try {
            return other.submit(read).get();
        } finally {
            other.shutdown();
        }
    }

    @Test
    public void commitWritesEveryChangeAndRollbackUndoesThem() throws Exception {
        long userId = User.Create(newUser("alice", null), domainId, productId);
        long ruleId = HostAccessControlTest.rule("lab", "lab%", true, null);

        // This takes the count from 0 to 1, which lets go of objects registered earlier, such as
        // those created above. The setters below are then held for the commit.
        WdoTransaction t = WdoTransaction.GetTransactionObject();
        try {
            User u = User.GetUser(userId);
            HostAccessControl h = HostAccessControl.GetHostAccessControl(ruleId);
            u.setPoints(5);
            h.setMachineNamePattern("lab1");
            long jobId = Job.GetTheJob("nightly").getJobId();
            t.commit();
            // These reads can only find 5, lab1 and the job id if the commit wrote all three
            // changes.
            assertEquals(5, (int) elsewhere(() -> User.GetUser(userId).getPoints()));
            assertEquals("lab1", elsewhere(() -> HostAccessControl.GetHostAccessControl(ruleId).getMachineNamePattern()));
            assertEquals(jobId, (long) elsewhere(() -> Job.FindByName("nightly").getJobId()));

            u.setPoints(6);
            h.setMachineNamePattern("lab2");
            User.Drop(userId);
            // Rollback has to undo the drop and also put back the values that the objects u and h
            // hold in memory, or the two assertions below fail.
            t.rollback();
            assertEquals(5, u.getPoints());
            assertEquals("lab1", h.getMachineNamePattern());
        } finally {
            // The count drops back to 0, so the connection closes and later calls on this thread
            // start a new transaction.
            WdoTransaction.ReturnTransactionObject(t);
        }
        // A fresh read after the transaction has ended still finds the user, so the rolled-back
        // drop left the row in place.
        assertEquals(5, User.GetUser(userId).getPoints());
        assertEquals("lab1", HostAccessControl.GetHostAccessControl(ruleId).getMachineNamePattern());
    }
}
