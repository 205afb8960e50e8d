package com.vs.ils.ilsdb;

import static org.junit.Assert.*;

import org.junit.Test;

public class UserTest extends DbTest {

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

        User.Drop(id);
        try {
            User.GetUser(id).getName();
            fail("dropped user still read");
        } catch (com.vs.wdo.rtl.WdoObjectChangedOrDeletedException e) {
            assertEquals(6, e.getCode());
        }
    }
}
