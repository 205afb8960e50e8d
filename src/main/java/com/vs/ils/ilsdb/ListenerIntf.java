package com.vs.ils.ilsdb;

/**
 * Listener type of the report methods of AuditTrail, which declare locals of it and leave them
 * unused. It has no members.
 */
public interface ListenerIntf
{
}
