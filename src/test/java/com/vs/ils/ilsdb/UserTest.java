/*
 * Exercises User against a test database: create, read and drop; writes held until flush; explicit
 * transactions; the log-in lookups by product, domain and name; LIKE searches and bulk deletes;
 * named-user lookup by machine; row locks, collections and index creation. The fixtures domainId,
 * nuserDomainId and productId, and the helpers newUser, admin and sql, come from DbTest. Each test
 * starts from its own rows. Failures are checked by the numeric code of WdoBaseException: 2 for an
 * undefined mandatory attribute, 6 for a missing row, 9 for more than one row and 10 for a runtime
 * refusal.
 */
package com.vs.ils.ilsdb;

import static org.junit.Assert.*;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoObjectChangedOrDeletedException;
import com.vs.wdo.rtl.WdoReadIterator;
import com.vs.wdo.rtl.WdoTransaction;

import java.util.Vector;

import org.junit.Test;

public class UserTest extends DbTest {

    /**
     * Creates a user in the given domain under the fixture product and returns its new id.
     */
    long create(String name, String passwd, long domain) throws Exception {
        return User.Create(newUser(name, passwd), domain, productId);
    }

    @Test
    public void createReadAndDrop() throws Exception {
        long pid = Product.FindByName("Modeler");
        long did = Domain.FindByNameAndId("acme", pid);
        User x = newUser("alice", "pw");
        x.setToken("alice");
        long id = User.Create(x, did, pid);

        User u = User.GetUser(id);
        assertEquals("alice", u.getName());
        assertEquals("pw", u.getPasswd());
        assertEquals(60, u.getCheckoutDurationSec());
        assertEquals(did, u.getDomainId());
        // a user whose token is its name is anonymous unless the name is forced
        assertEquals("anon" + id, User.GetUserX(id).getUberName(false));
        assertEquals("alice", User.GetUserX(id).getUberName(true));
        assertEquals("bob", User.GetUserX(create("bob", null, did)).getUberName(false));

        // GetUser still returns an object after the drop. The missing row shows up only when a
        // getter reads it, and then fails with code 6.
        User.Drop(id);
        User gone = User.GetUser(id);
        try {
            gone.getName();
            fail("dropped user still read");
        } catch (WdoObjectChangedOrDeletedException e) {
            assertEquals(6, e.getCode());
        }
        // the failed read leaves it unread: the next getter reads again and does not serve defaults
        try {
            gone.getEnabled();
            fail("dropped user read as enabled");
        } catch (WdoObjectChangedOrDeletedException e) {
        }
    }

    @Test
    public void usersBuiltBeforeOtherCallsAreCreated() throws Exception {
        // Both holders are built before the Find calls below run their own implicit transactions,
        // and they must still be created afterwards.
        User first = newUser("first", null);
        User second = newUser("second", null);
        // A user built with no id. It lacks checkoutDurationSec, so the first Create fails with
        // code 2.
        User retried = User.GetUser();
        retried.setName("retried");
        retried.setAdminInfo(admin());
        long a = User.Create(first, Domain.FindByNameAndId("acme", Product.FindByName("Modeler")), Product.FindByName("Modeler"));
        long b = User.Create(second, Domain.FindByNameAndId("acme", Product.FindByName("Modeler")), Product.FindByName("Modeler"));
        try {
            User.Create(retried, domainId, productId);
            fail("created without checkoutDurationSec");
        } catch (WdoBaseException e) {
            assertEquals(2, e.getCode());
        }
        // The same object that was refused can be created once the missing attribute is set.
        retried.setCheckoutDurationSec(60);
        long c = User.Create(retried, domainId, productId);
        assertEquals(a, User.FindByNameNoAuth("Modeler", "acme", "first"));
        assertEquals(b, User.FindByNameNoAuth("Modeler", "acme", "second"));
        assertEquals(c, User.FindByNameNoAuth("Modeler", "acme", "retried"));
    }

