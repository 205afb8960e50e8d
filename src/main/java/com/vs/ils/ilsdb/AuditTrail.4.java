package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoBaseFirstClass;
import com.vs.wdo.rtl.WdoReadIterator;
import com.vs.wdo.rtl.WdoStmt;
import com.vs.wdo.rtl.WdoTransaction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Repository of audit trail (Event History) records
 */
public class AuditTrail implements WdoBaseFirstClass, Cloneable {
    
    /**
     * Returns a live iterator over the ids of matching records, highest id first. Rows are read
     * only as the caller advances it, so the statement and result set stay open until then.
     */
    public static WdoReadIterator FindEntries(
        int p_limit,
        long p_newerThanTs,
        long p_olderThanTs,
        String p_user,
        String p_domain,
        String p_product,
        String p_machine,
        String p_source,
        String p_category,
        int p_severity,
        int p_authLevel,
        int p_detailLevel) throws com.vs.wdo.rtl.WdoBaseException {
        WdoReadIterator _temp_iterator = null;
        Object obj= null;
        WdoTransaction	 _xact_= null;
        PreparedStatement pstmt = null;
        boolean inside_transaction=false;
        try {
            _xact_ = WdoTransaction.GetTransactionObject();
            Connection _conn_ = _xact_.getConnection("sdainternal","development");
            inside_transaction = _xact_.getCount() == 1; // beginning transaction at method scope

            // A count of 1 means this call opened the transaction itself. The commit below would
            // then run while the returned iterator still reads from the open result set, so
            // callers must already be inside an explicit transaction.
            if (_xact_.getCount() == 1){
                    WdoBaseException.ThrowProxyWdoException(10,"Cannot execute a method in an implicit transaction if it returns collections.  Use vectors instead.");
            }
            // The first placeholder is the row count of "limit 0 ?", so p_limit is bound first.
            // The rest follow left to right as named in the inline comments. Both timestamp bounds
            // are exclusive. Each text filter is a LIKE pattern with backslash as the escape: pass
            // "%" to match anything, and a backslash before % or _ to match it literally. A null
            // pattern compares as unknown, so no row matches.
            pstmt = _conn_.prepareStatement( " select limit 0 ? auditTrailId from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severity */ ? and viewAuthLevel <= /* p_authLevel */ ? and viewDetailLevel <= /* p_detailLevel */ ? order by auditTrailId desc");
            WdoStmt st = new WdoStmt(" select limit 0 ? auditTrailId from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severity */ ? and viewAuthLevel <= /* p_authLevel */ ? and viewDetailLevel <= /* p_detailLevel */ ? order by auditTrailId desc",pstmt);
            // This cap applies on top of p_limit, so no call returns more than one million rows
            // whatever p_limit is.
            pstmt.setMaxRows(1000000);
            int currentParam = 1;
            // Bind order must match the placeholder order in the SQL text. Adding a filter in the
            // middle shifts every later setter.
            pstmt.setInt(currentParam++,p_limit);
            pstmt.setLong(currentParam++,p_newerThanTs);
            pstmt.setLong(currentParam++,p_olderThanTs);
            pstmt.setString(currentParam++,p_user);
            pstmt.setString(currentParam++,p_domain);
            pstmt.setString(currentParam++,p_product);
            pstmt.setString(currentParam++,p_machine);
            pstmt.setString(currentParam++,p_source);
            pstmt.setString(currentParam++,p_category);
            pstmt.setInt(currentParam++,p_severity);
            pstmt.setInt(currentParam++,p_authLevel);
            pstmt.setInt(currentParam++,p_detailLevel);
            ResultSet rs = st.executeQuery();
            _xact_.inTransaction();
            _temp_iterator = new WdoReadIterator(rs,pstmt) {
                    protected Object makeObject() throws java.sql.SQLException,WdoBaseException {
                        int _cpos_=1;
                        Long obj = null;
                        try {
                            // Each element is a Long holding one auditTrailId, not an AuditTrail
                            // record.
                            obj = new Long(theResultSet.getLong(_cpos_++));
                        } catch (Exception e) {
                            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                        }
                        return obj;
                    }      
                };
            _xact_.addObject(_temp_iterator);
            // The iterator keeps using this statement after the method returns. Dropping the
            // reference here stops the finally block from closing it under the iterator.
            pstmt = null;
            // successful termination : must do commit in inside transaction
            if(inside_transaction) {
                _xact_.commit();
            }
            // Returned here and set to null at once, so the finally block does not return the same
            // transaction object a second time.
            WdoTransaction.ReturnTransactionObject(_xact_);
            _xact_ = null;
        } catch (java.sql.SQLException e) {
                // SQL errors are passed to this helper to become WdoBaseException. The finally
                // block still runs afterwards.
                WdoBaseException.ThrowJdbcDbException(e);
        }
        finally {

            // clean up transactional state
            if (pstmt != null) {
                    // Close failures are ignored so they do not hide the exception already leaving
                    // the method.
                    try {
                            pstmt.close();
                    } catch (Exception e) {
                    }
            }
            // A non-null transaction here means the success path never finished. Only a
            // transaction this method began is rolled back; an outer one is left to its owner.
            if (_xact_ != null){
                    if (inside_transaction) {
                           // error occurred : do forced rollback in implicit or inside transaction
                            _xact_.rollback();
                    }
            }
            if (_xact_ != null){
                    WdoTransaction.ReturnTransactionObject(_xact_);
            }
        }
        return _temp_iterator; 
    }

