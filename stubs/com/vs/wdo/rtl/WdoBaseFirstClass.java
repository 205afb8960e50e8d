// Stand-in for the WDO runtime (com.vs.wdo.rtl), which is not in this repository: a small working
// replacement written from the calls that the ilsdb classes make.
package com.vs.wdo.rtl;

/**
 * A persistent class. A transaction calls these on the objects registered with it: event 1 is
 * commit, 2 is rollback. removeTransaction tells an object that its transaction has ended.
 */
public interface WdoBaseFirstClass {
    void preTransactionEvent(int transactionEventType) throws WdoBaseException;

    void postTransactionEvent(int transactionEventType) throws WdoBaseException;

    void removeTransaction();
}