    @Test
    public void setThenFlushWritesAndForgetRereads() throws Exception {
        long id = create("bob", null, domainId);
        User u = User.GetUserForUpdate(id);
        u.setPoints(7);
        // getCheckoutInfo returns a holder. It is changed and then set back so that the user
        // records the change before flush writes it.
        u.getCheckoutInfo().setLastChkMachine("HOST");
        u.setCheckoutInfo(u.getCheckoutInfo());
        u.flush();
        assertEquals(7, User.GetUser(id).getPoints());
        assertEquals("HOST", User.GetUser(id).getCheckoutInfo().getLastChkMachine());

        // This updates the row directly and bypasses the object, so u keeps its cached 7 until
        // forget makes the next getter read the row again.
        sql("update t_User set points = 9 where userId = ?", id);
        assertEquals(7, u.getPoints());
        u.forget();
        assertEquals(9, u.getPoints());
    }

    @Test
    public void explicitTransactionCommitsAndRollsBack() throws Exception {
        long id = create("carol", null, domainId);
        WdoTransaction t = WdoTransaction.GetTransactionObject();
        try {
            User u = User.GetUser(id);
            u.setUserParams("committed");
            t.commit();
            u.setUserParams("undone");
            // The create runs inside this open transaction, because sequence ids and inserts use
            // the same thread's transaction. That is why rollback also removes dave, and
            // FindByNameNoAuth then returns 0.
            User.GetUser(create("dave", null, domainId)).setPoints(3);
            t.rollback();
            assertEquals("committed", u.getUserParams());
            assertEquals(0, User.FindByNameNoAuth("Modeler", "acme", "dave"));
        } finally {
            WdoTransaction.ReturnTransactionObject(t);
        }
        assertEquals("committed", User.GetUser(id).getUserParams());
    }

    @Test
    public void logInLookups() throws Exception {
        long alice = create("alice", "pw", domainId);
        long open = create("open", null, domainId);
        // The stored password is set to the empty string by SQL, which bypasses the class's own
        // rules.
        sql("update t_User set passwd = '' where userId = ?", open);

        assertEquals(alice, User.FindByName("Modeler", "acme", "alice", "pw"));
        assertEquals(0, User.FindByName("Modeler", "acme", "alice", "bad"));
        // A null password with false does not log alice in, but the same call logs in the user
        // whose stored password is empty.
        assertEquals(0, User.FindByName("Modeler", "acme", "alice", null, false));
        // a stored empty password accepts any
        assertEquals(open, User.FindByName("Modeler", "acme", "open", "anything"));
        assertEquals(open, User.FindByName("Modeler", "acme", "open", null, false));
        assertEquals(alice, User.FindByNameNoAuth("Modeler", "acme", "alice"));
        assertEquals(alice, User.FindByNameX("Modeler", "acme", "alice", "pw", false));
        assertEquals(0, User.FindByNameX("Modeler", "acme", "alice", null, false));
        // A product or domain name that does not match returns 0, not an exception.
        assertEquals(0, User.FindByNameX("Other", "acme", "alice", "pw", false));
        assertEquals(0, User.FindByNameX("Modeler", "nowhere", "alice", "pw", false));
        assertEquals(alice, User.FindByNameXNoAuth("Modeler", "acme", "alice", false));
        assertEquals("alice", User.FindUserByNameXNoAuth("Modeler", "acme", "alice").getName());
        assertNull(User.FindUserByNameXNoAuth("Modeler", "acme", "nobody"));
        assertEquals(alice, User.FindByNameAndId("alice", "pw", domainId, productId));
        assertEquals(0, User.FindByNameAndId("alice", "bad", domainId, productId));
        assertEquals(alice, User.FindByNameAndIdNoAuth("alice", domainId, productId));
        // The name lookup is limited to the given domain, so alice is not found in the named-user
        // domain.
        assertEquals(0, User.FindByNameAndIdNoAuth("alice", nuserDomainId, productId));
        assertEquals(alice, User.FindAnyByName("Modeler", "acme", "alice"));
        assertEquals(0, User.FindAnyByName("Modeler", "guests", "alice"));
    }

    @Test
    public void duplicateNamesAreRefused() throws Exception {
        create("twin", null, domainId);
        create("twin", null, domainId);
        try {
            // Two users with the same name in one domain make a single-row lookup fail with code
            // 9.
            User.FindByNameNoAuth("Modeler", "acme", "twin");
            fail("two rows found as one");
        } catch (WdoBaseException e) {
            assertEquals(9, e.getCode());
        }
    }