    /**
     * Pages backwards by key: returns up to p_limit full records with auditTrailId below p_lastId,
     * highest id first. For the next page, pass the id of the last element. For example, a page
     * holding ids 500 down to 451 continues with p_lastId 451. Long.MAX_VALUE as p_lastId starts
     * from the newest record.
     */
    public static java.util.Vector FindEntriesScrollById(
        int p_limit,
        long p_lastId,
        long p_newerThanTs,
        long p_olderThanTs,
        String p_user,
        String p_domain,
        String p_product,
        String p_machine,
        String p_source,
        String p_category,
        int p_severity,
        int p_authLevel,
        int p_detailLevel) throws com.vs.wdo.rtl.WdoBaseException {
        Vector _temp_vector = null;
        WdoReadIterator _temp_iterator = null;
        AuditTrail obj= null;
        WdoTransaction	 _xact_= null;
        PreparedStatement pstmt = null;
        boolean inside_transaction=false;
        try {
            _xact_ = WdoTransaction.GetTransactionObject();
            Connection _conn_ = _xact_.getConnection("sdainternal","development");
            inside_transaction = _xact_.getCount() == 1; // beginning transaction at method scope
            // Placeholders in order: limit, lastId, the two exclusive timestamp bounds, six LIKE
            // patterns with backslash escape, minimum severity, then the two maximum view levels.
            pstmt = _conn_.prepareStatement( " select limit 0 ?  \t\tauditTrailId,  \t\teventDate,  \t\teventTs,  \t\tuserName,  \t\tdomainName,  \t\tproductName,  \t\tmachineName,  \t\tsource,  \t\tcategory,  \t\tseverity,  \t\tviewAuthLevel,  \t\tviewDetailLevel,  \t\tsubcategory,  \t\teventCode,  \t\teventStatusCode,  \t\teventStatusMsg,  \t\tcmd,  \t\trequestMsg,  \t\tresponseMsg     from t_auditTrail where         auditTrailId < ? and         eventTs > ? and eventTs < ? and         userName like ? escape '\\' and         domainName like ? escape '\\' and         productName like ? escape '\\' and         machineName like ? escape '\\' and         source like ? escape '\\' and         category like ? escape '\\' and         severity >= ? and         viewAuthLevel <= ? and         viewDetailLevel <= ?     order by auditTrailId desc ");
            WdoStmt st = new WdoStmt(" select limit 0 ?  \t\tauditTrailId,  \t\teventDate,  \t\teventTs,  \t\tuserName,  \t\tdomainName,  \t\tproductName,  \t\tmachineName,  \t\tsource,  \t\tcategory,  \t\tseverity,  \t\tviewAuthLevel,  \t\tviewDetailLevel,  \t\tsubcategory,  \t\teventCode,  \t\teventStatusCode,  \t\teventStatusMsg,  \t\tcmd,  \t\trequestMsg,  \t\tresponseMsg     from t_auditTrail where         auditTrailId < ? and         eventTs > ? and eventTs < ? and         userName like ? escape '\\' and         domainName like ? escape '\\' and         productName like ? escape '\\' and         machineName like ? escape '\\' and         source like ? escape '\\' and         category like ? escape '\\' and         severity >= ? and         viewAuthLevel <= ? and         viewDetailLevel <= ?     order by auditTrailId desc ",pstmt);
            // This cap applies on top of p_limit, so no page exceeds one million rows.
            pstmt.setMaxRows(1000000);
            int currentParam = 1;
            pstmt.setInt(currentParam++,p_limit);
            pstmt.setLong(currentParam++,p_lastId);
            pstmt.setLong(currentParam++,p_newerThanTs);
            pstmt.setLong(currentParam++,p_olderThanTs);
            pstmt.setString(currentParam++,p_user);
            pstmt.setString(currentParam++,p_domain);
            pstmt.setString(currentParam++,p_product);
            pstmt.setString(currentParam++,p_machine);
            pstmt.setString(currentParam++,p_source);
            pstmt.setString(currentParam++,p_category);
            pstmt.setInt(currentParam++,p_severity);
            pstmt.setInt(currentParam++,p_authLevel);
            pstmt.setInt(currentParam++,p_detailLevel);
            ResultSet rs = st.executeQuery();
            _xact_.inTransaction();
            _temp_iterator = new WdoReadIterator(rs,pstmt) {
                    protected Object makeObject() throws java.sql.SQLException,WdoBaseException {
                        // Column positions follow the select list order. A column added to the
                        // query must be read here at the same position, or every later field
                        // shifts.
                        int _cpos_=1;
                        AuditTrail obj = null;
                        try {
                            obj = new AuditTrail();
                        } catch (Exception e) {
                            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                        }
                        obj.setIsValid(true);
                        obj.setAuditTrailId(theResultSet.getLong(_cpos_++));
                        obj.setEventDate(theResultSet.getTimestamp(_cpos_++));
                        obj.setEventTs(theResultSet.getLong(_cpos_++));
                        obj.setUserName(theResultSet.getString(_cpos_++));
                        obj.setDomainName(theResultSet.getString(_cpos_++));
                        obj.setProductName(theResultSet.getString(_cpos_++));
                        obj.setMachineName(theResultSet.getString(_cpos_++));
                        obj.setSource(theResultSet.getString(_cpos_++));
                        obj.setCategory(theResultSet.getString(_cpos_++));
                        obj.setSeverity(theResultSet.getInt(_cpos_++));
                        obj.setViewAuthLevel(theResultSet.getInt(_cpos_++));
                        obj.setViewDetailLevel(theResultSet.getInt(_cpos_++));
                        obj.setSubcategory(theResultSet.getString(_cpos_++));
                        obj.setEventCode(theResultSet.getInt(_cpos_++));
                        obj.setEventStatusCode(theResultSet.getInt(_cpos_++));
                        obj.setEventStatusMsg(theResultSet.getString(_cpos_++));
                        obj.setCmd(theResultSet.getString(_cpos_++));
                        obj.setRequestMsg(theResultSet.getString(_cpos_++));
                        obj.setResponseMsg(theResultSet.getString(_cpos_++));
                        // Marks the freshly loaded record as unchanged, so the setter calls above
                        // do not count as pending edits.
                        obj.setIsDirty(false);
                        obj.cleanState();
                        return obj;
                    }      
                };
            _xact_.addObject(_temp_iterator);
            // Every row is copied into the vector before the statement is closed. Nothing stays
            // open after return, so unlike FindEntries this can run in a transaction it opens
            // itself.
            _temp_vector = _temp_iterator.toVector();
            // Closed here because the vector already holds every row. Setting it to null keeps the
            // finally block from closing it again.
            pstmt.close(); 
            pstmt = null;
            // successful termination : must do commit in inside transaction
            if(inside_transaction) {
                _xact_.commit();
            }
            WdoTransaction.ReturnTransactionObject(_xact_);
            _xact_ = null;
        } catch (java.sql.SQLException e) {
                WdoBaseException.ThrowJdbcDbException(e);
        }
        finally {

            // clean up transactional state
            if (pstmt != null) {
                    try {
                            pstmt.close();
                    } catch (Exception e) {
                    }
            }
            // Reached with a non-null transaction only on failure. The rollback applies only when
            // this call opened the transaction.
            if (_xact_ != null){
                    if (inside_transaction) {
                           // error occurred : do forced rollback in implicit or inside transaction
                            _xact_.rollback();
                    }
            }
            if (_xact_ != null){
                    WdoTransaction.ReturnTransactionObject(_xact_);
            }
        }
        return _temp_vector; 
    }

