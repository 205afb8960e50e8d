/*
 * Tests host access rules, each with a name, a machine-name LIKE pattern, an allow flag and
 * administrative data. The tests cover lookup by id and by name, updates, allow and deny checks
 * for machine names, finds and drops by pattern, and paging by id. rule creates one rule and
 * returns its id, leaving the notes unset when they are null, which pagingById relies on.
 * Backslash escapes in the patterns make \_ and \% match only themselves.
 */
package com.vs.ils.ilsdb;

import static org.junit.Assert.*;

import com.vs.wdo.rtl.WdoTransaction;

import java.util.Vector;

import org.junit.Test;

public class HostAccessControlTest extends DbTest {

    static long rule(String name, String pattern, boolean allow, String notes) throws Exception {
        HostAccessControl h = HostAccessControl.GetHostAccessControl();
        h.setName(name);
        h.setMachineNamePattern(pattern);
        h.setIsAllow(allow);
        AdminInfo a = admin();
        if (notes != null)
            a.setNotes(notes);
        h.setAdminInfo(a);
        return HostAccessControl.Create(h);
    }

    @Test
    public void rules() throws Exception {
        long id = rule("lab", "lab%", true, "n");
        HostAccessControl h = HostAccessControl.GetHostAccessControlX(id);
        assertEquals("lab%", h.getMachineNamePattern());
        assertTrue(h.getIsAllow());
        // FindByName reports a missing name as id 0, while FindByNameX reports it as null.
        assertEquals(id, HostAccessControl.FindByName("lab"));
        assertEquals(0, HostAccessControl.FindByName("none"));
        assertNull(HostAccessControl.FindByNameX("none"));

        h.setIsAllow(false);
        h.flush();
        // flush wrote the cleared flag, and a lookup by name reads it back.
        assertFalse(HostAccessControl.FindByNameX("lab").getIsAllow());
        assertEquals(id, HostAccessControl.GetHostAccessControl(id).getHostAccessControlId());

        WdoTransaction t = WdoTransaction.GetTransactionObject();
        try {
            Vector all = HostAccessControl.GetList().toVector();
            assertEquals("lab", ((HostAccessControl) all.elementAt(0)).getName());
        } finally {
            WdoTransaction.ReturnTransactionObject(t);
        }
        // After Drop the lookup by name returns 0 again.
        HostAccessControl.Drop(id);
        assertEquals(0, HostAccessControl.FindByName("lab"));
    }

    @Test
    public void checkAMachine() throws Exception {
        rule("lab", "lab%", true, null);
        rule("any", "%", true, null);
        rule("bad", "lab\\_9", false, null);
        // The checks count matching rules: lab1 fits the allow patterns lab% and %, giving 2,
        // while office fits only %.
        assertEquals(2, HostAccessControl.CheckAccessAllow("lab1"));
        assertEquals(1, HostAccessControl.CheckAccessAllow("office"));
        // The deny rule's pattern lab\_9 matches the name lab_9.
        assertEquals(1, HostAccessControl.CheckAccessDeny("lab_9"));
        // the escaped underscore matches itself alone
        assertEquals(0, HostAccessControl.CheckAccessDeny("labx9"));
        // A second name that matches the deny rule gives 1 even though the first name does not;
        // when neither name matches the result is 0.
        assertEquals(1, HostAccessControl.CheckAccessDeny2("x", "lab_9"));
        assertEquals(0, HostAccessControl.CheckAccessDeny2("x", "y"));
    }

    @Test
    public void patternFindAndDrop() throws Exception {
        long a = rule("r_1", "h1", true, null);
        long b = rule("rx1", "h2", true, null);
        rule("s1", "h\\%", true, null);
        rule("s2", "h3", true, null);
        // FindMatching applies the pattern to rule names: r\_1 hits only r_1, while the plain _ in
        // r_1 also hits rx1.
        assertEquals(UserTest.vector(a), HostAccessControl.FindMatching("r\\_1"));
        assertEquals(2, HostAccessControl.FindMatching("r_1").size());
        // DropMatching returns how many rules it removed; r\_% removes r_1 and leaves rx1.
        assertEquals(1, HostAccessControl.DropMatching("r\\_%"));
        assertEquals(UserTest.vector(b), HostAccessControl.FindMatching("r%"));
        // The Java literal becomes h, three backslashes and %. As a LIKE pattern that is an
        // escaped backslash followed by an escaped percent, so it matches exactly the stored
        // machine pattern h\% of s1.
        assertEquals(1, HostAccessControl.DropMatchingByPattern("h\\\\\\%"));
        // The plain pattern h2 removes rx1, and the last rule left goes by name.
        assertEquals(1, HostAccessControl.DropByPattern("h2"));
        assertEquals(1, HostAccessControl.DropByName("s2"));
        assertEquals(0, HostAccessControl.FindMatching("%").size());
    }

    @Test
    public void pagingById() throws Exception {
        long a = rule("a", "h", true, "note");
        rule("b", "h", true, null);
        long c = rule("c", "h", true, "note");
        long d = rule("d", "h", false, "note");
        // Cap 2 from id 0 with every pattern open returns a and c; b is skipped because its notes
        // are null.
        Vector page = HostAccessControl.FindListScrollById(2, 0, "%", "%", "%");
        assertEquals(2, page.size());
        assertEquals(a, ((HostAccessControl) page.elementAt(0)).getHostAccessControlId());
        // rows with null notes never match
        assertEquals(c, ((HostAccessControl) page.elementAt(1)).getHostAccessControlId());
        // Paging resumes after c, leaving c itself out, and only d remains.
        page = HostAccessControl.FindListScrollById(2, c, "%", "%", "%");
        assertEquals(1, page.size());
        assertEquals(d, ((HostAccessControl) page.elementAt(0)).getHostAccessControlId());
        assertFalse(((HostAccessControl) page.elementAt(0)).getIsAllow());
    }
}