    @Test
    public void patternSearchAndBulkDelete() throws Exception {
        // Rows: a_1 and ab1 in acme, and a second a_1 in the named-user domain.
        long a1 = create("a_1", null, domainId);
        create("ab1", null, domainId);
        create("a_1", null, nuserDomainId);
        // backslash escapes the LIKE wildcard
        assertEquals(vector(a1), User.FindMatching("Modeler", "acme", "a\\_1"));
        // a% matches a_1 and ab1 in acme. With domain %, the other domain's a_1 is added, which
        // makes 3.
        assertEquals(2, User.FindMatching("Modeler", "acme", "a%").size());
        assertEquals(3, User.FindMatching("Modeler", "%", "a%").size());
        // With the underscore escaped, a\_% matches a_1 but not ab1 in domainId, so one row goes.
        assertEquals(1, User.DropMatchingByIdNoAuth("a\\_%", domainId));
        assertEquals(1, User.DropByNameAndIdNoAuth("ab1", domainId));
        assertEquals(0, User.DropByNameAndIdNoAuth("ab1", domainId));
        create("z", null, domainId);
        // What is left is the named-user domain's a_1 and z, so 2 rows are dropped.
        assertEquals(2, User.DropMatching("Mod%", "%", "%"));
        assertEquals(0, User.FindMatching("%", "%", "%").size());
    }

    /**
     * Builds a Vector so that assertEquals compares it with FindMatching's result element by
     * element and in order.
     */
    static Vector vector(Object... values) {
        Vector v = new Vector();
        for (Object o : values)
            v.addElement(o);
        return v;
    }

    @Test
    public void namedUserOnAMachine() throws Exception {
        long id = create("nu", null, nuserDomainId);
        User u = User.GetUser(id);
        u.getCheckoutInfo().setLastChkMachine("WEBLOGIC(203.0.113.13)");
        u.getCheckoutInfo().setLastChkSessId(77);
        u.setCheckoutInfo(u.getCheckoutInfo());
        u.flush();

        // With session 77, the user is found either by the full machine string or by the WEBLOGIC
        // name given as the fourth argument.
        assertEquals(id, User.FindNuserByMachine(productId, nuserDomainId, "WEBLOGIC(203.0.113.13)", "x", 77));
        assertEquals(id, User.FindNuserByMachine(productId, nuserDomainId, "x", "WEBLOGIC", 77));
        // A different session id, or a disabled user below, gives 0.
        assertEquals(0, User.FindNuserByMachine(productId, nuserDomainId, "x", "WEBLOGIC", 78));
        u.setEnabled(false);
        u.flush();
        assertEquals(0, User.FindNuserByMachine(productId, nuserDomainId, "x", "WEBLOGIC", 77));
    }

    @Test
    public void lockListAndIndex() throws Exception {
        long id = create("lock", null, domainId);
        create("other", null, domainId);
        // LockById returns the number of rows it locked: 1 for an existing id and 0 for an absent
        // one.
        assertEquals(1, User.LockById(id));
        assertEquals(0, User.LockById(id + 100));

        try {
            // A collection needs an explicit transaction. Without one, the call fails with code
            // 10.
            User.GetList();
            fail("a collection in an implicit transaction");
        } catch (WdoBaseException e) {
            assertEquals(10, e.getCode());
        }
        WdoTransaction t = WdoTransaction.GetTransactionObject();
        try {
            // toVector reads every row, which closes the iterator's result set. The assertion
            // expects lock, the first user created, to come first.
            Vector all = User.GetList().toVector();
            assertEquals(2, all.size());
            assertEquals("lock", ((User) all.elementAt(0)).getName());
            t.commit();
        } finally {
            WdoTransaction.ReturnTransactionObject(t);
        }

        User.CreateIndex();
        try {
            // The second CreateIndex fails, and the database's message names the index.
            User.CreateIndex();
            fail("the index made twice");
        } catch (WdoBaseException e) {
            assertTrue(e.getMessage().contains("IDX_T_USER_DOMAINID"));
        }
    }

    @Test
    public void createChecksMandatoryAttributes() throws Exception {
        User u = User.GetUser();
        u.setName("noDuration");
        u.setAdminInfo(admin());
        try {
            User.Create(u, domainId, productId);
            fail("created without checkoutDurationSec");
        } catch (WdoBaseException e) {
            assertEquals(2, e.getCode());
            assertEquals("Undefined attribute: checkoutDurationSec", e.getMessage());
        }
        // The refused Create left no row behind.
        assertEquals(0, User.FindMatching("%", "%", "%").size());
    }
}