    /**
     * Same as FindEntriesScrollById, plus LIKE filters on cmd and requestMsg that are bound last.
     * Paging works the same way: pass the last element's id as p_lastId.
     */
    public static java.util.Vector FindEntriesXScrollById(
        int p_limit,
        long p_lastId,
        long p_newerThanTs,
        long p_olderThanTs,
        String p_user,
        String p_domain,
        String p_product,
        String p_machine,
        String p_source,
        String p_category,
        int p_severity,
        int p_authLevel,
        int p_detailLevel,
        String p_cmd,
        String p_requestMsg) throws com.vs.wdo.rtl.WdoBaseException {
        Vector _temp_vector = null;
        WdoReadIterator _temp_iterator = null;
        AuditTrail obj= null;
        WdoTransaction	 _xact_= null;
        PreparedStatement pstmt = null;
        boolean inside_transaction=false;
        try {
            _xact_ = WdoTransaction.GetTransactionObject();
            Connection _conn_ = _xact_.getConnection("sdainternal","development");
            inside_transaction = _xact_.getCount() == 1; // beginning transaction at method scope
            // Placeholders in order: limit, lastId, the two exclusive timestamp bounds, six LIKE
            // patterns, minimum severity, the two maximum view levels, then the cmd and requestMsg
            // patterns.
            pstmt = _conn_.prepareStatement( " select limit 0 ?  \t\tauditTrailId,  \t\teventDate,  \t\teventTs,  \t\tuserName,  \t\tdomainName,  \t\tproductName,  \t\tmachineName,  \t\tsource,  \t\tcategory,  \t\tseverity,  \t\tviewAuthLevel,  \t\tviewDetailLevel,  \t\tsubcategory,  \t\teventCode,  \t\teventStatusCode,  \t\teventStatusMsg,  \t\tcmd,  \t\trequestMsg,  \t\tresponseMsg     from t_auditTrail where         auditTrailId < ? and         eventTs > ? and eventTs < ? and         userName like ? escape '\\' and         domainName like ? escape '\\' and         productName like ? escape '\\' and         machineName like ? escape '\\' and         source like ? escape '\\' and         category like ? escape '\\' and         severity >= ? and         viewAuthLevel <= ? and         viewDetailLevel <= ? and         cmd like ? escape '\\' and         requestMsg like ? escape '\\'     order by auditTrailId desc ");
            WdoStmt st = new WdoStmt(" select limit 0 ?  \t\tauditTrailId,  \t\teventDate,  \t\teventTs,  \t\tuserName,  \t\tdomainName,  \t\tproductName,  \t\tmachineName,  \t\tsource,  \t\tcategory,  \t\tseverity,  \t\tviewAuthLevel,  \t\tviewDetailLevel,  \t\tsubcategory,  \t\teventCode,  \t\teventStatusCode,  \t\teventStatusMsg,  \t\tcmd,  \t\trequestMsg,  \t\tresponseMsg     from t_auditTrail where         auditTrailId < ? and         eventTs > ? and eventTs < ? and         userName like ? escape '\\' and         domainName like ? escape '\\' and         productName like ? escape '\\' and         machineName like ? escape '\\' and         source like ? escape '\\' and         category like ? escape '\\' and         severity >= ? and         viewAuthLevel <= ? and         viewDetailLevel <= ? and         cmd like ? escape '\\' and         requestMsg like ? escape '\\'     order by auditTrailId desc ",pstmt);
            pstmt.setMaxRows(1000000);
            int currentParam = 1;
            pstmt.setInt(currentParam++,p_limit);
            pstmt.setLong(currentParam++,p_lastId);
            pstmt.setLong(currentParam++,p_newerThanTs);
            pstmt.setLong(currentParam++,p_olderThanTs);
            pstmt.setString(currentParam++,p_user);
            pstmt.setString(currentParam++,p_domain);
            pstmt.setString(currentParam++,p_product);
            pstmt.setString(currentParam++,p_machine);
            pstmt.setString(currentParam++,p_source);
            pstmt.setString(currentParam++,p_category);
            pstmt.setInt(currentParam++,p_severity);
            pstmt.setInt(currentParam++,p_authLevel);
            pstmt.setInt(currentParam++,p_detailLevel);
            pstmt.setString(currentParam++,p_cmd);
            pstmt.setString(currentParam++,p_requestMsg);
            ResultSet rs = st.executeQuery();
            _xact_.inTransaction();
            _temp_iterator = new WdoReadIterator(rs,pstmt) {
                    protected Object makeObject() throws java.sql.SQLException,WdoBaseException {
                        int _cpos_=1;
                        AuditTrail obj = null;
                        try {
                            obj = new AuditTrail();
                        } catch (Exception e) {
                            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                        }
                        obj.setIsValid(true);
                        obj.setAuditTrailId(theResultSet.getLong(_cpos_++));
                        obj.setEventDate(theResultSet.getTimestamp(_cpos_++));
                        obj.setEventTs(theResultSet.getLong(_cpos_++));
                        obj.setUserName(theResultSet.getString(_cpos_++));
                        obj.setDomainName(theResultSet.getString(_cpos_++));
                        obj.setProductName(theResultSet.getString(_cpos_++));
                        obj.setMachineName(theResultSet.getString(_cpos_++));
                        obj.setSource(theResultSet.getString(_cpos_++));
                        obj.setCategory(theResultSet.getString(_cpos_++));
                        obj.setSeverity(theResultSet.getInt(_cpos_++));
                        obj.setViewAuthLevel(theResultSet.getInt(_cpos_++));
                        obj.setViewDetailLevel(theResultSet.getInt(_cpos_++));
                        obj.setSubcategory(theResultSet.getString(_cpos_++));
                        obj.setEventCode(theResultSet.getInt(_cpos_++));
                        obj.setEventStatusCode(theResultSet.getInt(_cpos_++));
                        obj.setEventStatusMsg(theResultSet.getString(_cpos_++));
                        obj.setCmd(theResultSet.getString(_cpos_++));
                        obj.setRequestMsg(theResultSet.getString(_cpos_++));
                        obj.setResponseMsg(theResultSet.getString(_cpos_++));
                        obj.setIsDirty(false);
                        obj.cleanState();
                        return obj;
                    }      
                };
            _xact_.addObject(_temp_iterator);
            _temp_vector = _temp_iterator.toVector();
            pstmt.close(); 
            pstmt = null;
            // successful termination : must do commit in inside transaction
            if(inside_transaction) {
                _xact_.commit();
            }
            WdoTransaction.ReturnTransactionObject(_xact_);
            _xact_ = null;
        } catch (java.sql.SQLException e) {
                WdoBaseException.ThrowJdbcDbException(e);
        }
        finally {

            // clean up transactional state
            if (pstmt != null) {
                    try {
                            pstmt.close();
                    } catch (Exception e) {
                    }
            }
            // Reached with a non-null transaction only on failure. The rollback applies only when
            // this call opened the transaction.
            if (_xact_ != null){
                    if (inside_transaction) {
                           // error occurred : do forced rollback in implicit or inside transaction
                            _xact_.rollback();
                    }
            }
            if (_xact_ != null){
                    WdoTransaction.ReturnTransactionObject(_xact_);
            }
        }
        return _temp_vector; 
    }

