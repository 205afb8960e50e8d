// Stand-in for the WDO runtime (com.vs.wdo.rtl), which is not in this repository: a small working
// replacement written from the calls that the ilsdb classes make.
package com.vs.wdo.rtl;

/** Code 6: the row of an object is not there (it was changed or deleted). */
public class WdoObjectChangedOrDeletedException extends WdoBaseException {
    public WdoObjectChangedOrDeletedException(String message) {
        super(6, message);
    }
}