    /**
     * Pages forward: returns records with auditTrailId above p_lastId. There is no order by
     * clause, so the database decides the row order and which matching rows fill the limit. Use
     * the largest id in the returned page as the next p_lastId, not the last element's id.
     */
    public static java.util.Vector FindEntriesXScrollByIdAscNoSort(
        int p_limit,
        long p_lastId,
        long p_newerThanTs,
        long p_olderThanTs,
        String p_user,
        String p_domain,
        String p_product,
        String p_machine,
        String p_source,
        String p_category,
        int p_severity,
        int p_authLevel,
        int p_detailLevel,
        String p_cmd,
        String p_requestMsg) throws com.vs.wdo.rtl.WdoBaseException {
        Vector _temp_vector = null;
        WdoReadIterator _temp_iterator = null;
        AuditTrail obj= null;
        WdoTransaction	 _xact_= null;
        PreparedStatement pstmt = null;
        boolean inside_transaction=false;
        try {
            _xact_ = WdoTransaction.GetTransactionObject();
            Connection _conn_ = _xact_.getConnection("sdainternal","development");
            inside_transaction = _xact_.getCount() == 1; // beginning transaction at method scope
            // Same placeholders and order as the descending query, but the id bound is a lower one
            // and no ordering is requested.
            pstmt = _conn_.prepareStatement( " select limit 0 ?  \t\tauditTrailId,  \t\teventDate,  \t\teventTs,  \t\tuserName,  \t\tdomainName,  \t\tproductName,  \t\tmachineName,  \t\tsource,  \t\tcategory,  \t\tseverity,  \t\tviewAuthLevel,  \t\tviewDetailLevel,  \t\tsubcategory,  \t\teventCode,  \t\teventStatusCode,  \t\teventStatusMsg,  \t\tcmd,  \t\trequestMsg,  \t\tresponseMsg     from t_auditTrail where         auditTrailId > ? and         eventTs > ? and eventTs < ? and         userName like ? escape '\\' and         domainName like ? escape '\\' and         productName like ? escape '\\' and         machineName like ? escape '\\' and         source like ? escape '\\' and         category like ? escape '\\' and         severity >= ? and         viewAuthLevel <= ? and         viewDetailLevel <= ? and         cmd like ? escape '\\' and         requestMsg like ? escape '\\' ");
            WdoStmt st = new WdoStmt(" select limit 0 ?  \t\tauditTrailId,  \t\teventDate,  \t\teventTs,  \t\tuserName,  \t\tdomainName,  \t\tproductName,  \t\tmachineName,  \t\tsource,  \t\tcategory,  \t\tseverity,  \t\tviewAuthLevel,  \t\tviewDetailLevel,  \t\tsubcategory,  \t\teventCode,  \t\teventStatusCode,  \t\teventStatusMsg,  \t\tcmd,  \t\trequestMsg,  \t\tresponseMsg     from t_auditTrail where         auditTrailId > ? and         eventTs > ? and eventTs < ? and         userName like ? escape '\\' and         domainName like ? escape '\\' and         productName like ? escape '\\' and         machineName like ? escape '\\' and         source like ? escape '\\' and         category like ? escape '\\' and         severity >= ? and         viewAuthLevel <= ? and         viewDetailLevel <= ? and         cmd like ? escape '\\' and         requestMsg like ? escape '\\' ",pstmt);
            pstmt.setMaxRows(1000000);
            int currentParam = 1;
            pstmt.setInt(currentParam++,p_limit);
            pstmt.setLong(currentParam++,p_lastId);
            pstmt.setLong(currentParam++,p_newerThanTs);
            pstmt.setLong(currentParam++,p_olderThanTs);
            pstmt.setString(currentParam++,p_user);
            pstmt.setString(currentParam++,p_domain);
            pstmt.setString(currentParam++,p_product);
            pstmt.setString(currentParam++,p_machine);
            pstmt.setString(currentParam++,p_source);
            pstmt.setString(currentParam++,p_category);
            pstmt.setInt(currentParam++,p_severity);
            pstmt.setInt(currentParam++,p_authLevel);
            pstmt.setInt(currentParam++,p_detailLevel);
            pstmt.setString(currentParam++,p_cmd);
            pstmt.setString(currentParam++,p_requestMsg);
            ResultSet rs = st.executeQuery();
            _xact_.inTransaction();
            _temp_iterator = new WdoReadIterator(rs,pstmt) {
                    protected Object makeObject() throws java.sql.SQLException,WdoBaseException {
                        int _cpos_=1;
                        AuditTrail obj = null;
                        try {
                            obj = new AuditTrail();
                        } catch (Exception e) {
                            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                        }
                        obj.setIsValid(true);
                        obj.setAuditTrailId(theResultSet.getLong(_cpos_++));
                        obj.setEventDate(theResultSet.getTimestamp(_cpos_++));
                        obj.setEventTs(theResultSet.getLong(_cpos_++));
                        obj.setUserName(theResultSet.getString(_cpos_++));
                        obj.setDomainName(theResultSet.getString(_cpos_++));
                        obj.setProductName(theResultSet.getString(_cpos_++));
                        obj.setMachineName(theResultSet.getString(_cpos_++));
                        obj.setSource(theResultSet.getString(_cpos_++));
                        obj.setCategory(theResultSet.getString(_cpos_++));
                        obj.setSeverity(theResultSet.getInt(_cpos_++));
                        obj.setViewAuthLevel(theResultSet.getInt(_cpos_++));
                        obj.setViewDetailLevel(theResultSet.getInt(_cpos_++));
                        obj.setSubcategory(theResultSet.getString(_cpos_++));
                        obj.setEventCode(theResultSet.getInt(_cpos_++));
                        obj.setEventStatusCode(theResultSet.getInt(_cpos_++));
                        obj.setEventStatusMsg(theResultSet.getString(_cpos_++));
                        obj.setCmd(theResultSet.getString(_cpos_++));
                        obj.setRequestMsg(theResultSet.getString(_cpos_++));
                        obj.setResponseMsg(theResultSet.getString(_cpos_++));
                        obj.setIsDirty(false);
                        obj.cleanState();
                        return obj;
                    }      
                };
            _xact_.addObject(_temp_iterator);
            _temp_vector = _temp_iterator.toVector();
            pstmt.close(); 
            pstmt = null;
            // successful termination : must do commit in inside transaction
            if(inside_transaction) {
                _xact_.commit();
            }
            WdoTransaction.ReturnTransactionObject(_xact_);
            _xact_ = null;
        } catch (java.sql.SQLException e) {
                WdoBaseException.ThrowJdbcDbException(e);
        }
        finally {

            // clean up transactional state
            if (pstmt != null) {
                    try {
                            pstmt.close();
                    } catch (Exception e) {
                    }
            }
            // Reached with a non-null transaction only on failure. The rollback applies only when
            // this call opened the transaction.
            if (_xact_ != null){
                    if (inside_transaction) {
                           // error occurred : do forced rollback in implicit or inside transaction
                            _xact_.rollback();
                    }
            }
            if (_xact_ != null){
                    WdoTransaction.ReturnTransactionObject(_xact_);
            }
        }
        return _temp_vector; 
    }
}
